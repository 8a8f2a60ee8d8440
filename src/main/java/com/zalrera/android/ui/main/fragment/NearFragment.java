/*
 * Shows the results of the nearby request in a pull-to-refresh list, using a cached first page as
 * a fallback. A LocationEvent received while not paused stores the coordinates on the fragment and
 * the adapter, loads page 0, and stops the location client. NearListCallBack (code 0) fills the
 * list and caches page 0, then asks for the city config, which NearCityConfigCallBack (code 1)
 * adds to the adapter. Pull-to-refresh is allowed only after a location is known, and it reloads
 * page 0 with the stored coordinates.
 */
package com.zalrera.android.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.ICommonApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseFragment;
import com.zalrera.android.bean.AppCityConfig;
import com.zalrera.android.cache.CacheEntry;
import com.zalrera.android.cache.CacheManager;
import com.zalrera.android.event.LocationEvent;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.android.ui.main.adapter.NearAdapter;
import com.zalrera.android.ui.main.bean.Near;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

/**
 * 附近
 */

public class NearFragment extends BaseFragment implements PtrHandler {
    /**
     * TAG is also the cache tag under which the page-0 reply is saved.
     */
    static final String TAG = NearFragment.class.getSimpleName();
    @Bind(R.id.ptr)
    PtrClassicFrameLayout refreshLayout;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lvProgress)
    LinearLayoutCompat lvProgress;
    @Bind(R.id.tv)
    AppCompatTextView tv;
    @Bind(R.id.statusBarReplace)
    View statusBarReplace;
    @Bind(R.id.toolBar)
    RelativeLayout toolBar;
    /**
     * Created in initViews and null before that, which is why callbacks check it.
     */
    NearAdapter adapter = null;

    /**
     * These are the coordinates from the last accepted LocationEvent and are 0.0 until one
     * arrives. Refresh is blocked until hasLocation is set.
     */
    double latitude = 0.0;
    double longitude = 0.0;

    private boolean hasLocation = false;
    /**
     * The page requested last. Each refresh and each accepted location resets it to 0, and
     * NearListCallBack reads it to decide between replacing and appending.
     */
    int pageIndex = 0;
    Call<Near> nearCall;
    MainActivity activity;
    ICommonApiService apiService;
    Call<AppCityConfig> cityConfigCall;
    /**
     * Cleared in NearListCallBack.onFinish.
     */
    boolean loading;
    AppCityConfig cityConfig;
    /**
     * The cached JSON of the last page-0 reply. It is loaded in initData, rewritten on each page-0
     * success, and shown when a request fails while the list is empty.
     */
    CacheEntry cacheEntry;

    /**
     * Set in onPause and cleared in onStart and onResume. While it is set, location events are
     * dropped.
     */
    boolean paused = false;

    public NearFragment() {
        nearCall = null;
        cacheEntry = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.near_fragment;
    }

    /**
     * Maps request codes to callbacks: 0 for the nearby list and 1 for the city config. Any other
     * code returns null.
     */
    @Override
    protected RequestCallBack createCallBack(int requestCode) {
        RequestCallBack callBack = null;
        switch (requestCode) {
            case 0:
                callBack = new NearListCallBack(this);
                break;
            case 1:
                callBack = new NearCityConfigCallBack(this);
                break;
        }
        return callBack;
    }

    @Override
    protected void initViews() {
        activity = (MainActivity) getActivity();
        setupStatusBarReplace();
        // From Lollipop on, the refresh layout is offset by the status bar and toolbar heights so
        // that its content starts below both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, Dimens.statusBarHeight + Dimens.toolBarHeight, 0, 0);
            refreshLayout.setLayoutParams(lp);
        }
        tv.setText("附近");
        refreshLayout.setPtrHandler(this);
        LinearLayoutManager lin = new LinearLayoutManager(getActivity());
        adapter = new NearAdapter(getActivity());
        adapter.setOnRetryListener(new NearRetryListener(this));
        rv.setLayoutManager(lin);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The cache is read before any request, so a failure on the very first load can still fill
        // the list.
        cacheEntry = CacheManager.getInstance().getByTag(TAG);
        apiService = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class);
        // Location results reach this fragment only through onUserEvent, which stops the client
        // again after the first accepted event.
        if (!activity.getLocationPermissions())
            ZalreRaApplication.getInstance().getLocationClient().start();
        rv.addOnScrollListener(new NearScrollListener(this));
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh is allowed only after a location has arrived and the list is at its top.
        // canScrollVertically(-1) stays true while the list can still scroll up.
        return hasLocation && !content.canScrollVertically(-1);
    }

    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @Bind fields from the view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, so callbacks that arrive later must check them,
        // as NearListCallBack does.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Any list request still running is cancelled before starting over at page 0, so two list
        // requests are not left pending at once.
        if (nearCall != null)
            nearCall.cancel();
        pageIndex = 0;
        nearCall = apiService.GetNearby(EnumUtils.BusinessTypeEnum.None.getIntValue(), longitude, latitude, null, pageIndex);
        nearCall.enqueue(createCallBack(0));
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Rechecked on every resume. The placeholder is only resized while its height is 0 or
        // less.
        setupStatusBarReplace();
    }

    @Override
    public void onStart() {
        super.onStart();
        paused = false;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(LocationEvent locationEvent) {
        // Events that arrive while paused are dropped entirely, and the location client is not
        // stopped. An accepted event stops the client, so later moves do not reload the list until
        // the client is started again.
        if (!paused) {
            hasLocation = true;
            latitude = locationEvent.getLocation().getLatitude();
            longitude = locationEvent.getLocation().getLongitude();
            adapter.setLatitude(latitude);
            adapter.setLongitude(longitude);
            adapter.setCity(locationEvent.getLocation().getCity());
            // A new location always restarts the list at page 0, and the adapter keeps the same
            // coordinates for its own use.
            pageIndex = 0;
            nearCall = apiService.GetNearby(EnumUtils.BusinessTypeEnum.None.getIntValue(), longitude, latitude, null, pageIndex);
            nearCall.enqueue(createCallBack(0));
            LogUtil.printDebug(latitude, longitude);

            ((ZalreRaApplication) getActivity().getApplication()).getLocationClient().stop();
        }
    }

    /**
     * Gives the placeholder view the status bar's height on Lollipop and later when
     * isActivityImmerse is true. It acts only while the view's height is 0 or less, so repeated
     * calls from onResume change nothing once the view has been laid out.
     */
    private void setupStatusBarReplace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activity.isActivityImmerse()) {
            if (statusBarReplace.getHeight() <= 0) {
                LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.statusBarHeight);
                statusBarReplace.setLayoutParams(lp);
                statusBarReplace.setVisibility(View.VISIBLE);
            }
        }
    }
}
