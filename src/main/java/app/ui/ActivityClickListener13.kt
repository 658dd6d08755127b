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
		val reader = iw("")
		var count = 0
		while (reader.jjh()) {
			val codePoint = reader.Pjh()
			val glyph = gK.lR(codePoint)
			codePoints[count] = glyph.flh(offset + count + glyph.slh(codePoint) - shift)
			count++
		}
		val prefix = String(codePoints, 0, count)
		Log2.d.print(activity.logTag, prefix + activity.editMode)
		SendmoneyReserveListActivity.refreshReserves(activity)
	}
}
