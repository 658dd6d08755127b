/*
 * Handles a tap on a partner's point-swap terms. It writes a log entry through Log2.d.print, then
 * logs an analytics event that carries the partner point type name in a Bundle. Last, it opens a
 * terms dialog through ConfigHolder4.DEFAULT_HOLDER, whose result goes to PartnerTermsLauncher.
 * The log tag, message, bundle key and event name are each rebuilt at run time from per-character
 * transforms keyed by seed values, so each needs its own loop.
 */
package app.ui

import app.AppResources5
import android.os.Bundle
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PointSwapTermsLambda(val fragment: PointSwapImportFragment) : Lambda<Any?>(1),
    Function1<PointPartnerTerms, Any?> {
    private fun route(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                val terms = args[0] as PointPartnerTerms
                // The tag comes from AppUtils2.decodeWithKey, with both keys taken from
                // RandomGenerator.getSeedInt() and cut to 16-bit shorts.
                val tagKey = (RandomGenerator.getSeedInt() xor 0xffffa076.toInt()).toShort()
                val tagSeed = RandomGenerator.getSeedInt()
                val tag = AppUtils2.decodeWithKey("", tagKey, (tagSeed xor 0x3830.inv()).toShort())
                val messageKey = (SaltSeed.value() xor 0x5e72).toShort().toInt()
                val messageStep = (SaltSeed.value() xor 0x6823).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageCount = 0
                while (messageReader.hasNext()) {
                    val point = messageReader.next()
                    val codec = GlyphCodec.of(point)
                    val pointCode = codec.toCode(point)
                    val salt = KeyTable.keys[messageCount % KeyTable.keys.size].toInt()
                    // The message offset is the key added twice plus index times step; it is xored
                    // with the cycled key-table entry, and the result is added to each code.
                    val shifted = messageKey + messageKey + messageCount * messageStep
                    messageCodes[messageCount] = codec.fromCode((shifted xor salt) + pointCode)
                    messageCount++
                }
                Log2.d.print(tag, String(messageCodes, 0, messageCount))
                val owner = fragment
                val bundle = Bundle()
                val keyMask = (DispatchSeed.value() xor 0xffffdcb1.toInt()).toShort().toInt()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyCount = 0
                while (keyReader.hasNext()) {
                    val point = keyReader.next()
                    val codec = GlyphCodec.of(point)
                    // The bundle key transform subtracts keyMask xor the character index, with no
                    // step or salt.
                    keyCodes[keyCount] = codec.fromCode(codec.toCode(point) - (keyMask xor keyCount))
                    keyCount++
                }
                // The partner point type name is the only value put into the bundle.
                bundle.putString(String(keyCodes, 0, keyCount), terms.partnerPointTypeName)
                val eventKey = (RandomGenerator.getSeedInt() xor 0xffff98a4.toInt()).toShort().toInt()
                val eventShift = (RandomGenerator.getSeedInt() xor 0xffffdc36.toInt()).toShort().toInt()
                val eventCodes = IntArray("".length)
                val eventReader = CodePointReader("")
                var eventCount = 0
                while (eventReader.hasNext()) {
                    val point = eventReader.next()
                    val codec = GlyphCodec.of(point)
                    val pointCode = codec.toCode(point)
                    // Event name characters are shifted up by key, shift and index, all added
                    // together.
                    eventCodes[eventCount] = codec.fromCode(eventKey + eventCount + pointCode + eventShift)
                    eventCount++
                }
                Analytics.logEventWithParams(String(eventCodes, 0, eventCount), bundle)
                val holder = ConfigHolder4.DEFAULT_HOLDER
                // requireActivity throws IllegalStateException when the fragment has no activity;
                // this stops the dialog after the log and analytics calls have already run.
                val activity = owner.requireActivity()
                val title = owner.getString(AppResources5.string.point_swap_single_terms_agree_title_format, terms.partnerPointTypeName)
                val termsList = terms.termsList
                val submitLabel = owner.getString(AppResources5.string.point_swap_link_submit_btn)
                // Only the title, terms list, submit label and the PartnerTermsLauncher bound to
                // this fragment and these terms are passed; the other slots get null or false.
                holder.show(activity, title, null, false, termsList, false, submitLabel, null, PartnerTermsLauncher(owner, terms))
                Unit
            }
            else -> null
        }
    }

    @Override
    public override operator fun invoke(p1: PointPartnerTerms):Any? {
        return route(55183, p1)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return route(code, *args)
    }
}
