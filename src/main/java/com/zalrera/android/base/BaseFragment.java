/*
 * Splits fragment setup into view setup, which runs on every view creation, and data loading,
 * which runs at most once per view lifetime and can wait until the fragment is visible.
 * onViewCreated, onHiddenChanged and setUserVisibleHint all lead into load. load acts only after
 * the view exists and only the first time. onDestroyView clears both flags and unregisters from
 * EventBus, so a recreated view loads again.
 */
package com.zalrera.android.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import retrofit.Callback;

/**
 * Base of the app's fragments: inflates getLayoutId() and binds ButterKnife, then runs initViews
 * and initData once the view exists (a lazy fragment's initData waits until it is first shown).
 * Registers on EventBus just before initData when isEventsEnabled().
 */
public abstract class BaseFragment extends Fragment {
    private boolean created;
    private boolean loaded;

    protected abstract int getLayoutId();

    protected Callback createCallBack(int id) {
        return null;
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected boolean isEventsEnabled() {
        return BaseActivity.hasSubscriber(getClass());
    }

    protected boolean isLazy() {
        return false;
    }

    protected boolean isPullEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        created = true;
        // A non-lazy fragment always loads here; a lazy one loads only if it is neither hidden nor
        // marked invisible, and otherwise waits for onHiddenChanged(false) or
        // setUserVisibleHint(true).
        if (!isLazy() || !isHidden() && getUserVisibleHint()) {
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can arrive before the view exists; load then does nothing and onViewCreated loads later.
        if (isVisibleToUser) {
            load();
        }
    }

    private void load() {
        // created keeps load from running before onViewCreated, and loaded turns repeated show
        // events into no-ops.
        if (created && !loaded) {
            loaded = true;
            if (isEventsEnabled()) {
                EventBus.getDefault().register(this);
            }
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before unregistering, so the next view creation registers and loads again.
        created = loaded = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
