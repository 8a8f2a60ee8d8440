/*
 * Declares an empty class with no fields or methods.
 */
package com.zalrera.android.ui.map;

class MapEmpty {
}
