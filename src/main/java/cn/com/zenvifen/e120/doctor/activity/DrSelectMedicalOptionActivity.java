/*
 * Lets the doctor pick medical options. The caller's current choice arrives in the "options" extra
 * and is loaded into the option adapter's selectedOptions map, keyed by medicalOptId. The
 * presenter first delivers the option types through showCounts, which selects the first type and
 * requests its options; those arrive through showUserList into typeOptions, and search() copies
 * the matching ones into the adapter's own list. Confirming hands back every selected option
 * across all types and finishes.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import a.b.i.a.AppUtils;
import app.base.core.main.medical.model.MedicalOptionType;
import app.common.base.BaseActivity;
import app.listener.activity.SelectMedicalOptionAdapterListener;
import app.listener.activity.SelectMedicalOptionEditorListener;
import app.listener.activity.SelectMedicalOptionTypeListener;
import app.model.knowledge.Stats;
import app.model.medicalopt.MedicalOptInfo;
import app.model.medicalopt.MedicalOptList;
import app.rescue.view.UserListView;
import butterknife.ButterKnife;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.adapter.DrMedicalOptionTypeAdapter;
import cn.com.zenvifen.e120.doctor.adapter.DrSelectMedicalOptionAdapter;
import cn.com.zenvifen.e120.doctor.presenter.MedicalOptionPresenter;
import cn.com.zenvifen.e120.driver.R;

/**
 * Picks the medical options of a settlement: option types on top, the options of the chosen type
 * below, narrowed by the search text, and the total of everything chosen. Confirming returns the
 * choice as the "options" extra.
 */
public class DrSelectMedicalOptionActivity extends BaseActivity implements UserListView {

    public CenterTitleActionbar toolbar;
    public EditText etSearch;
    public RecyclerView rvOptionType;
    public RecyclerView rvOption;
    public TextView tvTotalMoney;

    public MedicalOptionPresenter presenter;
    public List<MedicalOptionType> optionTypes;
    /**
     * All options of the currently chosen type as last loaded; the adapter's own list is the
     * searched subset of it.
     */
    public List<MedicalOptInfo> typeOptions;
    public DrMedicalOptionTypeAdapter typeAdapter;
    public DrSelectMedicalOptionAdapter optionAdapter;

    /**
     * selected may be null; initData then starts with nothing chosen.
     */
    public static void start(Activity activity, ArrayList<MedicalOptInfo> selected, int requestCode) {
        Intent intent = new Intent(activity, DrSelectMedicalOptionActivity.class);
        intent.putParcelableArrayListExtra("options", selected);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Static accessors give code that holds only an activity reference its presenter, types and
     * option adapter.
     */
    public static MedicalOptionPresenter getPresenter(DrSelectMedicalOptionActivity activity) {
        return activity.presenter;
    }

    public static List<MedicalOptionType> getOptionTypes(DrSelectMedicalOptionActivity activity) {
        return activity.optionTypes;
    }

    public static DrSelectMedicalOptionAdapter getOptionAdapter(DrSelectMedicalOptionActivity activity) {
        return activity.optionAdapter;
    }

    /**
     * Lists the options of the chosen type whose name holds the search text.
     */
    public static void search(DrSelectMedicalOptionActivity activity) {
        // An empty search box gives an empty keyword, which every name contains, so all options of
        // the type with a non-null name are listed; matching is case-sensitive.
        String keyword = activity.etSearch.getText().toString().trim();
        // Rebuilt from typeOptions each time, so both narrowing and widening the search work
        // without reloading.
        activity.optionAdapter.options.clear();
        for (MedicalOptInfo option : activity.typeOptions) {
            if (option.medicalOptName != null && option.medicalOptName.contains(keyword))
                activity.optionAdapter.options.add(option);
        }
        activity.optionAdapter.notifyDataSetChanged();
    }

    @Override
    public void initPresenter() {
        presenter = new MedicalOptionPresenter(this, AppUtils.getDutyRepository(this));
    }

    @Override
    public void initData() {
        optionTypes = new ArrayList<>();
        typeOptions = new ArrayList<>();
        typeAdapter = new DrMedicalOptionTypeAdapter(this, optionTypes);
        typeAdapter.listener = new SelectMedicalOptionTypeListener(this);
        // The adapter gets its own list, separate from typeOptions, which search() fills.
        optionAdapter = new DrSelectMedicalOptionAdapter(this, new ArrayList<MedicalOptInfo>());
        optionAdapter.listener = new SelectMedicalOptionAdapterListener(this);
        List<MedicalOptInfo> selected = getIntent().getParcelableArrayListExtra("options");
        if (selected != null) {
            for (MedicalOptInfo option : selected) {
                // Keyed by medicalOptId, so options from types not yet shown still count as chosen
                // and their rows come up checked once that type loads; a repeated id keeps one
                // entry, holding the later value in the first one's position.
                optionAdapter.selectedOptions.put(option.medicalOptId, option);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_select_medical_option);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        toolbar.setTitle("选择医疗项目");
        etSearch.setOnEditorActionListener(new SelectMedicalOptionEditorListener(this));
        rvOptionType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvOptionType.setAdapter(typeAdapter);
        rvOption.setLayoutManager(new LinearLayoutManager(this));
        rvOption.setAdapter(optionAdapter);
        // The total of the options passed in, rounded to two places, is shown before any list
        // loads.
        tvTotalMoney.setText(AppUtils.round(optionAdapter.getTotalMoney(), 2));
    }

    @Override
    public void loadData() {
        presenter.loadOptionTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * The option types; the first one is chosen and its options loaded.
     */
    @Override
    public void showCounts(Stats stats) {
        optionTypes.clear();
        if (stats.list != null)
            optionTypes.addAll(stats.list);
        // With no types nothing is requested, and the option list keeps whatever it held.
        if (!optionTypes.isEmpty()) {
            // The selection is set before notifying, so the first type is drawn as selected.
            typeAdapter.selectedTypeId = optionTypes.get(0).medicalOptTypeId;
            presenter.loadMedicalOptions(typeAdapter.selectedTypeId);
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserList(MedicalOptList medicalOptList) {
        typeOptions.clear();
        if (medicalOptList.list != null)
            typeOptions.addAll(medicalOptList.list);
        // Re-applies the current search text to the new type's options.
        search(this);
    }

    /**
     * The search button searches; the confirm button returns the chosen options.
     */
    public void onViewClicked(View view) {
        // Views with any other id fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_search:
                search(this);
                break;
            case R.id.btn_sure:
                Intent data = new Intent();
                // Copies the map's values into a new list in the map's insertion order, which is
                // the order of the returned result.
                data.putParcelableArrayListExtra("options", new ArrayList<>(optionAdapter.selectedOptions.values()));
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
