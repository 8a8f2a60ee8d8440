/*
 * Binds ChangePasswordActivity's three password fields and its submit button from the source
 * views, and routes the button's clicks to ChangePasswordSignupClickListener; unbind clears the
 * same four fields.
 */
package com.zalrera.android.ui.account;

import android.view.View;

import butterknife.ButterKnife;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the view is absent, and castView
        // converts the view to the field's type.
        target.etOldPassword = finder.castView((View) finder.findRequiredView(source, 2131624090, "field 'etOldPassword'"), 2131624090, "field 'etOldPassword'");
        target.etPassword = finder.castView((View) finder.findRequiredView(source, 2131624091, "field 'etPassword'"), 2131624091, "field 'etPassword'");
        target.etConfirmPassword = finder.castView((View) finder.findRequiredView(source, 2131624092, "field 'etConfirmPassword'"), 2131624092, "field 'etConfirmPassword'");
        View view = (View) finder.findRequiredView(source, 2131623942, "field 'change' and method 'signup'");
        target.change = finder.castView(view, 2131623942, "field 'change'");
        view.setOnClickListener(new ChangePasswordSignupClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's view references; they must not be used after
        // unbind.
        target.etOldPassword = null;
        target.etPassword = null;
        target.etConfirmPassword = null;
        target.change = null;
    }
}
