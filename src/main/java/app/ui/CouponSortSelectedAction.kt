/*
 * Handles a sort-type choice from an action sheet. It logs the choice, closes the sheet held in
 * the shared reference and, for a valid type, tracks a page, passes the type to the activity's
 * view model and refreshes the first adapter row. The reference must be filled before invoke runs.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Ref

/**
 * 쿠폰 정렬 옵션 선택 시 실행되는 액션
 */
class CouponSortSelectedAction(
    @JvmField val dialogRef: Ref.ObjectRef<ActionSheetDialog>,
    @JvmField val activity: CouponBoxOldActivity
) : (CouponSortingType) -> Unit {

    override fun invoke(type: CouponSortingType) {
        // The logged text is a decoded prefix followed by the type's string form.
        val message = StringCipher.decodeText(
            "",
            (StringSeed.value() xor 0x3a8f).toShort(),
            (StringSeed.value() xor 0x67dc).toShort()
        ) + type
        Log2.d.print(
            StringDecoder2.decodeWithKeyA(
                "",
                (TagSeed.value() xor 0xc97).toShort(),
                (TagSeed.value() xor 0x4945).toShort()
            ),
            message
        )

        // The dialog reference behaves like a lateinit property captured by this action
        val dialog = dialogRef.element
            ?: throw UninitializedPropertyAccessException(
                "lateinit property " + StringCipher.decodeName(
                    "",
                    (StringSeed.value() xor 0x732d).toShort(),
                    (StringSeed.value() xor 0x56fc).toShort()
                ) + " has not been initialized"
            )
        // Dismissal comes before the validity check, so even an invalid choice closes the sheet.
        dialog.dismiss()

        // An invalid type ends here, with no tracking, view model change or adapter refresh.
        if (type.isInvalid()) return

        GaTracker.trackPage(
            ByteUtils2.decodeWithKey(
                "",
                (TrackingSeed.value() xor 0x8c03).toShort(),
                (TrackingSeed.value() xor 0xb272).toShort()
            ) + type.name
        )
        val viewModel = activity.getViewModel() as CouponBoxViewModel
        // The second view model call runs only when this one returns true.
        if (CouponBoxViewModel.applySelectionChanged(viewModel, null, type, 1, null)) {
            CouponBoxViewModel.updateSelection(viewModel, null, null, 3, null)
        }
        // Row 0 is refreshed whether or not the selection changed.
        activity.couponAdapter.notifyItemChanged(0)
    }
}
