/*
 * Opens the card settings on PointCardManagementActivity, then reports a page name to GaTracker
 * that is built code by code from CipherSeed's value.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class CardManagementRefreshAction(private val activity: PointCardManagementActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            openCardSettings()
            val key = (CipherSeed.value() xor -13072).toShort()
            val codes = IntArray("".length)
            val reader = CodeIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCode()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                // The shift is three times the key; the index both offsets each code and counts
                // the used slots passed to String.
                val shift = key + key + key
                codes[index] = strategy.transform(shift + index + measured)
                index++
            }
            GaTracker.trackPage(String(codes, 0, index))
        }
    }
}
