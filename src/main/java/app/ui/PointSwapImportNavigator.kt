/*
 * Builds the Intent that opens the point swap import detail screen, carrying the given import id
 * as a string extra under a key assembled at runtime.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity

class PointSwapImportNavigator {
    fun createImportIntent(context: Context, importId: String): Intent = 
        buildImportIntent(context, importId)
    
    private fun buildImportIntent(context: Context, importId: String): Intent {
        // The extra key is stored encoded and decoded at runtime.
        val base = (BaseSeed.value() xor 15151).toShort()
        val offset = (BaseSeed.value() xor 18542).toShort()
        val keyCodes = IntArray("".length)
        val reader = CodeReader("")
        var length = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.of(code)
            // Each output character is the input code shifted by the base seed plus its position,
            // minus the offset seed.
            keyCodes[length] = codec.encode(base + length + codec.decode(code) - offset)
            length++
        }
        val intentKey = String(keyCodes, 0, length)
        return Intent(context, PointSwapImportDetailActivity::class.java).apply {
            // Any screen reading this extra must use the same derived key to get the import id
            // back.
            putExtra(intentKey, importId)
        }
    }
}
