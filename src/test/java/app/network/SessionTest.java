package app.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import a.b.i.a.C;
import app.Backend;
import app.account.AccountManager;
import app.common.bean.ResponseWrapper;
import app.common.bean.UserSession;
import app.common.core.SessionStore;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    Context context;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void driverPasswordLoginStoresTheDriverSession() throws Exception {
        TestObserver<ResponseWrapper<UserSession>> login = C.g(context).requestWithType(4, "driver01", "driver123", "cid", "getui").test();
        login.awaitTerminalEvent();
        assertEquals(4001, AccountManager.getInstance(context).getUserId());
        assertEquals(login.values().get(0).model.token, SessionStore.getInstance(context).getToken());
    }
}
