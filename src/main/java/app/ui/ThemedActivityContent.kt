/*
 * Shows a ThemedBackButton in the given theme color and closes the activity when the button is
 * pressed.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import com.ixdatro.payco.pds.compose.theme.ThemeColor

/**
 * Activity에 ThemedBackButton 적용
 */
class ThemedActivityContent(
    private val themeColor: ThemeColor,
    private val onDismiss: () -> Unit,
    private val activity: Activity
) {
    @Composable
    fun compose() {
        // onDismiss runs first, and then the activity is finished.
        ThemedBackButton(
            themeColor = themeColor,
            onClick = {
                onDismiss()
                activity.finish()
            }
        )
    }
}
