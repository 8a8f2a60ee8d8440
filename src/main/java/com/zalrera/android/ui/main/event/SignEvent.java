package com.zalrera.android.ui.main.event;

/**
 * 签到
 */
public class SignEvent {
}
