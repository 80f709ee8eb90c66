/*
 * Pull-to-refresh handler for the notice list. It asks the activity's presenter to load the
 * notices again, and does not itself stop the refresh indicator on the layout it receives.
 */
package app.common.screen;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import cn.com.zenvifen.e120.common.activity.NoticeListActivity;

public class NoticeRefreshListener implements OnRefreshListener {

    public final NoticeListActivity activity;

    public NoticeRefreshListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NoticeListActivity.getPresenter(activity).loadNotices();
    }
}
