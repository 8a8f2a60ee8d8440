/*
 * Shows the full-size images of one deal item in a pager dialog, added to the activity's fragment
 * manager under the tag "showImageDialog".
 */
package com.zalrera.android.ui.order;

import android.view.View;

import com.zalrera.android.dialog.ImagePagerDialog;
import com.zalrera.android.ui.order.bean.MyOrder;

import java.util.ArrayList;

class ShowImageClickListener implements View.OnClickListener {
  final OrderDetailActivity target;

  final MyOrder.DealOrderDTO dto;

  ShowImageClickListener(OrderDetailActivity target, MyOrder.DealOrderDTO dto) {
    this.target = target;
    this.dto = dto;
  }

  @Override
  public void onClick(View v) {
    // The list is cast to ArrayList, so at runtime FullPathImages must be an ArrayList for this
    // cast to succeed.
    ImagePagerDialog dialog = ImagePagerDialog.newInstance((ArrayList) dto.FullPathImages);
    target.getSupportFragmentManager().beginTransaction().add(dialog, "showImageDialog").commit();
  }
}
