/*
 * Builds and runs the meal ticket home screen. It reads its menu and inflow from the arguments,
 * sets up the app bar, the ticket list, swipe refresh and a floating banner, then drives them from
 * LiveData on MealTicketHomeViewModel. Each exit to another screen that may change ticket data
 * sets needsRefresh, and onResume turns that flag into a reload through notifyChanged. A local
 * broadcast receiver, registered in onViewCreated and removed in onDestroy, sets the same flag.
 * Shake mode is switched on in onResume and off in onDestroy, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.milevo.payapp.menu.mealticket.home.MealTicketHomeContainerType
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService
import com.milevo.payapp.model.lnc.LncMealTicketConfig
import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu
import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalIconFloatingBannerView
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

class BizWelfareHomeFragment : BaseFragment2(), NotifiableCallback, FlagSource, ActionTarget {

    /**
     * Assigned only when arguments are present, and isEnabled reads it during onCreateView, so the
     * fragment must be created with arguments or that read throws.
     */
    private lateinit var inflow: MenuType.INFLOW
    /**
     * Stays null until onViewCreated creates it, so observers and callbacks treat it as optional.
     */
    private var ticketAdapter: MealTicketHomeAdapter? = null
    /**
     * Non-null only from onCreateView until onDestroyView, and the !! uses in this class rely on
     * that window.
     */
    var binding: FragmentBinding3? = null

    /**
     * Set when the ticket list should be reloaded on the next resume.
     */
    private var needsRefresh = false

    /**
     * Scoped to the fragment rather than to its view, so fetched data survives view re-creation;
     * it is first created inside onCreateView.
     */
    val viewModel: MealTicketHomeViewModel by lazy { ViewModelProvider(this)[MealTicketHomeViewModel::class.java] }

    /**
     * Only raises the flag, so any number of broadcasts received while the screen is in the
     * background cause a single fetch on the next resume.
     */
    private var refreshReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            needsRefresh = true
        }
    }

    /**
     * Reload entry point shared by onResume and by the confirm button of showMessage.
     */
    override fun notifyChanged() {
        viewModel.fetchMealTicketItems()
    }

    companion object {
        const val EMPTY_TEXT_ONE = ""
        const val EMPTY_TEXT_TWO = ""
    }

    /**
     * A true value registers EventHub with the host activity and false unregisters it; nothing
     * happens once the fragment is invalid.
     */
    private fun onMealTicketShakeModeStateChange(mealTicketShakeModeStateChange: Boolean) {
        if (isInvalid()) {
            return
        }

        if (mealTicketShakeModeStateChange) {
            EventHub.register(requireActivity())
        } else {
            EventHub.unregister()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            currentMenu = it.getSerializable("") as MenuType.MENU?
            inflow = it.getSerializable("") as MenuType.INFLOW
            // For example, inflow BIZ_WELFARE_HOME gives SERVICE_ACTIVITY, which the containerType
            // observer turns into a hidden app bar, while any other inflow gives MAIN_TAB and a
            // visible one.
            viewModel.containerType.value = if (inflow == MenuType.INFLOW.BIZ_WELFARE_HOME) {
                MealTicketHomeContainerType.SERVICE_ACTIVITY
            } else {
                MealTicketHomeContainerType.MAIN_TAB
            }
        }
        reloadMenu()

        binding = FragmentBinding3.inflate(inflater, container, false)
        // The title is shown only when isEnabled holds, that is, when inflow is PAYCO_HOME.
        binding!!.titleView.visibleAsInt = isEnabled()
        ViewCompat.setAccessibilityPaneTitle(binding!!.container, getString(R.string.payco_main_v5_bottom_navigation_biz_welfare))
        // With accessibility enabled the app bar must not scroll away
        if (!isInvalid() && AccessibilityHelper4.isAccessibilityEnabled(activity)) {
            val layoutParams = binding!!.appBarLayout.layoutParams as AppBarLayout.LayoutParams
            // A scroll flag value of 0 pins the app bar so it cannot collapse.
            layoutParams.scrollFlags = 0
            binding!!.appBarLayout.layoutParams = layoutParams
        }

        // Title clicks that arrive after the fragment becomes invalid are dropped.
        binding!!.titleView.setPaycoMainTitleViewListener { target ->
            if (isInvalid()) {
                return@setPaycoMainTitleViewListener
            }
            onTitleViewTargetClicked(target)
        }

        return binding!!.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only to set up the home screen widget: do that and close
        if ("" == requireActivity().intent.action) {
            // Returning straight after this skips the list, the observers and the receiver
            // registration below.
            CampusLauncher.launchWidget(
                    requireActivity(),
                    "",
                    "",
                    R.drawable.widget_mealticket_preview,
                    R.string.meal_ticket_widget_name,
                    R.string.meal_ticket_widget_long_name
            )
            requireActivity().finish()
            return
        }

        binding!!.actionButton.setOnClickListener(onClickListener)

        addFloatingBanner()

        observeViewModel()

        binding!!.recyclerView.apply {
            // Starts with an empty list. Observers were attached just above, but LiveData delivers
            // only once the view lifecycle is started, which is after this assignment.
            ticketAdapter = MealTicketHomeAdapter(requireContext(), ArrayList(), this@BizWelfareHomeFragment)
            ticketAdapter!!.actionCallback = menuCallback

            layoutManager = LinearLayoutManager(requireContext())
            adapter = ticketAdapter

            for (i in 0 until binding!!.recyclerView.itemDecorationCount) {
                binding!!.recyclerView.removeItemDecoration(binding!!.recyclerView.getItemDecorationAt(i))
            }

            // Adds a single divider of 20f above each item.
            binding!!.recyclerView.addItemDecoration(
                    DividerDecoration(20f, DividerDecoration.Direction.TOP)
            )

            // The scroll listener hides or shows the action button depending on scroll direction.
            addOnScrollListener(scrollListener)
        }

        // Pulling to refresh reloads the user app config rather than calling notifyChanged.
        binding!!.swipeRefresh.setRefreshListener(swipeRefreshListener)

        // The update check runs only when a stored config loads; a null result skips it.
        LncMealTicketConfig.load(requireContext())?.let {
            UpdateController().checkUpdate(requireContext(), it)
        }

        viewModel.fetchUserAppConfig(requireContext())

        // Must stay paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver!!, IntentFilter(""))
    }

    private fun addFloatingBanner() {
        // Tapping the banner removes it from the container, so it reappears only when the view is
        // created again.
        val floatingBanner = PaycoHorizontalIconFloatingBannerView(requireContext(), "", Gravity.BOTTOM)
        floatingBanner.onClickCallback = FloatingBannerCallback {
            binding!!.container.removeView(it)
        }
        binding!!.container.addView(
                floatingBanner,
                CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dpToPx(requireContext(), 80f)
                ).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                }
        )
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is dropped with the view and added again
     * for each new view.
     */
    private fun observeViewModel() {
        viewModel.availableFeature.observe(viewLifecycleOwner, Observer {
        })

        viewModel.noticeDialog.observe(viewLifecycleOwner, Observer {
            it?.let { notice ->
                showMessage(notice.message, notice.title)
            }
        })

        viewModel.mealTicketItems.observe(viewLifecycleOwner, Observer {
            val adapter = ticketAdapter ?: return@Observer
            // Each emission replaces the whole list, and the spacer is then appended again at the
            // end.
            adapter.updateData(it, 0)

            // Trailing spacer item keeps the bottom margin of the list
            ticketAdapter!!.insertSpace()
        })

        viewModel.pendingAction.observe(viewLifecycleOwner, Observer {
            it?.run {
                // For example, BIZ_WELFARE_MEALTICKET_ACITON opens the ticket card, while an
                // expired authentication shows a dialog whose confirm button reloads the tickets.
                when (feature) {
                    PaycoAppAvailableFeature.BIZ_WELFARE_MEALTICKET_ACITON -> {
                        openTicketView(ticketCard.idx, ticketCard.design.title, ticketViewType)
                    }
                    PaycoAppAvailableFeature.AUTHENTICATION_EXPIRED_ACTION -> {
                        authInfo?.let {
                            showMessage(it.msg, it.title)
                        }
                    }
                    PaycoAppAvailableFeature.FORCED_UPDATE_ACTION -> {
                        forcedUpdate(updateInfo)
                    }
                    PaycoAppAvailableFeature.OPTIONAL_UPDATE_ACTION -> {
                        optionalUpdate()
                    }
                    else -> { }
                }
            }
        })

        viewModel.message.observe(viewLifecycleOwner, Observer { errMsg ->
            errMsg?.let {
                showErrorDialog(it)
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            // Acts only when getContentIfNotHandled returns content and skips the emission when it
            // returns null.
            it?.getContentIfNotHandled()?.let { enabled ->
                onMealTicketShakeModeStateChange(enabled)
            }
        })

        viewModel.resultCode.observe(viewLifecycleOwner, Observer { resultCode ->
            resultCode?.let {
                // Any non-null code redraws every row; the value itself is not read.
                ticketAdapter?.notifyDataSetChanged()
            }
        })

        viewModel.selectedIndex.observe(viewLifecycleOwner, Observer { index ->
            index?.let {
                binding?.recyclerView?.scrollToPosition(it)
            }
        })

        viewModel.containerType.observe(viewLifecycleOwner, Observer {
            when (it) {
                MealTicketHomeContainerType.SERVICE_ACTIVITY -> {
                    binding!!.appBarLayout.visibility = View.GONE
                }
                else -> {
                    binding!!.appBarLayout.visibility = View.VISIBLE
                }
            }
        })

        (viewModel as BaseViewModel).progress.observe(viewLifecycleOwner, Observer {
            it?.let {
                onMealTicketShakeModeStateChange(it)
            }
        })

        (viewModel as BaseViewModel).showDialogMessage.observe(viewLifecycleOwner, Observer {
            it?.let { dialogMessage ->
                showErrorDialog(dialogMessage.message)
            }
        })
    }

    /**
     * Switching from tab 1 to tab 3, for example, sets resultCode to 1, which redraws the list,
     * and selectedIndex to 3, which scrolls to position 3.
     */
    override fun onTabChanged(before: Int, after: Int) {
        viewModel.resultCode.value = before
        viewModel.selectedIndex.value = after
    }

    override fun performAction() {
        throw NotImplementedError("")
    }

    /**
     * Handed to the adapter in onViewCreated; its item clicks lead to launchMenu and
     * openTicketLink.
     */
    private val menuCallback: MealTicketListener = object : MealTicketListener() {
        override fun onClickSubMenu(menu: MealTicketLaunchingMenu) {
            if (isInvalid()) {
                return
            }

            launchMenu(menu)
        }

        override fun onTicketUrl(url: String?) {
            if (isInvalid()) {
                return
            }

            openTicketLink(url, "")
        }

        override fun onMoveToBottomView(index: Int) {
            binding!!.recyclerView.scrollToPosition(index)
        }
    }

    private val swipeRefreshListener: RefreshListener5 = object : RefreshListener5 {
        override fun onRefresh() {
            viewModel.fetchUserAppConfig(requireContext())
        }
    }

    /**
     * A positive dy (content moving up) hides the action button, and a dy of 0 or less shows it
     * again.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                binding?.actionButton?.hide()
            } else {
                binding?.actionButton?.show()
            }
        }
    }

    /**
     * The action button returns the list to its first item.
     */
    private val onClickListener = View.OnClickListener {
        binding!!.recyclerView.scrollToPosition(0)
    }

    /**
     * LINK tickets go through openTicketLink, and every other view type opens the ticket view;
     * both routes set needsRefresh.
     */
    private fun openTicketView(controlIdx: String?, designUniCode: String?, viewType: TICKET_VIEW_TYPE) {
        if (viewType == TICKET_VIEW_TYPE.LINK) {
            openTicketLink(controlIdx, designUniCode)
        } else {
            needsRefresh = true
            ActivityLauncher7.startTicketView(requireContext(), controlIdx, designUniCode, viewType)
        }
    }

    private fun openTicketLink(controlIdx: String?, designUniCode: String?) {
        needsRefresh = true
        ActivityLauncher7.startTicketLink(requireContext(), controlIdx, designUniCode)
    }

    /**
     * Only USAGE_HISTORY and PAYCO_POINT_MAIN set needsRefresh; other known menus launch without a
     * reload afterwards.
     */
    private fun launchMenu(menu: MealTicketLaunchingMenu) {
        // A menu type this version does not know: offer the optional app update
        if (menu.getMenuType() == MealTicketMainActivityWrapper.MENU_TYPE.UNKNOWN) {
            optionalUpdate()
            return
        }

        if (menu.getMenuType() === MealTicketMainActivityWrapper.MENU_TYPE.USAGE_HISTORY)
            needsRefresh = true

        if (menu.getMenuType() === MealTicketMainActivityWrapper.MENU_TYPE.PAYCO_POINT_MAIN)
            needsRefresh = true

        val bundle = Bundle().apply {
            putBoolean("", true)
        }

        DynamicMenuLauncher.launch(
                requireContext(),
                menu,
                DynamicMenuLauncher.Where.None,
                menu.mLinkType,
                menu.mUrl,
                menu.mLoginType,
                menu.mTitle,
                null,
                bundle
        )

    }

    /**
     * Clearing the receiver after unregistering it means a second onDestroy call does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()

        OfflinePaymentShakeModeService.setEnabled(false)

        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver!!)
            refreshReceiver = null
        }
    }

    /**
     * The fragment can outlive its view, so the binding is released here while the ViewModel and
     * the receiver remain.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        clearTitle()

        binding = null
    }

    /**
     * Runs on every return to this screen; the flag is cleared before fetching so each request
     * causes exactly one reload.
     */
    override fun onResume() {
        super.onResume()
        OfflinePaymentShakeModeService.setEnabled(true)

        if (needsRefresh) {
            needsRefresh = false
            notifyChanged()
        }
    }

    private fun showErrorDialog(message: String?) {
        if (isInvalid()) {
            return
        }

        // A null message is shown as an empty string.
        PaycoAlertDialog.show(requireActivity(), message ?: "")
    }

    /**
     * Confirming the dialog reloads the ticket list through notifyChanged.
     */
    private fun showMessage(message: String, title: String?) {
        PaycoAlertDialog.show(
                requireContext(),
                message,
                title,
                false,
                onConfirm = {
                    notifyChanged()
                }
        )
    }

    override fun setTitleVisible(visible: Boolean) {
    }

    /**
     * Confirming sends the user to the store; a null updateInfo is shown as an empty message.
     */
    private fun forcedUpdate(updateInfo: String?) {
        if (isInvalid()) {
            return
        }

        PaycoAlertDialog.show(
                requireActivity(),
                updateInfo ?: "",
                onConfirm = {
                    UpdateController().shiftToStore(requireContext())
                }
        )
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one side: positive opens the store,
     * negative raises the count kept by UpdateController.
     */
    private fun optionalUpdate() {
        PaycoAlertDialog.showWithCallbacks(
                requireContext(),
                getString(R.string.meal_ticket_app_update_optional_msg),
                cancelable = false,
                onPositive = {
                    if (isInvalid()) {
                        return@showWithCallbacks
                    }

                    UpdateController().shiftToStore(requireContext())
                },
                onNegative = {
                    if (isInvalid()) {
                        return@showWithCallbacks
                    }

                    UpdateController().increaseOptionDialogDisabledCount()
                }
        )
    }

    /**
     * True only for the PAYCO_HOME inflow, which decides whether the title view is visible.
     */
    override fun isEnabled(): Boolean {
        return inflow == MenuType.INFLOW.PAYCO_HOME
    }

}
