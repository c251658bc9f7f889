package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.StubServer;
import butterknife.internal.DebouncingOnClickListener;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.util.SpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's tests: a fresh server stand-in for each test, reached through the JVM's proxy
 * setting and trusted through its trust store setting, and helpers to wait for the app's network
 * replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantScroller.class)
public abstract class AppTestCase {

    protected StubServer server;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // ButterKnife re-enables clicks from a post on the clicked view; a view that a test left
        // detached never runs it, and the JVM-wide flag would swallow the clicks of later tests.
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.setBoolean(null, true);
        server = StubServer.start(0);
        // Plain http is pointed there too, where only CONNECT is taken: a cleartext request fails.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
        }
        System.setProperty("javax.net.ssl.trustStore", StubServer.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", StubServer.STORE_PASSWORD);
    }

    @After
    public void stopServer() {
        // EventBus is one for the JVM: destroying the screens unregisters them before the next test.
        for (ActivityController<? extends Activity> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        server.stop();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the app's own call and stores the session and house as LoginActivity does. */
    protected String signIn(String user) {
        final LoginBean[] reply = new LoginBean[1];
        NetWork.newInstance().loginApp(user, "123456", new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                reply[0] = response.body();
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        waitUntil(() -> reply[0] != null);
        SpUtils sp = new SpUtils(RuntimeEnvironment.getApplication());
        sp.putBoolean("IS_LOGIN", true);
        sp.putString("ACCESS_TOKEN", reply[0].getContent().getAppUserToken());
        sp.putString("LOCATION_ID", reply[0].getContent().getHouseList().get(0).getDicKey());
        sp.putString("LOCATION_ADRESS", reply[0].getContent().getHouseList().get(0).getDicValue());
        sp.commit();
        return reply[0].getContent().getAppUserToken();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The text of a TextView, as the user sees it. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the given one started, as an Intent. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
