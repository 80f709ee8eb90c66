/*
 * Hosts a one-to-one IM chat. start() passes a peer id as the "userId" extra, and initData turns
 * it into a C2C ChatInfo with a fixed title. initView then builds the ChatLayout from that
 * ChatInfo, so initData must have run before initView. The chat is exited in onDestroy, and voice
 * playback is stopped in onPause.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

import app.common.base.BaseActivity;
import app.shared.client.core.patient.listener.ContactDocMessageClickListener;

import java.util.List;

public class PtContactDocActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.chat_layout)
    public ChatLayout chatLayout;
    public ChatInfo chatInfo;

    /**
     * The caller passes the peer's chat id; PtHomeActivity passes "dr_" followed by the doctor id.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, PtContactDocActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // chatInfo is only set when extras exist; start() always supplies them.
        if (null != extras) {
            String userId = extras.getString("userId");
            String title = "联系医生";
            chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            chatInfo.setId(userId);
            chatInfo.setChatName(title);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the chat session held by chatLayout once the screen is destroyed.
        chatLayout.exitChat();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any voice message still playing, so audio does not go on while the screen is
        // hidden.
        AudioPlayer.getInstance().stopPlayRecord();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_contact_doc);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        //设置标题
        toolbar.setTitle(chatInfo.getChatName());

        //页面初始化
        chatLayout.initDefault();
        //传入id值
        chatLayout.setChatInfo(chatInfo);
        //获取标题栏
        chatLayout.getTitleBar().setVisibility(View.GONE);
        //获取消息列表
        MessageLayoutUI messageLayout = chatLayout.getMessageLayout();
        // The message list gets the default avatar, corner radius 50, a 40 by 40 avatar size and
        // font size 17.
        messageLayout.setAvatar(R.drawable.dr_pic_avatar_none_small);
        //设置头像圆角
        messageLayout.setAvatarRadius(50);
        //设置头像尺寸
        messageLayout.setAvatarSize(new int[]{40, 40});
        //设置聊天字体大小
        messageLayout.setChatContextFontSize(17);

        // Taps on message items go to a ContactDocMessageClickListener that holds this activity.
        chatLayout.getMessageLayout().setOnItemClickListener(new ContactDocMessageClickListener(this));

    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Returns false for every batch, so incoming messages are not handled here.
        return false;
    }

}
