/*
 * Handles an auth-code result by clearing the loading state and splitting the code across three
 * digit views. It then schedules an AuthCodeFillRunnable for the activity, using the result's
 * validTime as the delay. The runnable is passed to a handler method found by reflection from
 * names built by decodeClassName and the cipher helpers.
 */
package app.ui

import android.os.Handler
import android.view.View
import com.milevo.payapp.menu.kica.import_cert.auth_code.KicaImportCertAuthCodeActivity
import java.lang.reflect.InvocationTargetException

class AuthCodeFillLambda(private val activity: KicaImportCertAuthCodeActivity) : Function1<AuthCodeResult, Unit> {
    override fun invoke(result: AuthCodeResult) {
        // binding!! throws if the activity's binding is null.
        with(activity.binding!!) {
            overlay.alpha = 1f
            progress.visibility = View.GONE
            activity.authCode = result.authCode
            // A 12-character code such as "123456789012" shows as "1234", "5678" and "9012"; a
            // code shorter than 8 characters throws here.
            digit1.text = result.authCode.substring(0, 4)
            digit2.text = result.authCode.substring(4, 8)
            digit3.text = result.authCode.substring(8)
            // The no-argument Handler binds to the calling thread's Looper; inside run, this is
            // that Handler, and it is the receiver of the reflective call.
            Handler().run {
                AuthCodeFillRunnable(activity).let { runnable ->
                    val delay = result.validTime
                    // Looks up the handler method by its encoded names and calls it with the runnable and the result's delay.
                    val handlerClass = Class.forName(
                        decodeClassName(
                            "",
                            (CipherSeed.current() xor 0x11ee).toShort(),
                            (CipherSeed.current() xor 0x522e).toShort()
                        )
                    )
                    val firstSalt = CipherSalt.current()
                    val secondSalt = CipherSalt.current()
                    val runnableClass = Class.forName(
                        PairCipher.decode(
                            "",
                            (firstSalt xor 0x44f0).inv().toShort(),
                            (secondSalt xor 0x6635).inv().toShort()
                        )
                    )
                    val mask = CipherMask.current()
                    // The lookup needs a public method taking the runnable's class and a primitive
                    // long, matching the delay.
                    val method = handlerClass.getMethod(
                        ShiftCipher.decode("", (mask xor 0x7916).toShort()),
                        runnableClass,
                        java.lang.Long.TYPE
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(this, runnable, delay)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the invoked method's own exception instead of the reflection
                        // wrapper.
                        throw e.cause!!
                    }
                }
            }
        }
    }
}

/**
 * Shifts each code point by ((index * step) xor key) in its codec's value space. For example, at
 * index 2 with step 3 and key 1, 7 is subtracted.
 */
private fun decodeClassName(encoded: String, key: Short, step: Short): String {
    // The array is sized in chars, which is never fewer than the code points read, so only the
    // first index entries form the result.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        codes[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) xor key.toInt()))
        index++
    }
    return String(codes, 0, index)
}
