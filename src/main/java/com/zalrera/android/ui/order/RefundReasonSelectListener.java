/*
 * Reacts to the refund-reason spinner. Choosing the last entry shows the free-text box, focuses it
 * and marks a typed reason as required. Any other entry clears that flag and hides the box.
 */
package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.AdapterView;

class RefundReasonSelectListener implements AdapterView.OnItemSelectedListener {
  final OrderRefundActivity target;

  RefundReasonSelectListener(OrderRefundActivity target) {
    this.target = target;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // the last reason lets the user type a custom one
    if (position == target.reasonAdapter.getCount() - 1) {
      target.fltContent.setVisibility(View.VISIBLE);
      target.etContent.requestFocus();
      target.reasonRequired = true;
    } else {
      target.reasonRequired = false;
      // Visibility is only changed when the box is not already GONE.
      if (target.fltContent.getVisibility() != View.GONE) {
        target.fltContent.setVisibility(View.GONE);
      }
    }

  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
