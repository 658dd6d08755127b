/*
 * A click listener that, when the selected branch matches, passes message to
 * UrlHandler.handleUrlWithCode on the given activity with code 100; the clicked view is cast but
 * otherwise unused.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

class PointCardReIssuanceClickListener(
    val activity: PaycoPointCardReIssuancePopupActivity,
    val message: String
) : View.OnClickListener {

    private fun showToast(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = args[0] as View
                UrlHandler.handleUrlWithCode(activity, message, 100)
                return null
            }
        }
        return null
    }

    override fun onClick(view: View) {
        showToast(590112, view)
    }

    /**
     * Lets callers run the handler with any code and arguments.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return showToast(code, *args)
    }
}
