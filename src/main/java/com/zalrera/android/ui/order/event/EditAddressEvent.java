/*
 * Event that pairs an address DTO with an int position. The only constructor sets both, so the -1
 * and null defaults on the fields are always overwritten.
 */
package com.zalrera.android.ui.order.event;

import com.zalrera.android.ui.order.bean.Address.UserRecAddressDTO;

public class EditAddressEvent {

    private int mPosition = -1;
    private UserRecAddressDTO mDto = null;

    public EditAddressEvent(int position, UserRecAddressDTO aDto) {
        mPosition = position;
        mDto = aDto;
    }

    public UserRecAddressDTO getDto() {
        return mDto;
    }

    public int getPosition() {
        return mPosition;
    }
}
