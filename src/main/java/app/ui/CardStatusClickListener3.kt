/*
 * Click listener that, when its code routing reaches the working branch, either opens the card
 * status screen through the default config holder or starts the quick register activity, chosen by
 * withCardStatus. onClick and dispatch both pass a code to handle, where the remainder against a
 * runtime divisor picks the branch, and unmatched codes do nothing and return null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.configuration.CardStatusSet
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.quickregister.PaycoPointCardQuickRegisterPayServiceActivity

class CardStatusClickListener3(
    val withCardStatus: Boolean,
    val activity: PointCardManagementActivity,
    val cardStatusSet: CardStatusSet,
) : View.OnClickListener {

    // Routes a call code to its branch; the divisor is resolved at runtime.
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            7872 -> {
                // When true, the given status set and flag are passed on with a trailing false;
                // when false, cardStatusSet is not used.
                if (withCardStatus) {
                    ConfigHolder5.DEFAULT_CONFIG.openCardStatus(
                        activity,
                        cardStatusSet,
                        withCardStatus,
                        false
                    )
                } else {
                    PaycoPointCardQuickRegisterPayServiceActivity.defaultHolder.start(
                        activity,
                        false,
                        null
                    )
                }
                return null
            }
            else -> return null
        }
    }

    override fun onClick(v: View) {
        // The clicked view is passed along, but the branch ignores args.
        handle(687152, v)
    }

    /**
     * Exposes the same routing for any code; the result is always null.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

}
