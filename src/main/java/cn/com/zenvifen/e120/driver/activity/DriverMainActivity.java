/*
 * Builds the driver's home screen around a nav host. initView registers a FixFragmentNavigator,
 * builds the five-tab graph in code starting on the current-task tab, and makes the tab layouts,
 * not the radio buttons, take the clicks. onViewClicked navigates and keeps one radio button
 * checked. Activity results and rescue updates that reach this class are forwarded to the
 * current-task fragment, found as the first child of the nav host, when that fragment exists.
 */
package cn.com.zenvifen.e120.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment;
import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;

import app.decor.FixFragmentNavigator;
import app.driver.ui.RescueAlertActivity;
import app.hospital.bean.RescueRecord;
import app.push.PushHelper;

/**
 * The driver's main screen: the bottom tabs (notice, address book, current task, rescue history,
 * mine) over a nav host, and, through RescueAlertActivity, the order and notice dialogs of the
 * driver's current rescue.
 */
public class DriverMainActivity extends RescueAlertActivity {

    /** Request code of the duty screen, opened from the current-task toolbar. */
    public static final int REQUEST_CLOCK_ON = 1;

    @BindView(R.id.rb_notice)
    public RadioButton rbNotice;
    @BindView(R.id.rb_address_book)
    public RadioButton rbAddressBook;
    @BindView(R.id.rb_current_task)
    public RadioButton rbCurrentTask;
    @BindView(R.id.rb_rescue_history)
    public RadioButton rbRescueHistory;
    @BindView(R.id.rb_mine)
    public RadioButton rbMine;

    /**
     * Set from hostFragment in initView; onViewClicked looks the controller up again through
     * Navigation instead of using this field.
     */
    public NavController navController;
    public Fragment hostFragment;

    @Override
    public void initPresenter() {
        // Push is set up after super.initPresenter, on every call.
        super.initPresenter();
        PushHelper.getInstance().initPush(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout must be set and bound first, because the nav host fragment is looked up by an
        // id inside it.
        setContentView(R.layout.activity_driver_main);
        ButterKnife.bind(this);
        hostFragment = getSupportFragmentManager().findFragmentById(R.id.driver_home_fragment);
        navController = NavHostFragment.findNavController(hostFragment);
        // Tabs are shown and hidden rather than replaced, so each keeps its state.
        FixFragmentNavigator navigator = new FixFragmentNavigator(this, hostFragment.getChildFragmentManager(), hostFragment.getId());
        NavigatorProvider registry = navController.getNavigatorProvider();
        // The navigator has to be in the provider before the graph that names it is set on the
        // controller.
        registry.addNavigator(navigator);

        // The graph is built in code rather than from a navigation resource; each destination's id
        // is the one onViewClicked navigates to.
        NavGraph graph = new NavGraph(new NavGraphNavigator(registry));
        graph.addDestination(destination(navigator, R.id.NoticeFragment, NoticeFragment.class));
        graph.addDestination(destination(navigator, R.id.AddressBookFragment, AddressBookFragment.class));
        graph.addDestination(destination(navigator, R.id.CurrentRescueFragment, DriverCurrentRescueFragment.class));
        graph.addDestination(destination(navigator, R.id.RescueHistoryFragment, RescueHistoryFragment.class));
        graph.addDestination(destination(navigator, R.id.MineFragment, DriverMineFragment.class));
        // The start destination makes the current-task fragment the first child the nav host adds,
        // which currentRescueTab relies on.
        graph.setStartDestination(R.id.CurrentRescueFragment);
        navController.setGraph(graph, null);

        // Clicks land on the enclosing ll_* layouts, and onViewClicked sets the checked state.
        rbNotice.setClickable(false);
        rbAddressBook.setClickable(false);
        rbCurrentTask.setClickable(false);
        rbRescueHistory.setClickable(false);
        rbMine.setClickable(false);
    }

    /**
     * Creates a destination owned by the given navigator, with the tab class's canonical name as
     * its class name; the navigator instantiates the fragment from that name.
     */
    public static FragmentNavigator.Destination destination(FragmentNavigator navigator, int id, Class<? extends Fragment> tab) {
        FragmentNavigator.Destination destination = new FragmentNavigator.Destination(navigator);
        destination.setId(id);
        destination.setClassName(tab.getCanonicalName());
        return destination;
    }

    @Override
    public void selectCurrentTab() {
        // Only the radio button is checked here; no navigation happens.
        rbCurrentTask.setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // Back is left to the parent's handleBackPressed instead of the default behaviour.
        handleBackPressed();
    }

    @OnClick({R.id.ll_notice, R.id.ll_address_book, R.id.ll_current_task, R.id.ll_rescue_history, R.id.ll_mine})
    public void onViewClicked(View view) {
        // A refused click leaves both the destination and the checked tab unchanged.
        if (!isClickAllowed()) {
            return;
        }
        NavController controller = Navigation.findNavController(this, R.id.driver_home_fragment);
        switch (view.getId()) {
            case R.id.ll_notice:
                controller.navigate(R.id.NoticeFragment);
                break;
            case R.id.ll_address_book:
                controller.navigate(R.id.AddressBookFragment);
                break;
            case R.id.ll_current_task:
                controller.navigate(R.id.CurrentRescueFragment);
                break;
            case R.id.ll_rescue_history:
                controller.navigate(R.id.RescueHistoryFragment);
                break;
            case R.id.ll_mine:
                controller.navigate(R.id.MineFragment);
                break;
            // An unknown id returns before the checked states are touched, so the previous tab
            // stays checked.
            default:
                return;
        }
        // Exactly one tab stays checked.
        rbNotice.setChecked(view.getId() == R.id.ll_notice);
        rbAddressBook.setChecked(view.getId() == R.id.ll_address_book);
        rbCurrentTask.setChecked(view.getId() == R.id.ll_current_task);
        rbRescueHistory.setChecked(view.getId() == R.id.ll_rescue_history);
        rbMine.setChecked(view.getId() == R.id.ll_mine);
    }

    /**
     * The current-task tab, the first tab the nav host added; null before it exists.
     */
    public DriverCurrentRescueFragment currentRescueTab() {
        // The nav host is looked up again rather than read from hostFragment, and the cast assumes
        // the fragment at driver_home_fragment is a NavHostFragment.
        NavHostFragment navFrag = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.driver_home_fragment);
        // If the nav host has no child fragments yet, or its first child is another tab, the
        // method returns null and callers skip their work.
        if (navFrag.getChildFragmentManager().getFragments().size() > 0
                && navFrag.getChildFragmentManager().getFragments().get(0) instanceof DriverCurrentRescueFragment) {
            return (DriverCurrentRescueFragment) navFrag.getChildFragmentManager().getFragments().get(0);
        }
        return null;
    }

    /**
     * After a duty change the current-task tab reloads the duty state and the current rescue.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DriverCurrentRescueFragment tab = currentRescueTab();
        // Only a RESULT_OK return from the duty screen, with the tab present, reloads the tab; any
        // other request code or result only reaches super.
        if (requestCode == REQUEST_CLOCK_ON && resultCode == RESULT_OK && tab != null) {
            tab.presenter.loadDrivers();
            tab.loadCurrentRescue();
        }
    }

    /**
     * The order or notice dialog for the record; with show (the screen's own refresh), the
     * current-task tab also shows the record and reloads its history.
     */
    @Override
    public void showDriverDuty(boolean show, RescueRecord record) {
        // The dialog handling in super runs for every call, whatever show is.
        super.showDriverDuty(show, record);
        DriverCurrentRescueFragment tab = currentRescueTab();
        if (show && tab != null) {
            // The tab's own show flag is passed as false here, even though this call's show is
            // true.
            tab.showCurrentRescue(false, record);
            tab.loadHistory();
        }
    }

    /**
     * Called by the current-task tab after each load of the current rescue.
     */
    public void updateRescueInfo(boolean show, RescueRecord record) {
        // This goes through the overriding showDriverDuty, so the dialogs and the tab update run
        // as they do for any other caller.
        showDriverDuty(show, record);
    }
}
