/*
 * Full-screen dialog that pages through a list of image strings passed in its arguments and shows
 * the position as "n/total". initViews reads the list, installs an adapter and a page-change
 * listener that both receive the dialog itself, and sets the counter to the first page.
 */
package com.zalrera.android.dialog;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseDialogFragment;

import java.util.ArrayList;

public class ImagePagerDialog extends BaseDialogFragment {
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.tv)
    TextView tv;
    /**
     * Filled in initViews from the arguments before the adapter is created.
     */
    ArrayList<String> imageList;

    public static ImagePagerDialog newInstance(ArrayList<String> list) {
        ImagePagerDialog dialog = new ImagePagerDialog();
        Bundle args = new Bundle();
        args.putStringArrayList("list", list);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager_image;
    }

    @Override
    protected void initViews() {
        imageList = getArguments().getStringArrayList("list");
        ImagePagerAdapter adapter = new ImagePagerAdapter(this);
        pager.setAdapter(adapter);
        // Starts at the first page; with three images the text reads 1/3.
        tv.setText("1/" + imageList.size());

        pager.addOnPageChangeListener(new ImagePageChangeListener(this));

    }

    public void dismissImageDialog() {
        // Finds the dialog by tag instead of using this, so it acts only when the dialog was shown
        // under the tag showImageDialog; if none is found, nothing happens.
        ImagePagerDialog dialog = (ImagePagerDialog) getActivity().getSupportFragmentManager().findFragmentByTag("showImageDialog");
        if (dialog != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(dialog).commit();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light theme without a title bar, so the pager fills the screen.
        setStyle(0, android.R.style.Theme_Light_NoTitleBar);
    }
}
