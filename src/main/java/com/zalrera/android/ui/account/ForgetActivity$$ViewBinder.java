/*
 * Binds ForgetActivity's phone, password, confirmation and code fields plus its two buttons from
 * the source views. The code button's clicks go to ForgetGetCodeClickListener and the submit
 * button's clicks go to ForgetSignupClickListener. unbind nulls all six fields.
 */
package com.zalrera.android.ui.account;

import android.view.View;

import butterknife.ButterKnife;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with its quoted description when the view is absent, so the layout
        // must contain every id listed here.
        target.etPhoneNumber = finder.castView((View) finder.findRequiredView(source, 2131624090, "field 'etPhoneNumber'"), 2131624090, "field 'etPhoneNumber'");
        target.etPassword = finder.castView((View) finder.findRequiredView(source, 2131624091, "field 'etPassword'"), 2131624091, "field 'etPassword'");
        target.etConfirmPassword = finder.castView((View) finder.findRequiredView(source, 2131624092, "field 'etConfirmPassword'"), 2131624092, "field 'etConfirmPassword'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, 2131624093, "field 'etCode'"), 2131624093, "field 'etCode'");
        // The view is kept in a local so that the same instance receives both the field assignment
        // and the click listener.
        View view = (View) finder.findRequiredView(source, 2131624094, "field 'btnCode' and method 'getVerifyCode'");
        target.btnCode = finder.castView(view, 2131624094, "field 'btnCode'");
        view.setOnClickListener(new ForgetGetCodeClickListener(this, target));
        View view1 = (View) finder.findRequiredView(source, 2131623942, "field 'btnSignup' and method 'signup'");
        target.btnSignup = finder.castView(view1, 2131623942, "field 'btnSignup'");
        view1.setOnClickListener(new ForgetSignupClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields means the target holds no views after unbind.
        target.etPhoneNumber = null;
        target.etPassword = null;
        target.etConfirmPassword = null;
        target.etCode = null;
        target.btnCode = null;
        target.btnSignup = null;
    }
}
