/*
 * Activity that holds a RecyclerView rv, filled by Butter Knife from R.id.rv, and overrides the
 * BaseActivity hooks getLayoutId, initApi and initViews.
 */
package com.zalrera.android.ui.search;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseActivity;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.rv)
    RecyclerView rv;


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initApi() {

    }

    @Override
    protected void initViews() {

    }
}
