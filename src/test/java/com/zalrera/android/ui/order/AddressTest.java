/*
 * Walks through the address book against the stub server: add an address with the region picker,
 * add a second, edit the first, make the second the default and delete the first. Each change made
 * in the UI is checked both in the list rows and in what RecAddressGet returns for the signed-in
 * token. Starting screens, clicking, confirming dialogs and waiting go through OrderTestBase
 * helpers.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalrera.android.R;
import com.zalrera.android.ui.order.bean.Address;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AddressTest extends OrderTestBase {

    /**
     * Fetches from the server on every call, so repeated lookups inside a wait see the latest
     * state.
     */
    static List<Address.UserRecAddressDTO> saved() throws Exception {
        return users().RecAddressGet(token(), 0).execute().body().Data;
    }

    /**
     * Returns the first address whose RecName matches, or null; a caller that reads a field from
     * that null throws NullPointerException.
     */
    static Address.UserRecAddressDTO saved(String name) throws Exception {
        for (Address.UserRecAddressDTO a : saved()) {
            if (a.RecName.equals(name)) {
                return a;
            }
        }
        return null;
    }

    /**
     * Only children currently attached to the RecyclerView are scanned, so a row that is not laid
     * out gives null.
     */
    static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.name).equals(name)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addEditSetDefaultAndDeleteAnAddress() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        extras.putString("nothing", "nothing");
        AddressActivity activity = start(AddressActivity.class, extras);
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv);
        // With no saved addresses the lv_alert view becomes visible, which is the point to start
        // adding.
        until(() -> activity.findViewById(R.id.lv_alert).getVisibility() == View.VISIBLE);

        click(activity.findViewById(R.id.btn_signup));
        AddAddressActivity add = startNext(activity, AddAddressActivity.class);
        type(add, R.id.name, "李四");
        type(add, R.id.et_phone_number, "13900000000");
        click(add.findViewById(R.id.et_content));
        // Confirming the region picker without changing it fills the region field with the
        // picker's starting selection, the string checked next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals("北京市北京市东城区", text(add, R.id.et_content));
        type(add, R.id.et_code, "长安街1号");
        click(add.findViewById(R.id.btn_signup));
        until(() -> rows.getChildCount() == 1);
        assertEquals("北京市北京市东城区", saved("李四").RecArea);

        addAddress("王五");
        click(rows.getChildAt(0).findViewById(R.id.edi));
        AddAddressActivity edit = startNext(activity, AddAddressActivity.class);
        assertEquals("长安街1号", text(edit, R.id.et_code));
        type(edit, R.id.et_code, "长安街2号");
        click(edit.findViewById(R.id.btn_signup));
        until(() -> rows.getChildCount() == 2);
        assertEquals("长安街2号", saved("李四").Address);
        // Editing changes only the street text; the first address keeps its default flag.
        assertTrue(saved("李四").IsDefault);

        Button other = (Button) row(rows, "王五").findViewById(R.id.btn_left);
        assertEquals("设置成默认地址", other.getText().toString());
        click(other);
        confirm();
        // The wait needs both the server flag and the row's button label, which switches from one
        // label to the other once the address is the default.
        until(() -> saved("王五").IsDefault && text(row(rows, "王五"), R.id.btn_left).equals("默认地址"));

        click(row(rows, "李四").findViewById(R.id.del));
        confirm();
        until(() -> rows.getChildCount() == 1);
        assertEquals("王五", saved().get(0).RecName);
        assertEquals(1, saved().size());
    }
}
