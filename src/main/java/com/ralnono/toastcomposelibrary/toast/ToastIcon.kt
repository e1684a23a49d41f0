/*
 * Models a toast icon as one of two cases: a vector image or an already built painter.
 */
package com.ralnono.toastcomposelibrary.toast

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

sealed class ToastIcon {
    data class Vector(val imageVector: ImageVector) : ToastIcon()
    data class Resource(val painter: Painter) : ToastIcon()
}
