/*
 * Collects a rating and a text comment for one order and sends it to the order API. initData reads
 * the order from the intent extras, fills an OrderComment with order ids, item id and dealer type,
 * and shows the title, price, order time, a five-star default rating and the item's image.
 * Clicking the toolbar's right button copies the text box into that OrderComment and enqueues a
 * MakeComment call with the user's access token. The result goes to the callback for request code
 * 0. Each ImageEvent replaces the stored photo paths and refreshes the horizontal photo list, and
 * onDestroy cancels any pending comment call.
 */
package com.zalrera.android.ui.order;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.OkHttpUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.bean.CommentResult;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.android.ui.order.bean.OrderComment;
import com.zalrera.android.ui.order.event.ImageEvent;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

import retrofit.Call;

public class CommentActivity extends BaseActivity {
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.img)
    SimpleDraweeView img;

    private IOrderApiService orderApi;
    /**
     * The call is kept so that onDestroy can cancel a request still in flight.
     */
    private Call<CommentResult> commentCall;
    static final MediaType imageType = MediaType.parse("image/*");
    private CommentPhotoAdapter photoAdapter;

    OkHttpClient httpClient;
    /**
     * Each ImageEvent replaces this list wholesale rather than appending to it.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.rb)
    AppCompatRatingBar rb;
    /**
     * Created in initData and completed with the typed text in comment(), so initData has to run
     * before the submit button can be used.
     */
    OrderComment orderComment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected RequestCallBack createCallBack(final int requestCode) {
        // Only request code 0 yields a CommentCallBack; any other code returns null.
        RequestCallBack callback = null;
        switch (requestCode) {
            case 0:
                callback = new CommentCallBack(this);
                break;
        }
        return callback;
    }

    @Override
    protected void initData() {
        // The extras bundle must exist and hold a MyOrderDTO under "order_comment", or these calls
        // and casts throw.
        Bundle b = getIntent().getExtras();
        MyOrder.MyOrderDTO order = (MyOrder.MyOrderDTO) b.getSerializable("order_comment");
        orderApi = ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
        orderComment = new OrderComment();
        // For the "deal" type the comment targets one deal from the "deal" extra, and its ID,
        // DealID and Total are used. A missing or different type makes TextUtils.equals false and
        // falls back to the order's own fields.
        if (TextUtils.equals(b.getString("order_type"), "deal")) {
            MyOrder.DealOrderDTO d = (MyOrder.DealOrderDTO) b.getSerializable("deal");
            orderComment.OrderID = order.ID;
            orderComment.OrderID1 = d.ID;
            orderComment.ItemID = d.DealID;
            price.setText("总价：￥" + d.Total);
        } else {
            orderComment.OrderID = order.ID;
            orderComment.OrderID1 = order.OrderID1;
            orderComment.ItemID = order.ItemID;
            price.setText("总价：￥" + order.Total);
        }
        // DealerType always comes from the outer order, whichever branch ran above.
        orderComment.DealerType = order.DealerType;

        title.setText(order.Title);
        time.setText("下单时间：" + order.getCreateDate());
        rb.setRating(5);
        rb.setOnRatingBarChangeListener(new CommentRatingListener(this));
        httpClient = OkHttpUtils.getOkHttpInstance().clone();
        // Show the image of the commented item: 1 = deal, 2 = hotel, 4 = travel
        switch (order.DealerType) {
            case 1:
                if (order.DealOrders.size() > 0) {
                    // Every entry whose id matches ItemID sets the image from its first full image
                    // path, so if several match the last one shows. get(0) needs at least one path
                    // per matching entry. Dealer types other than 1, 2 and 4 leave img unset.
                    for (MyOrder.DealOrderDTO d : order.DealOrders) {
                        if (orderComment.ItemID == d.DealID)
                            img.setImageURI(Uri.parse(d.FullPathImages.get(0)));
                    }
                }
                break;
            case 2:
                if (order.HotelOrders.size() > 0) {
                    for (MyOrder.HotelOrderDTO d : order.HotelOrders) {
                        if (orderComment.ItemID == d.getShopID())
                            img.setImageURI(Uri.parse(d.getFullPathImages().get(0)));
                    }
                }
                break;
            case 4:
                if (order.TravelOrders.size() > 0) {
                    for (MyOrder.TravelOrderDTO d : order.TravelOrders) {
                        if (orderComment.ItemID == d.getTravelID())
                            img.setImageURI(Uri.parse(d.getFullPathImages().get(0)));
                    }
                }
                break;
        }
    }

    @OnClick(R.id.btn_toolbar_right)
    void comment() {
        // The text is read at click time and sent as typed, including when it is empty.
        orderComment.Comment = et.getText().toString();
        // Every click starts a new call and overwrites commentCall, so onDestroy can cancel only
        // the latest one.
        commentCall = orderApi.MakeComment(UserPrefs.getInstance().getAccessToken(), orderComment);
        commentCall.enqueue(createCallBack(0));
    }

    @Override
    protected void initViews() {
        getToolbarTitle().setText("评价");
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoAdapter = new CommentPhotoAdapter(this);
        rv.setLayoutManager(lm);
        rv.setAdapter(photoAdapter);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // commentCall stays null if nothing was ever submitted.
        if (commentCall != null)
            commentCall.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(ImageEvent event) {
        photoPaths.clear();
        photoPaths.addAll(event.getList());
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Holds one row of the photo list; its img field is filled by the PhotoHolder binder.
     */
    static class PhotoHolder extends BaseHolder {
        @Bind(R.id.img)
        SimpleDraweeView img;

        public PhotoHolder(CommentActivity activity, View view) {
            super(view);
        }
    }
}
