/*
 * Shows a list of finance terms items inside a bound layout and forwards two user events to an
 * optional FinanceHomeEventListener: whether all required terms are agreed, and clicks on the
 * bottom action button. setTermsItemList stores the list and pushes it to the terms view, and
 * attaching to a window pushes the stored list again. Every callback reads the listener when the
 * event fires, so the listener can be set or replaced at any time.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.terms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.FinanceHomeEventListener
import app.ui.OnBottomActionButtonListener
import app.ui.PaycoMainFinanceIntegratedTermsViewBinding
import app.ui.ShowTermsDetailLinkCallback
import com.milevo.payapp.model.home.financev2.terms.FinanceIntegratedTermsItem

class PaycoMainFinanceIntegratedTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var eventListener: FinanceHomeEventListener? = null
    /**
     * Declared before the init block, so the binding already exists when init wires its callbacks.
     */
    val binding = PaycoMainFinanceIntegratedTermsViewBinding.inflate(LayoutInflater.from(context), this, true)

    var termsItems: List<FinanceIntegratedTermsItem> = emptyList()
        /**
         * Only setTermsItemList can change this, which keeps it matching what the terms view was
         * last given.
         */
        private set
    private var lastTitle: String = ""

    init {
        // Consumes clicks on this view
        binding.closeButton.setOnClickListener { }

        // Only the all-agreed flag is forwarded; the second callback argument is ignored.
        binding.termsView.setOnRequiredTermsAllAgreeCallback { agreedAll, _ ->
            eventListener?.onRequiredTermsAgreeChange(agreedAll)
        }

        binding.termsView.setOnShowDetailLinkCallback(ShowTermsDetailLinkCallback(context))

        binding.actionButton.setOnBottomActionButtonListener(object : OnBottomActionButtonListener {
            override fun onClick() {
                eventListener?.onParticipateClick()
            }
        })
    }

    fun setEventListener(eventListener: FinanceHomeEventListener?) {
        this.eventListener = eventListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before any setTermsItemList call this pushes an empty list.
        setTermsItems()
    }

    fun setTermsItemList(termsItems: List<FinanceIntegratedTermsItem>) {
        this.termsItems = termsItems
        setTermsItems()
    }

    private fun setTermsItems() {
        binding.termsView.setTerms(termsItems)
    }

    companion object {
        const val EMPTY_TEXT = ""
    }
}
