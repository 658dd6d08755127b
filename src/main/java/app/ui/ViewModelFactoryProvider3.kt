/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, so an instance can serve
 * as a () -> Factory function wherever one is expected.
 */
package app.ui

import androidx.activity.ComponentActivity

class ViewModelFactoryProvider3(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override operator fun invoke(
    ): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
