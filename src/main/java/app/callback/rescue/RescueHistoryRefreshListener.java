package app.callback.rescue;

import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;

public class RescueHistoryRefreshListener implements e.k.a.b.d.d.g_2 {

    public final RescueHistoryFragment fragment;

    public RescueHistoryRefreshListener(RescueHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.k.a.b.d.a.f_2 refreshLayout) {
        RescueHistoryFragment.setPageNum(fragment, 1);
        RescueHistoryFragment.refreshData(fragment);
    }
}
