/*
 * Carries a main tab index, set by its only constructor.
 */
package com.zalrera.android.ui.main.event;

public class TabSwitchEvent {

    public int mainCurrentTab = -1;

    public TabSwitchEvent(int mainCurrentTab){
        this.mainCurrentTab = mainCurrentTab;
    }
}
