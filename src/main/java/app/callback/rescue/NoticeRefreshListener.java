/*
 * Bridges the pull-to-refresh layout to the notice fragment: each refresh gesture asks the
 * fragment's presenter to reload notices, and the listener keeps no state except the fragment
 * reference.
 */
package app.callback.rescue;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;

public class NoticeRefreshListener implements OnRefreshListener {

    public final NoticeFragment fragment;

    public NoticeRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.presenter.loadNotices();
    }
}
