/*
 * Handles an auth response for PointCardManagementActivity. A null response does nothing. Code 0
 * sends a broadcast action, posts a PaymentGatewayKey on the default EventBus and finishes the
 * activity. Any other code shows an alert dialog, and code 9997 first reports a page to GaTracker.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import org.greenrobot.eventbus.EventBus

class PointCardActionHandler(val activity: PointCardManagementActivity) : (Any?) -> Any? {
	override fun invoke(code: Any?): Any? = dispatch(200743, code)
	fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0x586c8949 xor DispatchKey.value())) {
		6663 -> {
			val code = args[0] as PaycoAuthResponse2?
			code?.let {
				if (code.code == 0) {
					val key = (MaskSeed.value() xor 0xffff8f57.toInt()).toShort().toInt()
					val codes = IntArray("".length)
					val cursor = StringCursor("")
					var count = 0
					while (cursor.hasNext()) {
						val ch = cursor.next()
						val codec = CharCodec.of(ch)
						val value = codec.toValue(ch)
						codes[count] = codec.fromValue((key xor count) + value)
						count++
					}
					BroadcastHelper.sendAction(activity, String(codes, 0, count))
					EventBus.getDefault().post(PaymentGatewayKey())
					activity.finish()
				} else {
					if (code.code == 9997) {
						GaTracker.trackPage(PayloadCodec.decodeStringWithKey("", (OffsetSeed.value() xor 0xffffec2d.toInt()).toShort()))
					}
					// A null title or message becomes empty text, so a null title counts as blank
					// below.
					val title = code.title ?: ""
					val message = code.message ?: ""
					// A blank title shows the message as the title
					when {
						title.isBlank() -> DialogHelper2.showWithFlags(PaycoAlertDialog.instance, activity, message, "", false, false, 8, null)
						else -> DialogHelper2.showWithFlags(PaycoAlertDialog.instance, activity, title, message, false, false, 8, null)
					}
				}
			}
			Unit
		}
		else -> null
	}
}
