package app.callback.rescue;

import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;

/**
 * Refresh callback for the notice list. The refresh layout argument is ignored and reloading goes
 * through the fragment's presenter.
 */
public class NoticeRefreshListener implements e.k.a.b.d.d.f_2 {

    public final NoticeFragment fragment;

    public NoticeRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.k.a.b.d.a.f_2 refreshLayout) {
        NoticeFragment.getPresenter(fragment).refresh();
    }
}
