/*
 * Shows a one-to-one Tencent IM chat with the user named by the intent's userId extra and offers
 * voice or video calls from the toolbar menu. initData builds the ChatInfo and reads roomId from
 * the extras. initView needs that ChatInfo to title the toolbar and set up the ChatLayout, so the
 * intent must carry extras. The call menu opens a bottom dialog with two entries whose listeners
 * hold this activity. startCall passes roomId and the video flag to DrCallPatientActivity.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.helper.BottomChooseDialogHelper;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

import app.client.core.module.doctor.activity.MessageItemClickListener;
import app.client.core.module.doctor.activity.VideoCallListener;
import app.client.core.module.doctor.activity.VoiceCallListener;
import app.permission.main.PermissionActivity;

import java.util.List;

public class DrContactPatientActivity extends PermissionActivity {
  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;
  @BindView(R.id.chat_layout)
  public ChatLayout chatLayout;

  public int roomId;
  public ChatInfo chatInfo;

  public static int getRoomId(DrContactPatientActivity activity) {
    return activity.roomId;
  }

  /**
   * Static entry that forwards to startCall, so code outside the class can open the call screen.
   */
  public static void callPatient(DrContactPatientActivity activity, int roomId, boolean isVideo) {
    activity.startCall(roomId, isVideo);
  }

  public final void startCall(int roomId, boolean isVideo) {
    DrCallPatientActivity.start(this, roomId, isVideo);
  }

  @Override
  public void initData() {
    Bundle extras = getIntent().getExtras();
    if (null != extras) {
      String userId = getIntent().getStringExtra("userId");
      chatInfo = new ChatInfo();
      chatInfo.setType(TIMConversationType.C2C);
      chatInfo.setId(userId);
      chatInfo.setChatName("联系急救者");

      // roomId stays 0 when the extra is absent.
      roomId = extras.getInt("roomId", 0);
    }
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_contact_patient);
    ButterKnife.bind(this);
    setupToolbar(toolbar);
    // chatInfo is set only when initData found extras.
    toolbar.setTitle(chatInfo.getChatName());

    chatLayout.initDefault();
    chatLayout.setChatInfo(chatInfo);
    // The chat layout's own title bar is hidden, and the activity toolbar shows the chat name.
    chatLayout.getTitleBar().setVisibility(View.GONE);
    MessageLayoutUI messageLayout = chatLayout.getMessageLayout();
    messageLayout.setAvatar(R.drawable.dr_pic_avatar_none_small);
    messageLayout.setAvatarRadius(50);
    messageLayout.setAvatarSize(new int[]{40, 40});
    messageLayout.setChatContextFontSize(17);
    chatLayout.getMessageLayout().setOnItemClickListener(new MessageItemClickListener(this));
  }

  @Override
  public void loadData() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public boolean onNewMessages(List<TIMMessage> list) {
    return false;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_dr_contact_patient, menu);
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Leaves the chat after the base teardown has run.
    chatLayout.exitChat();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_call) {
      BottomChooseDialogHelper bottomDialogHelper = new BottomChooseDialogHelper(this);
      bottomDialogHelper.addItem("语音对话", new VoiceCallListener(this));
      bottomDialogHelper.addItem("视频对话", new VideoCallListener(this));
      bottomDialogHelper.showCancel = true;
      bottomDialogHelper.show();
    }
    // The call item still goes on to super, and its return value is passed back.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops any recorded message still playing when the screen leaves the foreground.
    AudioPlayer.getInstance().stopPlayRecord();
  }
}
