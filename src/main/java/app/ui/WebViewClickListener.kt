/*
 * On click, builds a string from a character sequence and opens it in StaticWebViewActivity, using
 * the TargetSdkTestActivity as the context. Each character is shifted by its index combined with a
 * short derived from KeySource, then the results are assembled into a String.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.test.targetsdk.TargetSdkTestActivity
import com.milevo.payapp.transportation.tmoney.StaticWebViewActivity

class WebViewClickListener(@JvmField val activity: TargetSdkTestActivity) : View.OnClickListener {
    private fun openWebView(a: Int, vararg args: Any?): Any? = when (a % (0x586c8949 xor KeyProvider2.nextInt())) {
        7872 -> {
            val context: Context = activity
            val key = KeySource.nextInt()
            val s = ((-4962).inv() and key or (key.inv() and 0x1361.inv())).toShort()
            // Decodes the obfuscated URL character by character.
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i1 = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                // Adds (i1 xor s) to the character's code and converts the sum back through the
                // codec chosen for that character; the two masked terms together are the bitwise
                // expansion of xor.
                codes[i1] = codec.fromCode((i1.inv() and s.toInt() or (s.toInt().inv() and i1)) + codec.toCode(ch))
                i1++
            }
            // The branch returns null after starting the activity, and onClick discards the
            // result.
            StaticWebViewActivity.Companion.start(context, String(codes, 0, i1))
            null
        }
        else -> null
    }

    override fun onClick(view: View?) {
        openWebView(881232, view)
    }

    fun dispatch(a: Int, vararg args: Any?): Any? = openWebView(a, *args)
}
