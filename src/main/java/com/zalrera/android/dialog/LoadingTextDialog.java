/*
 * Loading dialog with an optional message. The one-argument factory stores the message in the
 * arguments, and initViews shows it. The no-argument factory sets no arguments, so the text view
 * is hidden.
 */
package com.zalrera.android.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseDialogFragment;

public class LoadingTextDialog extends BaseDialogFragment {
    private AppCompatTextView textView = null;

    public static LoadingTextDialog newInstance(String alert) {
        LoadingTextDialog dialog = new LoadingTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("Alert", alert);
        dialog.setArguments(bundle);

        return dialog;
    }

    public static LoadingTextDialog newInstance() {
        LoadingTextDialog dialog = new LoadingTextDialog();
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void initViews() {
        textView = (AppCompatTextView) findView(R.id.tv);
        // Visibility depends on whether arguments exist, not on the message itself:
        // newInstance(null) still shows the text view, with no text in it.
        if (getArguments() != null) {
            textView.setVisibility(View.VISIBLE);
            String alert = getArguments().getString("Alert");
            textView.setText(alert);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme id 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }
}
