/*
 * Reacts to a coupon state update for MyCouponDetailActivity. For any state other than USABLE, it
 * logs the state and cancels both the view model's job and the activity's loadJob. It then asks
 * the view model to request coupon use with the activity's couponId and extraValue. A USABLE state
 * changes nothing. The matching branch returns Unit, and any other selector gets null.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.menu.coupon.renewal.types.CouponState
import com.milevo.payapp.toast.logger.Log2

class CouponStateHandler(val couponScreen1: MyCouponDetailActivity) : (Any?) -> Any? {
	override fun invoke(state: Any?): Any? = handleCouponState(625293, state)

	fun handleCouponState(selector: Int, vararg args: Any?): Any? = when (selector % (0x586c8949 xor DispatchKey.value())) {
		6663 -> {
			val state = args[0] as CouponState?
		if (state != CouponState.USABLE) {
			val baseKey = (DispatchKey.value() xor 0xffffbf91.toInt()).toShort().toInt()
			val stepKey = (DispatchKey.value() xor 0xffffab94.toInt()).toShort().toInt()
			val codes = IntArray("".length)
			val cursor = StringCursor("")
			var count = 0
			while (cursor.hasNext()) {
				val ch = cursor.next()
				val codec = CharCodec.of(ch)
				val value = codec.toValue(ch)
				val mixed = baseKey xor (count * stepKey)
				codes[count] = codec.fromValue(mixed + value)
				count++
			}
			val stateMessage = String(codes, 0, count) + state
			Log2.d.print(AppUtils2.decodeWithKey("", (OffsetSeed.value() xor 0xffff8174.toInt()).toShort(), (OffsetSeed.value() xor -12200).toShort()), stateMessage)
			val viewModel = MyCouponDetailActivity.obtainViewModel(couponScreen1)
			val cancelTag = ByteUtils2.decodeWithKey("", (OffsetSeed.value() xor -3216).toShort(), (OffsetSeed.value() xor 0xffffff79.toInt()).toShort())
			val cancelKey = (ShiftSeed.value() xor 0x6257).toShort().toInt()
			val cancelCodes = IntArray("".length)
			val cancelCursor = StringCursor("")
			var cancelCount = 0
			while (cancelCursor.hasNext()) {
				val ch = cancelCursor.next()
				val codec = CharCodec.of(ch)
				cancelCodes[cancelCount] = codec.fromValue(codec.toValue(ch) - (cancelKey xor cancelCount))
				cancelCount++
			}
			Log2.d.print(cancelTag, String(cancelCodes, 0, cancelCount))
			// The cancels run before requestCouponUse, so both earlier jobs have been told to stop
			// by the time the new request is made.
			viewModel.job.cancel()
			couponScreen1.loadJob.cancel()
			// The view model is fetched again here instead of reusing viewModel, and both come
			// from obtainViewModel with the same activity.
			MyCouponDetailActivity.obtainViewModel(couponScreen1).requestCouponUse(couponScreen1.couponId, couponScreen1.extraValue)
		}
			Unit
			}
		else -> null
		}

}
