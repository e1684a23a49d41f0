/*
 * Adds a one-argument show that defaults the toast duration to SHORT.
 */
@file:JvmName("ToastNativeKt")

package com.ralnono.toastcomposelibrary.toast

fun ToastNative.show(message: String) {
    show(message, ToastNativeDuration.SHORT)
}
