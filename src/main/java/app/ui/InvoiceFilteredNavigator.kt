/*
 * Opens the filtered invoice document screen from a link. Both handle and dispatch reach
 * invokeViewInvoice, whose single matching branch reads one query parameter from the path and
 * forwards it under a decoded extra key. The activity is started with startActivityForResult and
 * request code 7001. Any exception is logged together with the path and returns false, and an
 * unmatched key returns null.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.invoice.main.view.v2.received.filtered.InvoiceFilteredDocumentActivity

class InvoiceFilteredNavigator: ActivityInterceptor {
    /**
     * This is computed once per instance and used only as the log tag when the launch fails.
     */
    val logTag = TextUnmasker.decode("", (QuadIntStreamHolder.appendInt() xor 0xfffff953.toInt()).toShort())

    override fun handle(activity: Activity, uri: String?, extras: Bundle?): Boolean {
        return invokeViewInvoice(1175365, activity, uri, extras) as Boolean
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return invokeViewInvoice(id, *args)
    }

    private fun invokeViewInvoice(id: Int, vararg args: Any?): Any? {
        // The branch depends on MersenneRandom.nextInt() as well as on the id.
        val obj = id % (0x586c8949 xor MersenneRandom.nextInt())

        return when(obj) {
            10885 -> {
                val activity = args[0] as Activity
                val path = args[1] as String?
                val extras = args[2] as Bundle?

                val parameterName = PairTextDecoder.decode(
                    "",
                    (KeyTable.getIntValue() xor -24892).toShort(),
                    (KeyTable.getIntValue() xor 0x1146).inv().toShort())

                // Decodes the extra key under which the query parameter is passed on.
                val extraKeyMask = (MersenneRandom.nextInt() xor 0xfffff5ac.toInt()).toShort()
                val extraKeyChars = IntArray("".length)
                val extraKeyIterator = CodePointIterator("")
                var extraKeyLength = 0
                while (extraKeyIterator.hasNext()) {
                    val codePoint = extraKeyIterator.next()
                    val shifter = CharShifter.of(codePoint)
                    // Each code point is shifted within its CharShifter range by its index xor the
                    // mask, so equal characters at different positions decode differently.
                    extraKeyChars[extraKeyLength] =
                        shifter.fromOffset(shifter.toOffset(codePoint) + (extraKeyLength xor extraKeyMask.toInt()))
                    extraKeyLength++
                }
                val extraKey = String(extraKeyChars, 0, extraKeyLength)

                try {
                    // getQueryParameter returns null when the parameter is absent. It throws for
                    // opaque URIs such as mailto: links, and the catch turns that into false.
                    val queryParameter = Uri.parse(path).getQueryParameter(parameterName)
                    val intent = Intent(activity, InvoiceFilteredDocumentActivity::class.java)
                    intent.putExtra(extraKey, queryParameter)
                    activity.startActivityForResult(intent, 7001)
                    true
                } catch (e: Exception) {
                    IntPool.invokeSlow(
                        this.logTag,
                        StringBuilder(TextUnscrambler.decode("", (SecureSeed.randomInt() xor 0xf63).toShort())).append(path).toString(),
                        e)
                    false
                }
            }

            else -> null
        }
    }
}
