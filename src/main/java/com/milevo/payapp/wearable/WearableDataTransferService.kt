/*
 * Receives wearable data-change events and, for each event, chooses a branch from the event's URI
 * path. Two branches build an Intent for PaymentPwSettingActivity and hand it to a method that is
 * looked up by reflection and called on the application context. The other two start coroutine
 * work on a service-owned scope, and onDestroy cancels that scope. Every path, extra key and
 * reflected name is rebuilt at runtime from decoder calls and shifted short values. The
 * companion's decodeCodePoints helper does the per-code-point rebuilding that these steps share.
 */
package com.milevo.payapp.wearable

import android.content.Intent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.WearableListenerService
import com.milevo.payapp.menu.setting.PaymentPwSettingActivity
import com.milevo.payapp.model.setting.PaymentPwResetFromType
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.KeyDecoder
import app.ui.KeySource
import app.ui.LabelDecoder
import app.ui.LoginBridgeOpener
import app.ui.MaskSource
import app.ui.MessageClientProvider
import app.ui.NameDecoder
import app.ui.OffsetSource
import app.ui.RandomGenerator
import app.ui.SaltSource
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedSource
import app.ui.ShortTable
import app.ui.StringDecoder
import app.ui.StringUnscrambler
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.ValueDecoder
import app.ui.WearableSendCoroutine
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WearableDataTransferService : WearableListenerService() {
    /**
     * Built on first use, so nothing is created until something reads this property.
     */
    private val messageClient by lazy { MessageClientProvider(this) }
    /**
     * The SupervisorJob keeps one failed launched child from cancelling its siblings or the scope.
     * Main.immediate runs a launch started from the main thread right away instead of posting it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Each event is handled on its own, and any return@forEach skips only the current event. An
     * exception from a reflected call propagates out of this method.
     */
    override fun onDataChanged(dataEvents: DataEventBuffer) {
        super.onDataChanged(dataEvents)
        dataEvents.forEach { event ->
            val uri = event.dataItem.uri
            // Events whose URI has no path are ignored.
            val path = uri.path ?: return@forEach
            // Both extra keys are rebuilt once per event, before the dispatch. The pattern (x xor
            // c).inv().toShort() flips the bits and keeps the low 16 bits as a signed value.
            val resetFromKey = LabelDecoder.decode("", (RandomGenerator.value() xor 0x338e).inv().toShort())
            val stringExtraKey = KeyDecoder.decode("", (KeySource.value() xor 0xabde).toShort())
            // Dispatch on the path's hash, then confirm the exact path.
            when (path.hashCode()) {

                -251595047 -> {
                    // toShort().toInt() sign-extends the value. For example, 0xabcd becomes the
                    // short -21555, and toInt keeps it as -21555, not 43981.
                    val start = (OffsetSource.value() xor 0x1490).inv().toShort().toInt()
                    val bias = (OffsetSource.value() xor 0xac9d).toShort().toInt()
                    // Equal hash codes do not prove equal strings, so the exact path must match
                    // before any action runs.
                    if (path != decodeCodePoints("") { offset, index -> start + index + offset - bias }) {
                        return@forEach
                    }
                    // The new-task flag is needed because the intent is started from a
                    // non-activity context.
                    val intent = Intent(applicationContext, PaymentPwSettingActivity::class.java)
                        .putExtra(stringExtraKey, ValueDecoder.decode("", (KeySource.value() xor 0x9001).toShort()))
                        .putExtra(resetFromKey, PaymentPwResetFromType.DEFAULT)
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    val context = applicationContext
                    // The class name, the parameter type and the method name are all decoded at
                    // runtime. getMethod finds only public methods whose parameter list matches
                    // exactly.
                    val targetClass = Class.forName(SymbolDecoder.decode("", (MaskSource.value() xor 0x3ece).toShort()))
                    val parameterTypes = arrayOf<Class<*>>(
                        Class.forName(StringDecoder.decode("", (SeedGenerator.value() xor 0x0c13).toShort()))
                    )
                    val arguments = arrayOf<Any>(intent)
                    val method = targetClass.getMethod(
                        StringUnscrambler.decode(
                            "",
                            (SeedGenerator.value() xor 0x0796).toShort(),
                            (SeedGenerator.value() xor 0x4a62).toShort()
                        ),
                        *parameterTypes
                    )
                    try {
                        // This lets the call go ahead even where Java access checks would
                        // otherwise refuse it.
                        method.isAccessible = true
                        method.invoke(context, *arguments)
                    } catch (e: InvocationTargetException) {
                        // Rethrowing the cause surfaces the invoked method's own exception rather
                        // than the reflection wrapper around it.
                        throw e.cause!!
                    }
                }

                1950560494 -> {
                    val start = (RandomGenerator.value() xor 0x7534).inv().toShort().toInt()
                    val bias = (RandomGenerator.value() xor 0xe095).toShort().toInt()
                    if (path != decodeCodePoints("") { offset, index -> offset - (start + index) + bias }) {
                        return@forEach
                    }
                    // The extra value is built from a base that is XORed with index times step. At
                    // index 2 with step 5, the base is XORed with 10 and then added to the decoded
                    // offset.
                    val valueBase = (OffsetSource.value() xor 0x5b52).inv().toShort().toInt()
                    val valueStep = (OffsetSource.value() xor 0x43b9).inv().toShort().toInt()
                    val extraValue = decodeCodePoints("") { offset, index ->
                        (valueBase xor (index * valueStep)) + offset
                    }
                    val flagBase = (SecureSeed.value() xor 0xb42d).toShort().toInt()
                    val flagStep = (SecureSeed.value() xor 0x31fb).inv().toShort().toInt()
                    // The shift reuses ShortTable.values in a cycle through index % size. With a
                    // table of 4 entries, index 5 reads entry 1.
                    val flagKey = decodeCodePoints("") { offset, index ->
                        offset - (ShortTable.values[index % ShortTable.values.size].toInt() xor (index * flagStep + flagBase))
                    }
                    // This differs from the first branch by taking its string extra from the
                    // decoded value above and by adding a boolean extra set to true.
                    val intent = Intent(applicationContext, PaymentPwSettingActivity::class.java)
                        .putExtra(stringExtraKey, extraValue)
                        .putExtra(resetFromKey, PaymentPwResetFromType.DEFAULT)
                        .putExtra(flagKey, true)
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    val context = applicationContext
                    val targetClass = Class.forName(
                        KeyDecoder.decodePair(
                            "",
                            (RandomGenerator.value() xor 0x8dff).toShort(),
                            (RandomGenerator.value() xor 0x9c8f).toShort()
                        )
                    )
                    val parameterTypes = arrayOf<Class<*>>(
                        Class.forName(ValueDecoder.unmask("", (RandomGenerator.value() xor 0x7ff5).inv().toShort()))
                    )
                    val arguments = arrayOf<Any>(intent)
                    val method = targetClass.getMethod(
                        NameDecoder.decode(
                            "",
                            (MaskSource.value() xor 0x2dec).toShort(),
                            (MaskSource.value() xor 0x3e9c).toShort()
                        ),
                        *parameterTypes
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(context, *arguments)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }

                -831296908 -> {
                    // This branch's expected path comes from a decoder call instead of
                    // decodeCodePoints.
                    val expected = TextDecoder.decode(
                        "",
                        (RandomGenerator.value() xor 0x99ff).toShort(),
                        (RandomGenerator.value() xor 0xfb2f).toShort()
                    )
                    if (path != expected) {
                        return@forEach
                    }
                    // The launch ties the work to the service scope, so onDestroy cancels it.
                    scope.launch {
                        WearableSendCoroutine(uri, this@WearableDataTransferService)
                    }
                }

                -75904136 -> {
                    val start = (KeySource.value() xor 0x4a5f).inv().toShort().toInt()
                    val expected = decodeCodePoints("") { offset, index ->
                        offset - ((start + index) xor ShortTable.values[index % ShortTable.values.size].toInt())
                    }
                    if (path != expected) {
                        return@forEach
                    }
                    // The DataMap is read now, while the event buffer is still valid, rather than
                    // inside the coroutine.
                    val dataMap = DataMapItem.fromDataItem(event.dataItem).dataMap
                    scope.launch {
                        LoginBridgeOpener(dataMap, this@WearableDataTransferService)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops launched work that is still running from outliving the service.
        scope.cancel()
    }

    companion object {
        @JvmField
        val PATH_PW_SETTING: String = run {
            val key = (SeedGenerator.value() xor 0x66d7).toShort().toInt()
            // Each code point moves down by key plus its index. With key 3, a decoded offset of
            // 100 at index 2 becomes 95.
            decodeCodePoints("") { offset, index -> offset - (key + index) }
        }

        @JvmField
        val PATH_PW_RESET: String = run {
            val key = (SecureSeed.value() xor 0xdc7d).toShort().toInt()
            // The step is three times the key. A key of 7 gives a shift of 21 plus the index.
            val step = key + key + key
            decodeCodePoints("") { offset, index -> offset - (step + index) }
        }

        @JvmField
        val EXTRA_RESET_FROM: String = StringDecoder.decode("", (RandomGenerator.value() xor 0xb6f0).toShort())

        @JvmField
        val EXTRA_STRING_KEY: String = StringUnscrambler.decode(
            "",
            (SeedGenerator.value() xor 0x5124).toShort(),
            (SeedGenerator.value() xor 0x6479).toShort()
        )

        @JvmField
        val EXTRA_FLAG_KEY: String = TextDecoder.decode(
            "",
            (SeedSource.value() xor 0x51ed).toShort(),
            (SeedSource.value() xor 0x50bb).toShort()
        )

        @JvmField
        val PATH_PW_SETTING_ALT: String = run {
            val key = (SaltSource.value() xor 0x49d2).toShort().toInt()
            // Unlike the subtracting variants, this one adds the key XORed with the index. Key 6
            // at index 3 adds 5.
            decodeCodePoints("") { offset, index -> (key xor index) + offset }
        }

        // Rebuilds a string code point by code point, shifting each one as the caller specifies.
        private fun decodeCodePoints(encoded: String, shift: (offset: Int, index: Int) -> Int): String {
            // The array is sized by UTF-16 length, which is never less than the number of code
            // points, so it always has room. Only the first index entries are turned into the
            // result.
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                // A codec is picked for each code point. Its decode gives the offset passed to
                // shift, and its encode turns the shifted number back into a code point.
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.encode(shift(codec.decode(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
