/*
 * Handles a choice from the coupon sorting action sheet by logging the chosen type and dismissing
 * the sheet. For a type not already selected, it also records a page view, updates the view
 * model's filter and refreshes the first adapter item. The log tag and page-name prefix are built
 * at run time by shifting each character of a source string by a key-derived offset. The dialog
 * reference must hold a dialog by the time invoke runs.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Ref

class CouponSortingSelectedHandler(
    val dialogRef: Ref.ObjectRef<ActionSheetDialog>,
    val activity: CouponBoxUsableActivity,
) : (CouponSortingType) -> Unit {

    override fun invoke(selectedType: CouponSortingType) {
        val message = TextDecoder.decode(
            "",
            (MersenneRandom.computeStringHash() xor 0xffffd152.toInt()).toShort()
        ) + selectedType

        // Decodes the log tag character by character.
        val tagSeed = MersenneRandom.computeStringHash()
        val tagKey = (((-32471).inv() and tagSeed) or (tagSeed.inv() and 0x7ed6.inv())).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val codec = CharCodec.of(ch)
            // Each character is lowered by three times tagKey plus its index, so the character at
            // index 2 loses 3·tagKey + 2.
            tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagKey + tagKey + tagLength))
            tagLength++
        }

        Log2.d.print(
            String(tagCodes, 0, tagLength),
            message
        )
        dialogRef.element.dismiss()
        // Reselecting the current type stops here, so it is neither tracked nor reapplied.
        if (selectedType.isSelected()) return

        val sortName = selectedType.name

        // Decodes the page name prefix character by character.
        val pageSeed = OffsetKeySource.value()
        val pageKey = ((pageSeed or 0x6c5b) and (pageSeed.inv() or 27739.inv())).toShort().toInt()
        val pageStep = (OffsetKeySource.value() xor 0x6aa0).toShort().toInt()
        val pageCodes = IntArray("".length)
        val pageCursor = StringCursor("")
        var pageLength = 0
        while (pageCursor.hasNext()) {
            val ch = pageCursor.next()
            val codec = CharCodec.of(ch)
            val product = pageLength * pageStep
            // The offset is product xor pageKey, and pageKey equals pageSeed xor 0x6c5b; index 0
            // subtracts pageKey, and index 1 subtracts pageStep xor pageKey.
            pageCodes[pageLength] = codec.encode(codec.decode(ch) - ((product or pageKey) and (product.inv() or pageKey.inv())))
            pageLength++
        }

        GaTracker.trackPage(
            String(pageCodes, 0, pageLength) + sortName
        )

        val viewModel = activity.getAppVersion() as CouponBoxViewModel2
        // The filter is reapplied only when selectFilterChanged reports a change, but item 0 is
        // refreshed either way.
        if (viewModel.selectFilterChanged(sortingType = selectedType)) {
            viewModel.applyFilterSelection()
        }
        activity.adapter.notifyItemChanged(0)
    }

    // Routes an operation code to the matching member.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor PairingUtil.poll0())) {
            6663 -> invoke(os[0] as CouponSortingType)
            else -> null
        }
    }

}
