package app.callback.rescue;

import app.common.adapter.ItemClickCallback;
import cn.com.zenvifen.e120.common.activity.NoticeDetailActivity;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;

public class NoticeItemClickListener implements ItemClickCallback {

    public final NoticeFragment fragment;

    public NoticeItemClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the fragment's notice list directly, so it must be within bounds.
        NoticeDetailActivity.start(fragment.getContext(),
                fragment.notices.get(position).articleId);
    }
}
