/*
 * Logs a decoded message under a decoded tag, then turns the result of an ApiResponse3 into a
 * BannerListEvent on the view model's event flow. It suspends because emitting to `mutableEvents`
 * can suspend.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.entity.appapi.AppContentCollection

class BannerLoader2(
    val viewModel: PointFamilyInputViewModel
) {
    suspend operator fun invoke(response: ApiResponse3) {
        val tag = KeyedDecoder.decode("", (SeedSupplier.nextInt() xor 0xffffd484.toInt()).toShort(), (SeedSupplier.nextInt() xor 0xffffacfe.toInt()).toShort())
        // Each code point is shifted by `index xor shift`; for example, with shift 4, index 1 adds
        // 5.
        val shift = (SeedSupplier.nextInt() xor 0xffff896f.toInt()).toShort()
        // Decodes the log message.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val strategy = ShiftStrategy.forCodePoint(codePoint)
            codes[index] = strategy.encode((index xor shift.toInt()) + strategy.decode(codePoint))
            index++
        }
        Log2.d.print(tag, String(codes, 0, index))
        // A null result yields an empty banner list, and a non-null result of another type fails
        // the cast.
        val result = response.result as AppContentCollection?
        viewModel.mutableEvents.emit(BannerListEvent(result?.banners ?: emptyList()))
    }
}
