/*
 * Handles taps on popular search word views: onClick and dispatchCall both pass an index and
 * arguments into one private dispatch, which picks a branch from that index. The click branch
 * takes the tapped chip's assistantKeyword and hands its mText and mSeq to the owning view's
 * searchWordViewListener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.integratedsearch.widget.PaycoIntegratedSearchPopularSearchWordChip
import com.milevo.payapp.menu.main.v5.services.integratedsearch.widget.PaycoIntegratedSearchPopularSearchWordView

class PopularSearchWordClickListener(val view: PaycoIntegratedSearchPopularSearchWordView) : View.OnClickListener {
    // Picks the member body to run from the call index.
    private fun dispatch(index: Int, vararg args: Any?): Any? {
        // The branch key is the index modulo a divisor taken afresh from MersenneRandom on each
        // call.
        when (index % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val clicked = args[0] as View
                // Taps on any other view type return null without telling the listener.
                if (clicked is PaycoIntegratedSearchPopularSearchWordChip) {
                    val keyword = clicked.assistantKeyword
                    // With no listener set, the null-checked call drops the message.
                    view.searchWordViewListener?.showMessage(keyword.mText, keyword.mSeq)
                }
                return null
            }
            else -> return null
        }
    }

    public override fun onClick(v: View) {
        dispatch(1099572, v)
    }

    fun dispatchCall(index: Int, vararg args: Any?): Any? {
        return dispatch(index, *args)
    }
}
