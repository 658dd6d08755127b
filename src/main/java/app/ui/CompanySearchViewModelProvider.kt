/*
 * Supplies PointSwapViewModel2 as a function object bound to one PointSwapExportFragment: each
 * call writes a debug log, then returns the view model from Defaults35.getViewModelOfClass with
 * the fragment's activity and PointSwapViewModelFactory.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class CompanySearchViewModelProvider(
    private val fragment: PointSwapExportFragment,
) : () -> PointSwapViewModel2 {

    override fun invoke(): PointSwapViewModel2 {
        // Both log arguments are decoded at call time from seeds XORed with fixed constants and
        // narrowed to Short.
        Log2.d.print(
            Sha256Util.decodeString(
                "",
                (KeySeed.value() xor 0x45fc).toShort(),
                (KeySeed.value() xor 0x4cc0).toShort(),
            ),
            StringCipher.decode(
                "",
                (MaskSeed.value() xor 0xffffbb1e.toInt()).toShort(),
            ),
        )
        return Defaults35.getViewModelOfClass(fragment.requireActivity(), PointSwapViewModel2::class.java, PointSwapViewModelFactory)
    }
}
