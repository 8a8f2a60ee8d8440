// Stand-in for the hidden platform interface Fresco 0.8.1 calls (SDK 35 lacks it).
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
