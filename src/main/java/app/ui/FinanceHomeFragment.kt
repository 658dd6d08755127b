/*
 * Hosts a finance home screen whose sections are fed by view model LiveData and whose data is
 * fetched by coroutines started when the view is built. onCreateView inflates the binding and
 * routes all section events to one shared handler. It then subscribes every stream to the view
 * lifecycle and launches the loads in viewModelScope. The binding exists only between onCreateView
 * and onDestroyView, so view-touching methods check it or isInvalid() first.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.model.home.financev2.notice.Notice
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProduct
import com.milevo.payapp.model.home.financev2.products.theme.FinanceThemeProduct
import com.milevo.payapp.model.home.financev2.serviceshortcut.FinanceServiceShortcut
import com.milevo.payapp.model.home.financev2.terms.FinanceIntegratedTermsItem
import com.milevo.payapp.model.home.financev2.usagereport.FinanceHomeUserReport
import kotlinx.coroutines.launch

class FinanceHomeFragment : BaseFragment2(), ActionTarget {
    /**
     * Lazy, so the view model is first obtained when observeData, onCreateView or onTabChanged
     * touches it.
     */
    val viewModel by lazy { FinanceHomeViewModel.getInstance(this) }
    /**
     * One handler instance, created with the fragment, receives events from every section wired in
     * onCreateView.
     */
    private val homeListener = HomeActionHandler(this)

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: FragmentFinanceHomeBinding? = null

    // Falls back to a fresh, unattached inflation while no view exists
    val viewBinding: FragmentFinanceHomeBinding
        get() = binding ?: FragmentFinanceHomeBinding.inflate(layoutInflater)
    /**
     * Reused rather than allocated per call, and filled from the scroll view's hit rect in
     * onCreateView.
     */
    private val hitRect = Rect()
    var isPendingRefresh = false

    /**
     * Only a PaycoCompatActivity host can show or dismiss the dialog, and with any other host both
     * branches do nothing.
     */
    fun showProgress(isShow: Boolean) {
        if (isInvalid()) return

        if (isShow) {
            if (activity is PaycoCompatActivity) {
                (activity as PaycoCompatActivity).showProgressDialog(false, true)
            }
        } else if (activity is PaycoCompatActivity) {
            (activity as PaycoCompatActivity).dismissProgressDialog()
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops receiving values once the view is
     * destroyed and is registered again on the next onCreateView. Each handler object is built
     * around this fragment.
     */
    private fun observeData() {
        if (isInvalid()) return

        viewModel.apply {
            progress.observe(
                viewLifecycleOwner,
                Observer2<Boolean>(BooleanFlagHandler(this@FinanceHomeFragment))
            )
            showDialogMessage.observe(
                viewLifecycleOwner,
                Observer2<ConfirmRequest>(ConfirmActionDialogLambda(this@FinanceHomeFragment))
            )
            pointsLiveData.observe(
                viewLifecycleOwner,
                Observer2<Int>(NotificationCountUpdater2(this@FinanceHomeFragment))
            )
            selectedPointsLiveData.observe(
                viewLifecycleOwner,
                Observer2<Int>(BenefitCountLambda(this@FinanceHomeFragment))
            )
            termsVisibleLiveData.observe(
                viewLifecycleOwner,
                Observer2<Boolean>(VisibilityUpdater(this@FinanceHomeFragment))
            )
            termsLiveData.observe(viewLifecycleOwner, Observer2<List<FinanceIntegratedTermsItem>>(TermsListUpdater(this@FinanceHomeFragment)))
            themeVisibleLiveData.observe(
                viewLifecycleOwner,
                Observer2<Boolean>(ThemeFlagCallback(this@FinanceHomeFragment))
            )
            noticesLiveData.observe(viewLifecycleOwner, Observer2<List<Notice>>(NoticeListUpdater(this@FinanceHomeFragment)))
            noticeVisibleLiveData.observe(
                viewLifecycleOwner,
                Observer2<Boolean>(VisibilityLambda2(this@FinanceHomeFragment))
            )
            shortcutsLiveData.observe(
                viewLifecycleOwner,
                Observer2<List<FinanceServiceShortcut>>(FinanceServiceListUpdater(this@FinanceHomeFragment))
            )
            shortcutVisibleLiveData.observe(
                viewLifecycleOwner,
                Observer2<Boolean>(ViewVisibilitySetter(this@FinanceHomeFragment))
            )
            popularBenefitLiveData.observe(
                viewLifecycleOwner,
                Observer2<PopularBenefitProduct>(
                    PopularBenefitBinder(this@FinanceHomeFragment)
                )
            )
            isLoadingLiveData.observe(
                viewLifecycleOwner,
                Observer2<Boolean>(VisibilityLambda4(this@FinanceHomeFragment))
            )
            themeLiveData.observe(
                viewLifecycleOwner,
                Observer2<FinanceThemeProduct>(ProductBindingFunction(this@FinanceHomeFragment))
            )
            titleVisibleLiveData.observe(
                viewLifecycleOwner,
                Observer2<Boolean>(VisibilityUpdater2(this@FinanceHomeFragment))
            )
            userReportLiveData.observe(
                viewLifecycleOwner,
                Observer2<FinanceHomeUserReport>(UserReportLambda(this@FinanceHomeFragment))
            )
            userReportVisibleLiveData.observe(
                viewLifecycleOwner,
                Observer2<Boolean>(VisibilityLambda3(this@FinanceHomeFragment))
            )
        }
    }

    /**
     * Scrolls back to the top over 350 ms, and returns quietly when there is no view to scroll.
     */
    override fun refresh() {
        if (isInvalid() || binding == null) return

        binding!!.scrollView.smoothScrollTo(0, 0, 350)
    }

    /**
     * The previous tab goes to pointsLiveData and the current tab to selectedPointsLiveData. For
     * example, moving from tab 0 to tab 2 posts 0 and 2 to the observers registered in
     * observeData. Assigning value requires the main thread.
     */
    override fun onTabChanged(prev: Int, curr: Int) {
        viewModel.pointsLiveData.value = prev
        viewModel.selectedPointsLiveData.value = curr
    }

    override fun setTitleVisible(isVisible: Boolean) {
        // Nothing to do on this screen
    }

    fun showTitleTarget(target: MENU_T.TITLE_VIEW_TARGET) {
        if (isInvalid()) return

        onTitleViewClick(target)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // currentMenu is restored before reloadMenu runs, and the cast yields null when the key is
        // absent. Without arguments, the existing currentMenu is kept.
        arguments?.let { currentMenu = it.getSerializable("") as MENU_T.MENU? }

        reloadMenu()

        var rootView: View
        FragmentFinanceHomeBinding.inflate(inflater).let { binding ->
            this.binding = binding
            ViewCompat.setAccessibilityPaneTitle(binding.contentLayout, getString(R.string.payco_main_v5_bottom_navigation_finance))

            // When accessibility is enabled, clearing the scroll flags stops the app bar from
            // collapsing as content scrolls.
            run {
                if (isInvalid() || !AccessibilityHelper.isAccessibilityEnabled(activity)) {
                    return@run
                }

                var layoutParams = binding.appBarLayout.layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = 0
                // The params are assigned back so the app bar lays itself out again with the new
                // flags.
                binding.appBarLayout.layoutParams = layoutParams
            }

            binding.scrollView.getHitRect(hitRect)

            with(binding) {
                binding.titleView.setPaycoMainTitleViewListener(
                    TitleViewListener(this@FinanceHomeFragment)
                )

                noticeSection.setListener(homeListener)
                serviceSection.setListener(homeListener)
                termsSection.setListener(homeListener)
                themeSection.setListener(homeListener)
                popularBenefitView.setEventListener(
                    homeListener
                )
                shortcutSection.setListener(
                    homeListener
                )
                // Subscriptions are made before the loads below are started, inside view creation.
                observeData()

                with(viewModel) {
                    // Six independent loads run concurrently in viewModelScope, so they are tied
                    // to the view model's life rather than the view's. A recreated view starts all
                    // six again.
                    viewModelScope.launch(block = TermFetchCoroutine(this))
                    viewModelScope.launch { FinanceTermsLoader(this@with).load() }
                    viewModelScope.launch { NoticeFetchCoroutine(this@with).fetch() }
                    viewModelScope.launch(block = LoadProductsCoroutine(this, null))
                    viewModelScope.launch { ListLoadCoroutine2(this@with).run(this) }
                    viewModelScope.launch(block = LoadUserReportJob(this, null))
                }

                // The guide dialog appears only for a menu not yet marked as seen, and never while
                // accessibility is on.
                if (!MenuBridge.isSeen(currentMenu)) {
                    if (!AccessibilityHelper.isAccessibilityEnabled(activity)) {
                        MyIconGuideDialog.show(parentFragmentManager, currentMenu)
                    }
                }

                // The coordinator layout, not the binding root, is returned as the fragment's
                // view.
                rootView = binding.coordinatorLayout
            }
        }

        return rootView
    }

    /**
     * clearTitle runs before the superclass teardown, and the binding is dropped afterwards so
     * later calls see null and skip view work.
     */
    override fun onDestroyView() {
        clearTitle()
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val TAG = ""
    }
}
