/*
 * Supplies composables with a ToastNative for the current Context, kept across recomposition and
 * saved-state restoration.
 */
@file:JvmName("ToastNative_androidKt")

package com.ralnono.toastcomposelibrary.toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberToastNative(): ToastNative {
    val context = LocalContext.current

    // On restore, the instance is rebuilt from this composition's context.
    return rememberSaveable(saver = ToastNative.saver(context)) {
        ToastNative(context)
    }
}
