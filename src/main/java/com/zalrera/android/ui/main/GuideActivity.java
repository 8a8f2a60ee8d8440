/*
 * Shows the introductory slides: on Lollipop and later the window is laid out full screen behind
 * transparent status and navigation bars, then five guide images are handed in order to a
 * GuideAdapter inside the SliderBanner, with one indicator dot per image.
 */
package com.zalrera.android.ui.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalrera.android.R;
import com.zalrera.android.ui.main.adapter.GuideAdapter;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    private List<Integer> imageResIds;
    private GuideAdapter adapter;

    @Bind(R.id.sb)SliderBanner sb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window win = getWindow();
            // Translucent flags are cleared first because the bar colours set below only take
            // effect when the window draws the system bar backgrounds itself.
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(Color.TRANSPARENT);
            win.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.act_guide);
        // Binding must follow setContentView so the views exist to be found.
        ButterKnife.bind(this);
        imageResIds = new ArrayList<Integer>();
        imageResIds.add(R.mipmap.guide_1);
        imageResIds.add(R.mipmap.guide_2);
        imageResIds.add(R.mipmap.guide_3);
        imageResIds.add(R.mipmap.guide_4);
        imageResIds.add(R.mipmap.guide_5);
        adapter = new GuideAdapter(this);
        adapter.setDataList(imageResIds);
        sb.setAdapter(adapter);
        // The dot count follows the list size, so adding or removing an image keeps the indicator
        // in step.
        sb.setDotNum(imageResIds.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter = null;
        imageResIds = null;
    }
}
