/*
 * Lists point-swap partners in a RecyclerView and sends most user actions to the import detail
 * screen. The adapter callbacks, the guide dialog's button, the terms sheets' agree action and
 * lvm's saved partner codes all end in launchImport. launchImport starts
 * PointSwapImportDetailActivity through an activity-result launcher, and when that screen returns
 * the partners are reloaded. The view model's partners and termsList feed the adapter, while its
 * alert and message values become dialogs and toasts.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import com.milevo.payapp.menu.point.swap.model.PointSwapTerms
import com.milevo.payapp.toast.logger.Log2

class PointSwapImportFragment : BaseBindingFragment<FragmentPointSwapImportBinding>() {

    /**
     * Registered when the fragment is constructed, as registerForActivityResult requires. The
     * result code and data are ignored, so any return from the detail screen, including a cancel,
     * triggers a reload.
     */
    private val importLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.reloadPartners()
        }

    /**
     * Several callbacks share a target. onImportClick, onImportActionClick and onExternalBankClick
     * all start an import for a partner code, and onTermsClick and onTermsAgreeClick both open the
     * per-partner terms sheet.
     */
    private val adapter = PointSwapListAdapter(
        onGuideClick = ::showGuideDialog,
        onImportClick = ::launchImport,
        onTermsClick = ::showTermsDialog,
        onImportActionClick = { code -> launchImport(code) },
        onScBankTermsAgreeClick = ::showSwapTermsDialog,
        onTermsAgreeClick = ::showTermsDialog,
        onExternalBankClick = ::launchImport,
    )

    /**
     * Scoped to the host activity and created lazily on first access, which happens in
     * observeViewModel.
     */
    private val lvm by lazy {
        ViewModelProvider(requireActivity())[PointSwapViewModel2::class.java]
    }

    private val viewModel: PointSwapViewModel5
        get() = fragmentViewModel as PointSwapViewModel5

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): ViewBinding {
        return FragmentPointSwapImportBinding.inflate(inflater, container, attachToRoot)
    }

    // Scoped to the host activity so it is shared with the other import screens
    override fun createViewModel(): PointSwapViewModel5 {
        return ViewModelFactory.get(requireActivity(), PointSwapViewModel5::class.java) {
            PointSwapViewModel5()
        } as PointSwapViewModel5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log2.d.print("", "")

        binding!!.run {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = adapter
            // Tells the RecyclerView that its size does not depend on the adapter contents, so
            // item changes can skip a full relayout.
            recyclerView.setHasFixedSize(true)
        }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated.
        observeViewModel()

        // Loads partners each time the view is created, as well as after each return from the
        // detail screen.
        viewModel.reloadPartners()
    }

    private fun observeViewModel() {
        viewModel.partners.observe(viewLifecycleOwner) { result ->
            adapter.submitList(result)
        }
        viewModel.termsList.observe(viewLifecycleOwner) { result ->
            adapter.replaceWithTermsImportItem(result)
        }
        viewModel.alert.observe(viewLifecycleOwner) {
            context?.showAlertDialog(
                title = it.title,
                message = it.message,
            )
        }
        viewModel.terms.observe(viewLifecycleOwner) {
            // Chooses the sheet from the URL: terms with a non-empty url open that partner's own
            // terms sheet, and otherwise the fixed two-document sheet is shown for
            // partnerPointType.
            if (!empty(it.url)) {
                showTermsDialog(it)
            } else {
                showSwapTermsDialog(it.partnerPointType)
            }
        }
        viewModel.message.observe(viewLifecycleOwner) {
            context?.showToast(message = it)
        }
        lvm.savedPartnerCodes.observe(viewLifecycleOwner) { result ->
            launchImport(code = result)
        }
    }

    private fun showGuideDialog() {
        Analytics.logEvent2("")
        val context = requireActivity()
        val guideView = PointSwapImportGuideViewBinding.inflate(layoutInflater).root
        PointSwapDialog(
            context,
            guideView,
            PointSwapDialog.ContentType.VIEW,
            DialogButtons.create {
                launchImport("")
            },
        ).show()
    }

    /**
     * Both entries use the billing host string. Agreeing runs launchImport with the code passed
     * in.
     */
    private fun showSwapTermsDialog(code: String) {
        TermsBottomSheet.show(
            context = requireActivity(),
            title = getString(R.string.point_swap_sc_bank_terms_agree_title),
            tos = listOf(
                PointSwapTerms(
                    getString(R.string.point_swap_sc_bank_terms_1_title),
                    getString(CommonR.string.terms_static_billing_host) + ""
                ),
                PointSwapTerms(
                    getString(R.string.point_swap_sc_bank_terms_2_title),
                    getString(CommonR.string.terms_static_billing_host) + ""
                )
            ),
            btnText = getString(R.string.point_swap_link_submit_btn),
            action = {
                launchImport(code)
            },
        )
    }

    private fun showTermsDialog(terms: PointPartnerTerms) {
        val bundle = Bundle()
        bundle.putString("", terms.partnerPointType)
        // Logs the partner type first and then shows the partner's termsList under a title
        // formatted with partnerPointTypeName. Agreeing imports for partnerPointType.
        AnalyticsEvents.logEvent("", bundle)
        TermsBottomSheet.show(
            context = requireActivity(),
            title = getString(
                R.string.point_swap_single_terms_agree_title_format,
                terms.partnerPointTypeName
            ),
            tos = terms.termsList,
            btnText = getString(R.string.point_swap_link_submit_btn),
            action = {
                launchImport(terms.partnerPointType)
            },
        )
    }

    private fun launchImport(code: String) {
        // requireActivity throws if the fragment is detached, so this must run only while it is
        // attached.
        importLauncher.launch(PointSwapImportDetailActivity.createImportIntent(requireActivity(), code))
    }

}
