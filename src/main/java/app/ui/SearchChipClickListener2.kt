/*
 * On click, reads the chip's current search item and passes its search word to the chip's
 * onSearchWordClick callback.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.integratedsearch.widget.PaycoIntegratedSearchChip

class SearchChipClickListener2(
    private val chip: PaycoIntegratedSearchChip
) : View.OnClickListener {
    override fun onClick(v: View) = handleClick(v)

    private fun handleClick(v: View) {
        val word = chip.searchItem
        chip.onSearchWordClick.invoke(word.mSearchWord)
    }
}
