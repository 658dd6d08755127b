package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.entity.appapi.AppContentCollection
import com.ixdatro.payco.entity.appapi.Banner
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each upstream API envelope into a list of banners for the downstream collector. Each value
 * is cast to ApiResponse2 and its data to AppContentCollection. A debug line is then logged, and
 * the collection's banners are emitted downstream.
 */
class BannerCollector<T>(val downstream: FlowCollector<List<Banner>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Both casts throw ClassCastException if the upstream emits any other type, which ends the
        // collection with that error.
        val envelope = value as ApiResponse2
        val collection = envelope.data as AppContentCollection

        val tag = StringDecoderJ.decode(
            "",
            (MaskSource.value() xor 0x503f).toShort(),
            (MaskSource.value() xor 0x4ad8).toShort()
        )
        // toShort keeps the low 16 bits and toInt sign-extends them, so the seed lies in
        // -32768..32767.
        val seed = (ShiftSource.value() xor 0x967).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is moved back by the seed plus its position, within the range its
            // GlyphCodec maps.
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (seed + index))
            index++
        }
        Log2.d.print(tag, String(codePoints, 0, index))

        // A null banner list is sent as an empty list, so downstream never receives null.
        val banners = collection.banners ?: emptyList()
        downstream.emit(banners)
    }
}
