/*
 * Builds a one-entry Bundle and logs it as an analytics event. The parameter key comes from
 * StringDecoder2, while the value and event name are rebuilt code point by code point before
 * Analytics.logEventWithParams sends them.
 */
package app.ui

import android.os.Bundle

fun buildBundle() {
    val bundle = Bundle()
    val key = StringDecoder2.decode(
        "",
        (DispatchSeed.get() xor 0x7cba).toShort(),
        (DispatchSeed.get() xor 0x4b63).toShort()
    )
    // Decode the obfuscated parameter value character by character
    val valueKey = (DispatchSeed.get() xor -20984).toShort()
    val valueChars = IntArray("".length)
    val valueReader = CodePointReader("")
    var valueLength = 0
    while (valueReader.hasNext()) {
        val c = valueReader.next()
        val codec = CharCodec.of(c)
        // Each decoded code point is lowered by the key plus its index, then re-encoded; with key
        // 5, index 2 is lowered by 7.
        valueChars[valueLength] = codec.encode(codec.decode(c) - (valueKey + valueLength))
        valueLength++
    }
    val `value` = String(valueChars, 0, valueLength)
    bundle.putString(key, `value`)
    // Decode the obfuscated event name character by character
    val eventKey = (DispatchSeed.get() xor 0xffff9d21.toInt()).toShort()
    val eventChars = IntArray("".length)
    val eventReader = CodePointReader("")
    var eventLength = 0
    while (eventReader.hasNext()) {
        val c = eventReader.next()
        val codec = CharCodec.of(c)
        // Here the key counts three times, so with key 5, index 2 is lowered by 17.
        eventChars[eventLength] = codec.encode(codec.decode(c) - (eventKey + eventKey + eventKey + eventLength))
        eventLength++
    }
    val eventName = String(eventChars, 0, eventLength)
    Analytics.logEventWithParams(eventName, bundle)
}
