/*
 * Adapts a flow of API responses into a flow of CampusMissionResult. Each emitted value is cast to
 * ApiResponse<AppContentCollection>, a debug line is logged, and then the header title and banner
 * list go to the wrapped delegate collector.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.menu.campus.models.CampusMissionResult
import com.ixdatro.payco.entity.appapi.AppContentCollection
import kotlinx.coroutines.flow.FlowCollector

class MissionResultCollector<T : Any?>(
    private val delegate: FlowCollector<CampusMissionResult>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Generics are erased, so the cast checks only ApiResponse at runtime; a null or
        // non-ApiResponse value makes it throw.
        with(value as ApiResponse<AppContentCollection>) {
            val offset = (QR.lR() xor 0x492d).toShort().toInt()
            val step = (QR.lR() xor 0x3e4b).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val mask = Vl.lR[index % Vl.lR.size].toInt()
                // Each code point is shifted down by a repeating mask entry xored with
                // index*step+offset.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (mask xor (index * step + offset)))
                index++
            }
            Log2.d.print(
                String(codes, 0, index),
                LCQ.kl("", (QR.lR() xor 0x38cc).toShort(), (QR.lR() xor 0x8cd).toShort())
            )
            // A missing header title becomes "" and missing banners become an empty list, so the
            // delegate never receives nulls.
            delegate.emit(
                CampusMissionResult(data.header?.title ?: "", data.banners ?: emptyList())
            )
        }
    }

}
