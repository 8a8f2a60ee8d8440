package com.zalrera.android.ui.main.event;

/**
 * 通知我的page更新用户信息
 */
public class EditEvent {
}
