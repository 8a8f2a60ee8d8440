/*
 * Builds each dialog's content from the subclass layout, binds its views and then lets the
 * subclass fill them before the root is returned. The binding is released again in onDestroyView.
 */
package com.zalrera.android.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs: inflates getLayoutId(), binds ButterKnife, then calls initViews.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private View root;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Works only after onCreateView, because root is null before it.
     */
    protected View findView(int id) {
        return root.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        // Runs after binding, so the subclass's bound fields are already set.
        initViews();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
