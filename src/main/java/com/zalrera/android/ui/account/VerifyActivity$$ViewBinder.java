/*
 * Binds VerifyActivity's four views by resource id and wires the code and submit buttons to click
 * listeners. Those listeners call getVerifyCode() and signup(). unbind() nulls the same four
 * fields.
 */
package com.zalrera.android.ui.account;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class VerifyActivity$$ViewBinder<T extends VerifyActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The one view variable is reused for each lookup, because the click listener has to go on the
    // found view itself.
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a layout change that drops one of these views fails at bind time.
    view = finder.findRequiredView(source, 2131624090, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, 2131624090, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, 2131624093, "field 'etCode'");
    target.etCode = finder.castView(view, 2131624093, "field 'etCode'");
    view = finder.findRequiredView(source, 2131624094, "field 'btnCode' and method 'getVerifyCode'");
    target.btnCode = finder.castView(view, 2131624094, "field 'btnCode'");
    // The listener receives this binder and the target, so each tap goes straight to the activity
    // method named in the description.
    view.setOnClickListener(new VerifyCodeClickListener(this, target));
    view = finder.findRequiredView(source, 2131623942, "field 'btnSignup' and method 'signup'");
    target.btnSignup = finder.castView(view, 2131623942, "field 'btnSignup'");
    view.setOnClickListener(new VerifySignupClickListener(this, target));
  }

  /**
   * Nulling the fields lets callbacks that check for null, such as VerifyCodeCallBack, skip UI
   * work after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.etPhoneNumber = null;
    target.etCode = null;
    target.btnCode = null;
    target.btnSignup = null;
  }
}
