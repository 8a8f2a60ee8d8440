/*
 * Empty event. MyOrderFragment reacts to it by starting an auto-refresh of its order list.
 */
package com.zalrera.android.ui.order.event;

public class RefreshEvent {

}
