/*
 * Holds refund guide texts and an optional list of pending refund trades, which Gson maps through
 * the SerializedName keys. The class supplies its own equals, hashCode and toString. Each override
 * forwards a fixed code to dispatch, and dispatchAction chooses a branch by the remainder modulo
 * 0x586C8949 xor DispatchKey.nextInt(). One branch compares both lists, one combines their hashes,
 * and one joins decoded fragments with the two lists.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RefundGuide2(
    @SerializedName("guideTextList") val guideTexts: List<String>,
    @SerializedName("refundPendingTradeList") val refundPendingTrades: List<MileageHistoryItem>? = null
) {
    private fun `dispatchAction`(`action`: Int, vararg `args`: Any?): Any? = when (`action` % (0x586C8949 xor DispatchKey.nextInt())) {
        2794 -> {
            val it = `args`[0]
            // An identical reference returns true at once, and a null or non-RefundGuide2 argument
            // gives false.
            if (this !== it) {
                if (it is RefundGuide2) {
                    // Lists compare by content, with guideTexts checked before the trade list.
                    if (guideTexts != it.guideTexts) {
                        false
                    } else if (refundPendingTrades != it.refundPendingTrades) {
                        false
                    } else {
                        true
                    }
                } else {
                    false
                }
            } else {
                true
            }
        }
        6430 -> {
            var result = guideTexts.hashCode()
            // A null trade list adds 0; for example, a guideTexts hash of 7 with null trades gives
            // 7*31+0 = 217.
            result = result * 31 + (refundPendingTrades?.hashCode() ?: 0)
            result
        }
        10768 -> {
            val prefixSeed = SecureSeed.randomInt()
            // The !! throws if decodeWithOffset returns null.
            val prefix = AppUtils2.decodeWithOffset("", ((prefixSeed or 0x2aac) and (prefixSeed.inv() or 10924.inv())).toShort(), (SecureSeed.randomInt() xor 0x53B4).toShort())!!
            val maskSeed = KeyTable.getIntValue()
            val mask = ((23395.inv() and maskSeed) or (maskSeed.inv() and 0x5b63)).toShort()
            val stepSeed = KeyTable.getIntValue()
            val step = ((24313.inv() and stepSeed) or (stepSeed.inv() and 0x5ef9)).toShort()
            // The array is sized from the source length, and each loop pass fills one slot.
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            // Decodes the separator between the two list values
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val that = ShiftStrategy.forCode(codePoint)
                val variance = that.measure(codePoint)
                val scaled = index * step.toInt()
                // This is mask xor scaled written with and/or/inv, and the next line adds variance
                // to it through the identity (a and b) + (a or b) = a + b.
                val mixed = (mask.toInt().inv() and scaled) or (scaled.inv() and mask.toInt())
                codePoints[index] = that.transform((mixed and variance) + (mixed or variance))
                // This equals index + 1; for example, for index 2 it computes (2 and 1) + (2 or 1)
                // = 0 + 3 = 3.
                index = (index and 1) + (index or 1)
            }
            val middle = String(codePoints, 0, index)
            val suffixSeed = RegisterBank.computeIntHash()
            val suffixKeySeed = RegisterBank.computeIntHash()
            val suffix = AppUtils2.decodeWithKey("", ((suffixSeed or 0x7a37) and (suffixSeed.inv() or 31287.inv())).toShort(), ((suffixKeySeed or 0x5c0) and (suffixKeySeed.inv() or 1472.inv())).toShort())
            // StringBuilder writes a null trade list as the text null.
            StringBuilder(prefix).append(guideTexts).append(middle).append(refundPendingTrades).append(suffix).toString()
        }
        else -> null
    }

    /**
     * If dispatch returns null, this cast to Boolean throws.
     */
    override fun equals(`p1`: Any?): Boolean = dispatch(572904, `p1`) as Boolean

    override fun hashCode(): Int = dispatch(443110) as Int

    override fun toString(): String = dispatch(229108) as String

    fun `dispatch`(`action`: Int, vararg `args`: Any?): Any? = `dispatchAction`(`action`, *`args`)
}
