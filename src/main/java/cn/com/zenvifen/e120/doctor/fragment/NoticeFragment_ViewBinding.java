/*
 * Looks up NoticeFragment's toolbar, notice list and refresh layout by id in the inflated view,
 * throwing if any is absent or has another type; unbind sets them back to null. unbind may run
 * only once: it nulls target first, so a second call throws IllegalStateException.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeFragment_ViewBinding implements Unbinder {
    public NoticeFragment target;

    public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoticeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvNotice = null;
        target.refreshLayout = null;
    }
}
