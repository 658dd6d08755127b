/*
 * A LinearLayout that inflates its binding into itself and shows CollectionTextMenuV2 items as a
 * grid with SPAN_COUNT columns. The adapter is created once in init with a
 * ServiceMenuClickFunction that holds this view. Assigning financeServices stores the list and
 * calls updateAdapter, and onAttachedToWindow calls it again, so the grid shows the current list
 * each time the view is attached. The divider decoration is added only once, in init. The listener
 * set here is only stored by this class.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.common.collection.banner.CollectionTextMenuV2
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.FinanceServiceMenuAdapter
import app.ui.GridItemDecoration
import app.ui.IntMath
import app.ui.PaycoMainFinanceListener
import app.ui.ServiceMenuClickFunction
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.TertiarySeed
import app.ui.ViewFinanceAllServiceMenuBinding

class PaycoMainFinanceAllServiceMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true as the attach flag makes the inflated layout a child of this view.
     */
    private val binding: ViewFinanceAllServiceMenuBinding = ViewFinanceAllServiceMenuBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var adapter: FinanceServiceMenuAdapter
    private var services: List<CollectionTextMenuV2> = emptyList()
    /**
     * The !! throws a NullPointerException during construction if the drawable cannot be loaded.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, 2131233222)!!
    private val itemDecoration: GridItemDecoration = GridItemDecoration(divider, 2)
    private var listener: PaycoMainFinanceListener? = null

    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    var financeServices: List<CollectionTextMenuV2>
        get() = services
        set(value: List<CollectionTextMenuV2>) {
            this.services = value
            this.updateAdapter()
        }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding and
     * itemDecoration already exist here.
     */
    init {
        // Added here and not in updateAdapter, because addItemDecoration appends to a list and
        // repeated calls would draw the divider several times.
        this.recyclerView.addItemDecoration(this.itemDecoration)
        // adapter is lateinit and updateAdapter reads it, so it must be assigned before any rebind
        // or an UninitializedPropertyAccessException is thrown.
        this.adapter = FinanceServiceMenuAdapter(this.getContext(), ServiceMenuClickFunction(this))
    }

    private fun initAdapter() {
        this.adapter = FinanceServiceMenuAdapter(this.getContext(), ServiceMenuClickFunction(this))
    }

    /**
     * Rebinds from scratch: it pushes the stored list into the adapter, then installs a new grid
     * layout manager and sets the adapter again. For example, 7 items with 3 columns fill rows of
     * 3, 3 and 1.
     */
    private fun updateAdapter() {
        adapter.items = this.services
        adapter.notifyDataSetChanged()
        val recyclerView = this.recyclerView
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.getContext(), SPAN_COUNT))
        recyclerView.setAdapter(adapter)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This rebind lets the grid show a list that was assigned while the view was detached.
        this.updateAdapter()
    }

    fun setPaycoMainFinanceListener(listener: PaycoMainFinanceListener?) {
        this.listener = listener
    }

    companion object {
        const val SPAN_COUNT = 3

        @JvmField
        val EMPTY_LABEL: String

        init {
            // Decoded at runtime from an encoded literal
            val seed = StringDecoder.mix(TertiarySeed.value(), -19049).toShort().toInt()
            val offset = StringDecoder2.mix(TertiarySeed.value(), -4857).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var i = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each position subtracts a key that grows with i, then adds the fixed offset.
                codes[i] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(seed, i) + offset)
                i = IntMath.add(i, 1)
            }
            EMPTY_LABEL = String(codes, 0, i)
        }
    }

}
