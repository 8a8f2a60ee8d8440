/*
 * Shows a row of thumbnails from parallel lists set through addData, each thumbnail labelled "X"
 * plus its count. A tap goes to an outside listener when one has been set. Otherwise it opens an
 * ImagePagerDialog with that position's image group from otherUrls, or with the full urls list
 * when otherUrls is null or empty.
 */
package com.zalrera.android.ui.order.adapter;

import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.dialog.ImagePagerDialog;
import com.zalrera.android.ui.order.adapter.holder.OrderSpecialtyImageHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderSpecialtyImageAdapter extends RecyclerView.Adapter implements OnItemClickListener{
    protected AppCompatActivity mActivity;
    private List<String> urls;
    OnItemClickListener onItemClickListener;
    List<List<String>> otherUrls;
    List<Integer> otherSize;
    public OrderSpecialtyImageAdapter(AppCompatActivity activity){
        this.mActivity = activity;
    }
    /**
     * Replaces all three lists at once and redraws the whole list. urls, otherSize and, when
     * present, otherUrls must line up by index, because bind and click read
     * otherSize.get(position) and otherUrls.get(position).
     */
    public void addData(List<String> urls,List<List<String>> otherUrls,List<Integer> otherSize){
        this.urls = urls;
        this.otherUrls = otherUrls;
        this.otherSize = otherSize;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The count comes from urls alone and is 0 until addData supplies a list.
        return urls == null ? 0:urls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderSpecialtyImageHolder osih = (OrderSpecialtyImageHolder)holder;
        osih.iv.setImageURI(Uri.parse(urls.get(position)));
        // The count is shown after an "X", so a size of 3 reads "X3".
        osih.tvSize.setText("X"+String.valueOf(otherSize.get(position)));
        // The holder reports taps to this adapter, which then chooses between the outside listener
        // and the dialog.
        osih.setOnItemClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_rv_order_specialty_image, parent, false);
        return new OrderSpecialtyImageHolder(view);
    }

    @Override
    public void onItemClick(View view, int position) {
        if(onItemClickListener!=null){
            onItemClickListener.onItemClick(view,position);
        }else {
            if (otherUrls != null && otherUrls.size() > 0) {
                // The group must be an ArrayList at runtime for the cast to succeed. The dialog is
                // added through a fragment transaction under the tag showImageDialog.
                ImagePagerDialog dia = ImagePagerDialog.newInstance((ArrayList<String>) otherUrls.get(position));
                mActivity.getSupportFragmentManager().beginTransaction().add(dia, "showImageDialog").commit();
            } else {
                ImagePagerDialog dia = ImagePagerDialog.newInstance((ArrayList<String>) urls);
                mActivity.getSupportFragmentManager().beginTransaction().add(dia, "showImageDialog").commit();
            }
        }
    }

    /**
     * Once a listener is set, taps no longer open the dialog.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
