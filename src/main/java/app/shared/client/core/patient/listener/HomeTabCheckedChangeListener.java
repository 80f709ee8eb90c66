/*
 * Maps the home screen's tab radio group to its fragments. Each time a button becomes checked, the
 * matching static show method on PtHomeActivity runs with the held activity.
 */
package app.shared.client.core.patient.listener;

import android.widget.RadioGroup;

import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;

/**
 * Shows the tab whose button was checked.
 */
public class HomeTabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final PtHomeActivity activity;

    public HomeTabCheckedChangeListener(PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than the four tab buttons falls through the switch and changes nothing.
        switch (checkedId) {
            case R.id.rb_home:
                PtHomeActivity.showHomeFragment(activity);
                break;
            case R.id.rb_surrounding:
                PtHomeActivity.showSurroundingFragment(activity);
                break;
            case R.id.rb_news:
                PtHomeActivity.showNewsFragment(activity);
                break;
            case R.id.rb_knowledge:
                PtHomeActivity.showKnowledgeFragment(activity);
                break;
        }
    }
}
