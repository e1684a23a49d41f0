/*
 * Shows platform Android toasts through a held Context, mapping the library's duration enum onto
 * the platform length constants. The companion saver lets rememberSaveable keep an instance
 * without writing the Context into saved state.
 */
package com.ralnono.toastcomposelibrary.toast

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver

@Stable
class ToastNative(private val context: Context) {
    fun show(message: String, duration: ToastNativeDuration) {
        Toast.makeText(
            context,
            message,
            if (duration == ToastNativeDuration.LONG) {
                // LONG picks LENGTH_LONG; every other value, which here is only SHORT, falls
                // through to LENGTH_SHORT.
                Toast.LENGTH_LONG
            } else {
                Toast.LENGTH_SHORT
            },
        ).show()
    }

    companion object {
        // Nothing is stored; restoring simply builds a new instance for the given context.
        fun saver(context: Context): Saver<ToastNative, Boolean> =
            Saver(
                save = { _ -> true },
                restore = { ToastNative(context) },
            )
    }
}
