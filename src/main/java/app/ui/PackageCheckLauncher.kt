/*
 * Starts an InstalledAppScanner with the given package manager on a new Default-dispatcher scope.
 * The Deferred is discarded, so nothing here awaits or cancels it.
 */
package app.ui

import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class PackageCheckLauncher {

    private fun startCheck(packageManager: PackageManager, onDone: () -> Unit) {
        CoroutineScope(Dispatchers.Default).async {
            InstalledAppScanner(packageManager, onDone).run()
        }
    }
}
