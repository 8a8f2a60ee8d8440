package com.zalrera.android.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.dialog.LoadingTextDialog;
import com.zalrera.base.activity.ActivityStack;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import retrofit.Callback;

/**
 * Base of the app's screens. onCreate sets the layout, binds ButterKnife, sets up the toolbar
 * (R.id.toolbar, title R.id.toolbar_title: layout/include_toolbar) and then runs the hooks in
 * this order: initApi, initListeners, initViews, initData, onSetupComplete.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private TextView toolbarTitle;
    private LoadingTextDialog waitingDialog;
    private OnFinishCallback onFinishCallback;

    protected abstract int getLayoutId();

    /** Callback for request kind id; subclasses narrow the type. */
    protected Callback createCallBack(int id) {
        return null;
    }

    protected void initToolbar(Toolbar toolbar) {
    }

    protected void initApi() {
    }

    protected void initListeners() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void onSetupComplete() {
    }

    /** Whether the layout's R.id.toolbar is used as the toolbar. */
    protected boolean hasToolbar() {
        return true;
    }

    /** Whether the toolbar shows a back arrow. */
    protected boolean showBackButton() {
        return false;
    }

    /** Translucent status bar; the screen lays out under it. */
    protected boolean isActivityImmerse() {
        return false;
    }

    /** Registration on the default EventBus; by default when the class has a @Subscribe method. */
    protected boolean isEventsEnabled() {
        return hasSubscriber(getClass());
    }

    /** Pull to refresh; the subclasses set up their own PtrFrameLayout. */
    protected boolean isPullEnabled() {
        return false;
    }

    static boolean hasSubscriber(Class<?> c) {
        for (; c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
        if (isActivityImmerse() && Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        View view = findViewById(R.id.toolbar);
        if (hasToolbar() && view instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) view;
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (showBackButton()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onFinishCallback != null) {
                            onFinishCallback.onFinish();
                        } else {
                            onBackPressed();
                        }
                    }
                });
            }
            initToolbar(toolbar);
        }
        if (isEventsEnabled()) {
            EventBus.getDefault().register(this);
        }
        initApi();
        initListeners();
        initViews();
        initData();
        onSetupComplete();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    /** The toolbar's back arrow calls callback.onFinish() instead of onBackPressed(). */
    public void setOnBackPressed(OnFinishCallback callback) {
        onFinishCallback = callback;
    }

    public void showWaitingDialog() {
        showWaitingDialog(null);
    }

    public void showWaitingDialog(String text) {
        dismissWaitingDialog();
        if (isFinishing()) {
            return;
        }
        waitingDialog = text == null ? LoadingTextDialog.newInstance() : LoadingTextDialog.newInstance(text);
        getSupportFragmentManager().beginTransaction().add(waitingDialog, "waiting").commitAllowingStateLoss();
        // Shown now, so that an answer arriving first can dismiss it.
        getSupportFragmentManager().executePendingTransactions();
    }

    public void dismissWaitingDialog() {
        if (waitingDialog != null) {
            waitingDialog.dismissAllowingStateLoss();
            waitingDialog = null;
        }
    }
}
