/*
 * Profile screen fragment: a list built by MineItemAdapter under a top bar with settings and
 * shopping cart entries. Bus events are handled on the main thread. Sign-in and edit events
 * refresh the first list row, a sign event sends a sign request, and an intent event fetches the
 * commission summary. Each resume by a signed-in user reloads the order counts. Requests use the
 * services made in initData and the handlers picked by type code in createCallBack.
 */
package com.zalrera.android.ui.main.fragment;

import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.ICommissionApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseFragment;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.account.event.SignInEvent;
import com.zalrera.android.ui.distribution.bean.CommissionSummary;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.android.ui.main.SettingActivity;
import com.zalrera.android.ui.main.adapter.MineItemAdapter;
import com.zalrera.android.ui.main.bean.Sign;
import com.zalrera.android.ui.main.bean.UserRelatedInfo;
import com.zalrera.android.ui.main.event.EditEvent;
import com.zalrera.android.ui.main.event.IntentEvent;
import com.zalrera.android.ui.main.event.SignEvent;
import com.zalrera.android.ui.specialty.ShoppingCartActivity;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.activity.ActivityNavigator;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class MineFragment extends BaseFragment {

    @Bind(R.id.rv)RecyclerView rv;
    MineItemAdapter adapter = null;
    @Bind(R.id.rl_top)RelativeLayout toolbar;
    @Bind(R.id.llc_nav_parent)LinearLayoutCompat llcNavParent;
    MainActivity activity;
    @Bind(R.id.view_status_bar_replace)View statusBarReplace;
    private ICommissionApiService commissionApiService = null;
    private Call<CommissionSummary> commissionSummaryCall = null;

    /**
     * Same mapping as in MainFragment. For f = 255 and y = 20, the value 30 lies between 10 and
     * 255, giving 255 / 255 * 20 * 1.5 = 30. A y * 1.5 above 255 gives f, and one below 10 gives
     * 0.
     */
    final double getNavAlpha(int y, int f){
        if(y * 1.5 > 255){
            return f;
        }else if(y * 1.5 < 10){
            return 0;
        }else{
            return f / 255 * y * 1.5;
        }
    }

    /**
     * Sizes the status bar placeholder on Lollipop and later when the activity is immersive, only
     * while it has no height yet; it reads activity, so initViews sets that first.
     */
    private void updateStatusBarHeight(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            if(this.activity.isActivityImmerse()){
                //添加view
                if(statusBarReplace.getHeight() <= 0){
                    //没有高度才执行 ， 否则会影响到其他的界面
                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, Dimens.statusBarHeight);
                    statusBarReplace.setLayoutParams(params);
                    statusBarReplace.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    IAccountApiService accountApiService;

    Call<UserInfo> signinCall;
    Call<UserRelatedInfo> relatedInfoCall;
    UserInfo userInfo;

    IUserApiService userApiService;

    private Call<BaseBean> userSignCall;
    Call<Sign> signCall;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Codes: 0 CommissionCallback, 1 SignInCallback (used for the sign request), 2
     * SignResultCallback and 3 UserRelatedInfoCallback; other codes give null.
     */
    @Override
    protected RequestCallBack createCallBack(int type) {
        RequestCallBack mCallBack = null;
        switch (type){
            case 0:{
                mCallBack = new CommissionCallback(this);
                break;
            }
            case 1:{
                mCallBack = new SignInCallback(this);
                break;
            }
            case 2:{
                mCallBack = new SignResultCallback(this);
                break;
            }
            case 3:{
                mCallBack = new UserRelatedInfoCallback(this);
                break;
            }
        }
        return mCallBack;
    }

    @Override
    protected void initViews() {
        // Cast first, as updateStatusBarHeight reads it; a host other than MainActivity throws
        // ClassCastException.
        activity = (MainActivity) getActivity();
        updateStatusBarHeight();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        adapter = new MineItemAdapter(getActivity());
        rv.setAdapter(adapter);

        rv.addOnScrollListener(new MineNavScrollListener(this));
    }

    /**
     * onResume and the event handlers use these services, so those calls need initData to have
     * run.
     */
    @Override
    protected void initData() {
        accountApiService = ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);

        commissionApiService = ZalreRaApplication.getInstance().getRetrofit().create(ICommissionApiService.class);
        userApiService = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
    }

    @Override
    protected boolean isEventsEnabled() {
        return true;
    }

    @OnClick(R.id.rloc_user_setting)void intentToSetting(){
        ActivityNavigator.start(getActivity(), SettingActivity.class);
    }

    /**
     * Signed-in users go to the cart; others go to sign in.
     */
    @OnClick(R.id.rloc_user_shopping_cart) void intentToShoppingCart(){
        if(UserPrefs.getInstance().isSignedIn()){
            ActivityNavigator.start(getActivity(), ShoppingCartActivity.class);
        } else {
            ActivityNavigator.start(getActivity(), SignInActivity.class);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads order counts with the saved access token on each resume of a signed-in user;
     * signed-out users send nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateStatusBarHeight();
        if(UserPrefs.getInstance().isSignedIn()){
            relatedInfoCall = accountApiService.GetUserRelatedInfo(UserPrefs.getInstance().getAccessToken());
            relatedInfoCall.enqueue(createCallBack(3));
        }
    }

    /**
     * Row 0 is refreshed at once, and the sign state is checked again 800 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(SignInEvent event) {
        adapter.notifyItemChanged(0);
        refreshSignDelayed();

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(EditEvent event) {
        adapter.notifyItemChanged(0);
    }

    /**
     * Sends the saved access token; the reply goes to the type 0 handler.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(IntentEvent event){
        commissionSummaryCall = commissionApiService.GetCommissionSummary(UserPrefs.getInstance().getAccessToken());
        commissionSummaryCall.enqueue(createCallBack(0));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(SignEvent event){
        userSignCall = userApiService.UserSign(UserPrefs.getInstance().getAccessToken());
        userSignCall.enqueue(createCallBack(1));
    }

    /**
     * new Handler() binds to the calling thread's looper. Its only caller runs on the main thread,
     * so the runnable runs there after 800 ms.
     */
    private void refreshSignDelayed(){
        new Handler().postDelayed(new CheckSigninRunnable(this), 800);
    }

}
