/*
 * Plain click listener that dismisses the detail activity's dialog. Unlike the click listeners
 * built with a view binder, it is not debounced.
 */
package com.zalrera.android.ui.score;

import android.view.View;

class ScoreShopDismissDialogListener
    implements android.view.View.OnClickListener
{
    final ScoreShopDetailActivity activity;

    ScoreShopDismissDialogListener(ScoreShopDetailActivity scoreshopdetailactivity)
    {
        
        activity = scoreshopdetailactivity;
        
    }

    public void onClick(View view)
    {
        activity.dialog.dismiss();
    }
}
