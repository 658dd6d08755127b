/*
 * Shows a list of recent search words as removable chips, with a clear-all button and a title
 * heading. Assigning the word list, or attaching the view to a window, rebuilds the chips and
 * hides the whole view when the list is null or empty. Each chip gets a click action and a remove
 * action that both wrap this view. The clear-all button forwards to the listener's
 * onSearchCleared.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.ui.CouponSearchCallback4
import app.ui.RecentSearchWordBinding
import app.ui.RemoveChipAction
import app.ui.RoleButtonAccessibilityDelegate
import app.ui.SearchWordClickLambda
import app.ui.ViewVisibility
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord

class PaycoIntegratedSearchRecentSearchWordView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0)
    : LinearLayout(context, attrs, defStyleAttrs) {

    val binding = RecentSearchWordBinding.inflate(LayoutInflater.from(context), this, true)

    // Every assignment, even of the same list, rebuilds all chips through updateChips.
    var paycoCouponSearchWordList: List<PaycoCouponSearchWord>? = mutableListOf()
        set(value) {
            field = value
            updateChips()
        }

    var buttonAccessibilityDelegate = RoleButtonAccessibilityDelegate()
    @JvmField var searchWordViewListener: CouponSearchCallback4? = null


    fun setSearchWordViewListener(searchWordViewListener: CouponSearchCallback4?) {
        this.searchWordViewListener = searchWordViewListener
    }

    init {
    // The listener is read at click time, so it can be set after construction.
    binding.clearAllButton.setOnClickListener { searchWordViewListener?.onSearchCleared() }
        ViewCompat.setAccessibilityDelegate(binding.clearAllButton, buttonAccessibilityDelegate)
        ViewCompat.setAccessibilityHeading(binding.titleView, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Rebuilding here means chips reflect the current list whenever the view is reattached.
        updateChips()
    }

    // Rebuilds the chips without touching the view's visibility
    private fun refreshView() {
        paycoCouponSearchWordList?.let { words ->
            if (binding.chipContainer.childCount > 0) {
                binding.chipContainer.removeAllViews()
            }

            for (i in 0 until words.size) {
                val chip = PaycoIntegratedSearchChip(context, words[i], SearchWordClickLambda(this), RemoveChipAction(this))
                binding.chipContainer.addView(chip)
            }
        }
    }

    fun updateChips() {

        fun showView(wordList: List<PaycoCouponSearchWord>?) {
            // For example, an empty list and null both give false and hide the view, while one
            // word shows it.
            ViewVisibility.setVisible(this@PaycoIntegratedSearchRecentSearchWordView, !wordList.isNullOrEmpty())
        }

        paycoCouponSearchWordList.let { words ->
            showView(words)
            // A null list skips the rebuild, so old chips stay in the container while the view is
            // hidden.
            words?.let {
                if (binding.chipContainer.childCount > 0) {
                    binding.chipContainer.removeAllViews()
                }

                // One chip per word, added in list order.
                for (i in 0 until words.size) {
                    val chip = PaycoIntegratedSearchChip(context, words[i], SearchWordClickLambda(this), RemoveChipAction(this))
                    binding.chipContainer.addView(chip)
                }
            }
        }
    }

}
