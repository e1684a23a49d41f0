package com.ralnono.toastcomposelibrary.toast

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The kind of a toast, which picks its default icon and background color. */
enum class ToastType {
    SUCCESS,
    ERROR,
    WARNING,
    INFO,
}

/** The default size of a toast's icon. */
val defaultIconSize: Dp = 24.dp

/** The default icon of each [ToastType]; a toast with no type takes the info icon. */
fun getIcon(type: ToastType?): ImageVector = when (type) {
    ToastType.SUCCESS -> Icons.Default.CheckCircle
    ToastType.ERROR -> Icons.Default.Close
    ToastType.WARNING -> Icons.Default.Warning
    ToastType.INFO, null -> Icons.Default.Info
}

/** The default background of each [ToastType], dark enough for white text and icons. */
fun getBackgroundColor(type: ToastType?): Color = when (type) {
    ToastType.SUCCESS -> Color(0xFF2E7D32)
    ToastType.ERROR -> Color(0xFFC62828)
    ToastType.WARNING -> Color(0xFF9A5B00)
    ToastType.INFO -> Color(0xFF1565C0)
    null -> Color(0xFF424242)
}
