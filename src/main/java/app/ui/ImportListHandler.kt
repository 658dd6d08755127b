/*
 * Handles a list delivered to PointSwapImportAllRegisterActivity. It logs the list size behind a
 * prefix rebuilt from encoded code points, then hands the same list to the activity's
 * partnerAdapter and calls refreshSubmitButton. Logging runs first and is not conditional, so an
 * empty list is logged with size 0 and still submitted as is.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllRegisterActivity
import com.milevo.payapp.toast.logger.Log2

class ImportListHandler(val activity: PointSwapImportAllRegisterActivity) : Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        val size = p1.size
        // Log prefix built from encoded code points
        val prefix = run {
            // The key is MaskKeySource's value xor a constant, truncated to 16 bits and
            // sign-extended back to Int.
            val key = (MaskKeySource.value() xor 0xffffc945.toInt()).toShort().toInt()
            val seed = MaskKeySource.value()
            val offset = (((-3842).inv() and seed) or (seed.inv() and 0xf01.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                var shifted = codec.toIndex(codePoint)
                // Starts at key + index, written as (key and index) + (key or index).
                var sum = (key and index) + (key or index)
                // Adds shifted to sum without using +: xor gives the carry-free sum and the
                // and-shift gives the carries, repeated until none remain. For example, 5 and 3
                // pass through 6/2, 4/4 and 0/8, then give 8.
                while (shifted != 0) {
                    val partial = sum xor shifted
                    shifted = (sum and shifted) shl 1
                    sum = partial
                }
                // The stored index is the source index + key + index + offset.
                codes[index] = codec.fromIndex(sum + offset)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val message = prefix + size
        val tagSeed = DispatchSeed.get()
        Log2.d.print(
            TextCipher.decode("", (((-12471).inv() and tagSeed) or (tagSeed.inv() and 0x30b6.inv())).toShort()),
            message
        )
        // refreshSubmitButton is called right after the list is handed to the adapter, on every
        // delivery.
        activity.partnerAdapter.submitList(p1)
        activity.refreshSubmitButton()
    }
}
