/*
 * Builds the campus main screen as a fragment. It reads a menu and an inflow value from the
 * arguments that newInstance packs. It then inflates the layout and resolves every child view into
 * a CampusMainBinding, and wires the title, accessibility and click handlers. onCreateView must
 * run before onViewCreated, initListeners and onTabChanged, since they dereference binding with
 * !!; onDestroyView clears it again. The companion holds currentInflow, which all instances share.
 * It also builds the Bundle keys at runtime, so writer and reader must call the same key
 * functions.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.milevo.payapp.menu.campus.customviews.CampusMainV2BannerView
import com.milevo.payapp.menu.campus.customviews.CampusMainV2BenefitView
import com.milevo.payapp.menu.campus.customviews.CampusMainV2CampusZoneView
import com.milevo.payapp.menu.campus.customviews.CampusMainV2HeaderView
import com.milevo.payapp.menu.campus.customviews.CampusMainV2MissionView
import com.milevo.payapp.menu.campus.customviews.CampusMainV2NeedCertView
import com.milevo.payapp.menu.campus.customviews.CampusMainV2PlaceHolderView
import com.milevo.payapp.menu.main.v5.widgets.NestedScrollViewWithListener
import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.common.error.CommonErrorView

@Deprecated("`feature-campus`")
class CampusMainV2Fragment : BaseFragment2(), FlagSource, ActionTarget {

    /**
     * Set only from the arguments in onCreateView; isEnabled is called during onCreateView, so
     * arguments must carry an inflow value before then or the lateinit read throws.
     */
    private lateinit var inflow: MenuType.INFLOW

    /**
     * Non-null only between a successful onCreateView and onDestroyView; refresh checks it for
     * null, while the other methods assume it is set.
     */
    var binding: CampusMainBinding? = null

    /**
     * Scoped to this fragment via viewModels(), so it is recreated with the fragment.
     */
    private val mainViewModel: PointFamilyInputViewModel by viewModels()

    /**
     * Scoped to the host activity via activityViewModels(), so other fragments in the same
     * activity get the same instance.
     */
    private val campusViewModel: CampusCertStatusHolder by activityViewModels()

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires; results go to
     * ActivityResultHandler.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))

    /**
     * True only when this screen was opened with inflow PAYCO_HOME; the result is passed to
     * TitleViewHelper.setup.
     */
    override fun isEnabled(): Boolean {
        return inflow == MenuType.INFLOW.PAYCO_HOME
    }

    override fun setTitleVisible(
        visible: Boolean
    ) {
        // 이 화면에서는 별도 처리 없음
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each char code from the cursor gets shift plus its index added, then offset subtracted,
        // and the result is passed with tag to Log2.d.print; every key comes from a seed combined
        // bitwise with a constant and cut to Short.
        val seed = SeedProvider3.seed()
        val tag = StringDecoderU.decode("", ((((-10968).inv() and seed) or (seed.inv() and 0x2ad7.inv()))).toShort())
        val seed1 = SeedProvider.seed()
        val shift = ((seed1 or 0xfffffe67.toInt()) and (seed1.inv() or (-409).inv())).toShort().toInt()
        val offset = (SeedProvider.seed() xor 0xffff933a.toInt()).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            var code = codec.codeOf(c)
            var sum = shift
            var carry = index
            // Adds carry into sum without '+': xor adds without carries, and the and-shift moves
            // carries left until none remain; e.g. 5+3 goes (6,2), (4,4), (0,8), (8,0), ending at
            // 8.
            while (carry != 0) {
                val x = sum xor carry
                carry = (sum and carry) shl 1
                sum = x
            }
            // Same carry-add, now adding the char code onto shift+index.
            while (code != 0) {
                val x = sum xor code
                code = (sum and code) shl 1
                sum = x
            }
            chars[index] = codec.charOf(sum - offset)
            var one = 1
            // Increments index by one using the same carry-add.
            while (one != 0) {
                val x = index xor one
                one = (index and one) shl 1
                index = x
            }
        }
        Log2.d.print(tag, String(chars, 0, index))

        // 진입점 저장
        arguments?.run {
            // menu uses a nullable cast and may be null; inflow uses a non-null cast, so a missing
            // inflow argument fails here.
            this@CampusMainV2Fragment.menu = getSerializable(menuArgumentKey()) as MenuType.MENU?
            this@CampusMainV2Fragment.inflow =
                getSerializable(inflowArgumentKey()) as MenuType.INFLOW
            // Published to the companion so the inflow of the most recently created view is
            // visible without an instance.
            currentInflow = this@CampusMainV2Fragment.inflow
        }

        reloadMenu()

        // Inflated with no parent, so the root's layout_* attributes are not resolved against a
        // container; the fragment manager attaches the returned view.
        val view = inflater.inflate(ResourceIds6.layout.campus_main_v2_fragment, null, false)
        // id always holds the last id looked up, so when a lookup returns null the code after the
        // nested checks names exactly that view.
        var id = ResourceIds6.id.app_bar_layout
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, id)
        if (appBarLayout != null) {
            id = ResourceIds6.id.banner_view
            val bannerView = ViewBindings.findChildViewById<CampusMainV2BannerView>(view, id)
            if (bannerView != null) {
                id = ResourceIds6.id.benefit_view
                val benefitView = ViewBindings.findChildViewById<CampusMainV2BenefitView>(view, id)
                if (benefitView != null) {
                    id = ResourceIds6.id.campus_zone_view
                    val campusZoneView = ViewBindings.findChildViewById<CampusMainV2CampusZoneView>(view, id)
                    if (campusZoneView != null) {
                        id = ResourceIds6.id.collapsing_toolbar_layout
                        val collapsingToolbarLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, id)
                        if (collapsingToolbarLayout != null) {
                            id = ResourceIds6.id.content_nested_scroll_view
                            val scrollView = ViewBindings.findChildViewById<NestedScrollViewWithListener>(view, id)
                            if (scrollView != null) {
                                id = ResourceIds6.id.content_wrap
                                val contentWrap = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (contentWrap != null) {
                                    id = ResourceIds6.id.error_view
                                    val errorView = ViewBindings.findChildViewById<CommonErrorView>(view, id)
                                    if (errorView != null) {
                                        id = ResourceIds6.id.header_view
                                        val headerView = ViewBindings.findChildViewById<CampusMainV2HeaderView>(view, id)
                                        if (headerView != null) {
                                            id = ResourceIds6.id.mission_view
                                            val missionView = ViewBindings.findChildViewById<CampusMainV2MissionView>(view, id)
                                            if (missionView != null) {
                                                id = ResourceIds6.id.need_cert_view
                                                val needCertView = ViewBindings.findChildViewById<CampusMainV2NeedCertView>(view, id)
                                                if (needCertView != null) {
                                                    id = ResourceIds6.id.payco_main_title_view
                                                    val titleView = ViewBindings.findChildViewById<PaycoMainTitleView>(view, id)
                                                    if (titleView != null) {
                                                        id = ResourceIds6.id.place_holder_view
                                                        val placeHolderView = ViewBindings.findChildViewById<CampusMainV2PlaceHolderView>(view, id)
                                                        if (placeHolderView != null) {
                                                            // The root is cast to CoordinatorLayout and passed
                                                            // both as the binding's first and last argument;
                                                            // coordinatorLayout and rootView are read from the
                                                            // binding below.
                                                            val root = view as CoordinatorLayout
                                                            binding = CampusMainBinding(
                                                                root, appBarLayout, bannerView,
                                                                benefitView, campusZoneView, collapsingToolbarLayout, scrollView,
                                                                contentWrap, errorView, headerView, missionView, needCertView,
                                                                titleView, placeHolderView, root
                                                            )

                                                            // Needs inflow already read from the arguments,
                                                            // because isEnabled reads it.
                                                            TitleViewHelper.setup(binding!!.titleView, isEnabled())

                                                            // Gives accessibility services a pane title to
                                                            // announce for this screen.
                                                            ViewCompat.setAccessibilityPaneTitle(
                                                                binding!!.coordinatorLayout,
                                                                getString(ResourceIds6.string.payco_main_v5_bottom_navigation_campus)
                                                            )

                                                            // With accessibility on, the collapsing toolbar gets
                                                            // SCROLL_FLAG_NO_SCROLL so it stays fixed while
                                                            // content scrolls.
                                                            if (!isInvalid() && ZoneAccessibility.isAccessibilityEnabled(activity)) {
                                                                // 접근성 사용 시 툴바가 스크롤되지 않도록 고정
                                                                binding!!.collapsingToolbarLayout.run {
                                                                    (layoutParams as AppBarLayout.LayoutParams).apply {
                                                                        scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                                                                        // Reassigning the same params object sends the
                                                                        // changed flags back through the View setter, which
                                                                        // requests a new layout; mutating the flags alone
                                                                        // would not.
                                                                        layoutParams = this
                                                                    }
                                                                }
                                                            }

                                                            // Title targets open only while isInvalid() is
                                                            // false, so late clicks during teardown are ignored.
                                                            binding!!.titleView.setPaycoMainTitleViewListener { target ->
                                                                if (!isInvalid()) {
                                                                    openTitleTarget(target)
                                                                }
                                                            }

                                                            return binding!!.rootView
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findChildViewById returned null; id is the failing view's id.
        val resourceName = view.resources.getResourceName(id)
        val seed2 = SeedProvider2.seed()
        // The prefix loop sums code + (mask xor (2·prefixShift + index)), with mask cycling
        // through ShortTable by index modulo its size; e.g. shift 3, index 0, mask 5 gives sum 6,
        // key 5 xor 6 = 3, so the code rises by 3.
        val prefixShift = ((31903.inv() and seed2) or (seed2.inv() and 0x7c9f)).toShort().toInt()
        val prefixChars = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasNext()) {
            val c = prefixCursor.next()
            val codec = CharCodec.of(c)
            val code = codec.codeOf(c)
            val mask = ShortTable.values[prefixIndex % ShortTable.values.size].toInt()
            var sum = prefixShift
            var carry = prefixShift
            while (carry != 0) {
                val x = sum xor carry
                carry = (sum and carry) shl 1
                sum = x
            }
            carry = prefixIndex
            while (carry != 0) {
                val x = sum xor carry
                carry = (sum and carry) shl 1
                sum = x
            }
            // (mask or sum) and (not mask or not sum) equals mask xor sum.
            val key = (mask or sum) and (mask.inv() or sum.inv())
            // (key and code) + (key or code) always equals key + code.
            prefixChars[prefixIndex] = codec.charOf((key and code) + (key or code))
            // (i and 1) + (i or 1) equals i + 1.
            prefixIndex = (prefixIndex and 1) + (prefixIndex or 1)
        }
        // The decoded prefix plus the resource name of the missing view becomes the exception
        // message, so inflation never returns a half-built binding.
        throw NullPointerException(String(prefixChars, 0, prefixIndex) + resourceName)
    }

    /**
     * Logs with two seed-derived keys, then wires listeners, starts the flow and stops loading, in
     * that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val seed = SeedProvider4.seed()
        val tag = StringDecoderN.decode(
            "",
            ((seed or 0xffffd3da.toInt()) and (seed.inv() or (-11302).inv())).toShort(),
            (SeedProvider4.seed() xor 0xffffb13f.toInt()).toShort()
        )
        val seed1 = SeedProvider5.seed()
        val seed2 = SeedProvider5.seed()
        Log2.d.print(
            tag,
            StringDecoderJ.decode(
                "",
                ((29221.inv() and seed1) or (seed1.inv() and 0x7225)).toShort(),
                ((4105.inv() and seed2) or (seed2.inv() and 0x1009)).toShort()
            )
        )

        // Must follow onCreateView, since each handler is attached through binding!!.
        initListeners()

        createFlow()

        // Runs after listeners and the flow collector are set up.
        mainViewModel.stopLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each char code gets shift + index added, using the (a and b)+(a or b) = a+b identity,
        // before logging.
        val tag = StringDecoder3.decode("", (SeedProvider5.seed() xor 0x93e).toShort())
        val shift = (SeedProvider4.seed() xor 0xffff90f3.toInt()).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            chars[index] = codec.charOf((shift and index) + (shift or index) + codec.codeOf(c))
            index++
        }
        Log2.d.print(tag, String(chars, 0, index))

        // Runs before binding is cleared.
        clearTitle()

        // Drops the view references once the view is destroyed; later refresh calls then skip
        // their work.
        binding = null
    }

    private fun createFlow() {
        // Launches MenuFlowCollector for this fragment, with null as its second argument.
        LifecycleLaunch.launchInFragment(this, MenuFlowCollector(this, null))
    }

    /**
     * Each handler receives this fragment so it can call back into it; all targets are resolved
     * through binding.
     */
    private fun initListeners() {
        binding!!.headerView.loginArea.listener = LoginClickHandler(this)

        binding!!.headerView.onClickEmailCert = EmailCertClickHandler(this)

        binding!!.missionView.onClickMission = MissionClickHandler(this)

        binding!!.benefitView.clickListener = BenefitClickHandler(this)

        // The two handlers are built once and assigned inside apply, so needCertView's confirm and
        // cert actions get separate objects.
        val onConfirm = CampusAuthLauncher2(this)
        val onCert = CampusAuthLauncher3(this)
        binding!!.needCertView.apply {
            onClickConfirm = onConfirm
            onClickCert = onCert
        }

        // The error view's next button is routed to PresenterClickListener2.
        binding!!.errorView.setOnNextButtonClickListener(PresenterClickListener2(this))
    }

    override fun onTabChanged(
        tabIndex: Int,
        lastTabIndex: Int
    ) {
        // Forwards both the new and previous tab index unchanged to the title view.
        binding!!.titleView.setNotificationCounts(tabIndex, lastTabIndex)
    }

    override fun refresh() {
        // Checks binding for null because refresh can arrive when no view exists; scrolls to the
        // top with 350 passed as the duration.
        if (!isInvalid() && binding != null) {
            binding!!.scrollView.smoothScrollTo(0, 0, 350)
        }
    }

    fun showMessage(message: String, action: String?) {
        // The message is handed to UrlHandler.handleUrl as a URL with -1; the action is logged
        // only when it is neither null, empty nor whitespace.
        UrlHandler.handleUrl(requireActivity(), message, -1)

        if (!action.isNullOrBlank())
            Analytics.logEventWithParams(action, null)
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            val seed = SeedProvider.seed()
            val seed1 = SeedProvider.seed()
            TAG = StringDecoder2.decode(
                "",
                ((seed or 0xffffa7c2.toInt()) and (seed.inv() or (-22590).inv())).toShort(),
                ((seed1 or 0xffffe558.toInt()) and (seed1.inv() or (-6824).inv())).toShort()
            )
        }

        /**
         * Shared by all instances; it stays CAMPUS_HOME until some instance reads its arguments.
         */
        var currentInflow = MenuType.INFLOW.CAMPUS_HOME

        /**
         * Both enums are stored as Serializable under the same runtime keys that onCreateView
         * reads back.
         */
        @JvmStatic
        fun newInstance(menu: MenuType.MENU, inflow: MenuType.INFLOW): CampusMainV2Fragment {
            return CampusMainV2Fragment().apply {
                arguments = Bundle().apply {
                    putSerializable(menuArgumentKey(), menu)
                    putSerializable(inflowArgumentKey(), inflow)
                }
            }
        }

        // 메뉴 인자의 Bundle 키
        private fun menuArgumentKey(): String {
            val seed = SeedProvider3.seed()
            val shift = ((seed or 0xffffbd0a.toInt()) and (seed.inv() or (-17142).inv())).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // Subtracts shift + index from each char code, the inverse of an add-by-index
                // pass; the key is rebuilt on every call and depends on SeedProvider3.seed()
                // returning the same value for writer and reader.
                chars[index] = codec.charOf(codec.codeOf(c) - ((shift and index) + (shift or index)))
                index = (index and 1) + (index or 1)
            }
            return String(chars, 0, index)
        }

        // 진입점 인자의 Bundle 키
        private fun inflowArgumentKey(): String {
            val seed = SeedProvider3.seed()
            // Built by StringDecoderU.decodeAlt on every call, from a SeedProvider3 seed combined
            // with a constant.
            return StringDecoderU.decodeAlt(
                "",
                ((seed or 0xffffa3aa.toInt()) and (seed.inv() or (-23638).inv())).toShort()
            )
        }
    }
}
