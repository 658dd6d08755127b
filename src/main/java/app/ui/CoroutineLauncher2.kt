/*
 * Launches LaunchBlock in a coroutine on a new scope backed by the Default dispatcher, and exposes
 * two constants.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CoroutineLauncher2 {

    fun launchInBackground() {
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            LaunchBlock()
        }
    }

    const val ZERO = 0

    @JvmField
    val TEXT = ""
}
