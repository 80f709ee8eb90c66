/*
 * Doctor-side call screen. On load, it sends an invite for a numbered room through the
 * CallPresenter's repository, starts local preview and the microphone, and enters that room as a
 * video call. A nested listener turns room events into UI changes. When someone joins it hides the
 * waiting label, and it shows or stops the remote video. It closes the screen on an SDK error or
 * when the room is exited. Hang-up, the back key and a departing user whose id contains "pt_" all
 * exit the room, and the exit callback then finishes the activity.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.common.base.BaseActivity;
import app.common.base.BaseCallback;
import app.emergency.medical.client.doctor.presenter.CallObserver;
import app.emergency.medical.client.doctor.presenter.CallPresenter;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import app.rescue.view.RescueMessageView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DrCallPatientActivity extends BaseActivity implements RescueMessageView {

  @BindView(R.id.video_view_other)
  public TXCloudVideoView videoViewOther;
  @BindView(R.id.video_view_self)
  public TXCloudVideoView videoViewSelf;
  @BindView(R.id.tv_wait_for_call)
  public TextView tvWaitForCall;

  /**
   * Created in initData. loadData reads its view and repository fields directly rather than going
   * through a presenter method.
   */
  public CallPresenter callController;

  public TRTCCloud trtcCloud;
  public TRTCCloudDef.TRTCParams trtcParams;
  /**
   * Both values come from the launch intent. If the extras are missing, the room defaults to 0 and
   * video to enabled.
   */
  public int roomId;
  public boolean enableVideo;
  /**
   * Registered on the shared SDK instance in initData and removed again in onDestroy.
   */
  public CallEventListener roomListener;

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_call_patient);
    ButterKnife.bind(this);
  }

  @Override
  public void initData() {
    // loadData uses callController, roomListener and trtcCloud, so initData must have run before
    // it.
    callController =
        new CallPresenter(this, AppUtils.getDutyRepository(this));
    roomListener = new CallEventListener(this);
    // The SDK object is a process-wide shared instance, which onDestroy releases with
    // destroySharedInstance.
    trtcCloud = TRTCCloudImpl.sharedInstance(this);
    trtcCloud.setListener(roomListener);
    Intent intent = getIntent();
    roomId = intent.getIntExtra("room_id", 0);
    enableVideo = intent.getBooleanExtra("isEnableVideo", true);

    //防止息屏
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    //设置无title
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    //设置全屏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  public void loadData() {
    // The loading indicator is shown here before the invite request. The response is then
    // delivered on the main thread to a CallObserver bound to the same presenter.
    BaseCallback view = callController.view;
    if (view != null) {
      view.showLoading();
    }
    callController.repository.doctorApi.docCallInvite(roomId, enableVideo)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CallObserver(callController));
    // Turning custom capture off leaves the SDK's own camera capture feeding the preview and the
    // outgoing stream.
    trtcCloud.enableCustomVideoCapture(false);
    // With video disabled this only stops the preview. The microphone started next still runs,
    // giving an audio-only call.
    toggleLocalPreview(enableVideo);
    trtcCloud.startLocalAudio();

    trtcParams = new TRTCCloudDef.TRTCParams();
    trtcParams.sdkAppId = 0;
    trtcParams.userId = AppUtils.getImUserId(this);
    // The user signature is read from default shared preferences, using the context held by the
    // SessionStore singleton. An empty string is the fallback when the key is absent.
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(SessionStore.getInstance(this).store.context);
    trtcParams.userSig = prefs.getString("docImUserSig", "");
    trtcParams.roomId = roomId;
    // The outcome of entering the room arrives later in onEnterRoom, not as a return value.
    trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
  }

  @Override
  public void onBackPressed() {
    // Back does not finish directly. The screen closes when the SDK reports onExitRoom after
    // exitRoom.
    hangUp();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The room listener is removed before the shared instance is destroyed, so this activity is
    // unhooked from callbacks before the SDK is torn down.
    callController.detach();

    if (trtcCloud != null) trtcCloud.setListener(null);
    trtcCloud = null;
    TRTCCloudImpl.destroySharedInstance();
  }

  @OnClick({R.id.tv_hang_up, R.id.tv_received})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_hang_up:
        hangUp();
        break;
      case R.id.tv_received:
        break;
    }
  }

  /**
   * The extra keys must match the ones initData reads back.
   */
  public static void start(Context context, int roomId, boolean enableVideo) {
    Intent intent = new Intent(context, DrCallPatientActivity.class);
    intent.putExtra("room_id", roomId);
    intent.putExtra("isEnableVideo", enableVideo);
    context.startActivity(intent);
  }

  /**
   * FILL mode crops the local video to cover videoViewSelf. The disable branch touches only the
   * preview and never the audio.
   */
  public final void toggleLocalPreview(boolean enable) {
    if (enable) {
      trtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
      trtcCloud.startLocalPreview(true, videoViewSelf);
    } else {
      trtcCloud.stopLocalPreview();
    }
  }

  /**
   * The preview is stopped first, then the room is exited. Closing the screen is left to the
   * asynchronous onExitRoom callback.
   */
  public final void hangUp() {
    toggleLocalPreview(false);
    if (trtcCloud != null) trtcCloud.exitRoom();
  }

  @Override
  public void showMessage(int code, String message) {
    tvWaitForCall.setVisibility(View.VISIBLE);
  }

  /**
   * The activity is held weakly so the SDK's reference to this listener does not keep a destroyed
   * activity alive. Each callback that touches the activity returns early once it has been
   * collected.
   */
  private static class CallEventListener extends TRTCCloudListener {
    public WeakReference<DrCallPatientActivity> activityRef;

    public CallEventListener(DrCallPatientActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 监听错误
     */
    @Override
    public void onError(int errCode, String errMsg, Bundle bundle) {
      Log.d("DrCallPatientActivity", "sdk callback onError,errCode = " + errCode
          + " errMsg = "
          + errMsg);
      DrCallPatientActivity activity = activityRef.get();
      if (activity == null) return;
      Toast.makeText(activity, "onError: " + errMsg + "[" + errCode + "]", Toast.LENGTH_SHORT)
          .show();
      // On any SDK error the room is left and the screen closed at once, without waiting for
      // onExitRoom.
      activity.hangUp();
      activity.finish();
    }

    /**
     * 加入房间结果
     */
    @Override
    public void onEnterRoom(long result) {
      DrCallPatientActivity activity = activityRef.get();
      if (activity == null) return;
      // A negative result is the error code of a failed entry.
      AppUtils.showShortToast(activity, result < 0 ? "加入房间失败" : "加入房间成功");
    }

    @Override
    public void onExitRoom(int reason) {
      DrCallPatientActivity activity = activityRef.get();
      if (activity == null) return;
      // The screen finishes for any reason value, whether the exit came from hangUp, onError or
      // elsewhere.
      activity.finish();
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes,
        int totalVolume) {

    }

    @Override
    public void onUserEnter(String userId) {
      Log.i("DrCallPatientActivity", "onUserEnter: " + "userId = " + userId);
      DrCallPatientActivity activity = activityRef.get();
      if (activity == null) return;
      activity.tvWaitForCall.setVisibility(View.GONE);
    }

    @Override
    public void onUserExit(String userId, int reason) {
      Log.i("DrCallPatientActivity", "onUserExit: " + "userId = " + userId + " reason = " + reason);
      DrCallPatientActivity activity = activityRef.get();
      if (activity == null) return;
      // Both the main and the sub-stream remote views of the departing user are stopped, whichever
      // one was showing.
      activity.trtcCloud.stopRemoteView(userId);
      activity.trtcCloud.stopRemoteSubStreamView(userId);

      // Only ids containing "pt_" end the call. For example, "pt_12" leaving triggers hangUp
      // through onBackPressed, while "dr_3" leaving only has its views stopped. A null or empty id
      // is skipped before contains is called.
      if (!TextUtils.isEmpty(userId) && userId.contains("pt_")) activity.onBackPressed();
    }

    @Override
    public void onUserVideoAvailable(final String userId, boolean available) {
      Log.i("DrCallPatientActivity",
          "onUserVideoAvailable: " + "userId = " + userId + " available = " + available);
      final DrCallPatientActivity activity = activityRef.get();
      if (activity == null) return;
      // When the call was started without video, remote video is never rendered, even if the other
      // side publishes it.
      if (activity.enableVideo) {
        if (available) {
          activity.trtcCloud.setRemoteViewFillMode(userId,
              TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
          // Remote video always draws into the single videoViewOther, using the same FILL cropping
          // as the local preview.
          activity.trtcCloud.startRemoteView(userId, activity.videoViewOther);
        } else {
          activity.trtcCloud.stopRemoteView(userId);
        }
      }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
      Log.i("DrCallPatientActivity",
          "onUserAudioAvailable: " + "userId = " + userId + " available = " + available);
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
      Log.i("DrCallPatientActivity",
          "onFirstVideoFrame: "
              + "userId = "
              + userId
              + " streamType = "
              + streamType
              + " width = "
              + width
              + " height = "
              + height);
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality,
        ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {

    }

    @Override
    public void onStatistics(TRTCStatistics trtcStatistics) {

    }
  }
}
