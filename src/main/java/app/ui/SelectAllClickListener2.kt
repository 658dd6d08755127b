/*
 * Toggles the activity's select-all button, sets every adapter item's isHidden flag to the new
 * checked state, refreshes the list, and updates the selected count and delete button.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class SelectAllClickListener2(private val activity: SendmoneyReserveListActivity) :
  View.OnClickListener {
  override fun onClick(v: View?) {
   activity.run {
     binding.selectAllButton.isChecked = binding.selectAllButton.isChecked.not()
     val isSelectAllEnable = binding.selectAllButton.isChecked
     val copy: MutableList<Any> = adapter.items.map {
       val vo = it as AutoTradeAlarm
       vo.isHidden = isSelectAllEnable
       vo
     }.toMutableList()

     adapter.notifyDataSetChanged()
     itemList = copy

     // Every item was just set to the same value, so this is all items or zero, and delete is
     // enabled only when non-zero.
     val selectedCount = adapter.items.filter {
       (it as AutoTradeAlarm).isHidden
     }.size
     binding.countText.text = selectedCount.toString()
     binding.deleteButton.isEnabled = selectedCount > 0
   }
  }
}
