/*
 * Holds one refund-cancel list row: init looks up the radio button and wrapper views by id, and
 * each getter and setter reads or replaces these fields through one keyed dispatcher. Codes it
 * does not handle fall through to the base class's dispatch2.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.refund.cancel.widget.RefundCancelRadioButtonView

class RefundCancelItemHolder(
    @JvmField val rootView: View,
    isVertical: Boolean,
    listener: ScreenCallback
) : BaseViewHolder3(view = rootView, isVertical = isVertical, listener = listener) {

    @JvmField var rootWrap: View
    @JvmField var radioButton: RefundCancelRadioButtonView

    // The action code is reduced modulo a runtime key before it is matched.
    private fun dispatch(action: Int, vararg a: Any?): Any? =
        when (val code = action % (0x586c8949 xor DispatchKey.current())) {
            43 -> radioButton
            44 -> rootWrap
            45 -> rootView
            46 -> {
                // Setter branches cast the first argument, throwing ClassCastException on a wrong
                // type, and return null.
                radioButton = a[0] as RefundCancelRadioButtonView
                null
            }
            47 -> {
                rootWrap = a[0] as View
                null
            }
            else -> super.dispatch2(code, *a)
        }

    override fun dispatch2(action: Int, vararg a: Any?): Any? = dispatch(action, *a)

    fun getRootView(): View = dispatch(339685) as View
    fun setRadioButton(view: RefundCancelRadioButtonView) { dispatch(1091746, view) }
    fun setRootWrap(view: View) { dispatch(424597, view) }
    fun getRootWrap(): View = dispatch(630804) as View
    fun getRadioButton(): RefundCancelRadioButtonView = dispatch(473113) as RefundCancelRadioButtonView

    init {
        // Construction throws if this id finds no view or a view of another type.
        radioButton = rootView.findViewById<View>(ResourceIds6.id.itemView) as RefundCancelRadioButtonView
        rootWrap = rootView.findViewById(ResourceIds6.id.itemRootWrap)
    }
}
