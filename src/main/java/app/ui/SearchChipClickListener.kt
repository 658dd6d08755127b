/*
 * Click listener that ignores the clicked view and passes its own chip to the chip's
 * remove-search-word callback.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.main.v5.services.integratedsearch.widget.PaycoIntegratedSearchChip

class SearchChipClickListener(val chip: PaycoIntegratedSearchChip) : View.OnClickListener {
    override fun onClick(view: View?) {
        chip.onClickRemoveSearchWord.invoke(chip)
    }
}
