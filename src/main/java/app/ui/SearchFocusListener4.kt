/*
 * Shows the keyboard for the search input when focus arrives, and resets the activity's focus when
 * it leaves.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity

class SearchFocusListener4(val activity: PaycoIntegratedSearchActivity) :
	View.OnFocusChangeListener {
	override fun onFocusChange(view: View?, hasFocus: Boolean) {
		if (hasFocus) {
			// Throws if the activity's binding is null when focus is gained.
			SoftInputHelper.showKeyboardForView(activity.binding!!.searchInput)
		} else {
			PaycoIntegratedSearchActivity.resetFocus(activity)
		}
	}
}
