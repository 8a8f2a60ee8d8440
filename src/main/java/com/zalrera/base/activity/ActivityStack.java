/*
 * Keeps one static stack of activities so that one can be finished by its class from anywhere.
 * push records an activity and creates the list on first use, so a push must come before
 * finishByClass, which iterates the list directly. remove drops an entry without finishing it.
 */
package com.zalrera.base.activity;

import android.app.Activity;

import com.zalrera.base.log.LogUtil;

import java.util.Stack;

public class ActivityStack {
    private static Stack<Activity> activities;

    private static ActivityStack instance;

    public static ActivityStack getInstance(){
        if(instance == null)
        {
            instance = new ActivityStack();
        }
        return instance;
    }

    public  void push(Activity activity)
    {
        if(activities == null)
        {
            activities=new Stack<>();
        }
        LogUtil.printDefault();
        activities.add(activity);
    }

    public  void finishByClass(Class<?> clz)
    {
        for(Activity activity: activities)
        {
            if(activity.getClass().equals(clz)) {
                this.finishActivity(activity);
                // Breaking right after the removal stops the for-each before it advances over the
                // changed stack, which would throw ConcurrentModificationException. Only the first
                // exact class match is finished.
                break;
            }
        }
    }

    public void remove(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
    }

    public void finishActivity(Activity activity)
    {
        if(activity!=null)
        {
            activity.finish();
            LogUtil.printDefault();
            activities.remove(activity);
        }
    }
}
