/*
 * Lists the first-aid knowledge catalogs and shows a tapped one in a dialog. loadCatalogs answers
 * through showCatalogs, which refills knowledgeList in place; a tap comes through
 * ItemClickCallback to onItemClick, which asks for that catalog, and the answer reaches
 * showCatalog. initData must create the list before onCreateView hands it to the adapter.
 */
package cn.com.zenvifen.e120.pt.fragment;

import a.b.i.a.AppUtils;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.client.mobile.main.patient.model.KnowledgeInfo;
import app.common.adapter.ItemClickCallback;
import app.model.knowledge.KnowledgeCatalogInfo;
import app.model.knowledge.KnowledgeCatalogList;
import app.shared.client.core.patient.presenter.KnowledgePresenter;
import app.shared.client.core.patient.view.KnowledgeView;
import app.shared.lib.core.ui.base.BaseFragment;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.adapter.PtKnowledgeAdapter;

/**
 * The knowledge tab: the first-aid catalog; a row shows its entry.
 */
public class PtKnowledgeFragment extends BaseFragment implements KnowledgeView, ItemClickCallback {
    public KnowledgePresenter presenter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place and never
     * replaced.
     */
    public List<KnowledgeInfo> knowledgeList;
    public PtKnowledgeAdapter adapter;

    @Override
    public void initPresenter() {
        presenter = new KnowledgePresenter(this, AppUtils.getDutyService(getContext()));
    }

    @Override
    public void initData() {
        knowledgeList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pt_knowledge, container, false);
        RecyclerView rvKnowledge = view.findViewById(R.id.rv_knowledge);
        rvKnowledge.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PtKnowledgeAdapter(getContext(), knowledgeList);
        adapter.listener = this;
        rvKnowledge.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void loadData() {
        presenter.loadCatalogs();
    }

    @Override
    public void showCatalogs(KnowledgeCatalogList catalogs) {
        knowledgeList.clear();
        // A null list from the server leaves the catalog empty but still refreshes the adapter.
        if (catalogs.list != null) {
            knowledgeList.addAll(catalogs.list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // The tapped position indexes the same list the adapter shows, so rows and entries share
        // their order.
        presenter.loadCatalog(knowledgeList.get(position).knowledgeCatalogId);
    }

    @Override
    public void showCatalog(KnowledgeCatalogInfo catalog) {
        // The positive button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(getContext()).setTitle(catalog.knowledgeCatalogName).setMessage(catalog.content)
                .setPositiveButton(R.string.sure, null).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released when the fragment itself is destroyed, after its views.
        presenter.destroy();
    }
}
