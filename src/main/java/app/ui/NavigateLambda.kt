/*
 * Handles a submenu selection by posting two events to the wallet view model. The first is a
 * labeled bundle holding the submenu code and one more decoded entry; the second carries the
 * submenu URL and name. Bundle keys and the event label are rebuilt at runtime from encoded text,
 * using seeds from PcgRandom, RegisterBank and SecureSeed mixed with fixed constants.
 */
package app.ui

import android.os.Bundle

class NavigateLambda(val host: WalletMainViewModel) : (String, String, String) -> Unit {

    /**
     * 하위 메뉴 코드를 담은 번들 이벤트와 이동 정보 이벤트를 host 에 전달한다.
     */
    override fun invoke(subMenuCd: String, subMenuUrl: String, menuName: String) {
        val bundle = Bundle()

        // 번들 키 문자열 복원
        val keySeed = PcgRandom.seedInt()
        // The (a or b) and (not a or not b) pattern equals a XOR b, so keyShift is the seed XOR a
        // constant.
        val keyShift = ((keySeed or 0xffffc8a7.toInt()) and (keySeed.inv() or (-14169).inv())).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = StringCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts keyShift XOR index from each code point.
            keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - ((keyShift.toInt() or keyLength) and (keyShift.toInt().inv() or keyLength.inv())))
            keyLength++
        }
        val key = String(keyCodes, 0, keyLength)

        val valueSeed1 = RegisterBank.computeIntHash()
        val valueSeed2 = RegisterBank.computeIntHash()
        bundle.putString(key, ReflectionHelper.decodeString("", ((valueSeed1 or 0x26e6) and (valueSeed1.inv() or 9958.inv())).toShort(), ((valueSeed2 or 0x6548) and (valueSeed2.inv() or 25928.inv())).toShort()))
        // The submenu code is stored under a key that PayloadParser builds from a seed XOR a
        // constant.
        bundle.putString(PayloadParser.transformStringWithTable("", (PcgRandom.seedInt() xor 0xffffdad0.toInt()).toShort()), subMenuCd)

        // 이벤트 키 문자열 복원
        val eventSeed1 = SecureSeed.randomInt()
        val eventBase = ((12228.inv() and eventSeed1) or (eventSeed1.inv() and 0x2fc4)).toShort()
        val eventSeed2 = SecureSeed.randomInt()
        val eventShift = ((eventSeed2 or 0x6e13) and (eventSeed2.inv() or 28179.inv())).toShort()
        val eventCodes = IntArray("".length)
        val eventCursor = StringCursor("")
        var eventLength = 0
        while (eventCursor.hasNext()) {
            val codePoint = eventCursor.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // The expression (a and b) + (a or b) equals a + b, so the offset is eventBase plus
            // index; for example, base 5 at index 2 gives 7.
            val offset = (eventBase.toInt() and eventLength) + (eventBase.toInt() or eventLength)
            // The same identity gives code + offset - eventShift, and the next line advances the
            // index by one.
            eventCodes[eventLength] = codec.fromCode((offset and code) + (offset or code) - eventShift.toInt())
            eventLength = (eventLength and 1) + (eventLength or 1)
        }
        val eventKey = String(eventCodes, 0, eventLength)

        // The bundle event is posted before the navigation-info event.
        host.postEvent(LabeledBundle(eventKey, bundle))
        host.postEvent(EasyPaymentInfo(subMenuUrl, menuName))
    }
}
