/*
 * Fragment that shows received invoice documents. onCreateView inflates the binding, then has the
 * controller start and load documents, which arrive through the InvoiceReceivedView callbacks.
 * showDocuments fills the notices and banner and hands the documents to the presenter. It then
 * sets the visibility of the filter and option list, sets the loading state and hides the error
 * view. The binding exists only between onCreateView and onDestroyView, so most callbacks return
 * early when isUnavailable() is true.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView

class InvoiceReceivedFragment :
    BaseFragment(),
    InvoiceReceivedView {
    /**
     * Built from this fragment on first access, which is in onCreateView.
     */
    val controller: InvoiceReceivedController by lazy(FactoryLambda5(this))
    private val label: String

    init {
        // Decode the label from its shifted code points.
        val key = (KeySchedule.value() xor 0xffffde7a.toInt()).toShort()
        val step = (KeySchedule.value() xor 0xffff9b71.toInt()).toShort()
        // Sized by the source's char count, which is never less than its code-point count, so each
        // decoded code point has a slot.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            val position = strategy.indexOf(codePoint)
            // Each position gets a different offset; with step 3 and key 5, index 2 gives (2*3)
            // xor 5 = 3.
            val offset = (index * step) xor key.toInt()
            codes[index] = strategy.charAt(offset + position)
            index++
        }
        // Only the first index entries are filled, because surrogate pairs give fewer code points
        // than chars.
        label = String(codes, 0, index)
    }

    val presenter: InvoiceReceivedPresenter by lazy(ViewModelFactoryProvider5(this))
    private var _binding: InvoiceReceivedBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    private var filterBottomSheet: InvoiceReceivedAdapter? = null
    private var optionsListAdapter: OptionListAdapter? = null
    private var documentAdapter: OnRefreshListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before the controller runs, so any view callback reached during
        // start or loading finds it non-null.
        _binding = InvoiceReceivedBinding.inflate(inflater, container, false)
        controller.start()
        controller.loadDocuments(activity)
        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view reference makes later binding reads throw until the next onCreateView.
        _binding = null
    }

    override fun initializeView() {
        filterBottomSheet = InvoiceReceivedAdapter(activity, SortingSelectionHandler(this))
        binding.filterView.onFilterChangedListener = InvoiceFilterForwarder(this)
        binding.optionList.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
        optionsListAdapter =
            OptionListAdapter(OptionClickListener(
                this))
        binding.emptyView.setOnRetryBtnClickListener(
            RefreshListener(
                this
            )
        )
    }

    override fun showDocuments(documents: InvoiceReceivedDocuments) {
        if (isUnavailable()) return
        binding.noticeView.setNotices(documents.notices)
        // The divider is the inverse of the notice layout: a VISIBLE notice layout makes the
        // divider GONE, and any other state makes it VISIBLE.
        binding.noticeDivider.visibility = if (binding.noticeView.contentBinding.noticeLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.bannerView.setBanner(documents.recommendationBanner)
        presenter.bindDocuments(documents)
        // If isNoDocuments is true, the filter and option list become VISIBLE and
        // setLoading(false) shows the list container. If it is false, both become GONE and the
        // container is hidden.
        val isNoDocuments: Boolean = presenter.isNoDocuments(documents)
        val visibility = if (isNoDocuments) View.VISIBLE else View.GONE
        // The ?. calls skip these updates when the presenter holds no binding.
        presenter.binding?.filterView?.visibility = visibility
        presenter.binding?.optionList?.visibility = visibility
        setLoading(!isNoDocuments)
        showError(false)
        // The selected option is null when the options adapter has not been created yet.
        filterBottomSheet?.updateFilter(binding.filterView.filter, optionsListAdapter?.findSelectedItem())
    }

    override fun refresh() {
        if (isUnavailable()) return
        controller.loadDocuments(activity)
    }

    override fun clearInput() {
        // No action needed on this screen.
    }

    override fun setLoading(isLoading: Boolean) {
        if (isUnavailable()) return
        // INVISIBLE keeps the list's layout space while loading, and the empty message is
        // suppressed until loading ends.
        if (isLoading) {
            presenter.setShowEmptyMessageEnabled(false)
            binding.listContainer.visibility = View.INVISIBLE
            presenter.updateLoadingState(true, true, false)
        } else {
            presenter.setShowEmptyMessageEnabled(true)
            binding.listContainer.visibility = View.VISIBLE
            presenter.updateLoadingState(false, false, false)
        }
    }

    override fun finishIfActive() {
        // The finish is skipped when the activity is not alive or the fragment is detached.
        if (ActivityUtils.isAlive(activity)) {
            activity?.finish()
        }
    }

    override fun showError(isError: Boolean) {
        if (isUnavailable()) return
        // An error shows the empty view with its retry button, set up in initializeView, over a
        // dim layer. Clearing the error hides both.
        if (isError) {
            binding.emptyView.setStatus(EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR)
            binding.emptyView.visibility = View.VISIBLE
            binding.errorDim.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.errorDim.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            // Decode the tag from its shifted code points.
            val key = (KeyTable.value() xor 0x43de).toShort()
            val mask = (KeyTable.value() xor 0x5f19).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val strategy = ShiftStrategy.of(codePoint)
                // Each position moves back by key plus index and then forward by the mask; with
                // key 4 and mask 2, index 1 maps position p to p - 3.
                val shifted = strategy.indexOf(codePoint) - (key + index)
                codes[index] = strategy.charAt(shifted + mask)
                index++
            }
            TAG = String(codes, 0, index)
        }

        @JvmStatic
        fun newInstance(): InvoiceReceivedFragment =
            InvoiceReceivedFragment()
    }
}
