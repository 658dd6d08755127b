/*
 * Keypad listener for the sign-certificate screen that keeps the typed input in the activity's
 * input view. The clear button is shown only while that input is non-empty. Each key press appends
 * text built from encoded code points, and delete removes the last character. Clear and complete
 * hand off to the activity's static helpers.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import com.milevo.payapp.menu.kica.sign_cert.KicaSignCertActivity

class KicaSignCertListener(
    val activity: KicaSignCertActivity,
) : KeypadListener {

    override fun onKeyInput(position: Int) {
        // Requires the activity's binding to be set, because a null binding throws here.
        val binding = activity.binding!!
        // appended text is kept encoded and decoded with a runtime seed
        val key = (SeedSource.value() xor 0xffffbf6d.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is decoded, shifted by the seed-derived key plus its index, then
            // re-encoded.
            codes[count] = codec.encode(key + count + codec.decode(codePoint))
            count++
        }
        binding.inputView.text =
            buildString { append(binding.inputView.text).append(String(codes, 0, count)) }
        binding.clearView.visibility = if (binding.inputView.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDelete(numbers: MutableList<Int>) {
        val binding = activity.binding!!
        val current = binding.inputView.text.toString()
        // The guard matters because on empty input the substring end would be -1 and throw; for
        // example, 1234 becomes 123.
        if (!TextUtils.isEmpty(current)) {
            binding.inputView.text = current.substring(0, current.length - 1)
        }
        binding.clearView.visibility = if (binding.inputView.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onClear() {
        KicaSignCertActivity.clearPassword(activity)
    }

    override fun onComplete(numbers: MutableList<Int>) {
        KicaSignCertActivity.submitResult(activity)
    }
}
