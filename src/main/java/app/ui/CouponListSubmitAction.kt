/*
 * Takes a list, logs its size after a decoded prefix under a decoded tag, then passes that same
 * list unchanged to the activity's adapter.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * 사용 가능한 쿠폰 목록을 로그로 남기고 어댑터에 반영한다
 */
class CouponListSubmitAction(
	private val activity: CouponBoxUsableActivity
) : Function1<List<*>, Unit> {
	override fun invoke(t: List<*>) {
		val size = t.size
		// 로그 메시지 머리말을 복호화한다
		val prefix: String = run {
			// The key comes from the current StringSalt value; each code point is shifted back by
			// three times the key plus its position in the string.
			val key = (StringSalt.current() xor 0x7bd4).toShort()
			val encoded = ""
			val decoded = IntArray(encoded.length)
			val reader = CodePointReader(encoded)
			var index = 0
			while (reader.hasNext()) {
				val c = reader.next()
				val transform = CharTransform.of(c)
				val tripled = key + key + key
				decoded[index] = transform.fromCode(transform.toCode(c) - (tripled + index))
				index++
			}
			String(decoded, 0, index)
		}
		Log2.d.print(
			TextCodec.decode("", (RuntimeKey.current() xor 0x7bbb).inv().toShort()),
			prefix + size
		)
		activity.adapter.submitList(t)
	}
}
