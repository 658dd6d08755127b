/*
 * Forwards each click, whatever the view, to onRegisterClick on the presenter's view model.
 */
package app.ui

import android.view.View

class RegisterClickListener2(val presenter: OfflinePaymentMembershipFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        OfflinePaymentMembershipFragment.getViewModel(this.presenter).onRegisterClick()
    }
}
