/*
 * Suspending action that passes the stored activity and URL string to
 * ActivityLauncher7.openScreenWithText when invoked.
 */
package app.ui

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class PayAppLauncher(
    private val activity: Activity,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ActivityLauncher7.openScreenWithText(activity, url)
    }
}
