/*
 * Search screen that works in one of two modes, chosen by the "tag" argument: 0 searches hotels,
 * and 1 searches nearby places around the stored location. initViews wires up the matching API
 * service, adapter, scroll listener and text watcher. Pressing search trims the keyword and
 * requests page 0 of the matching query. Both queries report to a SearchRequestCallback built
 * around this fragment.
 */
package com.zalrera.android.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.ICommonApiService;
import com.zalrera.android.api.IHotelApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseDialogFragment;
import com.zalrera.android.dialog.adapter.NearAdapter;
import com.zalrera.android.ui.hotel.adapter.HotelListAdapter;
import com.zalrera.android.ui.hotel.bean.HotelList;
import com.zalrera.android.ui.main.bean.Near;

import retrofit.Call;

public class SearchDialogFragment extends BaseDialogFragment {
    @Bind(R.id.et_search)
    EditText search;
    @Bind(R.id.ib_cancel)
    ImageButton cancel;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvPorgress;

    NearAdapter nearAdapter = null;
    HotelListAdapter hotelAdapter = null;

    /**
     * Page index sent with each query; each new search restarts it at 0.
     */
    int page = 0;
    /**
     * Stays -1 until initViews reads the tag. Values other than 0 and 1 leave the list and search
     * unwired.
     */
    int mode = -1;
    String keyword;
    boolean loading;

    ICommonApiService commonApi = null;
    Call<Near> nearCall = null;

    IHotelApiService hotelApi = null;
    Call<HotelList> hotelCall = null;

    /**
     * These stay 0 when the application has no location, so nearby queries are then sent with
     * coordinates 0, 0.
     */
    double longitude = 0;
    double latitude = 0;

    void searchNearby(String keyword) {
        page = 0;
        // The business type None is sent for every nearby search; nearCall then refers to this
        // newest request.
        nearCall = commonApi.GetNearby(EnumUtils.BusinessTypeEnum.None.getIntValue(), longitude, latitude, keyword, page);
        nearCall.enqueue(createCallback());
    }

    public static SearchDialogFragment newInstance(int tag) {
        SearchDialogFragment frag = new SearchDialogFragment();
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        frag.setArguments(args);

        return frag;
    }

    void searchHotels(String keyword) {
        page = 0;
        hotelCall = hotelApi.SearchHotels(keyword, page);
        hotelCall.enqueue(createCallback());
    }

    private void setupHotelList() {
        // Runs only in mode 0, so commonApi stays null there, and searchNearby must be reached
        // only in mode 1.
        hotelApi = ZalreRaApplication.getInstance().getRetrofit().create(IHotelApiService.class);
        hotelAdapter = new HotelListAdapter(getActivity());
        hotelAdapter.setOnRetryListener(new SearchRetryListener(this));
        rv.setAdapter(hotelAdapter);
        rv.addOnScrollListener(new SearchLoadMoreListener(this));
        search.addTextChangedListener(new HotelSearchWatcher(this));
    }

    private void setupNearList() {
        commonApi = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class);
        nearAdapter = new NearAdapter(getActivity());
        nearAdapter.setOnRetryListener(new SearchRetryListener(this));
        rv.setAdapter(nearAdapter);

        rv.addOnScrollListener(new NearbyLoadMoreListener(this));
        search.addTextChangedListener(new NearSearchWatcher(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_search;
    }

    @Override
    protected void initViews() {
        // The location is read once here, and later location updates do not reach this dialog.
        if (ZalreRaApplication.getInstance().hasLocation()) {
            longitude = ZalreRaApplication.getInstance().getLongitude();
            latitude = ZalreRaApplication.getInstance().getLatitude();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        lvPorgress.setVisibility(View.GONE);
        // Needs the arguments set by newInstance.
        mode = getArguments().getInt("tag");
        switch (mode) {
            case 0:
                setupHotelList();
                break;
            case 1:
                setupNearList();
                break;
            default:
                break;
        }
    }

    /**
     * One callback type serves both queries; a subclass can override this to supply another.
     */
    protected RequestCallBack createCallback() {
        return new SearchRequestCallback(this);
    }

    @OnClick(R.id.ib_cancel)
    void cancel() {
        // Clears only the text; the text watcher added in setup is notified of the change.
        search.setText("");
    }

    @OnClick(R.id.iv_back)
    void exit() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogAnimation);
    }

    @OnClick(R.id.btn_search)
    void search() {
        // Whitespace-only input trims to empty and is rejected with a toast. Three spaces, for
        // example, bring the empty-keyword warning and no request.
        keyword = search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(getActivity(), "关键字不能为空哟~", Toast.LENGTH_SHORT).show();
        } else {
            // The keyword field keeps the last submitted text. With an unknown mode nothing is
            // sent.
            switch (mode) {
                case 0:
                    searchHotels(keyword);
                    break;
                case 1:
                    searchNearby(keyword);
                    break;
                default:
                    break;
            }
        }


    }

}
