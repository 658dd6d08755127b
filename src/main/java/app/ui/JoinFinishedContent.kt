/*
 * Shows the join-finished screen across the whole area, passing exception mode through along with
 * a callback that finishes the activity.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.auth.JoinFinishedActivity

@Composable
internal fun JoinFinishedContent(
    isExceptionMode: Boolean,
    activity: JoinFinishedActivity,
) {
    val modifier = Modifier.fillMaxSize()
    // Keying remember on the activity keeps one callback across recompositions until the activity
    // changes.
    JoinFinishedScreen(
        modifier = modifier,
        exceptionMode = isExceptionMode,
        onFinishActivity = remember(activity) { FinishActivityAction7(activity) },
    )
}
