/*
 * Handles a tap on the credit-info summary view. It reports a page name to GaTracker, then opens
 * the increase-credit screen from the view's hosting activity and applies a transition.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoSummaryView
import com.milevo.payapp.menu.increasecredit.home.IncreaseCreditHomeActivity

internal class CreditInfoClickListener2(
    private val summaryView: CreditInfoSummaryView
) : View.OnClickListener {
    public override fun onClick(v: View?) {
        // Decode the page name for tracking
        val trackKey = (SaltSource.value() xor 0xbbe).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            // Each code point is shifted back by the key plus its position, so the offset grows by
            // one for each character.
            codes[index] = shifter.fromKey(shifter.toKey(codePoint) - (trackKey + index))
            index++
        }
        GaTracker.trackPage(String(codes, 0, index))
        // The cast requires the summary view's context to be an Activity, or a ClassCastException
        // is thrown.
        val view = (summaryView.context as Activity)
        view.startActivityForResult(IncreaseCreditHomeActivity.launchIntent(summaryView.context), 1000)
        ActivityLauncher7.applyActivityTransition(view)
    }

}
