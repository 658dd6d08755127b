/*
 * Shows products in a RecyclerView. Each row inflates a ProductItemBinding2, is wrapped in a
 * ProductViewHolder3 that also gets this adapter, and is filled with the product at its position.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.products.benefit.Product

/**
 * RecyclerView adapter displaying product tiles.
 */
class ProductListAdapter2(
    val context: Context,
    private val onClickItem: (Product) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the item count is zero until this class assigns a list.
     */
    var products: List<Product> = ArrayList()
        private set

    companion object {
        val TEXT: String = adapterText()
        const val SPACING_SMALL = 24f
        const val SPACING_MEDIUM = 40f
        const val SPACING_LARGE = 48f
    }

    override fun getItemCount(): Int = products.size

    /**
     * The cast holds because onCreateViewHolder only ever creates ProductViewHolder3.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder3).bindItem(position)
    }

    fun ProductViewHolder3.bindItem(position: Int) {
        // A position of -1 (RecyclerView.NO_POSITION) would fail the list lookup, so binding is
        // skipped.
        if (position == -1) return
        val product = products[position]
        setProduct(product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductItemBinding2.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ProductViewHolder3(this, binding)
    }
}
