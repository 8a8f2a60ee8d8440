package com.zalrera.android.ui.account.event;

/**
 * Posted when the user signs in or out.
 */
public class SignInEvent {
}
