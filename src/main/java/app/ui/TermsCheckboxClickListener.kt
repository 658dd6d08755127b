package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.widget.common.terms.CheckboxTermsView

/**
 * Opens the clicked terms in a web view screen when the view belongs to an activity.
 */
class TermsCheckboxClickListener(
    val termsView: CheckboxTermsView,
    val terms: TermsItem
) : View.OnClickListener {

    private fun handleClick(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x586c8949 xor ModeRouterJ.computeCheckValue())) {
        7872 -> {
            args[0] as View?
            if (termsView.context is Activity) {
                val intent = ActivityLauncher11(termsView.context).putMenuType(SubGnbType.WEBVIEW)
                    .putTitle(terms.title)
                    .showToolbar(true)
                    .showShareButton(false)
                    .showCloseButton(true)
                    .showBackButton(false)
                    .enableRefresh(false)
                    .enableZoom(false)

                ActivityLauncher7.openFlow(termsView.context, intent)
            }
            null
        }
        else -> null
    }

    override fun onClick(view: View) {
        handleClick(480942, view)
    }

    /** Compatibility adapter — routes each opcode-tagged call into the
     * dispatch table above, which selects the resolved member via modulo. */
    fun dispatch(opcode: Int, vararg args: Any?): Any? = handleClick(opcode, *args)
}
