/*
 * These Robolectric tests render toasts in live activities and check them through the Compose
 * semantics tree. They cover the in-app toast's message and action, its removal and single
 * onDismiss call after its duration, an empty action label, and the native toast's short and long
 * durations. They also check the example activity's controls before and after recreation. Every
 * read idles the main looper first, so pending composition has finished.
 */
package com.ralnono.toastcomposelibrary.toast

import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.*
import com.ralnono.toastcomposelibrary.example.ExampleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class ToastTest {
    // The activity's Compose content as a person reads it, by its semantics tree.
    private fun Activity.nodes(): List<SemanticsNode> {
        // Runs pending frames and posted work, so recomposition caused by a click or a state
        // change is done before the tree is read.
        ShadowLooper.idleMainLooper()
        // The content view's first child is the view that setContent adds, and that view's own
        // first child is the Compose root.
        val composeView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Passing false returns the unmerged tree, so each BasicText stays a separate node even
        // when it is clickable.
        return (composeView.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString()

    private fun Activity.texts() = nodes().mapNotNull { it.text() }

    // first throws if no node has exactly this text. The click runs the node's OnClick action
    // directly.
    private fun Activity.click(text: String) = nodes().first { it.text() == text }.config[SemanticsActions.OnClick].action!!()

    private fun showToast(actionLabel: String, onAction: () -> Unit = {}, onDismiss: () -> Unit = {}) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent {
                val toastState = remember { ToastState() }
                ToastHost(toastState)
                // A shown flag fixed at true and a 3000 ms duration make each test start with the
                // toast requested.
                ToastCompose(toastState, true, "Saved", durationMillis = 3000, actionLabel = actionLabel, onAction = onAction, onDismiss = onDismiss)
            }
        }

    @Test
    fun showsToastThatCallsItsActionThenDismissesIt() {
        var actions = 0
        var dismissals = 0
        val activity = showToast("Undo", { actions++ }, { dismissals++ })
        // The message comes before the action label, matching their order in the toast's Row.
        assertEquals(listOf("Saved", "Undo"), activity.texts())
        activity.click("Undo")
        assertEquals(1, actions)
        // Waits 5000 ms, longer than the 3000 ms duration, before texts() idles the looper and
        // reads the tree again.
        Thread.sleep(5000)
        assertEquals(listOf<String>(), activity.texts())
        assertEquals(1, dismissals)
    }

    @Test
    fun emptyActionLabelGivesNoButton() = assertEquals(listOf("Saved"), showToast("").texts())

    @Test
    fun nativeToastIsShortByDefaultAndLongOnRequest() {
        val toastNative = ToastNative(RuntimeEnvironment.getApplication())
        toastNative.show("Short")
        assertEquals("Short", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
        toastNative.show("Long", ToastNativeDuration.LONG)
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun exampleControlsShowBothToastsAlsoAfterRecreation() {
        val controller = Robolectric.buildActivity(ExampleActivity::class.java).setup()
        controller.get().click("Save")
        // Saved comes last because ToastHost is the last child of the Column.
        assertEquals(listOf("Save", "Native toast", "Saved"), controller.get().texts())
        controller.get().click("Native toast")
        assertEquals("Hello from Android", ShadowToast.getTextOfLatestToast())
        // Clearing the recorded toasts ensures the check after recreation can only pass on a new
        // toast.
        ShadowToast.reset()
        controller.recreate().get().click("Native toast")
        assertEquals("Hello from Android", ShadowToast.getTextOfLatestToast())
    }
}
