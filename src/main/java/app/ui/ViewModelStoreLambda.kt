/*
 * Hands out the activity's ViewModelStore on demand, so view models kept there share the
 * activity's lifetime.
 */
package app.ui

import androidx.activity.ComponentActivity

class ViewModelStoreLambda(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
