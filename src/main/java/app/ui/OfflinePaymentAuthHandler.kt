/*
 * Links payment callbacks to the payment-auth screen. Each callback method forwards to invoke with
 * a numeric operation code and its arguments, and invoke dispatches on that code. The result and
 * status paths both read the entered PIN, store it on the activity and gather the device ID and
 * payment identifiers. They then pick a gateway-dependent string by PgCode, set the view model's
 * progress flag and launch the matching view model call. The close path finishes the activity
 * unless a payment request was already made, and the handler keeps no state beyond the activity it
 * wraps.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.offline.renewal.payment.password.RenewalOfflinePaymentAuthActivity
import com.ixdatro.payco.entity.payment.PgCode
import kotlinx.coroutines.launch

/**
 * invoke is the single entry point all three callbacks route through.
 */
class OfflinePaymentAuthHandler(val activity: RenewalOfflinePaymentAuthActivity) : PaymentCallback5 {

    override fun onStatusChanged(status: String, amount: Long) {
        // Arguments go in the order the two-argument case casts them: status at index 0, amount at
        // index 1.
        invoke(157002, status, amount)
    }

    override fun onPaymentResult(result: String, status: String, message: String, amount: Long) {
        // The four arguments must keep this order, because the result case casts each index to a
        // fixed type and a mismatch throws ClassCastException.
        invoke(801392, result, status, message, amount)
    }

    override fun onClose() {
        invoke(55575)
    }

    override fun invoke(operation: Int, vararg params: Any?): Any? {
        // Operation codes are reduced by a runtime key before dispatch
        when (operation % (0x586c8949 xor SeedProvider1.nextInt())) {
            // The result case needs four parameters; index 3 is only cast to Long and never kept.
            812 -> {
                val result = params[0] as String
                val status = params[1] as String
                val message = params[2] as String
                params[3] as Long
                // The PIN is read from the activity's input and passed to storePin before any
                // request is launched.
                val pin = RenewalOfflinePaymentAuthActivity.getPinInput(activity).pin
                RenewalOfflinePaymentAuthActivity.storePin(activity, pin)
                val vm = RenewalOfflinePaymentAuthActivity.getViewModel(activity)
                val deviceId = DeviceIdProvider.getDeviceId(activity)
                // A missing cid or paymentKey becomes an empty string, so the view model always
                // receives non-null values; a missing pgCode is looked up as an empty code.
                val cid = activity.paymentInfo.cid ?: ""
                val paymentKey = activity.paymentInfo.paymentKey ?: ""
                val merchantCode = activity.paymentInfo.pgCode
                // Encoded PG type name chosen by the payment gateway code
                val sos = when (PgCode.findByCode(merchantCode ?: "")?.ordinal?.let { PgCodeSwitchMap.`$SwitchMap$com$ixdatro$payco$entity$payment$PgCode`[it] } ?: -1) {
                    1 -> StringCipher.decode("", (SeedProvider3.nextInt() xor 0x43d3).toShort())
                    2 -> {
                        // Each code point is shifted down by twice the key plus its position, so
                        // at index 3 it loses key+key+3.
                        val key = (SeedProvider5.nextInt() xor 0xffff87db.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val code = codec.toCode(codePoint)
                            codes[index] = codec.fromCode(code - (key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    else -> {
                        val key = (SeedProvider1.nextInt() xor -1949).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val code = codec.toCode(codePoint)
                            // The mask cycles through KeyTable.keys by index modulo its size, so
                            // text longer than the table reuses masks from the start.
                            val mask = KeyTable.keys[index % KeyTable.keys.size]
                            codes[index] = codec.fromCode((mask.toInt() xor (key + key + index)) + code)
                            index++
                        }
                        String(codes, 0, index)
                    }
                }
                // Progress is set on the calling thread before the coroutine starts, so it is
                // already true when approvePayment begins.
                vm.progress.value = true
                // The call runs in viewModelScope and is cancelled if the view model is cleared;
                // invoke returns without waiting for it.
                vm.viewModelScope.launch { vm.approvePayment(deviceId, cid, pin, result, message, status, sos, paymentKey) }
            }
            // The status case needs a String status and a Long amount; the amount is sent as its
            // decimal string, for example 1500 becomes "1500".
            11442 -> {
                val status = params[0] as String
                val amount = params[1] as Long
                val pin = RenewalOfflinePaymentAuthActivity.getPinInput(activity).pin
                RenewalOfflinePaymentAuthActivity.storePin(activity, pin)
                val vm = RenewalOfflinePaymentAuthActivity.getViewModel(activity)
                val deviceId = DeviceIdProvider.getDeviceId(activity)
                val cid = activity.paymentInfo.cid ?: ""
                val paymentKey = activity.paymentInfo.paymentKey ?: ""
                val amountStr = amount.toString()
                val merchantCode = activity.paymentInfo.pgCode
                // Encoded PG type name chosen by the payment gateway code
                val timeString = when (PgCode.findByCode(merchantCode ?: "")?.ordinal?.let { PgCodeSwitchMap.`$SwitchMap$com$ixdatro$payco$entity$payment$PgCode`[it] } ?: -1) {
                    1 -> {
                        val key = (SeedProvider2.nextInt() xor -18793).toShort()
                        // Two seed-derived values are used here: each code point loses key plus
                        // its index, then offset.
                        val offset = (SeedProvider2.nextInt() xor -31706).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val code = codec.toCode(codePoint)
                            codes[index] = codec.fromCode(code - (key + index) - offset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    2 -> {
                        val key = (SeedProvider1.nextInt() xor 0xffffd3ff.toInt()).toShort()
                        val step = (SeedProvider1.nextInt() xor -24974).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val code = codec.toCode(codePoint)
                            // At index 0 the product is zero, so the xor leaves key unchanged and
                            // the first character is shifted by key alone.
                            codes[index] = codec.fromCode(code - (key.toInt() xor (index * step)))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    else -> {
                        val key = (SeedProvider4.nextInt() xor 0x5657).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val code = codec.toCode(codePoint)
                            // This branch adds rather than subtracts: twice the key plus the
                            // index.
                            codes[index] = codec.fromCode(key + key + index + code)
                            index++
                        }
                        String(codes, 0, index)
                    }
                }
                val mechanismCode = activity.isMechanismEnabled
                vm.progress.value = true
                vm.viewModelScope.launch { vm.requestPayment(deviceId, cid, amountStr, status, pin, timeString, paymentKey, mechanismCode) }
            }
            7055 -> {
                // Closing finishes the screen only when no payment was requested; otherwise this
                // case does nothing.
                if (!activity.isPaymentRequested) {
                    activity.finish()
                }
            }
        }
        // Every case returns null, so callers get no value from invoke.
        return null
    }
}
