/*
 * Routes coupon-home UI events from the collection listener to the hosting CouponHomeFragment.
 * Each listener override either forwards an integer code and its arguments into handleAction or,
 * for showCollection, acts directly. handleAction reduces the code by a modulus computed at
 * runtime and runs the matching branch, which opens screens, links or search, copies to the
 * clipboard, or starts coroutines through the fragment's activity. Most branches first check
 * fragment.isInvalid(), and several set the fragment's rewardPending flag before navigating, so
 * that flag is the state the presenter shares with the fragment. Arguments are positional and cast
 * without checks, so callers must pass them in the order each branch reads them.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.more.PaycoCouponHomeMoreActivity
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponHomePresenter(
    @JvmField val fragment: CouponHomeFragment,
) : CouponCollectionListener {

    /**
     * Every path returns null, including codes with no branch, so the Any? result carries nothing
     * for callers. The incoming action is taken modulo a runtime value and the remainder picks the
     * branch. args are read by index and cast, so a missing or mistyped argument throws
     * IndexOutOfBoundsException or ClassCastException.
     */
    override fun handleAction(action: Int, vararg args: Any?): Any? {
        // Action codes are folded onto their handlers by a runtime key
        when (action % (0x586c8949 xor DispatchSeed.value())) {
            // Requests location with the permission prompt enabled, and PartnerFlowCallback
            // receives the result with the fragment. getActivity()!! throws if the fragment has no
            // activity; the isInvalid guard runs first.
            308   -> if (!fragment.isInvalid()) {
                LocationHelper.requestLocationWithPermission(fragment.getActivity()!!, true, "", PartnerFlowCallback(fragment))
            }
            432 -> if (!fragment.isInvalid()) {
                // With notifications enabled the membership home opens directly. Otherwise an
                // alert built from string resources offers the setting, and PushSettingCallback
                // handles the button.
                if (NotificationHelper.areNotificationsEnabled(fragment.getActivity(), null)) {
                    ActivityLauncher7.openMembershipHome(fragment.getActivity())
                } else {
                    PaycoAlertDialog.showWithCallbacks(fragment.requireActivity(), fragment.getString(ResourceIds6.string.push_setting_alert_message), null, false, fragment.getString(ResourceIds6.string.accessibility_setting), null, null, PushSettingCallback(fragment), null)
                }
            }

            1024 -> {
                val banner = args[0] as CouponCollectionBannerBasic
                val adapter = args[1] as CouponCollectionBannerAdapter4
                // Opens the banner only when no banner is already selected and its reward type is
                // BANNER_CLICK, so a second tap while one is selected does nothing.
                if (fragment.getViewModel().selectedBanner == null && banner.getClickRewardType() == CouponTypes.CLICK_REWARD_TYPE.BANNER_CLICK) {
                    fragment.getViewModel().openBanner(
                        banner,
                        adapter,
                        StringPairKeyDecoder.decode("", (BannerSeed.value() xor 0x3ea8).toShort(), (BannerSeed.value() xor 0x1ae7).toShort())
                    )
                    // The delay coroutine runs in a new scope on Dispatchers.Default, so it is not
                    // cancelled with the fragment or its view.
                    CoroutineScope(Dispatchers.Default).launch(block = ClickableDelayCoroutine(banner))
                }
            }

            1717 -> if (!fragment.isInvalid()) {
                ActivityLauncher7.dismissActivity(fragment.getActivity())
            }

            11138 -> {
                val banner = args[0] as CouponCollectionBannerBase
                if (!fragment.isInvalid()) {
                    fragment.apply {
                        // rewardPending is set before navigating, whichever of the three routes
                        // below is taken.
                        rewardPending = true
                        // A banner whose id equals the decoded key skips link-type routing and
                        // goes straight to UrlHandler with its link URL.
                        if (banner.getBannerId() == StringKeyDecoder.decode("", (BannerSeed.value() xor 0x2b6e).toShort())) {
                            UrlHandler.handleUrl(fragment.getActivity(), null, banner.mLinkUrl)
                        } else {
                            // The link-type string is rebuilt one character at a time. For each
                            // character, its CharCodec code is shifted by linkTypeAdd plus the
                            // index minus linkTypeSub.
                            val linkTypeAdd = (DispatchSeed.value() xor -7048).toShort()
                            val linkTypeSub = (DispatchSeed.value() xor -20857).toShort()
                            val linkTypeCodes = IntArray("".length)
                            val linkTypeCursor = CharCursor("")
                            var linkTypeLength = 0
                            while (linkTypeCursor.hasNext()) {
                                val ch = linkTypeCursor.next()
                                val codec = CharCodec.of(ch)
                                linkTypeCodes[linkTypeLength] = codec.fromCode(linkTypeAdd + linkTypeLength + codec.toCode(ch) - linkTypeSub)
                                linkTypeLength++
                            }
                            // A matching link type opens the URL in the parent fragment, and
                            // nothing happens if the parent is another type. Any other link type
                            // goes to CouponEventRouter with the banner's event fields.
                            if (banner.mLinkType == String(linkTypeCodes, 0, linkTypeLength)) {
                                if (fragment.getParentFragment() is CouponHomeParentFragment) {
                                    (fragment.getParentFragment() as CouponHomeParentFragment).openUrl(banner.mLinkUrl)
                                }
                            } else {
                                CouponEventRouter.startEvent(
                                    fragment.getActivity(),
                                    banner.mEventId,
                                    banner.getDisplayTitle(),
                                    banner.mLinkType,
                                    banner.mLinkUrl,
                                    banner.mPayBridgeEvent
                                )
                            }
                        }
                    }
                }
            }

            11430 -> {
                val urlText = args[0] as String
                // The log prefix is rebuilt the same way, adding the index xor prefixKey to each
                // character's code.
                val prefixKey = (LogSeed.value() xor -23038).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val ch = prefixCursor.next()
                    val codec = CharCodec.of(ch)
                    prefixCodes[prefixLength] = codec.fromCode((prefixLength xor prefixKey.toInt()) + codec.toCode(ch))
                    prefixLength++
                }
                val message = String(prefixCodes, 0, prefixLength) + urlText
                // Logging happens before the isInvalid check, so the URL is logged even when the
                // fragment can no longer act on it.
                Log2.d.print(EventErrorFragment.decodeStringWithKey("", (ServiceSeed.value() xor -8032).toShort()), message)
                if (!fragment.isInvalid()) {
                    val activity = fragment.requireActivity()
                    // The system-service name is rebuilt by subtracting twice serviceKey plus the
                    // index from each character's code. The service is then cast to
                    // ClipboardManager.
                    val serviceKey = (ServiceSeed.value() xor -9861).toShort()
                    val serviceCodes = IntArray("".length)
                    val serviceCursor = CharCursor("")
                    var serviceLength = 0
                    while (serviceCursor.hasNext()) {
                        val ch = serviceCursor.next()
                        val codec = CharCodec.of(ch)
                        serviceCodes[serviceLength] = codec.fromCode(codec.toCode(ch) - (serviceKey + serviceKey + serviceLength))
                        serviceLength++
                    }
                    val clipboardManager = activity.getSystemService(String(serviceCodes, 0, serviceLength)) as ClipboardManager
                    // The clip holds the parsed URL as a Uri under a decoded label, and
                    // setPrimaryClip replaces whatever the clipboard held.
                    val clipData = ClipData.newUri(
                        fragment.requireActivity().getContentResolver(),
                        RootBinder.decodeDummy3C("", (ClipSeed.value() xor 0x5757).toShort()), Uri.parse(urlText))
                    clipboardManager.setPrimaryClip(clipData)
                }
            }

            11466 -> {
                val link = args[0] as String
                if (!fragment.isInvalid()) {
                    fragment.apply {
                        rewardPending = true
                        // When UrlHandler returns false for the link, the order screen opens
                        // instead.
                        if (!UrlHandler.handleUrlOrFallback(fragment.requireActivity(), null, link, null, true)) {
                            ActivityLauncher7.openOrderScreen(fragment.requireContext())
                        }
                    }
                }
            }

            10827 -> {
                val targetUrl = args[0] as String
                // This branch has no isInvalid check. The URL is forwarded only when the parent is
                // a CouponHomeParentFragment; otherwise it is dropped.
                if (fragment.getParentFragment() is CouponHomeParentFragment) {
                    (fragment.getParentFragment() as CouponHomeParentFragment).openUrl(targetUrl)
                }
            }

            10889 -> {
                val title = args[0] as String
                // encodedUrl may be null and is passed unchanged to the search screen.
                val encodedUrl = args[1] as String?
                if (!fragment.isInvalid()) {
                    fragment.apply {
                        rewardPending = true
                        val activity = fragment.requireActivity()
                        // The search screen's third argument is rebuilt by subtracting searchKey
                        // xor the index from each character's code.
                        val searchKey = (SearchSeed.value() xor 0x40f4).toShort()
                        val searchCodes = IntArray("".length)
                        val searchCursor = CharCursor("")
                        var searchLength = 0
                        while (searchCursor.hasNext()) {
                            val ch = searchCursor.next()
                            val codec = CharCodec.of(ch)
                            searchCodes[searchLength] = codec.fromCode(codec.toCode(ch) - (searchKey.toInt() xor searchLength))
                            searchLength++
                        }
                        PaycoIntegratedSearchActivity.launchScreen(
                            activity,
                            title,
                            String(searchCodes, 0, searchLength),
                            encodedUrl
                        )
                    }
                }
            }

            1915 -> if (!fragment.isInvalid()) {
                // Nothing is launched when loadSettings returns null. The coroutine runs in the
                // view lifecycle scope, so it is cancelled when the fragment's view is destroyed.
                val settings = SettingInfo.loadSettings(fragment.getActivity())
                if (settings != null) {
                    val link: String = settings.link
                    fragment.getViewLifecycleOwner().lifecycleScope.launch(block = CongestionFlowUseCase(link, fragment, null))
                }
            }

            else -> return null
        }
        return null
    }

    /**
     * Every override below except showCollection only forwards a fixed code and its parameters to
     * handleAction. The branch reached is the code's remainder by the runtime modulus, and a
     * remainder with no branch does nothing.
     */
    override fun showLoading() { handleAction(109478) }
    override fun hideLoading() { handleAction(1031482) }
    /**
     * Arguments are passed positionally, with banner first and adapter second.
     */
    override fun onBannerClicked(banner: CouponCollectionBannerBasic, adapter: CouponCollectionBannerAdapter4) { handleAction(1141244, banner, adapter) }
    override fun onRetry() { handleAction(135147) }
    override fun showCollection(rawCollectionTitle: String?, banners: List<CouponCollectionBannerBasic>?, collectionType: CouponTypes.COUPON_COLLECTION, parserCode: String) {
        // Nothing happens when the fragment is invalid.
        if (fragment.isInvalid()) return
        when (collectionType) {
            // For these six collection types the more screen opens with the title, banners, type
            // and parser code, and then the current activity is closed. Any other type only clears
            // rewardPending.
            CouponTypes.COUPON_COLLECTION.NORMAL, CouponTypes.COUPON_COLLECTION.RANKING,
            CouponTypes.COUPON_COLLECTION.NORMAL_HORIZONTAL, CouponTypes.COUPON_COLLECTION.RANKING_HORIZONTAL,
            CouponTypes.COUPON_COLLECTION.DB_PRODUCT_1ROW, CouponTypes.COUPON_COLLECTION.DB_PRODUCT_2ROW -> {
                fragment.rewardPending = true
                // banners is cast to ArrayList, so callers must pass an ArrayList or null. The !!
                // throws if the fragment has no activity.
                fragment.startActivity(PaycoCouponHomeMoreActivity.buildIntent(fragment.getActivity()!!, rawCollectionTitle, banners as ArrayList<CouponCollectionBannerBasic>?, collectionType, parserCode))
                ActivityLauncher7.closeAndGoBack(fragment.getActivity()!!)
            }
            else -> fragment.rewardPending = false
        }
    }
    override fun onEmpty() { handleAction(1093615) }
    override fun openLink(url: String) { handleAction(411117, url) }
    /**
     * displayTitle may be null and is forwarded as a nullable argument after eventId.
     */
    override fun onEventTracked(eventId: String, displayTitle: String?) { handleAction(653779, eventId, displayTitle) }
    override fun onBannerBound(banner: CouponCollectionBannerBase) { handleAction(1078578, banner) }
    override fun showError(message: String) { handleAction(666450, message) }
    override fun showToast(message: String) { handleAction(508796, message) }
}
