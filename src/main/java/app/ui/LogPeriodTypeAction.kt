/*
 * Writes a debug log line built from a text piece, the period type's code, a second text piece and
 * the item's title. invoke hands both arguments to dispatchCase, which casts them to PeriodType
 * and PeriodItem. It builds each text piece by moving every code point through a CharCodec, joins
 * the parts in order, and prints them with Log2.d under a decoded tag.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.point.family.input.model.PeriodType
import kotlin.jvm.internal.Lambda

/**
 * 기간 유형과 선택 항목을 로그로 남기는 람다.
 */
object LogPeriodTypeAction : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    
    override fun invoke(periodType: Any?, item: Any?): Any? {
        return dispatchCase(819374, periodType, item)
    }

    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val type = os[0] as PeriodType
                val item = os[1] as PeriodItem
                val d = Log2.d
                val periodCode = type.getCode()
                val title = item.getTitle()
                // The seed xor a constant, cut to 16 bits; since (a and a)+(a or a) is 2a, each
                // code point below is lowered by twice this shift plus its index.
                val firstShift = (SeedProviderW.seed() xor 0x764b).toShort().toInt()
                val firstCodes = IntArray("".length)
                val firstIterator = CodePointIterator("")
                var firstLength = 0
                while (firstIterator.hasNext()) {
                    val codePoint = firstIterator.nextChar()
                    val codec = CharCodec.forCode(codePoint)
                    // For example, a shift of 3 at index 1 subtracts 3+3+1 = 7 from the measured
                    // value before transform.
                    firstCodes[firstLength] = codec.transform(
                        codec.measure(codePoint) - ((firstShift and firstShift) + (firstShift or firstShift) + firstLength)
                    )
                    firstLength++
                }
                val firstText = String(firstCodes, 0, firstLength)
                val builder = StringBuilder(firstText).append(periodCode)
                val secondShift = (MersenneRandom.nextInt() xor 0xffff80cb.toInt()).toShort().toInt()
                val secondCodes = IntArray("".length)
                val secondIterator = CodePointIterator("")
                var secondLength = 0
                while (secondIterator.hasNext()) {
                    val codePoint = secondIterator.nextChar()
                    val codec = CharCodec.forCode(codePoint)
                    var carry = codec.measure(codePoint)
                    // (x and y)+(x or y) equals x+y, so sum starts as secondShift plus the index.
                    var sum = (secondShift and secondLength) + (secondShift or secondLength)
                    // Adds carry into sum using only bit operations: XOR gives the sum without
                    // carries and the shifted AND gives the new carry, repeated until it is zero;
                    // 5 and 3 pass through (6,2), (4,4) and (0,8) to give 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    secondCodes[secondLength] = codec.transform(sum)
                    secondLength++
                }
                val message = builder.append(String(secondCodes, 0, secondLength)).append(title).toString()
                d.print(ShiftStringDecoder.decodeWithShift("", (SeedProvider2.seed() xor 0xffff963a.toInt()).toShort()), message)
                // Unit is the Function2 result; an unmatched branch returns null instead.
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
