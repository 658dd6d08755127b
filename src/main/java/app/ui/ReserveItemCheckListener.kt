/*
 * Checkbox listener that reports the item at a fixed adapter position once it becomes checked.
 */
package app.ui

import android.widget.CompoundButton

class ReserveItemCheckListener(val holder: CardSelectAdapter, val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking is ignored, and no report is made when the adapter has no listener.
        if (isChecked) {
            holder.listener?.onResult(holder.items3[position])
        }
    }
}
