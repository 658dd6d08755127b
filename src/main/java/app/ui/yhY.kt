/*
 * Row holder that keeps a binding and an optional listener holder. Its static helper fires that
 * holder's callbacks.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemActionViewHolder(
    @JvmField val listener: ClickListenerHolder?,
    @JvmField val binding: ItemBinding2
) : RecyclerView.ViewHolder(binding.root) {

    fun getBinding(): ItemBinding2 = binding

    companion object {
        @JvmStatic
        fun clearListeners(holder: ClickListenerHolder, view: View) {
            val inputCallback = holder.inputCallback
            if (inputCallback != null) {
                InputCallback.submit(inputCallback, "")
            }
            holder.actionCallback?.onAction()
        }
    }
}
