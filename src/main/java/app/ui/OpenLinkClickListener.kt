/*
 * On click, parses the string held in urlRef as a URI and rebuilds an intent action from a
 * code-point sequence, using two masks derived from MaskSource. It then starts an activity with
 * that action and URI.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.milevo.payapp.menu.kica.import_cert.auth_code.KicaImportCertAuthCodeActivity
import kotlin.jvm.internal.Ref

class OpenLinkClickListener(
    private val activity: KicaImportCertAuthCodeActivity,
    private val urlRef: Ref.ObjectRef<*>,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val uri = Uri.parse(urlRef.element as String?)
        // the intent action is kept encoded and decoded at runtime
        val first = (MaskSource.value() xor -6666).toShort()
        val second = (MaskSource.value() xor -10080).toShort()
        val encoded = ""
        // The array is sized by the encoded length, but the action is built only from the first
        // index entries written.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.of(code)
            // The shift grows by one per position: at index 2 an input value v becomes first +
            // second + 2 + v.
            codes[index] = codec.fromValue(first + index + codec.toValue(code) + second)
            index++
        }
        activity.startActivity(Intent(String(codes, 0, index), uri))
    }
}
