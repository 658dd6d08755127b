/*
 * View holder keeping its binding; runClickAction just runs the given lambda, ignoring view.
 */
package app.ui

import android.view.View

class BindingViewHolder<T : ItemBinding>(val binding: T) : SimpleViewHolder2(binding.root) {
    companion object {
        @JvmStatic
        fun runClickAction(lambdaFunc: () -> Unit, view: View?, ) {
            lambdaFunc()
        }
    }
}
