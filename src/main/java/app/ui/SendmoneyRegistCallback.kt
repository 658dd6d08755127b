package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity
import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Adapts the registration callback to a no-argument function by calling the static handler with
 * the held activity.
 */
class SendmoneyRegistCallback(private val activity: SendmoneyReserveRegistActivity) : Function0<Unit> {
	override fun invoke() {
		SendmoneyReserveRegistActivity.handleRegistCallback(activity)
	}
}
