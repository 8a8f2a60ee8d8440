/*
 * Binds SignUpActivity's four text fields and two buttons from source by resource id, attaches
 * click listeners to the code and sign-up buttons, and reads the title string; unbind nulls the
 * six view fields. Each lookup throws if its view is missing or has another type, so the layout in
 * source must contain all of them before bind runs.
 */
package com.zalrera.android.ui.account;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> implements ViewBinder<T> {
  public SignUpActivity$$ViewBinder() {
  }

  @Override
  public void bind(Finder finder, final T activity, Object source) {
    activity.etPhoneNumber = (AppCompatEditText)finder.castView((View)finder.findRequiredView(source, 2131624090, "field 'etPhoneNumber'"), 2131624090, "field 'etPhoneNumber'");
    activity.etPassword = (AppCompatEditText)finder.castView((View)finder.findRequiredView(source, 2131624091, "field 'etPassword'"), 2131624091, "field 'etPassword'");
    activity.etConfirmPassword = (AppCompatEditText)finder.castView((View)finder.findRequiredView(source, 2131624092, "field 'etConfirmPassword'"), 2131624092, "field 'etConfirmPassword'");
    activity.etCode = (AppCompatEditText)finder.castView((View)finder.findRequiredView(source, 2131624093, "field 'etCode'"), 2131624093, "field 'etCode'");
    View view = (View)finder.findRequiredView(source, 2131624094, "field 'btnCode' and method 'getVerifyCode'");
    activity.btnCode = (AppCompatButton)finder.castView(view, 2131624094, "field 'btnCode'");
    view.setOnClickListener(new SignUpCodeClickListener(this, activity));
    // The sign-up button is looked up under the same numeric id that the sign-in screen uses for
    // its login button, matching the R.id.btnLogin binding of SignUpActivity.btnSignup.
    view = (View)finder.findRequiredView(source, 2131623942, "field 'btnSignup' and method 'signup'");
    activity.btnSignup = (AppCompatButton)finder.castView(view, 2131623942, "field 'btnSignup'");
    view.setOnClickListener(new SignUpClickListener(this, activity));
    activity.strTitle = finder.getContext(source).getResources().getString(2131165604);
  }

  @Override
  public void unbind(T activity) {
    // strTitle is not cleared; only view references are dropped.
    activity.etPhoneNumber = null;
    activity.etPassword = null;
    activity.etConfirmPassword = null;
    activity.etCode = null;
    activity.btnCode = null;
    activity.btnSignup = null;
  }
}
