/*
 * Builds the Intent that opens SelectGiftReceiverActivity. It attaches the product detail and
 * optional sender and receiver reservation data as Parcelable extras, each under a key computed at
 * runtime from seed values.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity
import com.milevo.payapp.model.giftshop.GiftShopProductDetail
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase

object GiftReceiverIntents {
    @JvmStatic
    fun createIntent(
        context: Context,
        productDetail: GiftShopProductDetail,
        senderInfo: GiftShopReservationBase?,
        receiverInfo: GiftShopReservationBase?
    ): Intent {
        // The short handed to the decoder is the seed value XORed with a constant, then truncated
        // to 16 bits.
        val productDetailKey = ShortKeyDecoder.decode("", (AlphaSeed.value() xor 0x2aed).toShort())
        val intent = Intent(context, SelectGiftReceiverActivity::class.java)
        intent.putExtra(productDetailKey, productDetail as Parcelable)
        // A null senderInfo is still stored under its key, and the cast picks the Parcelable
        // overload of putExtra.
        intent.putExtra(
            MaskedKeyDecoder.decode("", (BetaSeed.value() xor 0xffffb164.toInt()).toShort()),
            senderInfo as Parcelable?
        )
        // the last extra key is decoded code point by code point
        val mask = (AlphaSeed.value() xor 0x661).toShort()
        val step = (AlphaSeed.value() xor 0x2f7a).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val table = CharTable.forCodePoint(codePoint)
            // Each code point's table offset is lowered by (index * step) xor mask, so the shift
            // changes with position; at index 0 it is just mask.
            codePoints[index] = table.fromOffset(table.toOffset(codePoint) - (index * step xor mask.toInt()))
            index++
        }
        // Only the first index entries form the key, and a null receiverInfo is stored as a null
        // extra.
        intent.putExtra(String(codePoints, 0, index), receiverInfo as Parcelable?)
        return intent
    }
}
