/*
 * Sets up process-wide services once in onCreate and hands them out through static and instance
 * getters. These are user prefs, leak watching, Fresco, a Retrofit client whose base URL a system
 * property can override, a greenDAO cache session over database "cache-db", a 60-second countdown
 * timer per sign-in and sign-up screen tag, and a Baidu location client. The timers and the
 * location listener report only through the default EventBus, posting CodeEvent and LocationEvent,
 * so screens subscribe rather than poll. The static instance and cacheSession stay null until
 * onCreate runs, so getInstance and getCacheManager are only useful after the application is
 * created.
 */
package com.zalrera.android;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.zalrera.android.api.utils.FrescoUtils;
import com.zalrera.android.api.utils.OkHttpUtils;
import com.zalrera.android.api.utils.RetrofitUtils;
import com.zalrera.android.cache.CacheDaoMaster;
import com.zalrera.android.cache.CacheSession;
import com.zalrera.android.cache.CacheUpgradeHelper;
import com.zalrera.android.event.LocationEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.account.SignUpActivity;
import com.zalrera.android.ui.account.event.CodeEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * The application: user prefs, Fresco, Retrofit, the cache session, the SMS countdown timers and
 * the location client that posts LocationEvent.
 */
public class ZalreRaApplication extends Application {
    /**
     * System property that points the REST server's base URL elsewhere (this machine's stub
     * server); RetrofitUtils.BASE_URL_AB is the default.
     */
    public static final String BASE_URL_PROPERTY = "zalrera.baseUrl";
    /**
     * Length of each SMS code countdown, 60 000 ms; addCodeTimer ticks it once per second.
     */
    private static final long CODE_MILLIS = 60 * 1000;

    /**
     * Set in onCreate, null before that.
     */
    private static ZalreRaApplication instance;
    private static CacheSession cacheSession;
    private RefWatcher refWatcher;
    private Retrofit retrofit;
    private LocationClient locationClient;
    /**
     * Screen tag to its countdown timer; onCreate fills it for SignInActivity.TAG and
     * SignUpActivity.TAG, and nothing in this class starts the timers.
     */
    private final Map<String, CountDownTimer> codeTimers = new HashMap<>();
    private double latitude;
    private double longitude;
    /**
     * Becomes true on the first setLatitude or setLongitude call and is never reset, so
     * hasLocation says whether any fix was ever stored, not whether it is current.
     */
    private boolean located;
    /**
     * Empty until a fix with a non-null city arrives; a later fix without a city keeps the last
     * known name.
     */
    private String city = "";

    public static ZalreRaApplication getInstance() {
        return instance;
    }

    /**
     * Reads the property on each call, but Retrofit is built once in onCreate, so the override
     * must be set before the application is created to take effect.
     */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, RetrofitUtils.BASE_URL_AB);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup steps, so getInstance is non-null while they run.
        instance = this;
        UserPrefs.init(this);
        refWatcher = LeakCanary.install(this);
        FrescoUtils.initialize(this);
        retrofit = new Retrofit.Builder()
                .client(OkHttpUtils.getOkHttpInstance())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(getBaseUrl())
                .build();
        // Opens the writable database through CacheUpgradeHelper, which handles creation and
        // upgrades, and keeps one session for the whole process.
        cacheSession = new CacheDaoMaster(new CacheUpgradeHelper(this, "cache-db", null).getWritableDatabase()).newSession();
        addCodeTimer(SignInActivity.TAG);
        addCodeTimer(SignUpActivity.TAG);
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        // Asks the SDK for address data, which the city name read in the listener depends on.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        // The listener only stores and broadcasts fixes; the client must be started through
        // getLocationClient before any arrive.
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                setLatitude(location.getLatitude());
                setLongitude(location.getLongitude());
                if (location.getCity() != null) {
                    city = location.getCity();
                }
                // Posted after the fields are updated, so a subscriber calling getLatitude or
                // getCity sees the new fix.
                EventBus.getDefault().post(new LocationEvent(location, city));
            }
        });
    }

    private void addCodeTimer(final String tag) {
        codeTimers.put(tag, new CountDownTimer(CODE_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds left, truncated: 59 999 ms left gives 59; the tag lets each screen
                // ignore the other screen's countdown.
                EventBus.getDefault().post(new CodeEvent(tag, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // A time of 0 is the end signal that screens use to re-enable the code button.
                EventBus.getDefault().post(new CodeEvent(tag, 0));
            }
        });
    }

    /**
     * Casts the application context, so this works only while this class is the app's Application.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return ((ZalreRaApplication) context.getApplicationContext()).refWatcher;
    }

    public static CacheSession getCacheManager() {
        return cacheSession;
    }

    /**
     * Reads a whole asset as UTF-8 text, 4 KB at a time; any IOException, including a missing
     * asset, returns an empty string instead of throwing.
     */
    public static String readAssetText(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public LocationClient getLocationClient() {
        return locationClient;
    }

    public Map<String, CountDownTimer> getCodeTimers() {
        return codeTimers;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Either setter marks the location as known.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
        located = true;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        located = true;
    }

    public boolean hasLocation() {
        return located;
    }
}
