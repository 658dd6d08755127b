/*
 * Click handler forwarding each click to the CampusMainV2Fragment view model's onButtonClick.
 */
package app.ui

import android.view.View

class PresenterClickListener2(val presenter: CampusMainV2Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        CampusMainV2Fragment.getViewModel(presenter).onButtonClick()
    }
}
