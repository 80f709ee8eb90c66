/*
 * Opens the web medical-record page for a tapped rescue history row. It acts only for calls whose
 * type is a priority code, that have a medical record id above 0, and whose record belongs to the
 * logged-in doctor. The doctor id comes from one session store and the token from the other. With
 * a listener set, the record and launch go through the host fragment; otherwise they go through
 * the adapter's own list and context.
 */
package app.listener.adapter;

import a.b.i.a.AppUtils;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import app.common.core.LabelMapper;
import app.common.core.SessionStore;
import app.common.bean.OrderInfo;
import app.callback.rescue.RescueHistoryCallbackHolder;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;

public class RescueHistoryItemClickListener implements View.OnClickListener {
    public final DrRescueHistoryAdapter.ViewHolder holder;

    public RescueHistoryItemClickListener(final DrRescueHistoryAdapter.ViewHolder viewHolder, DrRescueHistoryAdapter drRescueHistoryAdapter) {
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // A non-null listener selects the fragment path. The early return below keeps the adapter
        // path for the case with no listener.
        RescueHistoryListener callback = holder.adapter.listener;
        if (callback != null) {
            // The page to open depends on the status label the row shows now, not on a field of
            // the record.
            String status = holder.tvEmrStatus.getText().toString();
            int position = holder.position;
            // The listener must be a RescueHistoryCallbackHolder, or this cast throws.
            RescueHistoryCallbackHolder callbackHolder = (RescueHistoryCallbackHolder) callback;
            // On this path the records come from the fragment's list, not the adapter's, so the
            // position is checked against that list.
            if (callbackHolder.fragment.records != null && callbackHolder.fragment.records.size() > position) {
                OrderInfo item = callbackHolder.fragment.records.get(position);
                // The record's doctor id must equal the logged-in doctor's id, so other doctors'
                // records do not open.
                if (LabelMapper.isPriorityCode(item.callType) && item.medicalRecordId > 0 && item.docId == app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(callbackHolder.fragment.getContext()).getDocId()) {
                    String page;
                    String pageNo;
                    // Rows showing the 去填写 label open page 1. Any other label opens the dispatch
                    // view as page 2.
                    if (TextUtils.equals(status, "去填写")) {
                        // Rescue status 6 or above opens the condition page, so status 7 gives
                        // "condition" and status 5 gives "info".
                        page = item.rescueStatus >= 6 ? "condition" : "info";
                        pageNo = "1";
                    } else {
                        page = "dispatch";
                        pageNo = "2";
                    }

                    // Launching from the fragment also passes the rescue id and both statuses,
                    // which the adapter path does not send.
                    Fragment hostFragment = callbackHolder.fragment;
                    DrWebActivity.startFromFragment(hostFragment,
                            AppUtils.emrRecordUrl(item.medicalRecordId, item.rescueId, app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(hostFragment.getContext()).getDocId(), pageNo, page,
                                    SessionStore.getInstance(callbackHolder.fragment.getContext()).getToken()),
                            null, item.rescueId, item.rescueStatus, item.medicalRecordStatus);
                }
            }

            // Returns even when nothing was opened, so the adapter path never runs while a
            // listener is set.
            return;
        }

        // Fallback path without a listener: it uses the adapter's records and context, with the
        // same ownership and priority checks.
        if (holder.adapter.records != null && holder.adapter.records.size() > holder.position) {
            OrderInfo item = holder.adapter.records.get(holder.position);
            if (LabelMapper.isPriorityCode(item.callType) && item.medicalRecordId > 0 && item.docId == app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(holder.adapter.context).getDocId()) {
                String page = "";
                String pageNo = "";
                // Same page choice as the fragment path, but it compares the label's text straight
                // against the string.
                if (holder.tvEmrStatus.getText().equals("去填写")) {
                    page = item.rescueStatus >= 6 ? "condition" : "info";
                    pageNo = "1";
                } else {
                    page = "dispatch";
                    pageNo = "2";
                }

                // The URL carries the record id, rescue id, doctor id, page number, page name and
                // the session token.
                final String url = AppUtils.emrRecordUrl(item.medicalRecordId, item.rescueId, app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(holder.adapter.context).getDocId(), pageNo, page, SessionStore.getInstance(holder.adapter.context).getToken());
                DrWebActivity.start(holder.adapter.context, url, null);
            }
        }
    }
}
