/*
 * A receiver list screen that requires its host to implement ApiListener: onAttach stores the
 * host, refreshUi asks searchViewModel for bookmark-recent receivers of the current page, and the
 * observers set up in setupRecyclerView forward view-model results and errors to that listener.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.sendmoney.main.v3.view.ReceiverTypeCode

/**
 * Receiver Search Fragment
 */
class ReceiverSearchFragment : BaseReceiverListFragment() {

    var listener: ApiListener? = null

    val logTag: String = ""

    override val screenTitle: String
        get() = getString(R.string.send_status_selector_recent_error)

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // authResponse
        searchViewModel.authResponse.observe(viewLifecycleOwner, {
            executeAction(it)
        })

        // loading
        searchViewModel.loading.observe(viewLifecycleOwner, {
            // Controls are disabled while loading emits true and re-enabled when it emits false.
            setAvailableControlUi(!it)
        })

        // api response
        listViewModel.responseData.observe(viewLifecycleOwner, { cardList ->
            listener?.onReadyApi(ApiResponse.ApiRenewReceiverList(cardList))
            // The listener receives the new list before checkReceiverList runs.
            checkReceiverList()
        })

        listViewModel.errorData.observe(viewLifecycleOwner, {
            listener?.onReadyApi(ApiResponse.ApiShowDialog(it))
        })

        listViewModel.showDialogMessage.observe(viewLifecycleOwner, {
            listener?.onReadyApi(ApiResponse.ApiSendPayRequestComplete(it))
        })
    }

    override fun bindData() {
        // The adapter must be set first, because the casts below assume it is a
        // ReceiverListAdapter.
        setAdapter(ReceiverListAdapter())

        (adapter as ReceiverListAdapter).onItemClick = this::showDeleteConfirmDialog
        (adapter as ReceiverListAdapter).onEditClick = this::showEditDialog
        (adapter as ReceiverListAdapter).onDeleteClick = this::onDeleteClick
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that is not an ApiListener throws, so after onAttach the listener is
        // the host.
        listener = if (context is ApiListener) {
            context
        } else {
            throw RuntimeException(context.toString() + "")
        }
    }

    override fun refreshUi() {
        // The value is null when the fragment has no arguments.
        val argumentValue = arguments?.getString("")
        Logger.d(logTag, "", argumentValue)

        searchViewModel.loadReceivers(
            page,
            pageSize,
            ReceiverTypeCode.BOOKMARK_RECENT,
            argumentValue
        )
    }

    companion object
}
