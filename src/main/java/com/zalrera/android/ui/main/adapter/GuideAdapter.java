/*
 * Banner adapter for the guide pages, each showing one drawable resource id from the list. Tapping
 * the last page records that the guide was shown, starts MainActivity and finishes the host
 * activity, while every other page has its click listener cleared.
 */
package com.zalrera.android.ui.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalrera.android.R;
import com.zalrera.android.util.helper.SessionHelper;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.opensource.pagers.banner.BannerAdapter;

import java.util.List;

public class GuideAdapter extends BannerAdapter{

    Activity activity;

    public GuideAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Holds the resource ids given to setDataList, which must be called before the pager asks for
     * the count or for views.
     */
    private List<Integer> mList = null;

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(LayoutInflater inflater, int position) {
        // A fresh view is inflated for each position, with no parent attached.
        View view = inflater.inflate(R.layout.item_guide, null);
        ImageView mImageView = (ImageView) view.findViewById(R.id.imageView);
        // Only the last guide page leads into the app.
        if(position == mList.size()-1){
            // With a list of 3 ids, only position 2 gets this listener.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SessionHelper.markGuideShown(activity);
                    ActivityNavigator.start(activity, MainActivity.class);
                    activity.finish();
                }
            });
        }
        else {
            // Cleared explicitly, so a page that is not the last never leads into the app.
            mImageView.setOnClickListener(null);
        }
        mImageView.setImageResource(mList.get(position));
        return view;
    }

    public void setDataList(List<Integer> list){
        this.mList = list;
        // Notifying the adapter makes the pager rebuild its pages from the new list.
        notifyDataSetChanged();
    }
}
