/*
 * Opens the detail screen for a tapped notice. It looks up the Article at the clicked position in
 * the activity's notice list and starts NoticeDetailActivity with that article's articleId.
 */
package app.common.screen;

import cn.com.zenvifen.e120.common.activity.NoticeDetailActivity;
import cn.com.zenvifen.e120.common.activity.NoticeListActivity;

import app.common.adapter.ItemClickCallback;
import app.common.bean.Article;

public class NoticeItemClickListener implements ItemClickCallback {

    public final NoticeListActivity activity;

    public NoticeItemClickListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The position must lie inside the current notice list, or get throws
        // IndexOutOfBoundsException.
        Article notice = NoticeListActivity.getNotices(activity).get(position);
        NoticeDetailActivity.start(activity, notice.articleId);
    }
}
