/*
 * Shows a vertical list of benefit products taken from a FinanceBenefitProduct. The adapter is
 * built in init and attached to the RecyclerView before any product can be set. Calling
 * setFinanceBenefitProduct goes through the property setter, which refreshes the list at once.
 * Attaching the view to a window refreshes it again with the same product.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.benefit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BannerListener4
import app.ui.BenefitProductClickHandler
import app.ui.BenefitProductViewBinding
import app.ui.CertificateUtil
import app.ui.ProductAdapter
import app.ui.RandomGenerator
import com.milevo.payapp.model.home.financev2.products.benefit.FinanceBenefitProduct
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class FinanceHomeBenefitProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = BenefitProductViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned in initialize(), which runs from init, so it exists before any setter call or
     * attach can reach updateProductList.
     */
    private lateinit var adapter: ProductAdapter
    var eventListener: BannerListener4? = null

    private var product: FinanceBenefitProduct? = null
        set(value) {
            field = value
            refreshView()
        }

    init {
        initialize()
    }

    private fun refreshView() {
        updateProductList()
    }

    private fun updateProductList() {
        // A null product or an empty or null products list leaves the adapter's earlier items in
        // place, so clearing the product does not clear the shown list.
        product?.takeIf { !it.products.isNullOrEmpty() }?.let {
            adapter.items = it.products as MutableList<Product>
            adapter.notifyDataSetChanged()
        }
    }

    private fun initialize() {
        // The click handler is built around this view.
        adapter = ProductAdapter(context, BenefitProductClickHandler(this))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FinanceHomeBenefitProductView.adapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-applies the stored product every time the view is attached, without waiting for a new
        // setter call.
        refreshView()
    }

    fun getFinanceBenefitProduct(): FinanceBenefitProduct? = product

    fun setEventListener(listener: BannerListener4?) {
        eventListener = listener
    }

    fun setFinanceBenefitProduct(value: FinanceBenefitProduct?) {
        this.product = value
    }

    companion object {
        @JvmField
        val PLACEHOLDER: String = CertificateUtil.decodeStringB("", (RandomGenerator.nextInt() xor -17286).toShort())
    }
}
