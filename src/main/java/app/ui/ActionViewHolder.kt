/*
 * Holds a list row's binding and offers Java-callable static helpers that run a given action;
 * every helper ignores the view it is passed.
 */
package app.ui

import android.view.View

class ActionViewHolder(binding: ItemBinding11) : SimpleViewHolder2(binding.root) {

    val binding: ItemBinding11 = binding

    companion object {
        @JvmStatic
        fun performFirst(function: () -> Unit, view: View) {
            function()
        }

        @JvmStatic
        fun performSecond(function: () -> Unit, view: View) {
            function()
        }

        @JvmStatic
        fun perform(function: () -> Unit, view: View) {
            function()
        }

        @JvmStatic
        fun performForResult(function: () -> Unit, view: View): Boolean {
            function()
            return true
        }
    }
}
