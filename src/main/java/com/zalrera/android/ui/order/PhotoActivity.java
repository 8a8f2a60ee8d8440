/*
 * Shows the device's external images in a three-column grid, newest first, and hands back the
 * chosen paths. initViews takes the already selected paths from the 'photo' extra, fills photos
 * from a MediaStore query and refreshes the adapter. The confirm click posts selectedPhotos in an
 * ImageEvent on the default EventBus and closes, unless more than MAX_PHOTO_NUMBER paths are
 * selected.
 */
package com.zalrera.android.ui.order;

import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.base.BaseClickHolder;
import com.zalrera.android.ui.order.event.ImageEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PhotoActivity extends BaseActivity {

    public static final int MAX_PHOTO_NUMBER = 4;

    @Bind(R.id.rv)
    RecyclerView rv;

    ArrayList<String> photos = new ArrayList<>();
    /**
     * photos holds file paths from the DATA column in query order; initViews replaces this empty
     * list with the one passed in the extras.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    private PhotoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("选择图片");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(layoutManager);
        adapter = new PhotoAdapter(this);
        rv.setAdapter(adapter);

        // Requires the launching Intent to carry extras; getExtras() is used without a check.
        selectedPhotos = getIntent().getExtras().getStringArrayList("photo");

        final String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        final String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";

        final Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
        // Reads the file path from each row by position and appends it, so photos keeps the
        // DATE_TAKEN descending order.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            photos.add(cursor.getString(dataColumnIndex));
        }
        cursor.close();

        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @OnClick(R.id.order_pay)
    void ok() {
        // Up to MAX_PHOTO_NUMBER selections are accepted. For example, with 4 selected the event
        // is posted; with 5, a toast asks for fewer and the screen stays open.
        if (selectedPhotos.size() <= MAX_PHOTO_NUMBER) {
            EventBus.getDefault().post(new ImageEvent(selectedPhotos));
            finish();
        } else {
            Toast.makeText(this, "请勿选择超过" + MAX_PHOTO_NUMBER + "张图片", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Holds one grid cell's image and selection mark, along with a reference to the owning
     * activity.
     */
    static class PhotoHolder extends BaseClickHolder {

        @Bind(R.id.iv_one)
        ImageView img;

        @Bind(R.id.choose)
        SimpleDraweeView choose;

        final PhotoActivity activity;

        public PhotoHolder(PhotoActivity activity, View itemView) {
            super(itemView);
            this.activity = activity;
        }
    }
}
