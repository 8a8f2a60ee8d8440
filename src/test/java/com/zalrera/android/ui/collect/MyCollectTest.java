/*
 * Signs in and adds two collection entries straight through IUserApiService, then opens
 * MyCollectActivity using AreaTestBase helpers. It checks that the list shows the entry added last
 * at the top and that tapping a row opens SpecialtyDetailActivity with that entry's ID. It also
 * checks that the row's tvCancel view deletes the entry both from the list and on the server.
 */
package com.zalrera.android.ui.collect;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zalrera.android.R;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.ui.score.AreaTestBase;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MyCollectTest extends AreaTestBase {

    @Test
    public void collectionsAreListedOpenedAndDeleted() throws Exception {
        signIn();
        IUserApiService users = api(IUserApiService.class);
        users.UserCollectionAdd(token(), 0, 0, 7, "土特产", "", "临安山核桃", 1, "").execute();
        // Item 8, "龙井茶", is added second and is expected at position 0.
        users.UserCollectionAdd(token(), 0, 0, 8, "土特产", "", "龙井茶", 1, "").execute();
        MyCollectActivity activity = start(MyCollectActivity.class, null);
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        // Waits for both items and for more than one laid-out child, so the holder at position 0
        // exists before it is read.
        until(() -> items(activity, R.id.rv) == 2 && rv.getChildCount() > 1);
        assertEquals("龙井茶", text(rv, 0, R.id.title));

        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = next(activity);
        assertEquals(SpecialtyDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(8, intent.getIntExtra("deal_sp_id", 0));

        // The same position now holds "龙井茶" again, so its cancel view deletes item 8.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCancel));
        until(() -> items(activity, R.id.rv) == 1 && rv.getChildCount() > 0);
        assertEquals("临安山核桃", text(rv, 0, R.id.title));
        // The server's own list is queried to confirm the deletion reached it, not just the
        // adapter.
        assertEquals(1, users.UserCollectionGet(token(), 1, 0).execute().body().Data.size());
    }
}
