/*
 * Empty event; MineFragment reacts by requesting the commission summary.
 */
package com.zalrera.android.ui.main.event;

public class IntentEvent {
}
