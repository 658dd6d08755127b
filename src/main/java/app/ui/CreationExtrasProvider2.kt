/*
 * Resolves the CreationExtras for building a ViewModel, preferring the supplied provider and
 * otherwise falling back to the activity's defaults.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(private val extrasProvider: (() -> CreationExtras)?, private val activity: ComponentActivity) {
    fun resolveExtras(): CreationExtras {
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
