package com.zalrera.android.ui.specialty;

/**
 * Calls activity.pay() when posted or run.
 */
class PayRunnable implements Runnable {
    final SpecialtyDetailActivity activity;

    PayRunnable(final SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pay();
    }
}
