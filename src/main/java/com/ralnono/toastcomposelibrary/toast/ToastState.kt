package com.ralnono.toastcomposelibrary.toast

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.*
import androidx.compose.ui.unit.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.*

/** ToastState holds the toast that [ToastHost] draws, one at a time. See [ToastCompose]. */
@Stable
class ToastState {
    private val mutex = Mutex()

    internal var current by mutableStateOf<(@Composable () -> Unit)?>(null)
        private set

    /**
     * Shows a toast for [durationMillis], then removes it and calls [onDismiss]. A toast that is
     * up makes this wait for it to end; cancelling the call removes its toast.
     */
    suspend fun show(
        message: String,
        type: ToastType?,
        durationMillis: Long,
        icon: ToastIcon?,
        backgroundColor: Color,
        textColor: Color,
        fontFamily: FontFamily?,
        fontSize: TextUnit,
        iconTint: Color,
        fontWeight: FontWeight?,
        shape: Shape?,
        iconSize: Dp,
        actionLabel: String?,
        onAction: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
    ): Unit = mutex.withLock {
        val style = TextStyle(textColor, fontSize, fontWeight, fontFamily = fontFamily)
        current = {
            Row(
                Modifier.background(backgroundColor, shape ?: RectangleShape).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val painter = when (icon) {
                    is ToastIcon.Vector -> rememberVectorPainter(icon.imageVector)
                    is ToastIcon.Resource -> icon.painter
                    null -> null
                }
                if (painter != null) {
                    Image(painter, type?.name, Modifier.padding(end = 8.dp).size(iconSize), colorFilter = ColorFilter.tint(iconTint))
                }
                BasicText(message, style = style)
                if (!actionLabel.isNullOrEmpty()) {
                    BasicText(actionLabel, Modifier.clickable { onAction?.invoke() }.padding(start = 12.dp), style)
                }
            }
        }
        try {
            delay(durationMillis)
        } finally {
            current = null
        }
        onDismiss?.invoke()
    }
}

/** ToastHost draws the toast of [toastState] where it is placed. */
@Composable
fun ToastHost(toastState: ToastState, modifier: Modifier = Modifier) {
    Box(modifier) {
        toastState.current?.invoke()
    }
}
