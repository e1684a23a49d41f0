/*
 * Builds a screen with a Save control and a Native toast control above a ToastHost. Tapping Save
 * sets a flag, and that flag is passed to ToastCompose together with the text Saved. The onDismiss
 * callback clears the flag, so a later tap turns it from false to true again.
 */
package com.ralnono.toastcomposelibrary.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralnono.toastcomposelibrary.toast.*

/** The example: a control for each kind of toast, and the host that draws the in-app one. */
class ExampleActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // remember keeps one ToastState across recompositions, so ToastHost and ToastCompose
            // always share the same state object.
            val toastState = remember { ToastState() }
            val toastNative = rememberToastNative()
            val saved = remember { mutableStateOf(false) }
            Column {
                BasicText("Save", Modifier.clickable { saved.value = true })
                BasicText("Native toast", Modifier.clickable { toastNative.show("Hello from Android") })
                ToastHost(toastState)
            }
            // This call sits outside the Column. Whatever it puts into toastState is drawn by the
            // ToastHost inside the Column, not at this spot.
            ToastCompose(toastState, saved.value, "Saved", ToastType.SUCCESS, onDismiss = { saved.value = false })
        }
    }
}
