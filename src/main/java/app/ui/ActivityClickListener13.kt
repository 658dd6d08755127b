/*
 * Click handler that logs a message with the activity's edit mode and then refreshes the
 * activity's reserve list.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import com.milevo.payapp.toast.logger.Log2

class ActivityClickListener13(private val activity: SendmoneyReserveListActivity) :
	View.OnClickListener {
	override fun onClick(v: View) {
		val offset = (Kd.lR() xor 0x6048).toShort()
		val shift = (Kd.lR() xor 0x3e55).toShort()
		val codePoints = IntArray("".length)
		val reader = CodePointIterator("")
		var count = 0
		while (reader.hasNext()) {
			val codePoint = reader.next()
			val glyph = CharCodec.of(codePoint)
			// Each code point is remapped using offset, its index and shift, so the same character
			// gives different output at different positions.
			codePoints[count] = glyph.fromCode(offset + count + glyph.toCode(codePoint) - shift)
			count++
		}
		val prefix = String(codePoints, 0, count)
		Log2.d.print(activity.logTag, prefix + activity.editMode)
		SendmoneyReserveListActivity.refreshReserves(activity)
	}
}
