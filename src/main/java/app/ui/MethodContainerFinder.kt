/*
 * Supplies the receipt view's main method container on demand. It looks the container up again on
 * each call and returns null when the view has no such id.
 */
package app.ui

import app.AppResources5
import android.widget.LinearLayout
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class MethodContainerFinder(view: PaymentReceiptAmountInfoView) : () -> LinearLayout? {
	val view: PaymentReceiptAmountInfoView

	init {
		this.view = view
	}

	override fun invoke(): LinearLayout? {
		val container = view.findViewById<LinearLayout>(AppResources5.id.main_method_container)
		return container
	}

}
