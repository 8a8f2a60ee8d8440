package com.zalrera.android.ui.account.event;

/**
 * One tick of an SMS code countdown: the screen's tag and the seconds left (0 when it ends).
 */
public class CodeEvent {
    private final String tag;
    private final int time;

    public CodeEvent(String tag, int time) {
        this.tag = tag;
        this.time = time;
    }

    public String getTag() {
        return tag;
    }

    public int getTime() {
        return time;
    }
}
