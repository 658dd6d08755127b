/*
 * Success handler for a send-money complete response: it toasts the response message, switches the
 * image to the enabled star drawable, and replaces the button and image click listeners with
 * empty_click4 and empty_click5.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyCompleteActivity

internal class SendMoneyCompleteHandler3(
    private val activity: SendMoneyCompleteActivity
) : (ApiResponse18) -> Unit {
    override fun invoke(response: ApiResponse18) {
        CustomToast.showMessage(activity, response.message)
        activity.binding.imageView.setImageResource(R.drawable.star_component_enabled)
        activity.binding.button.setOnClickListener(empty_click4)
        activity.binding.imageView.setOnClickListener(empty_click5)
    }
}
