/*
 * Handles an incoming URI string for an activity. It parses the string, reads one query parameter,
 * and starts the selectable invoice register screen for a result with that text. A parse failure,
 * a missing parameter or a failed launch all leave handled false. In that case it logs a message
 * with the raw URI and returns false, so the caller knows the URI was not consumed.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.invoice.main.view.v2.register.selectable.InvoiceSelectableRegisterActivity

class UriActivityLauncher : ActivityInterceptor {
    /**
     * Built once per instance and used as the tag when a failure is logged.
     */
    @JvmField
    val logTag = ByteUtils2.decodeWithKeyB("", (MersenneRandom.nextInt() xor 0xffff8117.toInt()).toShort())

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            10885 -> {
                val activity = args[0] as Activity
                val uriStr = args[1] as String?
                val intent = args[2] as Bundle?

                val parsedUri = try {
                    Uri.parse(uriStr)
                } catch (e: Exception) {
                    // A parse failure leaves parsedUri null, which skips straight to logging.
                    null
                }

                var handled = false
                if (parsedUri != null) {
                    // Decodes the name of the query parameter that carries the invoice text
                    val keyBase = (PcgRandom.seedInt() xor -32028).toShort().toInt()
                    val keyStep = (PcgRandom.seedInt() xor -22975).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val cp = iterator.next()
                        val codec = CharCodec.forCodePoint(cp)
                        // Adds index times keyStep xored with keyBase; index 0 adds keyBase alone.
                        codes[index] = codec.fromValue(((index * keyStep) xor keyBase) + codec.toValue(cp))
                        index++
                    }
                    val targetQueryKey = String(codes, 0, index)
                    try {
                        // A missing parameter yields null, so the !! below throws; the empty catch
                        // absorbs that and handled stays false.
                        val invoiceTextFromQuery = parsedUri.getQueryParameter(targetQueryKey)

                        // The result comes back to this activity under request code 7001, which
                        // its result handling must match.
                        activity.startActivityForResult(
                            InvoiceSelectableRegisterActivity.createInvoiceIntent(activity, invoiceTextFromQuery!!, false),
                            7001
                        )
                        handled = true
                    } catch (e: Exception) { }
                }

                if (!handled) {
                    val errorMsg = TextDecoder.decodePair(
                        "",
                        (KeyMixer.mixedKey() xor -20596).toShort(),
                        (KeyMixer.mixedKey() xor 0xfffff73f.toInt()).toShort()
                    )
                    // StringBuilder appends a null uriStr as the text null.
                    ErrorLogger.printTrace(logTag, StringBuilder(errorMsg).append(uriStr).toString())
                }

                handled
            }
            else -> null
        }
    }

    override fun handleUri(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        // The dispatch result is returned as the interceptor's handled flag.
        return dispatch(435435, activity, url, bundle) as Boolean
    }

    override fun invokeDispatch(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
