/*
 * Handles a result Bundle for the send-money amount screen. It reads an input-mode value and a
 * SendMainInputCompleteModel from the bundle under keys computed at run time, then logs the mode
 * behind a computed prefix under the activity's log tag. Finally it asks the activity's view model
 * to check the reservation time. In account mode it passes whether the searched account holder is
 * confirmed; every other mode uses the phone type and passes true.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class SendMoneyCompleteHandler2(@JvmField val activity: SendMoneyInputAmountActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun handleResult(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        6663 -> {
            val data = os[0] as Bundle
            val seed = MersenneRandom.nextInt()
            val seed1 = MersenneRandom.nextInt()
            val serializable = data.getSerializable(StringDecoderN.decodeWithKey("", ((((-15838).inv() and seed) or (seed.inv() and 0x3ddd.inv()))).toShort(), ((((-25514).inv() and seed1) or (seed1.inv() and 0x63a9.inv()))).toShort()))
            val seed2 = MersenneRandom.nextInt()
            // The result is asserted non-null with !! and then cast, so a missing entry or a
            // different Parcelable type throws.
            val model = data.getParcelable<Parcelable>(ByteUtils2.decodeWithKey("", ((((-7590).inv() and seed2) or (seed2.inv() and 0x1da5.inv()))).toShort(), (MersenneRandom.nextInt() xor 0xffffe399.toInt()).toShort()))!! as SendMainInputCompleteModel
            val tag = activity.logTag
            val k = SeedGenerator.getCachedInt()
            // (18440.inv() and k) or (k.inv() and 0x4808) equals k xor 18440, because 0x4808 is
            // 18440.
            val key = (((18440.inv() and k) or (k.inv() and 0x4808))).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            var i = 0
            // Decodes the obfuscated log prefix one code point at a time
            val cursor = StringCursor(encoded)
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(ch)
                // Each code is the measured character minus (key xor i).
                codes[i] = strategy.transform(strategy.measure(ch) - (key.toInt() xor i))
                // (i and 1) + (i or 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3. As a
                // result, i counts the codes written and sets the length of the String built
                // below.
                i = (i and 1) + (i or 1)
            }
            val decoded = StringBuilder(String(codes, 0, i)).append(serializable).toString()
            Log2.d.print(tag, decoded)
            // If there is no search result, this defaults to true and treats the holder as
            // confirmed.
            val isConfirmedHolder = activity.searchAccountResult?.isConfirmedAccountHolder ?: true
            if (serializable == SendMoneyInputMode.ACCOUNT) {
                SendMoneyInputAmountActivity.getViewModel(activity).checkReserveTime(model, AmountPresenter.TimeCheckReserveType.ACCOUNT, isConfirmedHolder)
            } else {
                SendMoneyInputAmountActivity.getViewModel(activity).checkReserveTime(model, AmountPresenter.TimeCheckReserveType.PHONE, true)
            }
            Unit
        }
        else -> null
    }
    override fun invoke(p1: Any?): Any? = handleResult(1171143, p1)
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = handleResult(n, *os)
}
