/*
 * Hosts a RecyclerView whose adapter's string list is exposed as dataProvider; assigning it swaps
 * the list and redraws every row. The add button and the item actions are each handed this view.
 */
package com.ixdatro.payco.pds.views.sample.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.AddItemClickListener
import app.ui.ItemListAdapter3
import app.ui.SampleListItemAction
import app.ui.SampleListViewBinding

class SampleListView @JvmOverloads constructor(
	context: Context,
	val onDeleteItem: (String, Int) -> Unit,
	attrs: AttributeSet? = null, // null 허용(JvmOverloads)
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * Declared above the init block so the binding already exists when init() runs, since Kotlin
	 * runs initializers in declaration order.
	 */
	private val binding: SampleListViewBinding = SampleListViewBinding.inflate(LayoutInflater.from(context), this, true)
	lateinit var recyclerViewAdapter: ItemListAdapter3

	init {
		init()
		binding.addButton.setOnClickListener(AddItemClickListener(this))
	}

	private fun init() {
		recyclerViewAdapter = ItemListAdapter3(context, SampleListItemAction(this))
		binding.recyclerView.run {
			layoutManager = LinearLayoutManager(context)
			adapter = recyclerViewAdapter
		}
	}

	var dataProvider: MutableList<String>
		get() = recyclerViewAdapter.items
		set(value) = with(recyclerViewAdapter) {
			items = value
			// Redraws every row, since no diff is computed.
			notifyDataSetChanged()
		}

	companion object {
		const val DEFAULT_MARGIN = 60f
	}
}
