package com.zalrera.sortlistview;

// Stands in for the app's SideBar listener: told the letter under the finger.
public interface OnTouchingLetterChangedListener {
    void onTouchingLetterChanged(String letter);
}
