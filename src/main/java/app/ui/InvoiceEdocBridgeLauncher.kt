/*
 * Handles an intercepted route by opening `InvoiceEdocBridgeActivity` for a result. It passes
 * `host` as an extra whose key is built at runtime.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.invoice.main.view.v2.mediator.InvoiceEdocBridgeActivity

class InvoiceEdocBridgeLauncher : ActivityInterceptor {

    override fun intercept(
        activity: Activity,
        host: String?,
        payload: Bundle?
    ): Boolean {
        val intent = Intent(activity, InvoiceEdocBridgeActivity::class.java)
        // Decode the obfuscated extra key
        val seed = KeySource.current()
        // The shift depends on the current `KeySource` value, so the key is rebuilt on every call.
        val shift = (seed xor 0x3738).inv().toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point is offset by three times the shift plus its position.
            chars[index] = mapper.fromValue(mapper.toValue(codePoint) + 3 * shift + index)
            index++
        }
        intent.putExtra(String(chars, 0, index), host)
        // The result arrives in the calling activity's result callback under request code 7002.
        activity.startActivityForResult(intent, 7002)
        // Returning true reports the route as handled.
        return true
    }
}
