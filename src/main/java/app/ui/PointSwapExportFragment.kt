/*
 * Shows the point swap export list in a RecyclerView and turns the adapter's click callbacks into
 * dialogs, sheets and view model calls. The list data comes from LiveData on an activity-scoped
 * PointSwapExportViewModel. A second shared PointSwapViewModel supplies the saved partner and a
 * refresh signal. User choices from the order-type sheet, the terms sheets and the detail screen
 * go back into the view model, which then publishes new state to the adapter.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.menu.point.swap.customview.PointSwapExportSelectSwapOrderView
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import com.milevo.payapp.menu.point.swap.model.PointSwapTerms
import com.milevo.payapp.toast.logger.Log2

class PointSwapExportFragment : BaseBindingFragment<PointSwapExportViewModel>() {
    // ViewModel
    private val presenter by lazy {
        ViewModels.getSharedViewModel(requireActivity(), PointSwapViewModel::class.java) {
            PointSwapViewModel()
        }
    }

    // Adapter
    private val adapter = PointSwapListAdapter(
        ::showOrderTypeSelector,
        onOpenGuide = ::showPointGuide,
        onPartnerChange = { viewModel.partnerIdChange(it) },
        onDetailClick = ::openDetail,
        onScBankTermsClick = ::showTermsDialog,
        onShowTermsClick = ::showPartnerTerms,
        onGiftCardSelect = { viewModel.selectGiftCardBank(it) }
    )

    /**
     * This is registered as a field so it exists before the fragment starts, as the result API
     * requires. Any result, including a cancel, triggers a refresh.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            viewModel.refresh()
        }
    })


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ViewBinding {
        return FragmentPointSwapExportBinding.inflate(inflater, container, attachToParent)
    }

    // Shared with the hosting activity
    override fun createViewModel(): PointSwapExportViewModel {
        // The view model is scoped to the activity, so this fragment and other users of the same
        // activity see one instance and one state.
        return ViewModels.getSharedViewModel(requireActivity(), PointSwapExportViewModel::class.java) {
            PointSwapExportViewModel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log2.print("", "")

        (binding!! as FragmentPointSwapExportBinding).recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        (binding!! as FragmentPointSwapExportBinding).recyclerView.adapter = adapter
        // The layout manager and adapter are set before observing, so the first emissions reach an
        // attached adapter. refresh() comes after the observers so its results are not missed.
        observeViewModel()
        viewModel.refresh()
    }

    private fun observeViewModel() {
        // Export
        viewModel.run {
            // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed and not duplicated when the view is recreated.
            exportPartners.observe(viewLifecycleOwner, {
                adapter.exportPartners = it
            })

            exportItems.observe(viewLifecycleOwner, {
                adapter.submitList(it)
            })

            exportShowAlert.observe(viewLifecycleOwner, {
                adapter.exportAlert = it
            })

            // A null value is skipped. Only a non-null partner opens the terms sheet, which is the
            // same sheet the adapter's terms click opens.
            showTerms.observe(viewLifecycleOwner, {
                it?.let {
                    showPartnerTerms(it)
                }
            })

            exportVariableText.observe(viewLifecycleOwner, {
                adapter.exportVariableText = it
            })

            exportOrderType.observe(viewLifecycleOwner, {
                adapter.exportOrderType = it
            })
        }

        presenter.run {
            savedPartner.observe(viewLifecycleOwner, {
                adapter.savedPartnerId = it
            })

            // A refresh signal rebinds only position 0 and leaves the other rows as they are.
            refresh.observe(viewLifecycleOwner, {
                adapter.notifyItemChanged(0)
            })
        }
    }

    private fun openDetail(id: String) {
        // Launching through detailLauncher means returning from the detail screen refreshes this
        // list.
        detailLauncher.launch(PointSwapExportDetailActivity.newIntent(requireActivity(), id))
    }

    private fun showOrderTypeSelector() {
        val selectedType: PointSwapExportOrderType = PointSwapExportOrderType.findByCode(viewModel.exportOrderInfo?.useOrderType)
        var nextType: PointSwapExportOrderType

        // The preset is the opposite of the current type: FREE becomes PAID, PAID becomes FREE,
        // and anything else, such as NONE, becomes FREE. For example, with the current type PAID,
        // confirming without touching the selector calls changeOrderType(PAID, FREE).
        if (selectedType == PointSwapExportOrderType.FREE) {
            nextType = PointSwapExportOrderType.PAID
        } else if (selectedType == PointSwapExportOrderType.PAID) {
            nextType = PointSwapExportOrderType.FREE
        } else {
            nextType = PointSwapExportOrderType.FREE
        }

        val defaultView: PointSwapExportSelectSwapOrderView = PointSwapExportSelectSwapOrderView(
            requireActivity(),
            guideVisibility = if (selectedType != PointSwapExportOrderType.NONE) 8 else 0,
            selectedType = selectedType,
            onSelectType = { nextType = it }
        )

        ActionSheetDialog(requireActivity(), defaultView, ActionSheetDialog.ContentType.DEFAULT, ActionSheetDialogConfig.create {
            viewModel.changeOrderType(selectedType, nextType)
        }).show()
    }

    private fun showPointGuide() {
        EventLogger.logEvent("")
        val bindings = PointSwapExportGuideViewBinding.inflate(layoutInflater)
        bindings.txtFreePoint.text = viewModel.partnerId
        bindings.txtPaidPoint.text = viewModel.selectedUserId

        // The confirm action is empty, so this sheet only displays the guide.
        ActionSheetDialog(requireActivity(), bindings.root, ActionSheetDialog.ContentType.DEFAULT, ActionSheetDialogConfig.create {

        }).show()
    }

    private fun showTermsDialog(data: String) {
        // There are two fixed entries whose links are both built from the
        // terms_static_billing_host string.
        val terms = listOf<PointSwapTerms>(
            PointSwapTerms(getString(R.string.point_swap_sc_bank_terms_1_title), getString(R.string.terms_static_billing_host) + ""),
            PointSwapTerms(getString(R.string.point_swap_sc_bank_terms_2_title), getString(R.string.terms_static_billing_host) + "")
        )

        TermsBottomSheet.show(
            requireActivity(),
            terms_title = getString(R.string.point_swap_sc_bank_terms_agree_title),
            terms = terms,
            bottomButtonText = getString(R.string.point_swap_link_submit_btn)
        ) { result ->
            viewModel.confirmTerms(result, data)
        }
    }

    private fun showPartnerTerms(partner: PointPartnerTerms) {
        // An analytics event carrying the partner's eventLabel is logged each time this sheet
        // opens, from either the adapter or the showTerms observer.
        val bundle = Bundle().apply {
            putString("", partner.eventLabel)
        }
        Analytics.logEventWithParams("", bundle)

        TermsBottomSheet.show(
            requireActivity(),
            terms_title = getString(R.string.point_swap_single_terms_agree_title_format, partner.partnerPointTypeName),
            terms = partner.termsList,
            bottomButtonText = getString(R.string.point_swap_link_submit_btn)
        ) { result ->
            viewModel.confirmPartnerTerms(result, partner)
        }
    }
}
