package com.zalrera.android.ui.specialty;

/**
 * Reopens the dialog of the action (add to cart or buy) that needed the sign-in.
 */
class PayRunnable implements Runnable {
    final SpecialtyDetailActivity activity;

    PayRunnable(final SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.buyAction == 1) activity.plus();
        else activity.pay();
    }
}
