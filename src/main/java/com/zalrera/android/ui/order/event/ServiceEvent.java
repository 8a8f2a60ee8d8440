/*
 * Empty event with no fields, so only its type carries any meaning.
 */
package com.zalrera.android.ui.order.event;

public class ServiceEvent {
}
