/*
 * Confirms the spec dialog of SpecialtyDetailActivity. When the chosen quantity is within stock,
 * it closes the dialog and acts on buyAction. Value 2 builds a cart entry from the deal detail and
 * the selected spec, then opens the place-order screen with the cart in a Bundle. Value 1 sends a
 * cart-add request with the user's access token, handled by the activity's callback for code 1.
 * Any other value only closes the dialog.
 */
package com.zalrera.android.ui.specialty;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.SpecialtyPlaceOrderActivity;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;
import com.zalrera.base.activity.ActivityNavigator;

class ConfirmOrderClickListener implements View.OnClickListener {
    final SpecialtyDetailActivity activity;

    ConfirmOrderClickListener(final SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // check stock
        if (activity.quantity <= activity.stock) {
            //购买
            activity.specDialog.dismiss();
            if (activity.buyAction == 2) {
                // UserShoppingCarDTO and DealDTO are inner classes, so they are created through
                // the shoppingCart instance.
                ShoppingCart.UserShoppingCarDTO cartDTO = activity.shoppingCart.new UserShoppingCarDTO();
                cartDTO.DealID = activity.dealDetail.Data.ID;
                // The entry is added to the list before its fields are filled; it is the same
                // object, so the later assignments still show in shoppingCart.Data.
                activity.shoppingCart.Data.add(cartDTO);
                ShoppingCart.DealDTO deal = activity.shoppingCart.new DealDTO();
                deal.FullPathImages = activity.dealDetail.Data.FullPathImages;
                deal.DealSpecificationPrices = activity.dealDetail.Data.DealSpecificationPrices;
                cartDTO.SpecificationKey = activity.specIds;
                cartDTO.SpecificationName = activity.specNames;
                cartDTO.DealDTO = deal;
                cartDTO.Amount = activity.quantity;
                Bundle bundle = new Bundle();
                // The whole cart is passed, so any entries already in shoppingCart.Data reach the
                // order screen as well.
                bundle.putSerializable("sp_order", activity.shoppingCart);
                ActivityNavigator.startWithBundle(bundle, activity, SpecialtyPlaceOrderActivity.class);
            } else if (activity.buyAction == 1) {
                //加入购物车
                activity.baseCall = activity.userApi.ShoppingCarAdd(UserPrefs.getInstance().getAccessToken(), activity.quantity, activity.dealSpId, activity.specIds, activity.specNames);
                activity.baseCall.enqueue(activity.createCallBack(1));
            }
        } else {
            // Reached when quantity exceeds stock, e.g. 4 against 3. The dialog stays open so the
            // quantity can be lowered.
            Toast.makeText(activity, "库存不足", Toast.LENGTH_LONG).show();
        }
    }
}
