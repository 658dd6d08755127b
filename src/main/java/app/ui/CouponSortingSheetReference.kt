/*
 * Bound function reference that, when invoked, shows a sorting type action sheet for the usable
 * coupon box activity held as its receiver. Before the superclass constructor runs, the
 * companion's helpers build the reference name and signature it receives. invoke and dispatch
 * route a code through handle, where the remainder against a runtime divisor selects the sheet
 * branch and every other code returns null.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.CouponBoxSelectSortingTypeView
import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

class CouponSortingSheetReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        0,
        boundReceiver,
        CouponBoxUsableActivity::class.java,
        referenceName(),
        referenceSignature(),
        0
    ),
    Function0<Any?> {

    // Routes a call code to its branch; the divisor is resolved at runtime.
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                // The bound receiver must be a CouponBoxUsableActivity, or this cast throws.
                val usableActivity = receiver as CouponBoxUsableActivity
                // The holder exists before the view, so the sorting click handler can be given it
                // before the dialog it will hold is built.
                val sheetContainer = Ref.ObjectRef<ActionSheetDialog>()
                val contentView = CouponBoxSelectSortingTypeView(
                    context = usableActivity,
                    onSortingTypeClick = CouponSortingSelectedHandler(
                        sheetContainer,
                        usableActivity
                    )
                )
                // Sorting types come from the activity's view model, which must be a
                // CouponBoxUsableViewModel.
                contentView.sortingTypes = (usableActivity.viewModel() as CouponBoxUsableViewModel).sortingTypes
                sheetContainer.element = ActionSheetDialog(
                    context = usableActivity,
                    contentView = contentView,
                    contentType = ActionSheetDialog.ContentType.CUSTOM_VIEW,
                    spec = PokFactory.build(SortingSheetOptionsLambda.INSTANCE)
                )
                // The holder is filled before show, so anything that was handed the holder can
                // reach the dialog while it is on screen.
                sheetContainer.element.show()
                return Unit
            }
            else -> return null
        }
    }

    /**
     * This is the Function0 entry point with no arguments, and it returns Unit when the sheet
     * branch runs.
     */
    override fun invoke(): Any? = handle(649552)

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    companion object {
        // Both reference texts are decoded at runtime from seed-derived keys.
        private fun referenceSignature(): String {
            val seed = TertiarySeed.value()
            // base is the tertiary seed XOR 0xffff9a98 cut to a short, because -25960 has the same
            // bits.
            val base = ((seed or 0xffff9a98.toInt()) and (seed.inv() or (-25960).inv())).toShort()
            val shift = (TertiarySeed.value() xor 0xffffbe6b.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Each value is base plus the position plus the input value minus shift, e.g. 10 +
                // 2 + 100 - 5 = 107.
                codes[index] = codec.fromValue(base + index + codec.toValue(ch) - shift)
                // The carry loop increments index by one.
                var carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            return String(codes, 0, index)
        }

        private fun referenceName(): String {
            val seed = OffsetSeed.value()
            // key is the offset seed XOR 0x5b06 cut to a short, since 23302 equals 0x5b06.
            val key = ((seed or 0x5b06) and (seed.inv() or 23302.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Each value is lowered by key plus the position, e.g. key 4 at position 3
                // subtracts 7.
                codes[index] = codec.fromValue(codec.toValue(ch) - ((key.toInt() and index) + (key.toInt() or index)))
                var carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            return String(codes, 0, index)
        }
    }
}
