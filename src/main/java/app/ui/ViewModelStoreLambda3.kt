package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Lambda adapter capturing the activity receiver. */
class ViewModelStoreLambda3(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
