/*
 * Acts as a zero-argument function reference bound to a CouponBoxOldActivity receiver. When
 * invoked, it opens an action sheet that lists the view model's sorting types. The name and
 * signature handed to FunctionReferenceImpl are computed at construction by decoders seeded from
 * NameSeed and DispatchSeed. Both invoke and dispatch route to one gated private method, which
 * does nothing and returns null unless its seed passes the check.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.CouponBoxSelectSortingTypeView
import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function0

class CouponBoxSortingReference(
    controller: Any)
    : FunctionReferenceImpl(
    0, controller,
    CouponBoxOldActivity::class.java,
    run {
        val seed = NameSeed.value()
        TextDecoder.decode("", ((seed or 0xffffc9ea.toInt()) and (seed.inv() or (-13846).inv())).toShort())
    },
    run {
        val seed = DispatchSeed.value()
        StringDecoder.decode("", (((-30691).inv() and seed) or (seed.inv() and 0x77e2.inv())).toShort())
    },
    0),
    Function0<Any?> {

    private fun showSortingSheet(seed: Int, vararg args: Any?): Any? {
        // Work runs only when seed modulo the constant XORed with DispatchSeed.value() leaves
        // 6662; any other seed yields null with no dialog shown.
        if (seed % (0x586c8949 xor DispatchSeed.value()) != 6662) return null
        return run {
            // receiver is the controller given to the constructor; a receiver of any other type
            // throws ClassCastException here.
            val self = receiver as CouponBoxOldActivity
            // Shared holder so the selection callback can reach the dialog created below
            val actionSheetDialog = Ref.ObjectRef<ActionSheetDialog>()
            // The callback gets the holder rather than the dialog because the dialog can only be
            // built after the view that needs this callback.
            val selectedSorting = CouponSortSelectedAction(actionSheetDialog, self)
            val view = CouponBoxSelectSortingTypeView(self, onTypeSelected = selectedSorting)
            view.setSortingTypes((self.viewModelRaw() as CouponBoxViewModel).getSortingTypes())

            actionSheetDialog.element = ActionSheetDialog(
                self, view, ActionSheetDialog.ContentType.CUSTOM_VIEW,
                PokFactory.build(ActionSheetOptionsBlock.INSTANCE))

            actionSheetDialog.element.show()
        }
    }

    // invoke always passes the same fixed seed, so whether the sheet opens depends on
    // DispatchSeed.value().
    override fun invoke(): Any? = showSortingSheet(309912)

    fun dispatch(seed: Int, vararg args: Any?): Any? = showSortingSheet(seed, *args)
}
