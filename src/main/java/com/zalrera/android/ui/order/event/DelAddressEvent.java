/*
 * Event that carries one address DTO, stored by the constructor and returned unchanged by getDto.
 */
package com.zalrera.android.ui.order.event;

import com.zalrera.android.ui.order.bean.Address.UserRecAddressDTO;

public class DelAddressEvent {

    private UserRecAddressDTO mDto = null;

    public DelAddressEvent(UserRecAddressDTO aDto) {
        mDto = aDto;
    }

    public UserRecAddressDTO getDto() {
        return mDto;
    }
}
