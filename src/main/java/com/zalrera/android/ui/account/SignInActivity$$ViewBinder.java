/*
 * Wires SignInActivity's views to its fields and click listeners, loads its title string, and
 * clears those view fields again in unbind. bind looks up each view in source by resource id,
 * casts it to the field's type and stores it. Five clickable views also get a listener that holds
 * this binder and the activity. The layout must already be in source when bind runs, and unbind
 * should run only after the activity is done with its views.
 */
package com.zalrera.android.ui.account;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ViewBinder<T> {
  public SignInActivity$$ViewBinder() {
  }

  @Override
  public void bind(Finder finder, final T activity, Object source) {
    // findRequiredView throws rather than returning null when source has no view with that id, and
    // castView throws when the view has another type; the quoted text names the field in either
    // error.
    activity.rg = (RadioGroup)finder.castView((View)finder.findRequiredView(source, 2131624095, "field 'rg'"), 2131624095, "field 'rg'");
    activity.btnLeft = (AppCompatRadioButton)finder.castView((View)finder.findRequiredView(source, 2131624096, "field 'btnLeft'"), 2131624096, "field 'btnLeft'");
    activity.btnRight = (AppCompatRadioButton)finder.castView((View)finder.findRequiredView(source, 2131624097, "field 'btnRight'"), 2131624097, "field 'btnRight'");
    activity.etPhoneNumber = (AppCompatEditText)finder.castView((View)finder.findRequiredView(source, 2131624090, "field 'etPhoneNumber'"), 2131624090, "field 'etPhoneNumber'");
    activity.etPassword = (AppCompatEditText)finder.castView((View)finder.findRequiredView(source, 2131624091, "field 'etPassword'"), 2131624091, "field 'etPassword'");
    // A single lookup serves both the btnCode field and its click listener, so the description
    // names both.
    View view = (View)finder.findRequiredView(source, 2131624094, "field 'btnCode' and method 'getVerifyCode'");
    activity.btnCode = (AppCompatButton)finder.castView(view, 2131624094, "field 'btnCode'");
    view.setOnClickListener(new SignInGetCodeClickListener(this, activity));
    view = (View)finder.findRequiredView(source, 2131623942, "field 'btnLogin' and method 'signin'");
    activity.btnLogin = (AppCompatButton)finder.castView(view, 2131623942, "field 'btnLogin'");
    view.setOnClickListener(new SignInClickListener(this, activity));
    view = (View)finder.findRequiredView(source, 2131624098, "field 'btnForgot' and method 'intentToForgot'");
    activity.btnForgot = (AppCompatButton)finder.castView(view, 2131624098, "field 'btnForgot'");
    view.setOnClickListener(new SignInForgotClickListener(this, activity));
    ((View)finder.findRequiredView(source, 2131624099, "method 'intentToSignup'")).setOnClickListener(new SignInSignupClickListener(this, activity));
    ((View)finder.findRequiredView(source, 2131624100, "method 'doLoginInQQ'")).setOnClickListener(new SignInQQClickListener(this, activity));
    ((View)finder.findRequiredView(source, 2131624101, "method 'doLoginInWeixin'")).setOnClickListener(new SignInWeixinClickListener(this, activity));
    // The title is read once from resources through the context of source; it is not a view, so
    // unbind leaves it in place.
    activity.strTitle = finder.getContext(source).getResources().getString(2131165603);
  }

  @Override
  public void unbind(T activity) {
    // Only view fields are cleared; the three views bound just for clicks have no fields and keep
    // their listeners.
    activity.rg = null;
    activity.btnLeft = null;
    activity.btnRight = null;
    activity.etPhoneNumber = null;
    activity.etPassword = null;
    activity.btnCode = null;
    activity.btnLogin = null;
    activity.btnForgot = null;
  }
}
