/*
 * Builds the body of a bank selection list: it inflates a layout, finds an add-account button and
 * a RecyclerView, and attaches a vertical linear layout manager and a new BankListAdapter. Each
 * constructor runs initView, so the lateinit fields are set before a caller can reach them. Item
 * clicks reach callers through setOnItemSelectListener.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BankListAdapter
import app.ui.DataHolder2
import app.ui.ResourceIds6

open class BankSelectDialogListView : FrameLayout {

    private val tag = ""

    companion object {
        const val MAX_VISIBLE_ITEMS = 8
    }

    lateinit var contentView: View
        private set

    lateinit var recyclerView: RecyclerView
        private set

    lateinit var addAccountButton: TextView
        private set

    lateinit var adapter: BankListAdapter

    /**
     * Wraps the caller's listener so that each clicked DataHolder2 is passed straight through to
     * it.
     */
    fun setOnItemSelectListener(listener: (DataHolder2) -> Unit) {
        adapter.setOnItemClickListener { listener(it) }
    }

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // With this as root, View.inflate attaches the layout and returns this view, so
        // contentView is this view and the lookups below search its new children.
        val view = View.inflate(context, ResourceIds6.layout.widget_draw_bank_select_dialog_list, this)
        contentView = view
        addAccountButton = view.findViewById(ResourceIds6.id.addAccountBtn)
        recyclerView = view.findViewById(ResourceIds6.id.recyclerView)

        val linearLayoutManager = LinearLayoutManager(getContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // Asks the manager to start at the first item even though the adapter is attached
        // afterwards.
        linearLayoutManager.scrollToPosition(0)
        recyclerView.layoutManager = linearLayoutManager

        adapter = BankListAdapter()
        recyclerView.adapter = adapter
    }
}
