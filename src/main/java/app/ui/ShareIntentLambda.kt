/*
 * Opens a system chooser that shares shopping-saving content. Each label comes from the loaded
 * SharingConfig when present, and otherwise from a string resource or, for the URL, a text built
 * in place. The intent carries a built action and MIME type, a title extra, and a text extra that
 * joins the content, a separator and the URL.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent
import com.milevo.payapp.menu.shoppingsaving.home.ShoppingSavingHomeActivity
import com.milevo.payapp.widget.dialog.sharing.PaycoSharingView

class ShareIntentLambda(
    private val activity: ShoppingSavingHomeActivity
) : () -> Unit {

    override fun invoke() {
        // A null config makes every value below use its fallback.
        val msConfig = SharingConfig.loadShoppingSaving(activity)

        val dialogTitle = msConfig?.mDialogTitle
            ?: activity.getString(PaycoSharingView.dialogTitleRes)
        // Fallback URL: each code point is shifted up by the key XORed with its index, so at index
        // 3 it rises by key xor 3. The key is the seed XOR a constant truncated to 16 bits, so it
        // may be negative.
        val sharingUrl = msConfig?.mSharingUrl ?: run {
            val key = (UrlKeySeed.value() xor 0x662f).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.fromCode((key.toInt() xor index) + codec.toCode(c))
                index++
            }
            String(codes, 0, index)
        }
        val sharingTitle = msConfig?.mSharingTitle
            ?: activity.getString(R.string.shopping_saving_sharing_title)
        val sharingContent = msConfig?.mSharingContent
            ?: activity.getString(R.string.shopping_saving_sharing_content)
        val buttonTitle = msConfig?.mButtonTitle
            ?: activity.getString(R.string.see_more)

        val intent = Intent().apply {
            // The action and type strings are built from key-derived seeds; for the type, each
            // code point drops by twice the key plus its index.
            this.action = ActionTextDecoder.decode("", (ActionKeySeed.value() xor -32020).toShort())
            this.type = run {
                val key = (TypeKeySeed.value() xor 0x7548).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(codec.toCode(c) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            // The title extra's name shifts each code point up by the key plus its index.
            putExtra(
                run {
                    val key = (ExtraKeySeed.value() xor -18054).toShort()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.fromCode(key + index + codec.toCode(c))
                        index++
                    }
                    String(codes, 0, index)
                },
                sharingTitle
            )
            // Reuses TypeKeySeed with a different constant and adds three times the key plus the
            // index.
            val separator = run {
                val key = (TypeKeySeed.value() xor 0x7ba7).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(key + key + key + index + codec.toCode(c))
                    index++
                }
                String(codes, 0, index)
            }
            // Content comes first, then the separator, then the URL, all in one text extra.
            val sharingText = "$sharingContent$separator$sharingUrl"
            putExtra(
                ExtraTextDecoder.decode(
                    "",
                    (TextKeySeed.value() xor -9766).toShort(),
                    (TextKeySeed.value() xor -21700).toShort()
                ),
                sharingText
            )
        }

        // Wrapping the intent in a chooser titled dialogTitle shows the target picker on every
        // share.
        activity.startActivity(
            Intent.createChooser(intent, dialogTitle)
        )
    }
}
