package com.zalrera.android.ui.photo;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;

/**
 * Shows one image large (missing class: TravelDetailJsBridge.showBigImage starts it with the
 * image URL as "photo"); a tap closes it. Not the photo picker ui.order.PhotoActivity.
 */
public class PhotoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        SimpleDraweeView photo = (SimpleDraweeView) findViewById(R.id.photo);
        photo.setImageURI(Uri.parse(getIntent().getStringExtra("photo")));
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
