/*
 * Launches another activity from the given one with an explicit intent, copying a bundle's extras
 * into it when a bundle is supplied; start passes none.
 */
package com.zalrera.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

public class ActivityNavigator {
    public static void start(Activity thisActivity, Class<?> target){
        ActivityNavigator.startWithBundle(null,thisActivity, target);
    }
    public static void startWithBundle(Bundle bundle, Activity thisActivity, Class<?> target){
        Intent intent = new Intent(thisActivity, target);
        if(bundle != null) {
            intent.putExtras(bundle);
        }
        // Passing null options starts the activity without extra launch options.
        ActivityCompat.startActivity(thisActivity, intent, null);
    }
}
