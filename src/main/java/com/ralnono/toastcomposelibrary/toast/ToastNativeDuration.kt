/*
 * Selects how long ToastNative.show keeps a toast on screen, either SHORT or LONG.
 */
package com.ralnono.toastcomposelibrary.toast

enum class ToastNativeDuration {
    SHORT,
    LONG,
}
