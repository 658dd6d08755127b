/*
 * Handles a click on an easy-pay setting entry by logging an analytics event and then opening the
 * offline easy-payment setting screen. onClick and dispatch both route into dispatchByCode, and
 * the branch that runs depends on the remainder of the given code. That branch first rebuilds
 * three strings from code points: a bundle key, a bundle value and an event name. It stores the
 * key and value in a Bundle and logs the event with that bundle. Last, it starts the target
 * activity by its class name, using the held SettingMainActivity as the context.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

/**
 * Holds the activity so the click can use it both as the Context for the explicit Intent and as
 * the caller of startActivity.
 */
class EasyPaySettingClickListener(
    @JvmField val activity: SettingMainActivity,
) : View.OnClickListener {
    /**
     * The clicked view is passed on as the only vararg element, and the 7872 branch reads it back
     * as input2[0].
     */
    override fun onClick(input: View?) {
        dispatchByCode(869102, input)
    }

    /**
     * The branch is chosen by input1 modulo a divisor built from MersenneRandom.nextInt() XOR
     * 0x586C8949, so which case a code reaches depends on that call's value. Any remainder without
     * a case falls through and returns null.
     */
    private fun dispatchByCode(input1: Int, vararg input2: Any?): Any? {
        when (input1 % (0x586C8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val adView = input2[0] as View?
                val activity = this.activity
                val container = Bundle()

                // decodes the bundle key
                val keySeed = RegisterBank.computeIntHash()
                // The mask form (~m and s) or (~s and m) is s XOR m, and 516 equals 0x204, so the
                // offset is keySeed XOR 0x204 cut to 16 bits and sign-extended.
                val keyOffset = ((516.inv() and keySeed) or (keySeed.inv() and 0x204)).toShort().toInt()
                val keyStep = (RegisterBank.computeIntHash() xor 0x18e2).toShort().toInt()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyIndex = 0
                while (keyReader.hasMore()) {
                    val codePoint = keyReader.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    var decoded = mapper.decode(codePoint)
                    val product = keyIndex * keyStep
                    // (p or o) and (~p or ~o) is p XOR o, so the start value is index*step XOR
                    // offset.
                    var sum = (product or keyOffset) and (product.inv() or keyOffset.inv())
                    // Adds decoded to sum without using +: XOR gives the bitwise sum and the
                    // shifted AND gives the carry. For example, 5 and 3 pass through 6/2, 4/4 and
                    // 0/8 to reach 8.
                    while (decoded != 0) {
                        val partial = sum xor decoded
                        decoded = (sum and decoded) shl 1
                        sum = partial
                    }
                    keyCodes[keyIndex] = mapper.encode(sum)
                    // Increments keyIndex by one through the same carry loop, so it is both the
                    // next write position and, at the end, the string length.
                    var carry = 1
                    while (carry != 0) {
                        val next = keyIndex xor carry
                        carry = (keyIndex and carry) shl 1
                        keyIndex = next
                    }
                }
                val bundleKey = String(keyCodes, 0, keyIndex)

                // decodes the bundle value
                val valueSeed = PcgRandom.seedInt()
                // Both masks reduce to an XNOR, so the offset equals valueSeed XOR -11536 cut to a
                // short. In the same way, the step on the next lines equals stepSeed XOR -11729.
                val valueOffset = (((-11536).inv() and valueSeed) or (valueSeed.inv() and 0x2d0f.inv())).toShort().toInt()
                val stepSeed = PcgRandom.seedInt()
                val valueStep = ((stepSeed or 0xffffd22f.toInt()) and (stepSeed.inv() or (-11729).inv())).toShort().toInt()
                val valueCodes = IntArray("".length)
                val valueReader = CodePointReader("")
                var valueIndex = 0
                while (valueReader.hasMore()) {
                    val codePoint = valueReader.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    val decoded = mapper.decode(codePoint)
                    // The table index wraps with modulo, so an input longer than ShortTable.values
                    // reuses its entries from the start.
                    val tableEntry = ShortTable.values[valueIndex % ShortTable.values.size].toInt()
                    // The carry loop adds valueOffset to index*valueStep.
                    var sum = valueIndex * valueStep
                    var carry = valueOffset
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // The mask is sum XOR tableEntry, so each output code point is the decoded
                    // value minus ((offset + index*step) XOR entry).
                    valueCodes[valueIndex] = mapper.encode(decoded - ((sum.inv() and tableEntry) or (tableEntry.inv() and sum)))
                    valueIndex++
                }
                container.putString(bundleKey, String(valueCodes, 0, valueIndex))

                // decodes the event name
                val eventBase = (PcgRandom.seedInt() xor 0xffff80d4.toInt()).toShort().toInt()
                val eventStep = (PcgRandom.seedInt() xor 0xffff8c57.toInt()).toShort().toInt()
                val eventCodes = IntArray("".length)
                val eventReader = CodePointReader("")
                var eventIndex = 0
                while (eventReader.hasMore()) {
                    val codePoint = eventReader.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    var decoded = mapper.decode(codePoint)
                    val tableEntry = ShortTable.values[eventIndex % ShortTable.values.size].toInt()
                    // Seeding sum and carry with the same base makes the loop produce 2*eventBase,
                    // and the next loop adds eventIndex*eventStep to it.
                    var sum = eventBase
                    var carry = eventBase
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    var addend = eventIndex * eventStep
                    while (addend != 0) {
                        val next = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = next
                    }
                    // mixed is sum XOR tableEntry, and the following loop adds the decoded code
                    // point to it. So this direction is additive, while the value string above
                    // subtracts.
                    var mixed = (sum.inv() and tableEntry) or (tableEntry.inv() and sum)
                    while (decoded != 0) {
                        val next = mixed xor decoded
                        decoded = (mixed and decoded) shl 1
                        mixed = next
                    }
                    eventCodes[eventIndex] = mapper.encode(mixed)
                    // (i and 1) + (i or 1) equals i + 1 for any i, so this advances the index by
                    // one.
                    eventIndex = (eventIndex and 1) + (eventIndex or 1)
                }
                // The event is logged before the screen opens, carrying the bundle filled in
                // above.
                Analytics.logEventWithParams(String(eventCodes, 0, eventIndex), container)

                // An explicit Intent built from a class-name string. It resolves at startActivity
                // time, so renaming or moving that activity breaks this click without any compile
                // error.
                val intent = Intent().setClassName(
                    activity,
                    "com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingActivity"
                )
                activity.startActivity(intent)
                // The listener returns no value, and both paths end in null.
                return null
            }
        }
        return null

    }

    /**
     * Exposes the same code-based routing to other callers.
     */
    fun dispatch(input1: Int, vararg input2: Any?): Any? {
        return dispatchByCode(input1, *input2)
    }
}
