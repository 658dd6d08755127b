/*
 * A LinearLayout that inflates its list layout into itself and shows a list of withdraw accounts
 * in a RecyclerView. Assigning withdrawAccounts, reattaching to a window, or calling
 * refreshAccounts copies the current list into the adapter and redraws it. The adapter is created
 * in init, before any of these paths can run.
 */
package com.milevo.payapp.menu.sendmoney.withdraw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.model.sendmoney.WithdrawAccount
import app.ui.ViewVisibility
import app.ui.WithdrawAccountAdapter
import app.ui.WithdrawAccountListBinding
import app.ui.WithdrawSelectionHandler
import app.ui.WithdrawAccountSelectAction
import app.ui.WithdrawListScrollListener

class WithdrawAccountListContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = WithdrawAccountListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initializer writes the backing field directly, so the setter's adapter access does not
     * run before init creates the adapter.
     */
    var withdrawAccounts: List<WithdrawAccount> = ArrayList()
    set(value) {
        field = value
        updateAdapterItems()
    }

    private lateinit var adapter: WithdrawAccountAdapter

    var withdrawAccountItemClickListener: WithdrawSelectionHandler? = null

    init {
        setupRecyclerView()
    }

    /**
     * Pushes the list again so the adapter matches withdrawAccounts after the view is reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAdapterItems()
    }

    /**
     * The JVM name avoids a signature clash with the setter generated for the
     * withdrawAccountItemClickListener property.
     */
    @JvmName("applyWithdrawAccountItemClickListener")
    fun setWithdrawAccountItemClickListener(clickListener: WithdrawSelectionHandler?) {
        withdrawAccountItemClickListener = clickListener
    }

    private fun setupRecyclerView() {
        adapter = WithdrawAccountAdapter(context, WithdrawAccountSelectAction(this))
        val manager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(WithdrawListScrollListener(this))
    }

    fun refreshAccounts() {
        updateAdapterItems()
    }

    private fun updateAdapterItems() {
        adapter.accounts = withdrawAccounts
        // The whole list is rebound, since no per-item change is computed.
        adapter.notifyDataSetChanged()
        // Shown only when the list holds more than ITEM_COUNT_THRESHOLD accounts
        ViewVisibility.setVisible(binding.emptyView, withdrawAccounts.size > ITEM_COUNT_THRESHOLD)
    }

    companion object {
        const val DEFAULT_TEXT: String = ""

        const val ITEM_COUNT_THRESHOLD: Int = 5
    }
}
