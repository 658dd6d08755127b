/*
 * Handles clicks on the finance user-report view. When the view's report holds a usage report with
 * a non-empty URL, the click asks the view's event listener to open that URL and then passes it a
 * locally decoded event name. Clicks without such a URL do nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.userreport.FinanceHomeUserReportView

class UsageReportClickListener(val reportView: FinanceHomeUserReportView) : View.OnClickListener {
	override fun onClick(v: View) {
		dispatch2(796322, v)
	}

	fun invokeMember(opCode: Int, vararg args: Any?): Any? {
		return dispatch2(opCode, *args)
	}

	private fun dispatch2(opCode: Int, vararg args: Any?): Any? {
		// Any op code whose remainder against the DispatchKey-derived divisor is not 0x1ec0
		// returns null without touching the view.
		if (opCode % (0x586c8949 xor DispatchKey.value()) != 0x1ec0) return null
		val v = args[0] as View
		val userReport = reportView.userReport
		// A null report, a missing usage report or an empty URL skips both listener calls. A null
		// eventListener skips them through the safe calls.
		if (userReport != null && userReport.usageReport != null && userReport.usageReport.url.length > 0) {
			reportView.eventListener?.openUrl(userReport.usageReport.url)
			reportView.eventListener?.notifyUrl(decodeEventName())
		}
		return null
	}

	// Decodes the event name handed to the listener after opening the report
	private fun decodeEventName(): String {
		// The key is StringKey xor 0x6e1b, narrowed to a signed 16-bit value.
		val key = (StringKey.value() xor 0x6e1b).toShort().toInt()
		val codePoints = IntArray("".length)
		val reader = CodePointReader("")
		var length = 0
		while (reader.hasNext()) {
			val codePoint = reader.next()
			val codec = GlyphCodec.of(codePoint)
			// Each code point is lowered by three times the key plus its position, so with key 2
			// the code point at index 1 drops by 7.
			codePoints[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length))
			length++
		}
		return String(codePoints, 0, length)
	}
}
