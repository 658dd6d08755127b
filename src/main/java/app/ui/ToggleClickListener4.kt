/*
 * On click, flips the checkbox and the alarm's isHidden flag together, then passes alarmSeq to the
 * holder.
 */
package app.ui

import android.view.View

class ToggleClickListener4(
    val model: AutoTradeAlarm,
    val holder: ReserveStatusViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A checked box gives isHidden false, which is written back, so the box ends unchecked.
        model.isHidden = !holder.binding.checkBox.isChecked
        holder.binding.checkBox.isChecked = model.isHidden
        holder.onMessage(model.alarmSeq)
    }
}
