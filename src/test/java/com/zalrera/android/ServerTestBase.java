package com.zalrera.android;

import android.os.Looper;

import com.zalrera.android.api.utils.RetrofitUtils;
import com.zalrera.android.cache.CacheManager;
import com.zalrera.android.session.UserPrefs;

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
