/*
 * City picker screen. It turns the city data passed in the intent into SortModel rows, sorts them
 * by pinyin and shows them in a RecyclerView. The list has a header holding the default city and
 * up to nine hot cities. Small package-level listener classes reach into this activity's fields to
 * react to the side bar, the app bar offset, the search text and item taps, and every selection
 * ends in selectCity. The search box slides open and shut with translate animations whose distance
 * is measured in onWindowFocusChanged. initData uses pinyinHelper and pinyinComparator, which only
 * initListeners creates, so initListeners must run first.
 */
package com.zalrera.android.ui.city;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.City;
import com.zalrera.android.bean.CityAndDefault;
import com.zalrera.android.ui.city.adapter.SortRecyclerAdapter;
import com.zalrera.android.ui.main.event.SelectedCityEvent;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.KeyboardUtils;
import com.zalrera.android.view.MeasureHeightGirdView;
import com.zalrera.sortlistview.ClearEditText;
import com.zalrera.sortlistview.PinyinComparator;
import com.zalrera.sortlistview.PinyinParser;
import com.zalrera.sortlistview.SideBar;
import com.zalrera.sortlistview.SortModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市列表:按字母排序,城市列表和输入框实现联动.
 */
public class CityListActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener {

    public static final String TAG = CityListActivity.class.getSimpleName();

    @Bind(R.id.sorted_recyclerView)
    protected RecyclerView sortRecyclerView;

    @Bind(R.id.sidrbar)
    protected SideBar sideBar;

    @Bind(R.id.dialog)
    protected AppCompatTextView dialog;

    @Bind(R.id.filter_edit)
    protected ClearEditText mClearEditText;

    @Bind(R.id.app_bar)
    AppBarLayout lvAppBar;

    @Bind(R.id.v_filter)
    FrameLayout fltFilter;

    @Bind(R.id.v_search)
    RelativeLayout rltSearch;

    @Bind(R.id.v_search_hint)
    RelativeLayout rltSearchHint;

    @Bind(R.id.iv_search)
    ImageView ivSearch;

    @Bind(R.id.tv_text)
    AppCompatTextView tvSearchHint;

    @Bind(R.id.v_anim)
    LinearLayoutCompat rltAnim;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_city)
    AppCompatTextView tv;

    @Bind(R.id.root)
    View root;

    @Bind(R.id.tv_hot)
    AppCompatTextView tvHot;

    @Bind(R.id.sidrbar_group)
    LinearLayoutCompat lltSidebar;

    /**
     * Screen position of rltAnim, recorded on each window focus change.
     */
    private int anchorX;
    private int anchorY;
    /**
     * How far the search strip slides left to open and right to close. It is recomputed whenever
     * the window focus changes.
     */
    private int slideDistance;
    /**
     * 当软件盘被唤起时，Android窗口的的监听事件将被执行
     * 当窗口大小的改变值大于等于用户定义的值时，判断keyboard为打开状态
     * 值的设定与具体的设备有关，这个值在不同的设备上需要测试不同的值
     */
    private int searchTriggerWidth = 0;

    /**
     * The side bar's top margin when the app bar is fully expanded, set to 140dp.
     * AppBarOffsetListener adds the current offset to it.
     */
    int sideBarTopOffset;

    /**
     * Parallel lists of the first nine cities, so position k in hotItems matches position k in
     * hotCities. Both are rebuilt on every buildCityItems call.
     */
    List<SortModel> hotItems;
    List<City.CityDTO> hotCities;

    SortRecyclerAdapter sortAdapter;
    CityAndDefault.Data cityData;
    /**
     * filteredItems either points at allItems itself, when no filter is set, or at a separate list
     * that filterCities reuses.
     */
    private List<SortModel> allItems, filteredItems;
    private List<City.CityDTO> filteredCities;
    private PinyinParser pinyinHelper;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    /**
     * Created lazily by AppBarOffsetListener and reused on every later offset change.
     */
    CoordinatorLayout.LayoutParams sideBarLayoutParams;

    /**
     * Returns one name per entry of cityData.CityDTOs, at the same index. A null or empty name
     * becomes "#", and null cityData gives an empty array.
     */
    private String[] getCityNames() {
        String[] names;
        if (cityData == null) {
            names = new String[0];
        } else {
            names = new String[cityData.CityDTOs.size()];
            for (int i = 0; i < cityData.CityDTOs.size(); i++) {
                City.CityDTO cityDTO = cityData.CityDTOs.get(i);
                if (cityDTO.Name == null || "".equals(cityDTO.Name)) {
                    names[i] = "#";
                } else {
                    names[i] = cityDTO.Name;
                }
            }
        }
        return names;
    }

    /**
     * Builds one SortModel per name and stores its original index, so rows can later be mapped
     * back to cityData.CityDTOs after sorting. This call also resets and fills the hot-city lists,
     * which means cityData must be non-null whenever names is non-empty.
     */
    private List<SortModel> buildCityItems(String[] names) {
        List<SortModel> list = new ArrayList<SortModel>();
        hotItems = new ArrayList<SortModel>();
        hotCities = new ArrayList<City.CityDTO>();
        for (int i = 0; i < names.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(names[i]);
            sortModel.setIndex(i);
            // The sort letter is the first character of the pinyin spelling, upper-cased. For
            // example, a spelling of "beijing" gives "B", while a first character outside A–Z
            // files the row under "#".
            String sortString = pinyinHelper.getSpelling(names[i]).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            list.add(sortModel);
            // 添加热门城市
            if (i < 9) {
                hotItems.add(sortModel);
                hotCities.add(cityData.CityDTOs.get(i));
            }
        }
        return list;
    }

    /**
     * Refreshes the list for the search text. Empty text puts back the full list. Otherwise a row
     * is kept when its name contains the text or its pinyin spelling starts with it, so "bei"
     * matches the city spelled "beijing".
     */
    void filterCities(String filterStr) {
        if (TextUtils.isEmpty(filterStr)) {
            filteredItems = allItems;
            Collections.sort(filteredItems, pinyinComparator);
            sortAdapter.updateListView(filteredItems, true);
        } else {
            if (filteredCities == null) {
                filteredCities = new ArrayList<City.CityDTO>();
            }
            // A list that is still shared with allItems has to be replaced before the clear()
            // below runs, or clearing it would also wipe the full city list.
            if (filteredItems == null || filteredItems == allItems) {
                filteredItems = new ArrayList<SortModel>();
            }
            filteredItems.clear();
            filteredCities.clear();
            for (int i = 0; i < allItems.size(); i++) {
                SortModel sortModel = allItems.get(i);
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || pinyinHelper.getSpelling(name).startsWith(filterStr.toString())) {
                    filteredItems.add(sortModel);
                    // The stored index maps each kept row back to its city data, so filteredCities
                    // stays aligned with filteredItems.
                    filteredCities.add(cityData.CityDTOs.get(sortModel.getIndex()));
                }
            }
            Collections.sort(filteredItems, pinyinComparator);
            sortAdapter.updateListView(filteredItems, false);
        }
    }

    final void setAppBarElevation(int elevation) {
        // View elevation exists only from API 21, so older devices skip this call and the app bar
        // stays flat.
        if (Build.VERSION.SDK_INT >= 21) {
            lvAppBar.setElevation(elevation);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    /**
     * Posts the city's id, name, longitude and latitude on the default EventBus, then reports
     * RESULT_OK and closes the screen.
     */
    protected void selectCity(City.CityDTO c) {
        EventBus.getDefault().post(new SelectedCityEvent(c.ID, c.Name, c.Longitude, c.Latitude));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData() {
        searchTriggerWidth = Dimens.screenWidth / 3;
        // The city data comes from the launching intent's extras, stored under
        // CityAndDefault.BUNDLE_KEY.
        cityData = (CityAndDefault.Data) getIntent().getExtras().getSerializable(CityAndDefault.BUNDLE_KEY);
        // Without city data the screen shows a toast and closes. The early return keeps the setup
        // below from running on null data.
        if (cityData == null) {
            Toast.makeText(this, "定位失败!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setAppBarElevation(0);
        sideBarTopOffset = Dimens.dp2px(140.0F);
        lvAppBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBarTouchListener(this));

        // The rows are built from the unsorted city order first, which fixes each row's index and
        // the hot-city picks, and only then sorted by pinyin.
        allItems = buildCityItems(getCityNames());
        Collections.sort(allItems, pinyinComparator);
        // The header has to be built before the adapter, because SortRecyclerAdapter receives it
        // at construction time.
        View header = getLayoutInflater().inflate(R.layout.header_hot_city, null);
        TextView tv = (TextView) header.findViewById(R.id.tv_value);
        LinearLayoutCompat defaultCity = (LinearLayoutCompat) header.findViewById(R.id.llt_default);
        defaultCity.setOnClickListener(new DefaultCityClickListener(this));
        tv.setText(cityData.DefaultDTO.Name);
        MeasureHeightGirdView gv = (MeasureHeightGirdView) header.findViewById(R.id.gv_hot);
        CityGridAdapter hotCityAdapter = new CityGridAdapter(this);
        gv.setAdapter(hotCityAdapter);
        hotCityAdapter.notifyDataSetInvalidated();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        sortAdapter = new SortRecyclerAdapter(header, allItems);
        sortAdapter.setOnItemClickListener(new CityItemClickListener(this));
        sortRecyclerView.setLayoutManager(layoutManager);
        sortRecyclerView.setAdapter(sortAdapter);

        mClearEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    protected void initListeners() {
        pinyinHelper = PinyinParser.getInstance();
        pinyinComparator = new PinyinComparator();

        rltSearchHint.setOnClickListener(this);
        mClearEditText.setOnEditorActionListener(new CityEditorActionListener(this));
        root.addOnLayoutChangeListener(this);
        tvHot.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // A tap on the search hint starts the slide-open animation. A tap on the hot label scrolls
        // back to position 0, where the header sits.
        switch (v.getId()) {
            case R.id.v_search_hint:
                moveAction();
                break;
            case R.id.tv_hot:
                sortRecyclerView.scrollToPosition(0);
                break;
        }
    }

    /**
     * Slides rltAnim left by slideDistance over 200 ms at a constant speed. A translate animation
     * only moves what is drawn, so ExpandSearchAnimationListener re-anchors the real layout when
     * the animation ends.
     */
    public void moveAction() {
        /** 平移动画 **/
        TranslateAnimation alphaAnimation = new TranslateAnimation(0, -slideDistance, 0, 0);
        alphaAnimation.setDuration(200); //200毫秒渐变时间
        // 匀速变化
        LinearInterpolator lir = new LinearInterpolator();
        alphaAnimation.setInterpolator(lir);
        alphaAnimation.setAnimationListener(new ExpandSearchAnimationListener(this));
        rltAnim.startAnimation(alphaAnimation);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The non-zero checks skip the first layout pass, when the old bottom edge is still 0. The
        // branch for a growing keyboard does nothing.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > searchTriggerWidth) {
            // 监听到软键盘弹起事件
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > searchTriggerWidth) {
            // 监听到软件盘关闭事件
            if (TextUtils.isEmpty(mClearEditText.getText())) {
                // When the keyboard closes and the field is empty, the search box collapses back
                // to the hint. If text remains, the search box stays open.
                recoverAction();
                return;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] localtion = new int[2];
        // Measures rltAnim's position on screen so the slide ends 10dp from the left edge. For
        // example, anchorX = 300 px and 10dp = 30 px give slideDistance = 270 px.
        rltAnim.getLocationOnScreen(localtion);
        anchorX = localtion[0];
        anchorY = localtion[1];
        slideDistance = anchorX - Dimens.dp2px(10.0F);
    }

    /**
     * Hides the search box, shows the hint again and slides the strip right by slideDistance.
     * CollapseSearchAnimationListener re-centers the layout when the slide ends.
     */
    public void recoverAction() {
        clearSearchFocus();
        rltSearchHint.setVisibility(View.VISIBLE);
        rltSearch.setVisibility(View.GONE);
        /** 平移动画 **/
        TranslateAnimation alphaAnimation = new TranslateAnimation(0, slideDistance, 0, 0);
        alphaAnimation.setDuration(200); //200毫秒渐变时间
        // 匀速变化
        LinearInterpolator lir = new LinearInterpolator();
        alphaAnimation.setInterpolator(lir);
        alphaAnimation.setAnimationListener(new CollapseSearchAnimationListener(this));
        rltAnim.startAnimation(alphaAnimation);
    }

    /**
     * Making the field non-focusable as well as clearing focus keeps it from taking focus again
     * until requestSearchFocus re-enables it.
     */
    private void clearSearchFocus() {
        mClearEditText.setFocusable(false);
        mClearEditText.setFocusableInTouchMode(false);
        mClearEditText.clearFocus();
    }

    /**
     * Focusability has to be restored before requestFocus, because a non-focusable view does not
     * take focus.
     */
    final void requestSearchFocus() {
        mClearEditText.setFocusable(true);
        mClearEditText.setFocusableInTouchMode(true);
        mClearEditText.requestFocus();
        // 显示软键盘
        KeyboardUtils.showSoftInput(mClearEditText);
    }
}
