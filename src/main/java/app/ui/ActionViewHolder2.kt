package app.ui

import android.view.View

class ActionViewHolder2(
    val binding: ActionItemBinding
) : SimpleViewHolder2(binding.root) {

    companion object {
        // Click handler that runs the action; the clicked view is not used.
        @JvmStatic
        fun runAction(
            action: Function0<*>,
            view: View,
        ) {
            action.invoke()
        }
    }
}
