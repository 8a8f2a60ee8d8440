/*
 * Shows a two-column, pull-to-refresh grid of specialty deals near the user's position, and lets a
 * signed-in user pick specifications and a quantity for a deal in a bottom dialog. The location
 * comes from intent extras, from the application's stored fix, or from a LocationEvent after the
 * location client is started. Every list request is built from the same shared filter fields with
 * pageIndex reset to 0. Responses go to callbacks chosen by tag in createCallBack. EventBus events
 * drive the filter, the spec dialog, collection requests and the location update, and onResume
 * requests the cart amount.
 */
package com.zalrera.android.ui.specialty;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IBannerApiService;
import com.zalrera.android.api.IDealApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.event.CollectEvent;
import com.zalrera.android.event.LocationEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.specialty.adapter.FilterAdapter;
import com.zalrera.android.ui.specialty.adapter.SpecialtyAdapter;
import com.zalrera.android.ui.specialty.bean.ShoppingCartAmount;
import com.zalrera.android.ui.specialty.bean.SpecialtyFilter;
import com.zalrera.android.ui.specialty.event.AddShoppingCartEvent;
import com.zalrera.android.ui.specialty.event.SpecialtyFilterEvent;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.view.MeasureHeightGirdView;
import com.zalrera.android.view.MultiLineRadioGroup;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

/**
 * The activity is its own PtrHandler: checkCanDoRefresh gates the pull gesture and onRefreshBegin
 * reloads page 0.
 */
public class SpecialtyActivity extends BaseActivity implements PtrHandler {

    @Bind(R.id.lv_pull)
    PtrClassicFrameLayout lvPull;

    @Bind(R.id.rv)
    RecyclerView rv;

    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;

    @Bind(R.id.tv_count)
    TextView count;

    @Bind(R.id.lv_shopping)
    FrameLayout lvShopping;

    @Bind(R.id.filter_parent)
    LinearLayout filterParent;

    @Bind(R.id.tv_filter)
    public TextView tvFilter;
    @Bind(R.id.iv_filter)
    public ImageView ivFilter;
    @Bind(R.id.ll_filter)
    public LinearLayout lltFilter;

    @Bind(R.id.tabs_category)
    public TabLayout tabLayout;


    IBannerApiService bannerApiService = null;
    IUserApiService userApiService;

    SpecialtyAdapter adapter = null;
    /**
     * Calls are kept in fields so that onDestroy can cancel whichever of them have been created.
     */
    Call<Banner> bannerCall;
    Call<SpecialtyFilter> filterCall;
    private Call<BaseBean> collectCall;
    Call<BaseBean> favoriteCall;
    Call<ShoppingCartAmount> shoppingCartCall;
    Call<Local> localCall;

    /**
     * pageIndex is set to 0 before every list request made in this class. latitude and longitude
     * stay 0 until a location is obtained.
     */
    int pageIndex = 0;
    double latitude = 0;
    double longitude = 0;

    /**
     * Set by each of the three location paths. Until then checkCanDoRefresh refuses pulls, so a
     * pull cannot send a request with the 0,0 defaults.
     */
    private boolean hasLocation = false;

    IDealApiService dealApiService = null;
    /**
     * Every list request in this class is stored here. onRefreshBegin cancels the previous one
     * before replacing it, and onDestroy cancels the last one.
     */
    Call<Local> dealCall = null;
    boolean needsRefresh = false;
    boolean canLoadMore = true;

    Dialog specDialog;
    PopupWindow filterPopup;

    /**
     * Views inside the spec dialog. They are reassigned each time showSpecDialog inflates a new
     * layout, and updateSelectedSpec and updatePriceText read them.
     */
    private AppCompatTextView priceText;
    private AppCompatTextView titleText;
    private AppCompatTextView stockText;

    /**
     * deal is the item from the last AddShoppingCartEvent. specIds and specNames describe its
     * chosen specification combination, as updateSelectedSpec builds them.
     */
    Local.DealDTO deal;
    String specNames;
    String specIds;

    TextView quantityText;
    /**
     * price and stock belong to the current combination. quantity goes back to 1 whenever the
     * combination is recomputed.
     */
    private double price;
    int stock;
    boolean pending;
    int quantity = 1;

    /**
     * Holds one radio group per specification dimension of deal, in the order of
     * deal.DealSpecifications, so index i in both lists refers to the same dimension.
     */
    private ArrayList<MultiLineRadioGroup> specGroups = new ArrayList<>();

    boolean isSpecialty = true;//全部:false 特产:true
    String keyword = "";        //搜索内容
    String city = "";           //城市
    String origin = "";        //拔尖类型-特产产地ID


    int dealCategory = 0;       //商品分类ID 0全部
    int maxDistance = 0;        //最大距离
    int minPrice = 0;           //最低价格
    int maxPrice = 0;           //最高价格
    int minRank = 0;           //最低评级
    int sortType = EnumUtils.SortTypeEnum.None.getIntValue();        //排序类型

    /**
     * Holds the filter-options response. It must be non-null before initCategories or
     * showFilterPopup runs, because both read its Data lists.
     */
    SpecialtyFilter filter;
    int property = 0;        //拔尖类型-特产类型ID

    /**
     * Source for the tabs: a synthetic ID 0 entry followed by the server categories, so a tab's
     * position is its index in this list.
     */
    private List<SpecialtyFilter.SpecialtyFilterDTO.DealCategoryDTO> categoryList;
    /**
     * Created in initCategories and handed to the popup grids in showFilterPopup, so the popup
     * must not open before the categories are initialized.
     */
    public FilterAdapter propertyListAdapter;
    public FilterAdapter originListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deals;
    }

    /**
     * A pull is allowed only once a location is known and the content is at its top.
     * canScrollVertically(-1) stays true while the content can still scroll upward.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (!hasLocation) {
            return false;
        }
        return !content.canScrollVertically(-1);
    }

    @Override
    protected void initData() {

        categoryList = new ArrayList<SpecialtyFilter.SpecialtyFilterDTO.DealCategoryDTO>();

        // Each service is created from the application's shared Retrofit instance.
        bannerApiService = ZalreRaApplication.getInstance().getRetrofit().create(IBannerApiService.class);
        userApiService = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);

        dealApiService = ZalreRaApplication.getInstance().getRetrofit().create(IDealApiService.class);

        // Tries three location sources in order: coordinates in the intent extras, the
        // application's last fix, or starting the location client and waiting for a LocationEvent.
        // An extras bundle without these keys still takes the first branch and reads 0.0 for both
        // coordinates.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            hasLocation = true;
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");
            pageIndex = 0;
            dealCall = dealApiService.GetDealsFilter(longitude, latitude, isSpecialty, origin, keyword, city, dealCategory, maxDistance, minPrice, maxPrice, minRank, sortType, pageIndex);
            // Tag 0 routes the response to the plain list callback.
            dealCall.enqueue(createCallBack(0));
        } else if (ZalreRaApplication.getInstance().hasLocation()) {
            hasLocation = true;
            getToolbarTitle().setText("特产");
            latitude = ZalreRaApplication.getInstance().getLatitude();
            longitude = ZalreRaApplication.getInstance().getLongitude();
            pageIndex = 0;
            dealCall = dealApiService.GetDealsFilter(longitude, latitude, isSpecialty, origin, keyword, city, dealCategory, maxDistance, minPrice, maxPrice, minRank, sortType, pageIndex);
            dealCall.enqueue(createCallBack(0));
        } else {
            ((ZalreRaApplication) getApplication()).getLocationClient().start();
        }

        getToolbarTitle().setOnClickListener(new ScrollToTopClickListener(this));
        findViewById(R.id.toolbar_action).setOnClickListener(new SpecialtyListClickListener(this));
    }

    @Override
    protected void initViews() {

        // Each row has two spans, and the lookup set below decides per position how many of them
        // an item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        adapter = new SpecialtyAdapter(this);
        adapter.setOnRetryListener(new SpecialtyFilterRetryListener(this));
        rv.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new SpecialtySpanSizeLookup(this, rv));
        rv.addItemDecoration(new SpecialtyItemDecoration(this, DensityUtil.dip2px(this, 8)));
        rv.setAdapter(adapter);
        lvPull.setPtrHandler(this);
        lvPull.disableWhenHorizontalMove(true);

        rv.addOnScrollListener(new DealsLoadMoreListener(this));
        rv.addOnScrollListener(new NavScrollListener(this));

        // The cart count badge and the filter bar start hidden.
        count.setVisibility(View.GONE);
        filterParent.setVisibility(View.GONE);

    }


    /**
     * Cancels any list request still in flight, so a stale page cannot arrive after the refresh.
     * It then requests page 0 with the current filters through the tag 0 callback.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (dealCall != null)
            dealCall.cancel();
        pageIndex = 0;
        dealCall = dealApiService.GetDealsFilter(longitude, latitude, isSpecialty, origin, keyword, city, dealCategory, maxDistance, minPrice, maxPrice, minRank, sortType, pageIndex);
        dealCall.enqueue(createCallBack(0));
    }

    /**
     * Rebuilds categoryList with the ID 0 entry at index 0 and the server categories shifted by
     * one. Example: with 3 server categories the loop runs for i = 0..3 and gives 4 entries, where
     * tab 2 is CategoryList.get(1). It then rebuilds the tabs and creates the two filter adapters.
     */
    final void initCategories() {
        categoryList.clear();
        for (int i = 0; i < filter.Data.CategoryList.size() + 1; i++) {
            if (i == 0) {
                SpecialtyFilter.SpecialtyFilterDTO.DealCategoryDTO categoryDTO = new SpecialtyFilter.SpecialtyFilterDTO.DealCategoryDTO();
                categoryDTO.ID = 0;
                categoryDTO.Name = "全部";
                categoryDTO.ParentID = 0;
                categoryList.add(categoryDTO);
            } else {
                categoryList.add(filter.Data.CategoryList.get(i - 1));
            }

        }
        initTabs();
        propertyListAdapter = new FilterAdapter(this);
        originListAdapter = new FilterAdapter(this);
        lltFilter.setOnClickListener(new FilterViewClickListener(this));
    }

    private void initTabs() {
        tabLayout.removeAllTabs();
        for (int i = 0; i < categoryList.size(); i++) {
            // addTab with false adds each tab unselected. The selection listener is attached only
            // after all tabs exist.
            tabLayout.addTab(tabLayout.newTab().setText(categoryList.get(i).Name), false);
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setOnTabSelectedListener(new SpecialtyTabSelectedListener(this));
    }

    /**
     * Does nothing unless firstClick is true. Otherwise it maps the tab position to a category ID,
     * for example position 0 to ID 0, and reloads from page 0.
     */
    final void onCategoryTabSelected(TabLayout.Tab tab, boolean firstClick) {
        int pos = tab.getPosition();
        if (firstClick) {
            dealCategory = categoryList.get(pos).ID;
            adapter.setDealCategory(dealCategory);
            loadDeals();
        }
    }

    /**
     * Sends the current filter fields from the first page. Its response goes to the
     * filtered-list callback (tag 8) rather than the plain list callback.
     */
    final void loadDeals() {
        showWaitingDialog();
        pageIndex = 0;
        dealCall = dealApiService.GetDealsFilter(longitude, latitude, isSpecialty, origin, keyword, city, dealCategory, maxDistance, minPrice, maxPrice, minRank, sortType, pageIndex);
        dealCall.enqueue(createCallBack(8));
    }

    /**
     * Builds the popup once and then reuses it. The first call inflates the two grids, fills them
     * from filter.Data with the current property and origin, and wires the buttons. Later calls
     * only move the adapters' selection to the current property and origin.
     */
    void showFilterPopup(View anchor) {
        lltFilter.setBackgroundResource(2131558413);
        if (filterPopup == null) {
            View popView = LayoutInflater.from(this).inflate(R.layout.popup_specialty_filter, null);
            MeasureHeightGirdView lv_property = (MeasureHeightGirdView) popView.findViewById(R.id.lv_property);
            MeasureHeightGirdView lv_origin = (MeasureHeightGirdView) popView.findViewById(R.id.lv_origin);
            lv_property.setAdapter(propertyListAdapter);
            // Properties pass the selected ID with an empty origin string. Origins pass 0 with the
            // selected origin string.
            propertyListAdapter.addData(filter.Data.PropertyList, 1, property, "");

            lv_origin.setAdapter(originListAdapter);
            originListAdapter.addData(filter.Data.OrginList, 2, 0, origin);

            Button btnClear = (Button) popView.findViewById(R.id.btn_clear);
            btnClear.setOnClickListener(new ClearFilterClickListener(this));
            Button btnApply = (Button) popView.findViewById(R.id.btn_apply);
            btnApply.setOnClickListener(new ApplyFilterClickListener(this));

            (this.filterPopup = new PopupWindow(popView, -1, -2)).setFocusable(true);
            this.filterPopup.setOutsideTouchable(true);
            this.filterPopup.setBackgroundDrawable(new BitmapDrawable());
            this.filterPopup.setOnDismissListener(new FilterPopupDismissListener(this));
        } else {
            propertyListAdapter.setPropertySelected(property);
            originListAdapter.setOriginSelected(origin);
        }
        // Height is set to the full screen height on every show, which replaces the wrap-content
        // height from construction.
        filterPopup.setHeight(Dimens.screenHeight);
        this.filterPopup.showAsDropDown(anchor);
    }

    /**
     * Inflates a new dialog layout on each call for the current deal. It creates one radio group
     * per specification, with the first option checked, then computes price and stock for that
     * default combination before showing. deal must be non-null, which the AddShoppingCartEvent
     * handler checks.
     */
    final void showSpecDialog() {
        View layout = getLayoutInflater().inflate(R.layout.popup_spec_select, null);
        final SimpleDraweeView dealImage = (SimpleDraweeView) layout.findViewById(R.id.iv_deal_img);
        // Only the first image is shown. A null or empty list leaves the image view as inflated.
        if (deal.FullPathImages != null && deal.FullPathImages.size() > 0) {
            dealImage.setImageURI(Uri.parse(deal.FullPathImages.get(0)));
        }
        priceText = (AppCompatTextView) layout.findViewById(R.id.tv_price);
        titleText = (AppCompatTextView) layout.findViewById(R.id.tv_title);
        stockText = (AppCompatTextView) layout.findViewById(R.id.tv_stock);
        quantityText = (TextView) layout.findViewById(R.id.tv_quantity);
        ImageButton closeBtn = (ImageButton) layout.findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(new DismissPopupClickListener(this));
        AppCompatButton addCartBtn = (AppCompatButton) layout.findViewById(R.id.btn_add_cart);
        addCartBtn.setOnClickListener(new AddToCartClickListener(this));
        ImageButton countIncreaseBtn = (ImageButton) layout.findViewById(R.id.btn_count_increase);
        countIncreaseBtn.setOnClickListener(new QuantityPlusClickListener(this));
        ImageButton countDecreaseBtn = (ImageButton) layout.findViewById(R.id.btn_count_decrease);
        countDecreaseBtn.setOnClickListener(new CountDecreaseListener(this));
        LinearLayoutCompat lvSpec = (LinearLayoutCompat) layout.findViewById(R.id.lv_spec);
        lvSpec.removeAllViews();
        // specGroups is cleared so that its indices match deal.DealSpecifications for this dialog
        // alone.
        specGroups.clear();

        for (int i = 0; i < deal.DealSpecifications.size(); i++) {
            View groupLayout = getLayoutInflater().inflate(R.layout.item_specify, null);
            MultiLineRadioGroup multiLineRadioGroup = (MultiLineRadioGroup) groupLayout.findViewById(R.id.rg_specify);
            specGroups.add(multiLineRadioGroup);
            for (int j = 0; j < deal.DealSpecifications.get(i).ChildrenSpecification1.size(); j++) {
                multiLineRadioGroup.addItem(deal.DealSpecifications.get(i).ChildrenSpecification1.get(j).Name);
            }
            // Item 0 is checked up front so that updateSelectedSpec can read index 0 of
            // getCheckedItems for every group.
            multiLineRadioGroup.setItemChecked(0);

            multiLineRadioGroup.setOnCheckChangedListener(new FilterCheckListener(this));
            AppCompatTextView tvDealName = (AppCompatTextView) groupLayout.findViewById(R.id.tv_deal_name);

            tvDealName.setText(deal.DealSpecifications.get(i).Name + "");
            lvSpec.addView(groupLayout);
        }

        // Must run after all groups exist and before the button state below, because it sets
        // stock.
        updateSelectedSpec();
        // Zero or negative stock for the default combination disables the button and changes its
        // text and background.
        if (stock <= 0) {
            addCartBtn.setBackgroundResource(R.drawable.shape_order_create_disable);
            addCartBtn.setEnabled(false);
            addCartBtn.setText("库存不足");
        } else {
            addCartBtn.setBackgroundResource(R.drawable.selector_btn_card_order);
            addCartBtn.setEnabled(true);
            addCartBtn.setText("确定");
        }
        specDialog = new Dialog(this, R.style.BaseDialog);
        specDialog.setContentView(layout);
        specDialog.setCancelable(true);
        // The dialog spans the full width, wraps its height and sits at the bottom of the screen.
        specDialog.getWindow().setLayout(-1, -2);
        specDialog.getWindow().setGravity(Gravity.BOTTOM);
        specDialog.show();

    }

    /**
     * Reads the checked option of each group, joining IDs with "-" and names with " / ". Example:
     * with Color Red (ID 12) and Size L (ID 30), specIds becomes "12-30" and specNames becomes
     * "Color：Red / Size：L". The ID string is the key passed to deal.getPrice and deal.getStock.
     */
    final void updateSelectedSpec() {
        // Any recomputation restarts the quantity at 1, so a quantity chosen for one combination
        // never carries over to another.
        quantity = 1;
        quantityText.setText(quantity + "");
        specIds = "";
        specNames = "";
        for (int i = 0; i < specGroups.size(); i++) {
            int selectedIdx = specGroups.get(i).getCheckedItems()[0];
            if (i == 0) {
                specIds = deal.DealSpecifications.get(i).ChildrenSpecification1.get(selectedIdx).ID + "";
                specNames = deal.DealSpecifications.get(i).Name + "：" + deal.DealSpecifications.get(i).ChildrenSpecification1.get(selectedIdx).Name;
            } else {
                specIds += "-" + deal.DealSpecifications.get(i).ChildrenSpecification1.get(selectedIdx).ID;
                specNames += " / " + deal.DealSpecifications.get(i).Name + "：" + deal.DealSpecifications.get(i).ChildrenSpecification1.get(selectedIdx).Name;
            }
        }
        price = deal.getPrice(specIds);
        stock = deal.getStock(specIds);

        // TextUtils.isEmpty covers both a null and an empty unit, so either case shows the bare
        // number.
        if (TextUtils.isEmpty(deal.Unit)) {
            stockText.setText("库存 " + stock);
        } else {
            stockText.setText("库存 " + stock + deal.Unit);
        }
        titleText.setText(deal.Title);
        updatePriceText();
    }

    /**
     * Multiplies with BigDecimal built from decimal strings, so 0.1 × 3 shows 0.3 instead of a
     * binary rounding tail. Example: price 19.9 and quantity 2 give ¥39.8.
     */
    final void updatePriceText() {
        BigDecimal op1 = new BigDecimal(price + "");
        BigDecimal op2 = new BigDecimal(quantity + "");
        BigDecimal cost = op1.multiply(op2);
        priceText.setText("¥" + cost.toString());
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("特产");
    }

    // 0: deal list, 3: shopping cart amount, 4: collection add, 7: filter, 8: filtered deal list
    @Override
    protected RequestCallBack createCallBack(int tag) {
        RequestCallBack requestCallBack = null;
        switch (tag) {
            case 0:
                requestCallBack = new SpecialtyListCallBack(this);
                break;
            case 1:
                requestCallBack = new BannerCallBack(this);
                break;

            case 2:
                requestCallBack = new HotDealCallBack(this);
                break;

            case 3:
                requestCallBack = new ShoppingCartAmountCallBack(this);
                break;

            case 4:
                requestCallBack = new FavoriteCallback(this);
                break;

            case 5:
                requestCallBack = new SpecialtyAddToCartCallback(this);
                break;

            case 6:
                requestCallBack = new SpecialtyCartCountCallback(this);
                break;
            case 7:
                requestCallBack = new SpecialtyFilterCallback(this);
                break;
            case 8:
                requestCallBack = new DealListCallback(this);
                break;
        }
        return requestCallBack;
    }

    /**
     * Users who are not signed in go to the sign-in screen. This path does not set pendingOrder.
     */
    @OnClick(R.id.lv_shopping)
    void intentToShoppingCart() {
        if (UserPrefs.getInstance().isSignedIn()) {
            ActivityNavigator.start(this, ShoppingCartActivity.class);
        } else {
            ActivityNavigator.start(this, SignInActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields after super.onCreate, so code that touches those fields must run
        // after this line.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Windows that are still showing are dismissed before super.onDestroy, so they are not
        // left attached to a destroyed activity.
        if (specDialog != null && specDialog.isShowing()) {
            specDialog.dismiss();
        }
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        super.onDestroy();
        // Cancels every call field that has been set.
        if (dealCall != null) {
            dealCall.cancel();
        }
        if (bannerCall != null) {
            bannerCall.cancel();
        }
        if (localCall != null) {
            localCall.cancel();
        }
        if (shoppingCartCall != null) {
            shoppingCartCall.cancel();
        }
        if (favoriteCall != null) {
            favoriteCall.cancel();
        }
        if (filterCall != null) {
            filterCall.cancel();
        }
        if (collectCall != null) {
            collectCall.cancel();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground and uses the stored access token.
        // The tag 3 callback handles the response.
        shoppingCartCall = userApiService.ShoppingCarAmountGet(UserPrefs.getInstance().getAccessToken());
        shoppingCartCall.enqueue(createCallBack(3));
    }

    /**
     * Set when an add-to-cart event arrives while the user is signed out. The next
     * AutoIntentToOrderEvent consumes it once.
     */
    private boolean pendingOrder = false;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AutoIntentToOrderEvent event) {
        if (pendingOrder) {
            pendingOrder = false;
            // The Handler is created on the main thread, where this subscriber runs, so the task
            // runs there 800 ms later.
            new Handler().postDelayed(new DelayedRefreshTask(this), 800);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CollectEvent event) {
        if (UserPrefs.getInstance().isSignedIn()) {

            // The stored user ID must parse as an int. The tag 4 callback receives the response.
            collectCall = userApiService.UserCollectionAdd(UserPrefs.getInstance().getAccessToken(), event.ID, Integer.parseInt(UserPrefs.getInstance().getUserId()), event.ItemId, event.Title, event.CreateTime, event.Content, event.Type, event.ImagePath);
            collectCall.enqueue(SpecialtyActivity.this.createCallBack(4));

        } else {
            ActivityNavigator.start(this, SignInActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(LocationEvent event) {
        ((ZalreRaApplication) getApplication()).getLocationClient().stop();
        // Location updates stop once a fix arrives, and page 0 is then loaded around that fix.
        hasLocation = true;
        latitude = event.getLocation().getLatitude();
        longitude = event.getLocation().getLongitude();
        pageIndex = 0;
        dealCall = dealApiService.GetDealsFilter(longitude, latitude, isSpecialty, origin, keyword, city, dealCategory, maxDistance, minPrice, maxPrice, minRank, sortType, pageIndex);
        dealCall.enqueue(SpecialtyActivity.this.createCallBack(0));
        LogUtil.printDebug(latitude, longitude);

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AddShoppingCartEvent event) {
        // deal is stored even for a signed-out user, but the dialog opens only when the user is
        // signed in. Otherwise pendingOrder records the request before the sign-in screen opens.
        deal = event.getDealDTO();
        if (UserPrefs.getInstance().isSignedIn()) {
            if (deal != null) {
                showSpecDialog();
            }
        } else {
            pendingOrder = true;
            ActivityNavigator.start(this, SignInActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(SpecialtyFilterEvent event) {
        // Every filter field is replaced from the event, not merged. The list then reloads from
        // page 0 through loadDeals and the tag 8 callback.
        isSpecialty = event.isSpecialty;
        keyword = event.keyword;
        city = event.city;
        dealCategory = event.dealCategory;
        maxDistance = event.maxDistance;
        minPrice = event.minPrice;
        maxPrice = event.maxPrice;
        minRank = event.minRank;
        sortType = event.sortType;
        property = event.property;
        origin = event.origin;

        pageIndex = 0;
        loadDeals();
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }
}
