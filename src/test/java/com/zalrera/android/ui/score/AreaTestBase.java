package com.zalrera.android.ui.score;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the score, coupon, gift box, collection and distribution tests. */
public abstract class AreaTestBase extends ServerTestBase {




    public static int score() throws Exception {
        return api(IAccountApiService.class).CheckSignin(token()).execute().body().Data.Score;
    }

    public static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(ZalreRaApplication.getInstance(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent the activity started last, after a trip through a Parcel as on a device. */
    public static Intent next(Activity from) {
        Parcel parcel = Parcel.obtain();
        shadowOf(from).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = next(from);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, frames included, until the condition holds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    /** A tap; ButterKnife's listeners take the next one only after the main looper ran. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Text of view id in the list's row at position. */
    public static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Data rows of a list (a load-more footer not counted). */
    public static int items(Activity activity, int listId) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter instanceof BaseLoadMoreAdapter ? ((BaseLoadMoreAdapter) adapter).getItemSize() : adapter.getItemCount();
    }
}
