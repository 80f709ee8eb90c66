/*
 * Incoming video-call screen built on Tencent's TRTC SDK. initPresenter obtains the shared
 * TRTCCloud, attaches a RoomEventListener, reads the room id and video flag from the intent, and
 * sets up full-screen window flags. Tapping "received" starts local audio, starts the preview when
 * video is enabled, and enters the room. Hang-up, back and SDK errors go through leaveRoom, and
 * the SDK's onExitRoom callback finishes the activity. onDestroy removes the listener and destroys
 * the shared SDK instance.
 */
package cn.com.zenvifen.e120.pt.activity;

import a.b.i.a.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.driver.R;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.tencent.trtc.impl.TRTCCloudImpl;

import app.permission.main.PermissionActivity;
import app.hospital.core.AppHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PtAnswerDocActivity extends PermissionActivity {
    /**
     * Defaults to true when the intent lacks "isEnableVideo". It controls both the local preview
     * and the rendering of remote video.
     */
    public boolean enableVideo;
    /**
     * Defaults to 0 when the intent lacks "room_id".
     */
    public int roomId;
    @BindView(R.id.tv_invite_tip)
    public TextView tvInviteTip;
    @BindView(R.id.tv_received)
    public TextView tvReceived;
    public TRTCCloud trtcCloud;
    public TRTCCloudListener trtcListener;
    public TRTCCloudDef.TRTCParams trtcParams;
    @BindView(R.id.video_view_other)
    public TXCloudVideoView videoViewOther;
    @BindView(R.id.video_view_self)
    public TXCloudVideoView videoViewSelf;

    @Override
    public void initPresenter() {
        // The listener holds this activity only through a weak reference, so the SDK singleton
        // does not keep it alive.
        this.trtcListener = new RoomEventListener(this);
        this.trtcCloud = TRTCCloudImpl.sharedInstance(this);
        this.trtcCloud.setListener(this.trtcListener);
        Intent intent = getIntent();
        this.roomId = intent.getIntExtra("room_id", 0);
        this.enableVideo = intent.getBooleanExtra("isEnableVideo", true);
        // Keep the screen on, hide the title bar and go full screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must be called before setContentView, so initPresenter has to run
        // before initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_answer_doc);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tv_hang_up, R.id.tv_received})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hang_up:
                leaveRoom();
                // Before the call is answered, the received button is still visible and the screen
                // closes here. After answering, closing is left to the onExitRoom callback.
                if (this.tvReceived.getVisibility() == View.VISIBLE) {
                    finish();
                    return;
                }
                return;
            case R.id.tv_received:
                // Turns off custom capture so the SDK uses the device camera for the local stream.
                this.trtcCloud.enableCustomVideoCapture(false);
                setLocalPreview(this.enableVideo);
                this.trtcCloud.startLocalAudio();
                this.trtcParams = new TRTCCloudDef.TRTCParams();
                this.trtcParams.sdkAppId = 0;
                this.trtcParams.userId = AppUtils.getImUserId(this);
                // The signature is read from the default shared preferences of the context held by
                // AppHolder.
                this.trtcParams.userSig = PreferenceManager.getDefaultSharedPreferences(AppHolder.get(this).store.context).getString("helperImUserSig", "");
                this.trtcParams.roomId = this.roomId;
                // Joins the room in the video-call scene; success or failure is reported through
                // onEnterRoom.
                this.trtcCloud.enterRoom(this.trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
                // Hiding the received button also changes the hang-up branch above, so later
                // hang-ups wait for onExitRoom.
                this.tvInviteTip.setVisibility(View.GONE);
                this.tvReceived.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * When true, starts the front-camera preview into videoViewSelf in fill mode; when false,
     * stops any preview.
     */
    public final void setLocalPreview(boolean isEnablePreview) {
        if (isEnablePreview) {
            this.trtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
            this.trtcCloud.startLocalPreview(true, this.videoViewSelf);
            return;
        }
        this.trtcCloud.stopLocalPreview();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the screen directly; it leaves the room and
        // relies on onExitRoom.
        leaveRoom();
    }

    public final void leaveRoom() {
        setLocalPreview(false);
        if (this.trtcCloud != null) {
            this.trtcCloud.exitRoom();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is detached before the shared instance is destroyed so that no further
        // callbacks reach this activity.
        if (this.trtcCloud != null) {
            this.trtcCloud.setListener(null);
        }
        this.trtcCloud = null;
        TRTCCloudImpl.destroySharedInstance();
    }

    /**
     * Receives SDK room events. Each callback that acts on the activity first checks that the weak
     * reference is still set, and does nothing once the activity is gone.
     */
    private static class RoomEventListener extends TRTCCloudListener {
        public WeakReference<PtAnswerDocActivity> activityRef;

        public RoomEventListener(PtAnswerDocActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d("PtAnswerDocActivity", "sdk callback onError,errCode = " + errCode + " errMsg = " + errMsg);
            PtAnswerDocActivity activity = this.activityRef.get();
            if (activity != null) {
                Toast.makeText(activity, "onError: " + errMsg + "[" + errCode + "]", Toast.LENGTH_SHORT).show();
                // On an SDK error, the activity leaves the room and also finishes immediately,
                // without waiting for onExitRoom.
                PtAnswerDocActivity.hangUp(activity);
                activity.finish();
            }
        }

        @Override
        public void onEnterRoom(long elapsed) {
            PtAnswerDocActivity activity = this.activityRef.get();
            if (activity != null) {
                // A negative result is the error code of a failed entry.
                AppUtils.showShortToast(activity, elapsed < 0 ? "加入房间失败" : "加入房间成功");
            }
        }

        @Override
        public void onExitRoom(int reason) {
            PtAnswerDocActivity activity = this.activityRef.get();
            if (activity != null) {
                // This is the usual path by which hang-up and back close the screen.
                activity.finish();
            }
        }

        @Override
        public void onUserEnter(String userId) {
            Log.i("PtAnswerDocActivity", "onUserEnter: userId = " + userId);
        }

        @Override
        public void onUserExit(String userId, int reason) {
            Log.i("PtAnswerDocActivity", "onUserExit: userId = " + userId + " reason = " + reason);
            PtAnswerDocActivity activity = this.activityRef.get();
            if (activity != null) {
                // Stops both the main and the sub-stream rendering for the departed user.
                PtAnswerDocActivity.getTrtcCloud(activity).stopRemoteView(userId);
                PtAnswerDocActivity.getTrtcCloud(activity).stopRemoteSubStreamView(userId);
                // When a user id containing "dr_" leaves, the call ends as if back were pressed;
                // for example, "dr_7" leaving triggers leaveRoom. Other departures only stop that
                // user's views.
                if (!TextUtils.isEmpty(userId) && userId.contains("dr_")) {
                    activity.onBackPressed();
                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            Log.i("PtAnswerDocActivity", "onUserAudioAvailable: userId = " + userId + " available = " + available);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.i("PtAnswerDocActivity", "onUserVideoAvailable: userId = " + userId + " available = " + available);
            PtAnswerDocActivity activity = this.activityRef.get();
            // Remote video is rendered into videoViewOther only when video is enabled; it starts
            // when the stream becomes available and stops when it goes away.
            if (activity != null && PtAnswerDocActivity.isVideoEnabled(activity)) {
                if (available) {
                    PtAnswerDocActivity.getTrtcCloud(activity).setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                    PtAnswerDocActivity.getTrtcCloud(activity).startRemoteView(userId, activity.videoViewOther);
                    return;
                }
                PtAnswerDocActivity.getTrtcCloud(activity).stopRemoteView(userId);
            }
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            Log.i("PtAnswerDocActivity", "onFirstVideoFrame: userId = " + userId + " streamType = " + streamType + " width = " + width + " height = " + height);
        }

        /**
         * Network quality, statistics and volume events are received but ignored.
         */
        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        }

        @Override
        public void onStatistics(TRTCStatistics statistics) {
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list, int totalVolume) {
        }
    }

    /**
     * Static accessors let the nested listener reach the activity's SDK handle, video flag and
     * leaveRoom.
     */
    public static TRTCCloud getTrtcCloud(PtAnswerDocActivity activity) {
        return activity.trtcCloud;
    }

    public static boolean isVideoEnabled(PtAnswerDocActivity activity) {
        return activity.enableVideo;
    }

    public static void hangUp(PtAnswerDocActivity activity) {
        activity.leaveRoom();
    }
}
