package com.ralnono.toastcomposelibrary.toast

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * ToastCompose is a Composable function responsible for displaying a customizable toast message.
 *
 * This function is designed to show a toast depending on a given condition.
 * It provides numerous customization options for the toast's message, icons, style, and behavior.
 *
 * @param toastState An instance of [ToastState] which manages the state and behavior of the toast.
 * @param condition A boolean value that determines whether the toast should be shown.
 *                                The toast is only displayed when this condition is true.
 * @param message The text to be displayed in the toast message.
 * @param type The type of toast, defaulting to [ToastType.INFO].
 * @param durationMillis The duration (in milliseconds) for which the toast should be displayed. Default is 2500 ms.
 * @param icon An optional icon for the toast, can be custom or based on [ToastType]. Defaults to the icon for the [type].
 * @param backgroundColor The background color for the toast. Defaults to the color based on the [type].
 * @param textColor The color of the toast message text. Default is [Color.White].
 * @param fontFamily The font family for the toast's text. Default is [FontFamily.Default].
 * @param fontSize The font size for the toast's text. Default is [TextUnit.Unspecified].
 * @param iconTint The tint color for the toast's icon. Default is [Color.White].
 * @param fontWeight The weight of the toast's text. Default is [FontWeight.Medium].
 * @param shape The shape of the toast. Default is a rounded corner with 12.dp radius.
 * @param iconSize The size of the toast's icon. Default is [defaultIconSize].
 * @param actionLabel An optional label for an action button within the toast.
 * @param onAction A callback function that is invoked when the action button is clicked.
 * @param onDismiss A callback function that is invoked when the toast is dismissed.
 *
 * @see ToastState
 * @see ToastType
 * @see ToastIcon
 */

@Composable
fun ToastCompose(
    toastState: ToastState,
    condition: Boolean = true,
    message: String,
    type: ToastType? = ToastType.INFO,
    durationMillis: Long = 2500,

    // Optional properties
    icon: ToastIcon? = ToastIcon.Vector(getIcon(type)),
    backgroundColor: Color = getBackgroundColor(type),
    textColor: Color = Color.White,
    fontFamily: FontFamily? = FontFamily.Default,
    fontSize: TextUnit = TextUnit.Unspecified,
    iconTint: Color = Color.White,
    fontWeight: FontWeight? = FontWeight.Medium,
    shape: Shape? = RoundedCornerShape(12.dp),
    iconSize: Dp = defaultIconSize,
    actionLabel: String? = "",
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Restarts whenever the condition changes; shows the toast while it is true
    LaunchedEffect(condition) {
        // Only the first composition with condition true, or a change from false to true, reaches
        // this call. Staying true across recompositions does not show the toast again. A change to
        // false cancels the running effect coroutine and shows nothing.
        if (condition ){
            // Only condition is a key, so these arguments come from the composition that started
            // this run. A new message, type or style passed while condition stays true does not
            // reach this call. It takes effect only after condition goes false and then true
            // again. A toast for a new event therefore needs condition to be reset in between.
            toastState.show(
                message = message,
                type = type,
                durationMillis = durationMillis,
                icon = icon,
                backgroundColor = backgroundColor,
                textColor = textColor,
                fontFamily = fontFamily,
                fontSize = fontSize,
                iconTint = iconTint,
                fontWeight = fontWeight,
                shape = shape,
                iconSize = iconSize,
                actionLabel = actionLabel,
                onAction = onAction,
                onDismiss = onDismiss
            )
        }
    }
}
