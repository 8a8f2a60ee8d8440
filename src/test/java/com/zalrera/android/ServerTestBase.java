package com.zalrera.android;

import android.os.Looper;

import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.utils.RetrofitUtils;
import com.zalrera.android.cache.CacheManager;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.bean.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub REST server on this machine. The app's
 * singletons live once per process on a device; here they are renewed for each test's Application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    @BeforeClass
    public static void startServer() {
        System.setProperty(ZalreRaApplication.BASE_URL_PROPERTY, StubServer.start());
    }

    @Before
    public void renewSingletons() throws Exception {
        StubServer.reset();
        setStatic(UserPrefs.class, "instance", null);
        UserPrefs.init(RuntimeEnvironment.getApplication());
        setStatic(CacheManager.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(RetrofitUtils.class, "mRetrofit", null);
        // A debounced click re-enables clicks in a posted runnable that a test's end may drop.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    public static <T> T api(Class<T> type) {
        return ZalreRaApplication.getInstance().getRetrofit().create(type);
    }

    public static String token() {
        return UserPrefs.getInstance().getAccessToken();
    }

    /** Signs the seed user in through the app's API and keeps what SignInCallBack keeps. */
    public static String signIn() throws Exception {
        User user = api(IAccountApiService.class).Signin("13800000000", "123456").execute().body();
        UserPrefs.getInstance().setSignedIn();
        UserPrefs.getInstance().saveAccessToken(user.Data.token_type, user.Data.access_token);
        UserPrefs.getInstance().setUserName(user.Data.userName);
        UserPrefs.getInstance().setUserId(user.Data.userId);
        return token();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds: server answers arrive on other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }
}
