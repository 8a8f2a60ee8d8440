/*
 * Accepts passwords of 6 to 10 characters inclusive, so 10 characters passes and 11 fails; a null
 * argument throws NullPointerException.
 */
package com.zalrera.android.ui.account.util;

public class PasswordValidator {

    public static boolean isValidPassword(String password) {
        return password.length() >= 6 && password.length() < 11;
    }

}
