/*
 * Click handler that adds the chosen quantity of a specialty deal, with its spec ids and names, to
 * the cart after checking the quantity against stock.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;
import android.widget.Toast;

import com.zalrera.android.session.UserPrefs;

class AddToCartClickListener implements View.OnClickListener {
    final SpecialtyActivity activity;

    AddToCartClickListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // An equal amount is allowed: quantity 3 with stock 3 sends the request, while quantity 4
        // with stock 3 shows the shortage toast and leaves the spec dialog open.
        if (this.activity.quantity <= this.activity.stock) {
            this.activity.specDialog.dismiss();
            // The request goes into favoriteCall, replacing whatever call that field held.
            this.activity.favoriteCall = this.activity.userApiService.ShoppingCarAdd(UserPrefs.getInstance().getAccessToken(), this.activity.quantity, this.activity.deal.ID, this.activity.specIds, this.activity.specNames);
            this.activity.favoriteCall.enqueue(this.activity.createCallBack(5));
            return;
        }
        Toast.makeText(this.activity, "库存不足", Toast.LENGTH_LONG).show();
    }
}
