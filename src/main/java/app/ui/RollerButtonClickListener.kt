/*
 * Click listener that passes the button's link target and event name to the adapter's onClickItem
 * callback, if one is set.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.campus.models.CampusMainRollerBtn

class RollerButtonClickListener(
	val listener: RollerBtnAdapter, 
	val button: CampusMainRollerBtn
) : View.OnClickListener {

	override fun onClick(view: View?) {
		listener.onClickItem?.let { it(button.getLinkTarget(), button.gaEventName) }
	}
}
