/*
 * Runs an action for one PayAccountInfo item. It builds an analytics Bundle with a single string
 * entry and hands it to onBundle with an event name. It then reports the item's pgCode and name
 * through onSelected. Both callbacks come from the creator, and onBundle always runs before
 * onSelected.
 */
package app.ui

import android.os.Bundle

class BundleActionLambda(
    private val onBundle: Function2<String, Bundle, Unit>,
    private val onSelected: Function5<String?, String?, String?, String?, String?, Unit>,
    private val item: PayAccountInfo
) : Function0<Unit> {
    override fun invoke() {
        val analyticsBundle = Bundle()
        val key = AppUtils2.decodeWithKey("", (EventKeySeed.value() xor 0x3ac0).toShort(), (EventKeySeed.value() xor 0x46b6).toShort())
        // The bundle value is decoded at runtime from its encoded form.
        val valueSeed = (ValueKeySeed.value() xor 0x64e7).toShort()
        val stepSeed = (ValueKeySeed.value() xor 0xd9).toShort()
        val valueCodes = IntArray("".length)
        val valueCursor = CharCursor("")
        var valueLength = 0
        while (valueCursor.hasMore()) {
            val code = valueCursor.nextCode()
            val codec = CharCodec.of(code)
            // The mask mixes a KeyTable entry, picked by position with wraparound, with twice
            // valueSeed plus position times stepSeed. So the same input character maps differently
            // at different positions.
            val mask = KeyTable.KEYS[valueLength % KeyTable.KEYS.size].toInt() xor (valueSeed + valueSeed + valueLength * stepSeed)
            valueCodes[valueLength] = codec.encode(mask + codec.decode(code))
            valueLength++
        }
        analyticsBundle.putString(key, String(valueCodes, 0, valueLength))
        onBundle.invoke(CertificateUtil.decodeStringA("", (DispatchSeed.value() xor -32768).toShort()), analyticsBundle)
        // Only the first and fourth arguments carry data; the other three are null.
        onSelected.invoke(item.pgCode, null, null, item.name, null)
    }
}
