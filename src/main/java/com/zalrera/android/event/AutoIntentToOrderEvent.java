/*
 * Carries no data; an instance signals only through its class.
 */
package com.zalrera.android.event;

public class AutoIntentToOrderEvent {}
