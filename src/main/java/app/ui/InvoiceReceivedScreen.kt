/*
 * Turns received-invoice document data into list rows and drives the visibility, layout, animation
 * and scroll behaviour of the views held in the optional BannerState. buildItems flattens
 * deadlines and dated document groups into one row list, and isNoDocuments hands that list to
 * adapter after attaching the adapter to the list view. bindDocuments feeds the filter view and
 * rebuilds the tag chips in tagAdapter while keeping the earlier selection. Every view and adapter
 * access is null-safe, so a screen built without them still builds rows but changes no views.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.google.android.material.appbar.AppBarLayout
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments

class InvoiceReceivedScreen @JvmOverloads constructor(
    @JvmField val views: BannerState? = null,
    @JvmField val adapter: InvoiceReceivedAdapter? = null,
    @JvmField val tagAdapter: OptionListAdapter? = null,
) {

    /**
     * True when both lists are null or empty, which includes a null documents argument.
     */
    fun isEmptyDocument(documents: InvoiceReceivedDocuments?): Boolean {
        return documents?.deadlines.isNullOrEmpty() && documents?.receivedDocumentList.isNullOrEmpty()
    }

    /**
     * Rows come out as an optional header with the deadlines, then a date row before each received
     * group's items, then one footer; e.g. 2 deadlines and one group of 3 give 8 rows, and
     * non-null but empty lists give only the footer.
     */
    fun buildItems(documents: InvoiceReceivedDocuments?): List<InvoiceReceivedAdapter.ViewItem> {
        if (documents == null) {
            return emptyList()
        }

        val items: MutableList<InvoiceReceivedAdapter.ViewItem> = mutableListOf()

        // deadlines

        documents.deadlines?.let { deadlines ->
            if (deadlines.isNotEmpty()) {

                InvoiceReceivedAdapter.HeaderItem(
                    type = InvoiceReceivedAdapter.ViewType.HEADER.ordinal
                ).also {
                    items.add(it)
                }

                deadlines.forEach {
                    // Deadlines are retagged with the same view type as grouped items, so the
                    // adapter draws both kinds alike.
                    it.viewType = InvoiceReceivedAdapter.ViewType.RECEIVED_DOC.ordinal
                    items.add(it)
                }
            }
        }

        // received documents

        documents.receivedDocumentList?.let { receivedDocumentList ->
            if (receivedDocumentList.isNotEmpty()) {

                receivedDocumentList.forEach { receivedDocument ->

                    InvoiceReceivedAdapter.DateItem(
                        text = receivedDocument.date
                    ).also {
                        items.add(it)
                    }

                    receivedDocument.receivedItemList.forEach {
                        it.viewType = InvoiceReceivedAdapter.ViewType.RECEIVED_DOC.ordinal
                        items.add(it)
                    }
                }
            }
        }

        // footer

        InvoiceReceivedAdapter.IndexedItem(
            type = InvoiceReceivedAdapter.ViewType.FOOTER.ordinal
        ).also {
            items.add(it)
        }

        return items
    }

    /**
     * Returns false without touching the adapter when there is nothing to show; otherwise attaches
     * adapter to the list view, passes it the rows and returns true.
     */
    fun isNoDocuments(documents: InvoiceReceivedDocuments?): Boolean {
        if (isEmptyDocument(documents)) {
            return false
        }

        buildItems(documents).let { items ->
            views?.listView?.adapter = adapter
            adapter?.updateItems(items)
        }

        return true
    }

    fun applyLayoutState(visible: Boolean, viewState: Boolean, isWrapContent: Boolean) {
        // INVISIBLE keeps the status view's space in the layout, unlike the GONE used for
        // contentLayout below.
        views?.statusView?.visibility = if (viewState) View.VISIBLE else View.INVISIBLE

        if (visible) {
            views?.contentLayout?.visibility = View.VISIBLE
            val params = views?.contentLayout?.layoutParams
            params?.height = if (isWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            // The params are assigned back so the view lays out again with the new height.
            views?.contentLayout?.layoutParams = params
        } else {
            views?.contentLayout?.visibility = View.GONE
        }
    }

    fun fadeInList() {
        // Alpha is reset first so each call replays the full 700 ms fade from transparent.
        views?.listView?.alpha = 0f
        views?.listView?.animate()?.alpha(1f)
            ?.setDuration(700L)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.start()
    }

    fun setScrollEnabled(enabled: Boolean) {
        // The safe cast yields null when the toolbar's params are not AppBarLayout params, and no
        // flags are set then.
        val params: AppBarLayout.LayoutParams? = views?.toolbarLayout?.layoutParams as? AppBarLayout.LayoutParams

        params?.scrollFlags = if (enabled) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            // With no scroll flags the toolbar stays fixed instead of collapsing.
            0
        }

        // Reassigning the params makes the new flags take effect on the next layout.
        views?.toolbarLayout?.layoutParams = params
    }

    fun bindDocuments(documents: InvoiceReceivedDocuments?) {
        // A null document hides both the filter view and the tag list.
        if (documents == null) {
            views?.filterView?.visibility = View.GONE
            views?.documentList?.visibility = View.GONE
            return
        }

        views?.filterView?.setDataProvider(documents.filterList)

        // The tag adapter is attached even when the tag list is hidden right after.
        views?.documentList?.adapter = tagAdapter
        if (!documents.tags.isNullOrEmpty()) {
            views?.documentList?.visibility = View.VISIBLE

            // rebuild the tag chips, keeping the current selection
            tagAdapter?.let { adapter ->
                val tag: TagSelection? = adapter.findSelectedItem()
                val tags: MutableList<TagSelection> = mutableListOf()
                documents.tagList?.forEach {
                    // A chip is marked selected when its tag equals the previously selected
                    // entry's tag.
                    TagSelection(tag = it, isSelected = tag?.tag == it).also { selection ->
                        tags.add(selection)
                    }
                }
                adapter.items = tags
                // The whole list is redrawn because the items are swapped as a whole.
                adapter.notifyDataSetChanged()
            }
        } else {
            views?.documentList?.visibility = View.GONE
        }
    }
}
