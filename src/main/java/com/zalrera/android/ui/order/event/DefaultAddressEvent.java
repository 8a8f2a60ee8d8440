/*
 * Event that wraps one address DTO. The constructor stores it as given, null included, and getDto
 * returns it unchanged.
 */
package com.zalrera.android.ui.order.event;

import com.zalrera.android.ui.order.bean.Address.UserRecAddressDTO;

public class DefaultAddressEvent {

    private UserRecAddressDTO mDto = null;


    public DefaultAddressEvent(UserRecAddressDTO aDto) {
        mDto = aDto;
    }

    public UserRecAddressDTO getDto() {
        return mDto;
    }
}
