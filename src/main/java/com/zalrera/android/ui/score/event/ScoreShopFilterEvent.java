/*
 * Holds a category id, -1 by default, and a score string, null by default.
 */
package com.zalrera.android.ui.score.event;

public class ScoreShopFilterEvent {

    public int categoryId = -1;

    public String score = null;
}
