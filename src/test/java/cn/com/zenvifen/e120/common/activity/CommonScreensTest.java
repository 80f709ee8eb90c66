/*
 * Starts the shared screens from a plain host activity and checks what they load from the test
 * server: agreement pages by type, the notice list with refresh and empty state, and a notice's
 * detail. startedAs takes the intent the host last started, checks its class and builds that
 * activity from it, so the extras set by each start helper reach the screen.
 */
package cn.com.zenvifen.e120.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.Backend;
import cn.com.zenvifen.e120.driver.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    Application app;
    android.app.Activity host;
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** The activity the host was last asked to start, built from that Intent. */
    <T extends android.app.Activity> T startedAs(Class<T> type) {
        // getNextStartedActivity removes the intent from the host's queue, so each start is
        // consumed once.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void agreementShowsTheServersTextOrUrlForItsType() throws Exception {
        AgreementInfoActivity.start(host, "用户协议", 15);
        final AgreementInfoActivity text = startedAs(AgreementInfoActivity.class);
        assertEquals("用户协议", text.toolbar.tvTitle.getText().toString());
        // Type 15 answers with text, which the page gets through loadDataWithBaseURL.
        Backend.await(() -> shadowOf(text.webview).getLastLoadDataWithBaseURL() != null);
        assertEquals("用户协议：本应用供急救医生接收和处理急救任务使用。", shadowOf(text.webview).getLastLoadDataWithBaseURL().data);

        server.setAgreement(22, "https://example.com/privacy");
        AgreementInfoActivity.start(host, "隐私政策", 22);
        final AgreementInfoActivity url = startedAs(AgreementInfoActivity.class);
        // After setAgreement gives type 22 a URL, the page loads it with loadUrl instead of as
        // data.
        Backend.await(() -> "https://example.com/privacy".equals(shadowOf(url.webview).getLastLoadedUrl()));
    }

    @Test
    public void noticeListShowsRefreshesAndOpensNotices() throws Exception {
        final NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent(app, NoticeListActivity.class)).setup().get();
        // Two rows means both notices from the server are bound.
        Backend.await(() -> list.rvNotice.getChildCount() == 2);
        View first = list.rvNotice.getChildAt(0);
        assertEquals("关于规范急救出车流程的通知", ((TextView) first.findViewById(R.id.tv_news_title)).getText().toString());
        assertEquals("2024-05-06", ((TextView) first.findViewById(R.id.tv_news_time)).getText().toString());

        first.performClick();
        // The row's click starts the detail screen with the notice id as the articleId extra.
        assertEquals(3001, shadowOf(list).getNextStartedActivity().getLongExtra("articleId", 0));

        server.removeArticle(3001);
        list.refreshLayout.autoRefresh();
        // autoRefresh works on the looper clock, so time is advanced before waiting for the
        // shorter list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.await(() -> list.notices.size() == 1 && list.rvNotice.getChildCount() == 1);
        // The header closes in fake time after the answer; only then does the layout take a new pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, list.refreshLayout.getState());

        server.removeArticle(3002);
        list.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With no notices, child 0 of the list is a no-data row, not a notice row.
        Backend.await(() -> list.notices.isEmpty() && list.rvNotice.getChildAt(0).findViewById(R.id.tv_list_no_data) != null);
        View empty = list.rvNotice.getChildAt(0);
        assertEquals("暂无公告", ((TextView) empty.findViewById(R.id.tv_list_no_data)).getText().toString());
        ImageView picture = empty.findViewById(R.id.iv_list_no_data);
        // The placeholder picture is checked by the resource it was created from.
        assertEquals(R.drawable.pic_none_news, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noticeDetailShowsTitleDateAndContent() throws Exception {
        NoticeDetailActivity.start(host, 3002);
        final NoticeDetailActivity detail = startedAs(NoticeDetailActivity.class);
        Backend.await(() -> shadowOf(detail.webview).getLastLoadDataWithBaseURL() != null);
        // The detail page is built as title, date and content in h3, h6 and p elements, in that
        // order.
        assertEquals("<h3>系统升级维护公告</h3><h6>2024-04-20</h6><p>本周六凌晨2点至4点系统维护。</p>",
                shadowOf(detail.webview).getLastLoadDataWithBaseURL().data);
    }
}
