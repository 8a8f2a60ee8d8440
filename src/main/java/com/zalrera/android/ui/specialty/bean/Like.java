package com.zalrera.android.ui.specialty.bean;

import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/** Answer of IDealApiService.GetPushDeals: deals others bought too (missing bean). */
public class Like extends BaseBean {
    public List<Local.DealDTO> Data = new ArrayList<>();
}
