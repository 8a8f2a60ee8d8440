package com.zalrera.wheel.widget;

// Stands in for the app's wheel listener: told each time the wheel's current item changes.
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
