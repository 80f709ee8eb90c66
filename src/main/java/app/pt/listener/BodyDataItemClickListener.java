/*
 * Shows a toast with the tapped BodyDataInfo's fields joined by spaces.
 */
package app.pt.listener;

import a.b.i.a.AppUtils;

import app.client.mobile.main.patient.model.BodyDataInfo;
import app.common.adapter.ItemClickCallback;
import cn.com.zenvifen.e120.pt.activity.PtBodyDataActivity;

/**
 * A tapped measurement: its kind, reading and time are shown.
 */
public class BodyDataItemClickListener implements ItemClickCallback {
    public final PtBodyDataActivity activity;

    public BodyDataItemClickListener(PtBodyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position must index bodyDataList in the order the adapter shows it, or a different entry
        // is read.
        BodyDataInfo info = activity.bodyDataList.get(position);
        // A null field appears as the text null in the toast.
        AppUtils.showShortToast(activity, info.typeName + " " + info.content + " " + info.createTime);
    }
}
