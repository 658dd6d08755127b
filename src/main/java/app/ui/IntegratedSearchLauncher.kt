/*
 * Click handler that reads the typed keyword from the menu search activity's binding and restores
 * an encoded caller value. It opens the integrated search screen with both, then logs an analytics
 * event.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity
import com.milevo.payapp.menu.main.v5.services.search.MenuSearchActivity

class IntegratedSearchLauncher(
    val activity: MenuSearchActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val searchKeyword = MenuSearchActivity.getBinding(activity).searchHeader.searchField.searchInput.text.toString()
        // 인코딩된 호출 경로 값을 복원합니다.
        val from = run {
            // The seed is XORed, truncated to 16 bits and sign-extended back to Int before use as
            // the key.
            val key = (PrimarySeed.value() xor -30979).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val shifter = CharShifter.forCodePoint(codePoint)
                val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                // Each position mixes twice the key plus the index with a table entry, cycling
                // through the table by index modulo its size.
                val mask = (key + key + index) xor tableKey
                codePoints[index] = shifter.fromOffset(mask + shifter.toOffset(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        PaycoIntegratedSearchActivity.dispatchStatic(
            activity = activity,
            query = searchKeyword,
            from = from,
        )
        // Logging runs after dispatch, with a name decoded from another 16-bit seed-derived key
        // and no parameters.
        Analytics.logEvent2(SingleKeyStringDecoder.decodeString("", (PrimarySeed.value() xor -17777).toShort()), null)
    }
}
