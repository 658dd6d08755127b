/*
 * Feeds strings from a result callback back into SchemeLauncher.launchScheme. Each callback method
 * passes its own id to dispatchAction. Handled cases relaunch with the stored host, activity, page
 * name and uri plus the received string, and one case logs that string first. attemptCount is a
 * mutable box, so each launch reads its current value.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Ref

class UriActionHandler(
    @JvmField val host: SchemeLauncher,
    @JvmField val activity: Activity,
    @JvmField val pageName: String,
    @JvmField val uri: Uri,
    @JvmField val attemptCount: Ref.IntRef
) : StringEventCallback {

    private fun dispatchAction(id: Int, vararg args: Any?): Any? {
        // entry ids are reduced to their case number by the dispatch key
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            11475 -> {
                // args[1] is where onCancel and onFailure place their result string.
                SchemeLauncher.launchScheme(host, activity, pageName, uri, args[1] as String, attemptCount.element)
                null
            }
            6142 -> {
                // args[0] is where onResult places its string, while onCancel and onFailure put a
                // code there.
                val result = args[0] as String
                // log message prefix, decoded one code point at a time
                val prefixKey = (TextKey.value() xor 0xffff863f.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shift = CodePointShift.of(codePoint)
                    // Each value is converted by the shift's toCode, lowered by prefixKey plus its
                    // position, then mapped back with fromCode, so the amount subtracted grows by
                    // one per entry.
                    prefixCodes[length] = shift.fromCode(shift.toCode(codePoint) - (prefixKey + length))
                    length++
                }
                val tagKey = (DispatchKey.value() xor 0x107c).inv().toShort()
                // Only the first length entries form the prefix that comes before the result in
                // the logged message.
                Log2.d.print(TextDecoder.decode("", tagKey), String(prefixCodes, 0, length) + result)
                SchemeLauncher.launchScheme(host, activity, pageName, uri, result, attemptCount.element)
                null
            }
            11025 -> {
                SchemeLauncher.launchScheme(host, activity, pageName, uri, args[1] as String, attemptCount.element)
                null
            }
            else -> null
        }
    }

    override fun onResult(result: String) { dispatchAction(78922, result) }
    override fun onCancel(code: String?, result: String) { dispatchAction(751405, code, result) }
    override fun onFailure(code: String?, result: String) { dispatchAction(1017815, code, result) }
    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchAction(id, *args)
}
