/*
 * Passes each click on to onButtonClick on the given fragment's shared view model.
 */
package app.ui

import android.view.View

class ViewModelClickListener2(val fragment: OfflineMembershipFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        OfflineMembershipFragment.getSharedViewModel(fragment).onButtonClick()
    }

}
