/*
 * Drives paging of the rescue history list. Pull-to-refresh resets the fragment's page number to 1
 * and requests again, while load-more requests with whatever page number the fragment currently
 * holds.
 */
package app.callback.rescue;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;

public class RescueHistoryRefreshListener implements OnRefreshLoadMoreListener {

    public final RescueHistoryFragment fragment;

    public RescueHistoryRefreshListener(RescueHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset must come before the request so that it fetches the first page rather than
        // continuing from the last loaded one.
        fragment.pageNum = 1;
        fragment.requestList();
    }

    /**
     * Loads the next page; onOrderPage has advanced pageNum while more records remain.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.requestList();
    }
}
