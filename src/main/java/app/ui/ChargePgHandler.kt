/*
 * Handles a click on a promotion banner in the point-charge selection screen by sending it through
 * processCharge, which both onItemClick and dispatch call. The banner's Android URL supplies a
 * query parameter that sets the activity's chargePgType, and an analytics event is logged.
 * MOBILE_TMONEY then goes to the view model's makeTossPayService; every other type is handed to
 * UrlHandler with an extras Bundle. If UrlHandler does not handle it, the order screen opens
 * instead.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity

/**
 * PG charge item click handler
 */
class ChargePgHandler(
    val activity: PointChargeSelectActivity

) : ItemClickListener {

    /**
     * The code is reduced by a modulus that depends on DispatchSeed, and only remainder 11199 does
     * any work; any other remainder returns null with no side effects. args[1] must be a
     * PromotionBanner or the cast throws.
     */
    private fun processCharge(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchSeed.current())) {
            11199 -> {
                args[0] as Int
                val item = args[1] as PromotionBanner
                activity.apply {
                    val url = item.urlAos
                    // A URL without this parameter gives null, which is passed straight to
                    // getChargePgType.
                    val pgTypeParam = Uri.parse(url).getQueryParameter(
                        KeyedStringDecoder.decode("", (QuerySeed.current() xor -26080).toShort())
                    )
                    chargePgType = ChargePgType.getChargePgType(pgTypeParam)

                    // The event is logged before branching, so it is sent for every payment type.
                    GaTracker.trackEvent(item.label, item.title, item.subTitle)

                    when (chargePgType) {
                        ChargePgType.MOBILE_TMONEY -> {
                            viewModel.makeTossPayService(pgTypeParam ?: "")

                        }

                        else -> {
                            // Decodes the extra key from the key table
                            val keySeed = (QuerySeed.current() xor -19331).toShort()
                            val keyStep = (QuerySeed.current() xor -24305).toShort()
                            val keyChars = IntArray("".length)
                            val keyCursor = CharCursor("")
                            var keyLength = 0
                            // Each character's code is shifted by a KeyTable entry, cycled by
                            // index, XORed with twice the seed plus index times step, and then
                            // mapped back to a character.
                            while (keyCursor.hasNext()) {
                                val ch = keyCursor.next()
                                val codec = CharCodec.of(ch)
                                val charCode = codec.toCode(ch)
                                keyChars[keyLength] = codec.fromCode(
                                    (KeyTable.values[keyLength % KeyTable.values.size] xor
                                        (keySeed + keySeed + keyLength * keyStep)) + charCode
                                )
                                keyLength++
                            }
                            val extraKey = String(keyChars, 0, keyLength)

                            val extraData = Bundle().apply {
                                putString(
                                    extraKey,
                                    MaskedStringDecoder.decode("", (ExtraSeed.current() xor 10019).toShort())
                                )
                            }
                            // UrlHandler gets the activity, the URL and the extras, with a null
                            // second argument and a true flag passed as they are.
                            val handled = UrlHandler.handleUrlOrFallback(
                                activity,
                                null,
                                url,
                                extraData,
                                true
                            )
                            // A false result means the URL was not handled, so the order screen
                            // opens instead.
                            if (!handled) {
                                ActivityLauncher7.openOrderScreen(activity)
                            }
                        }
                    }
                }
            }
        }
        // Every path ends here, so dispatch callers never get a value back from this handler.
        return null
    }

    override fun onItemClick(pos: Int, item: PromotionBanner) {
        processCharge(1175679, pos, item)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return processCharge(code, *args)
    }
}
