/*
 * Click listener for a vertical point-card view. It records a page view with a name built at run
 * time, then opens the captured payment method's link URL from the card's activity.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.payment.offline.renewal.card.VerticalIssuancePaycoPointCardView

public class PaycoPointCardClickListener2: View.OnClickListener {

    private val cardView: VerticalIssuancePaycoPointCardView
    private val pointInfo: PaymentMethod
    constructor(cardView: VerticalIssuancePaycoPointCardView, pointInfo: PaymentMethod){
        this.cardView = cardView
        this.pointInfo = pointInfo
    }

    override fun onClick(view: View) {
        dispatchClick(420292, view)
    }

    private fun dispatchClick(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                // decode the page name
                val mask = (KeyStream.current() xor 0xffff963f.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    val code = strategy.measure(codePoint)
                    val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                    // Each output code is the transformed sum of the measured input code and a
                    // ShortTable entry xored with twice the mask plus the index. The table is
                    // cycled by index modulo its size.
                    codes[index] = strategy.transform((tableValue xor (mask + mask + index)) + code)
                    index++
                }
                // Only the first index codes are used, so the string holds exactly the code points
                // the cursor produced.
                GaTracker.trackPage(String(codes, 0, index))
                // The card view's context must be an Activity, or this cast throws
                // ClassCastException.
                val activity = cardView.context as Activity
                // The URL is read from pointInfo.linkInfo at click time, not at construction. The
                // code 200 is passed unchanged.
                UrlHandler.handleUrlWithCode(activity, pointInfo.linkInfo.url, 200)
            }
            else -> return null
        }
        return null
    }

    fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatchClick(i, *os)

}
