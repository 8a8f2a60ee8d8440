package com.zalrera.android.base;

/**
 * Called by BaseActivity's toolbar back arrow once set with setOnBackPressed.
 */
public interface OnFinishCallback {
    void onFinish();
}
