/*
 * Campus home screen fragment. onCreateView reads the menu and inflow from the arguments, inflates
 * a layout that hosts Compose content, and connects each Compose callback to a navigation action;
 * some of those actions start activities through a shared result launcher. onViewCreated then
 * starts banner collection and requests stamp card info, and onDestroyView drops the binding. The
 * inflow decides whether the title view appears, and every onCreateView copies it into a companion
 * field that all instances share.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.android.material.appbar.AppBarLayout
import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView
import com.milevo.payapp.toast.logger.Log2

class CampusMainFragment2 : BaseFragment2(), FlagSource, ActionTarget {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the `!!` uses below work only while the
     * fragment's view exists.
     */
    private var binding: CampusMainV3FragmentBinding? = null

    private val mainViewModel: HomeViewModel by viewModels()

    /**
     * Activity-scoped, so fragments of the same activity that request this type get this same
     * instance.
     */
    private val campusViewModel: CampusCertStatusHolder by activityViewModels()

    /**
     * Assigned from the arguments in onCreateView and read by isEnabled.
     */
    private lateinit var inflow: MenuType.INFLOW

    /**
     * Registered as a property initializer so registration happens before the fragment is created;
     * every launch result goes to ActivityResultListener bound to this fragment.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(this)
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log2.d.print("", "")

        // Missing values fall back to MENU.CAMPUS and INFLOW.CAMPUS_HOME.
        arguments?.let { args ->
            currentMenu = args.getSerializableCompat("", MenuType.MENU::class.java) ?: MenuType.MENU.CAMPUS
            inflow = args.getSerializableCompat("", MenuType.INFLOW::class.java) ?: MenuType.INFLOW.CAMPUS_HOME
            // Last writer wins, because the companion field is shared by all instances.
            currentInflow = inflow
        }

        reloadMenu()

        binding = CampusMainV3FragmentBinding.inflate(inflater).also { binding ->
            binding.paycoMainTitleView.visibleOrGone(isEnabled())
            binding.composeView.apply {
                // Ties the composition to the view tree lifecycle, so it is disposed with the
                // fragment's view rather than with the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    CampusMainLv2(
                        showContactServiceButton = createInflowCSButton(),
                        onClickEvent = CustomWebActivity::openURL,
                        onDeepLinkEvent = { url, itemName ->
                            handleUrl(this@CampusMainFragment2, url, itemName)
                        },
                        onLoginEvent = { startLoginActivity(useCampusCert = true) },
                        onNotyIconEvent = { NotificationListActivity.startActivity(requireActivity()) },
                        onMyInfoIconEvent = {
                            val i = Intent(requireActivity(), DigitalIdAccountActivity::class.java)
                            if (!requireActivity().isTalkBackEnabled()) {
                                // With TalkBack off, an existing instance on top is reused or
                                // moved to the front; with TalkBack on, these flags are not set.
                                i.flags = android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP or android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                            activityLauncher.launch(i)
                        },
                        onSearchIconEvent = { SearchActivity.startActivity(requireActivity(), from = MAIN) },
                        onOpenMyCardEvent = {
                            val url = COM_Data_RETRIEVAL_paycoNativeUrlSet[REQ_CAMPUS_STAMP_CARD_PUSH_ALIAS]
                            val intent = CampusCardAccountActivity.getBuyCampusCardIntent(requireActivity()).apply {
                                // The extra asks the opened activity for its buy page, and the
                                // looked-up URL goes in as intent data.
                                putExtra(IntentKey.RUN_BUY_PAYCO_CARD_PAGE, true)
                                data = Uri.parse(url)
                            }
                            activityLauncher.launch(intent)
                        }
                    )
                }
            }
            ViewCompat.setAccessibilityPaneTitle(
                binding.coordinatorLayout,
                getString(R.string.payco_main_v5_bottom_navigation_campus)
            )

            // Clearing the scroll flags stops the toolbar from collapsing while scrolling when
            // TalkBack is on; reassigning layoutParams applies the change.
            if (!isInvalid && activity.isTalkBackEnabled()) {
                binding.collapsingToolbarLayout.layoutParams = (binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).apply { scrollFlags = 0 }
            }

            // Title view clicks go to the private handler, which drops them once the fragment is
            // invalid.
            binding.paycoMainTitleView.setPaycoMainTitleViewListener(object : PaycoMainTitleView.IPaycoMainTitleView {
                override fun onTitleViewClick(target: MenuType.TITLE_VIEW_TARGET) {
                    this@CampusMainFragment2.onTitleViewClick(target)
                }
            })
        }

        // binding was assigned just above, so it is non-null here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log2.d.print("", "")

        // Runs on each view creation, so a recreated view collects banners and requests stamp card
        // info again.
        collectBanners()
        mainViewModel.requestCampusStampcardInfo()
    }

    private fun collectBanners() {
        LifecycleLaunch.launchInFragment(this) {
            mainViewModel.startCollectingBanners()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log2.d.print("", "")
        clearTitle()
        binding = null
    }

    override fun setTitleVisible(show: Boolean) {
        // Not used by this screen.
    }

    override fun resetView() {
        if (!isInvalid && binding != null) {
            // Scrolls back to the top over 350 ms; does nothing when the fragment is invalid or
            // has no view.
            binding!!.contentNestedScrollView.smoothScrollTo(0, 0, 350)
        }
    }

    override fun isEnabled(): Boolean {
        // True only for PAYCO_HOME; any other inflow hides the title view.
        return inflow == MenuType.INFLOW.PAYCO_HOME
    }

    override fun setNotificationCounts(
        notyCount: Int,
        cartCount: Int
    ) {
        // Callable only between onCreateView and onDestroyView, because outside that window
        // binding is null and `!!` throws.
        binding!!.paycoMainTitleView.setNotificationCounts(
            notyCount,
            cartCount
        )
    }

    private fun onTitleViewClick(target: MenuType.TITLE_VIEW_TARGET) {
        if (isInvalid) return

        handleTitleViewTarget(target)
    }

    companion object {

        const val LOG_TAG = ""

        /**
         * Shared across all instances; holds CAMPUS_HOME until an onCreateView assigns it.
         */
        var currentInflow: MenuType.INFLOW = MenuType.INFLOW.CAMPUS_HOME

        @JvmStatic
        fun newInstance(currentMenu: MenuType.MENU, inflow: MenuType.INFLOW): CampusMainFragment2 {
            return CampusMainFragment2().apply {
                arguments = Bundle().apply {
                    putSerializable(ServerCode.menu, currentMenu)
                    putSerializable(ServerCode.INFLOW, inflow)
                }
            }
        }

        /**
         * Opens the URL in the hosting activity, then logs an analytics event named after the
         * item; a null or blank itemName skips the logging.
         */
        private fun handleUrl(
            fragment: CampusMainFragment2,
            url: String,
            itemName: String? = null
        ) {
            handleUrlWithCode(fragment.requireActivity(), url, -1)
            if (!itemName.isNullOrBlank()) Analytics.logEventWithParams(itemName, custom = null)
        }
    }
}
