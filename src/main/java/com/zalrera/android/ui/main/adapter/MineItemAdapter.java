/*
 * Drives a RecyclerView list for a user account screen. Position 0 is a header with the account
 * area and order shortcuts, and the rest alternates spacer rows with six menu entries. Each bind
 * reads the sign-in state and the cached user JSON from UserPrefs, so rows reflect whatever is
 * stored at bind time. Callers push order counts through addOrderStatus and a sign-day count
 * through addSignNum, and both trigger rebinds. Taps lead to activities through ActivityNavigator,
 * or to SignInActivity when signed out, and some taps post events on the default EventBus.
 */
package com.zalrera.android.ui.main.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.account.SignUpActivity;
import com.zalrera.android.ui.collect.MyCollectActivity;
import com.zalrera.android.ui.coupon.MyCouponActivity;
import com.zalrera.android.ui.giftbox.GiftBoxActivity;
import com.zalrera.android.ui.main.ProfileActivity;
import com.zalrera.android.ui.main.adapter.holder.MineItemHolder;
import com.zalrera.android.ui.main.adapter.holder.MineSigninHolder;
import com.zalrera.android.ui.main.bean.UserRelatedInfo;
import com.zalrera.android.ui.main.event.IntentEvent;
import com.zalrera.android.ui.main.event.SignEvent;
import com.zalrera.android.ui.order.AddressActivity;
import com.zalrera.android.ui.order.MyOrderActivity;
import com.zalrera.android.ui.score.MyScoreActivity;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.network.GsonProvider;

import de.greenrobot.event.EventBus;

/**
 * The adapter registers itself with every item holder as its OnItemClickListener, so all menu taps
 * end up in onItemClick and are told apart by position.
 */
public class MineItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemClickListener {
    /**
     * Icons are index-aligned with the mine_items string array, so entry i is drawn at adapter
     * position 2i+2. The array length of six also sets getItemCount, so mine_items must hold at
     * least six strings.
     */
    private static final int[] IMAGE_RES_ID = new int[]{
            R.drawable.my_orderform, R.drawable.main_mine_ticket,
            R.drawable.main_mine_presentcard, R.drawable.main_mine_price,
            R.drawable.main_mine_integral, R.drawable.main_mine_gift};
    /**
     * The three view-type constants only need to be distinct. getItemViewType produces exactly
     * these, and both onCreateViewHolder and onBindViewHolder switch on them.
     */
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_SPACE = 3;
    private static final int TYPE_ITEM_LOGIN = 0;
    /**
     * This activity is used to inflate rows and as the start context for most navigation calls.
     */
    FragmentActivity mContext = null;
    /**
     * Holds the last order-count summary and stays null until addOrderStatus runs. Only the header
     * reads it.
     */
    private UserRelatedInfo userRelatedInfo;
    private String[] mItem = null;
    /**
     * A value of 0 means no count has been pushed, and the header then falls back to SignTimes
     * from the stored user info.
     */
    private int mSignNum = 0;

    public MineItemAdapter(FragmentActivity context) {
        this.mContext = context;
        mItem = context.getResources().getStringArray(R.array.mine_items);
    }

    /**
     * Only position 0 reads userRelatedInfo, so notifying that single row is enough to refresh the
     * badges.
     */
    public void addOrderStatus(UserRelatedInfo info) {
        userRelatedInfo = info;
        notifyItemChanged(0);
    }

    /**
     * This rebinds every row, although only the header's sign-in label uses mSignNum.
     */
    public void addSignNum(int num) {
        mSignNum = num;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // 1 + 6 * 2 = 13 positions: the header at 0, then spacer/item pairs at 1-2, 3-4, up to
        // 11-12.
        return 1 + IMAGE_RES_ID.length * 2;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // Parity decides the rest: position 5 is odd and becomes a spacer, and 6 is even and
        // becomes a menu item.
        if (position == 0) {
            viewType = TYPE_ITEM_LOGIN;
        } else if (position % 2 != 0) {
            viewType = TYPE_SPACE;
        } else {
            viewType = TYPE_ITEM;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM_LOGIN:
                // The cast holds because onCreateViewHolder builds a MineSigninHolder for
                // TYPE_ITEM_LOGIN.
                final MineSigninHolder signinHolder = (MineSigninHolder) holder;
                // The five order shortcuts differ only in the "page" int (0 to 4) passed to
                // MyOrderActivity. Sign-in is checked at tap time, not bind time, so a signed-out
                // tap goes to SignInActivity.
                signinHolder.rltMyOrder.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (UserPrefs.getInstance().isSignedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("page", 0);
                            ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), MyOrderActivity.class);
                        } else {
                            ActivityNavigator.start(mContext, SignInActivity.class);
                        }
                    }
                });

                signinHolder.lvOne.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (UserPrefs.getInstance().isSignedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("page", 1);
                            ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), MyOrderActivity.class);
                        } else {
                            ActivityNavigator.start(mContext, SignInActivity.class);
                        }
                    }
                });

                signinHolder.lvTwo.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (UserPrefs.getInstance().isSignedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("page", 2);
                            ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), MyOrderActivity.class);
                        } else {
                            ActivityNavigator.start(mContext, SignInActivity.class);
                        }
                    }
                });

                signinHolder.lvThree.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (UserPrefs.getInstance().isSignedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("page", 3);
                            ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), MyOrderActivity.class);
                        } else {
                            ActivityNavigator.start(mContext, SignInActivity.class);
                        }
                    }
                });

                signinHolder.lvFour.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (UserPrefs.getInstance().isSignedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("page", 4);
                            ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), MyOrderActivity.class);
                        } else {
                            ActivityNavigator.start(mContext, SignInActivity.class);
                        }
                    }
                });

                // The header's inner content is swapped wholesale depending on sign-in state.
                if (UserPrefs.getInstance().isSignedIn()) {
                    // The container is cleared before inflating, so repeated binds replace the
                    // header view instead of stacking copies.
                    signinHolder.lv.removeAllViews();
                    View targetView = View.inflate(mContext, R.layout.item_mine_person, null);
                    SimpleDraweeView avatar = (SimpleDraweeView) targetView.findViewById(R.id.avatar);
                    TextView tv_signin = (TextView) targetView.findViewById(R.id.tv_signin);
                    // The label is hidden first and only shown once user info parses, so it stays
                    // gone if the stored JSON yields null.
                    tv_signin.setVisibility(View.GONE);
                    String json = UserPrefs.getInstance().getUserInfo();

                    // Parsing on every bind means the header shows whatever user info was most
                    // recently saved.
                    UserInfo info = GsonProvider.getGson().fromJson(json, new TypeToken<UserInfo>() {
                    }.getType());
                    if (info != null) {
                        tv_signin.setVisibility(View.VISIBLE);

                        // The avatar URI is set only for a non-empty UserHead, and otherwise the
                        // layout's default image stays.
                        if (!TextUtils.isEmpty(info.Data.UserHead)) {
                            avatar.setImageURI(Uri.parse(info.Data.UserHead));
                        }

                        avatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityNavigator.start((Activity) v.getContext(), ProfileActivity.class);
                            }
                        });

                        //"是否签到"分支
                        if (info.Data.IsSignToday) {
                            //设置"已签到"文字
                            if (mSignNum != 0) {
                                // A nonzero mSignNum wins. With mSignNum 5 and SignTimes 4, the
                                // label reads 已签到5天, and SignTimes is used only while mSignNum is
                                // 0.
                                tv_signin.setText("已签到" + mSignNum + "天");
                            } else {
                                tv_signin.setText("已签到" + info.Data.SignTimes + "天");
                            }
                            // The user has already signed today, so the label gets no click
                            // action.
                            tv_signin.setOnClickListener(null);
                        } else {
                            //设置"签到领积分"文字及点击事件
                            tv_signin.setText("签到领积分");
                            tv_signin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The adapter makes no sign request itself; it only posts a
                                    // SignEvent on the default EventBus.
                                    EventBus.getDefault().post(new SignEvent());
                                }
                            });
                        }
                    }

                    signinHolder.lv.addView(targetView);

                    // The name comes from UserPrefs rather than the parsed info, so it is filled
                    // even when info is null.
                    AppCompatTextView nameView = (AppCompatTextView) targetView.findViewById(R.id.tv_noname);
                    nameView.setText(UserPrefs.getInstance().getUserName());
                    // The badges live on the holder, not on the inflated view, so when any link in
                    // this chain is null they keep the text and visibility from earlier binds.
                    if (userRelatedInfo != null && userRelatedInfo.Data != null && userRelatedInfo.Data.OrderCount != null) {
                        // Appending "" turns the int count into a String for setText.
                        signinHolder.tvCommentAmount.setText(userRelatedInfo.Data.OrderCount.WaitComment + "");
                        signinHolder.tvInspectionAmount.setText(userRelatedInfo.Data.OrderCount.WaitUse + "");
                        signinHolder.tvPayableAmount.setText(userRelatedInfo.Data.OrderCount.WaitPaid + "");
                        signinHolder.tvAfterAmount.setText(userRelatedInfo.Data.OrderCount.Aftermarket + "");

                        // A zero count hides the badge with INVISIBLE rather than GONE, so its
                        // space is kept and the shortcut row does not shift. For example,
                        // WaitComment 3 shows "3", and WaitComment 0 hides it.
                        if (userRelatedInfo.Data.OrderCount.WaitComment > 0) {
                            signinHolder.tvCommentAmount.setVisibility(View.VISIBLE);
                        } else {
                            signinHolder.tvCommentAmount.setVisibility(View.INVISIBLE);
                        }
                        if (userRelatedInfo.Data.OrderCount.WaitUse > 0) {
                            signinHolder.tvInspectionAmount.setVisibility(View.VISIBLE);
                        } else {
                            signinHolder.tvInspectionAmount.setVisibility(View.INVISIBLE);
                        }
                        if (userRelatedInfo.Data.OrderCount.WaitPaid > 0) {
                            signinHolder.tvPayableAmount.setVisibility(View.VISIBLE);
                        } else {
                            signinHolder.tvPayableAmount.setVisibility(View.INVISIBLE);
                        }
                        if (userRelatedInfo.Data.OrderCount.Aftermarket > 0) {
                            signinHolder.tvAfterAmount.setVisibility(View.VISIBLE);
                        } else {
                            signinHolder.tvAfterAmount.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // The signed-out header offers sign-in and sign-up entries, and the order
                    // badges are not touched on this path.
                    signinHolder.lv.removeAllViews();
                    final View targetView = View.inflate(mContext, R.layout.item_mine_signin, null);
                    signinHolder.lv.addView(targetView);

                    targetView.findViewById(R.id.ll_signin).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.start(mContext, SignInActivity.class);
                        }
                    });
                    targetView.findViewById(R.id.ll_sign).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.start(mContext, SignUpActivity.class);
                        }
                    });
                }
                break;

            case TYPE_ITEM:
                // The cast holds because onCreateViewHolder builds a MineItemHolder for TYPE_ITEM.
                MineItemHolder mineItemHolder = (MineItemHolder) holder;
                // Maps even positions to array slots: 2 goes to 0, 4 to 1, and 12 to 5. Odd
                // positions are spacers and never reach here.
                int index = position / 2 - 1;
                mineItemHolder.tv.setText(mItem[index]);
                mineItemHolder.iv.setImageResource(IMAGE_RES_ID[index]);
                mineItemHolder.setOnItemClickListener(this);
                // Visibility is reset because a recycled holder may have been hidden at position
                // 12 on an earlier bind.
                mineItemHolder.itemView.setVisibility(View.VISIBLE);

                // The subtitle is shown only when signed in, and only positions 2 and 4 give it
                // text.
                if (UserPrefs.getInstance().isSignedIn()) {
                    mineItemHolder.descri.setVisibility(View.VISIBLE);
                    String json = UserPrefs.getInstance().getUserInfo();
                    UserInfo info = GsonProvider.getGson().fromJson(json, new TypeToken<UserInfo>() {
                    }.getType());
                    if (info != null) {
                        switch (position) {
                            case 2:
                                // Position 2 shows the coupon amount with a yuan sign, for example
                                // CouponAmount 20 gives ¥20元. Position 4 shows the score followed
                                // by 分.
                                mineItemHolder.descri.setText("\u00A5" + info.Data.CouponAmount + "元");
                                break;
                            case 4:
                                mineItemHolder.descri.setText(info.Data.Score + "分");
                                break;
                            case 6:
                                mineItemHolder.descri.setVisibility(View.GONE);
                                break;
                            case 8:
                                mineItemHolder.descri.setVisibility(View.GONE);
                                break;
                            case 10:
                                mineItemHolder.descri.setVisibility(View.GONE);
                                break;
                            case 12:
                                mineItemHolder.descri.setVisibility(View.GONE);
                                // The entry at position 12 is shown only for a signed-in user
                                // whose info reports isBusiness().
                                if (info.Data.isBusiness()) {
                                    mineItemHolder.itemView.setVisibility(View.VISIBLE);
                                } else {
                                    mineItemHolder.itemView.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                mineItemHolder.descri.setVisibility(View.GONE);
                                break;
                        }
                    }
                } else {
                    // Signed out, the position 12 entry is always hidden, and every subtitle is
                    // hidden.
                    if (position == 12) {
                        mineItemHolder.itemView.setVisibility(View.GONE);
                    }
                    mineItemHolder.descri.setVisibility(View.GONE);
                }
                break;
            case TYPE_SPACE:
                // Spacer rows carry nothing to bind.
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every value getItemViewType can return has a case here, so a holder is always built.
        BaseHolder baseHolder = null;
        View view = null;
        switch (viewType) {
            case TYPE_ITEM:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_item, parent, false);
                baseHolder = new MineItemHolder(view);
                break;

            case TYPE_SPACE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_split, parent, false);
                baseHolder = new BaseHolder(view);
                break;
            case TYPE_ITEM_LOGIN:

                view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_signin_layout, parent, false);
                baseHolder = new MineSigninHolder(view);

                break;
        }

        return baseHolder;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The cases match the even positions used in onBindViewHolder: 2 opens coupons, 4 score, 6
        // gift box, 8 collection and 10 addresses. Any other position does nothing, and while
        // signed out every tap opens SignInActivity.
        if (UserPrefs.getInstance().isSignedIn()) {
            switch (position) {
                case 2:
                    ActivityNavigator.start(mContext, MyCouponActivity.class);
                    break;
                case 4:
                    ActivityNavigator.start(mContext, MyScoreActivity.class);
                    break;
                case 6:
                    ActivityNavigator.start(mContext, GiftBoxActivity.class);
                    break;
                case 8:
                    ActivityNavigator.start(mContext, MyCollectActivity.class);
                    break;
                case 10:
                    Bundle bundle = new Bundle();
                    bundle.putString("nothing", "nothing");
                    // AddressActivity is started through startWithBundle with a single string
                    // entry, unlike the plain start calls above.
                    ActivityNavigator.startWithBundle(bundle, mContext, AddressActivity.class);
                    break;
                case 12:
                    // Position 12 posts an IntentEvent on the default EventBus instead of starting
                    // an activity here.
                    EventBus.getDefault().post(new IntentEvent());
                    break;
            }
        } else {
            ActivityNavigator.start(mContext, SignInActivity.class);
        }
    }


}
