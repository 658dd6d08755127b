/*
 * Connects the home screen's repositories to this presenter's callbacks and starts requests for
 * popups, tabs, payment info and available features. Each interface method forwards a fixed
 * constant, plus its arguments, to handleCase. handleCase chooses a branch by that constant modulo
 * (0x586c8949 xor DispatchSeed.current()), and dispatch reaches the same switch with any constant.
 * The four repositories are nullable state shared by all branches. One branch attaches the
 * callbacks and shows loading; another detaches them and clears the payment and popup
 * repositories. The attach branch must therefore run before the release branch, because its !!
 * accesses throw once a reference is null.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.model.home.PaycoHomeMenuInfo
import com.milevo.payapp.model.home.popup.PaycoMainBottomPopupList
import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopup

class HomeMenuPresenter(val view: MainPopupView?) : PaycoMainView {
    /**
     * These four adapters are built once around this presenter and handed to the repositories only
     * by the attach branch.
     */
    val menuListener: ValueSetter<ResultResponse35> = ResultCallbackAdapter6(this)
    val bottomPopupCallback: LoadCallback2<PaycoMainBottomPopupList> =
        BottomPopupListCallback(this)
    val homeMenuCallback: LoadCallback2<PaycoHomeMenuInfo> = HomeMenuCallback2(this)
    val tabCallback: LoadCallback2<PaycoHomeMenuInfo> = TabCallback(this)

    /**
     * Each repository receives the view cast to Context. A null view gives a null Context, and a
     * non-null view that is not a Context makes construction throw.
     */
    var paymentInfoRepository: PaymentOrderModel? = PaymentOrderModel(view as Context?)
    var popupRepository: PopupManager? = PopupManager(view as Context?)
    var featureRepository: AvailableFeatureLoader? = AvailableFeatureLoader(view as Context?)
    var tabRepository: HomeMenuCache? = HomeMenuCache(view as Context?)

    private fun handleCase(caseValue: Int, vararg args: Any?): Any? {
        // The case constants are positive, so the remainder is never negative, whatever the sign
        // of the divisor. A remainder with no listed branch returns null.
        when (caseValue % (0x586c8949 xor DispatchSeed.current())) {
            330 -> {
                val menu = args[0] as MenuType.MENU?
                val popup = popupRepository ?: return null
                val url = ApiEndpoints.PAYCO_HOME_COMMON.PAYCO_HOME_POPUP_LIST.getUrl(popup.context)
                val headers: MutableMap<String, String> = HashMap()
                // Every shift here comes from a seed combined with a constant through and/or masks
                // and is then truncated to Short, so it lies in -32768..32767.
                val shiftSeed = ShiftSeed.current()
                val firstKey = TextDecoder.decode("", ((shiftSeed or 0x2da0) and (shiftSeed.inv() or 11680.inv())).toShort())
                val biasSeed = BiasSeed.current()
                val firstOffset = ((biasSeed or 0x62d9) and (biasSeed.inv() or 25305.inv())).toShort()
                val biasSeed2 = BiasSeed.current()
                val firstShift = ((19446.inv() and biasSeed2) or (biasSeed2.inv() and 0x4bf6)).toShort()
                // Each array is sized to its source length, so the index cannot overrun. Each code
                // point is converted to a value by its CharCodec, shifted by the seed values plus
                // the index, and converted back.
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstIndex = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    firstCodes[firstIndex] = codec.fromValue(firstOffset + firstIndex + value - firstShift)
                    firstIndex++
                }
                headers[firstKey] = String(firstCodes, 0, firstIndex)
                val offsetSeed = OffsetSeed.current()
                val keyShift = ((offsetSeed or 0xffffb939.toInt()) and (offsetSeed.inv() or (-18119).inv())).toShort()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyIndex = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    keyCodes[keyIndex] = codec.fromValue(value - (keyShift + keyIndex))
                    keyIndex++
                }
                val secondKey = String(keyCodes, 0, keyIndex)
                val stepSeed = StepSeed.current()
                val step = ((16653.inv() and stepSeed) or (stepSeed.inv() and 0x410d)).toShort()
                val valueCodes = IntArray("".length)
                val valueReader = CodePointReader("")
                var valueIndex = 0
                while (valueReader.hasNext()) {
                    val codePoint = valueReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    valueCodes[valueIndex] = codec.fromValue(value - (step + step + step + valueIndex))
                    valueIndex++
                }
                headers[secondKey] = String(valueCodes, 0, valueIndex)
                // The popup repository, the menu and the popup-list URL reach the request through
                // PopupListCallback.
                HomeRequests.requestSearchSetup(popup.context, RequestParams3(), PopupListCallback(popup, menu, url))
                return null
            }

            566 -> {
                val tabs = tabRepository ?: return null
                val url = ApiEndpoints.PAYCO_HOME_MENU.PAYCO_MAIN_GET_HOME_TAB.getUrl()
                HomeRequests.requestHomePopup(tabs.context, RequestParams3(), MenuLoadCallback(tabs))
                return null
            }

            789 -> {
                // The !! throws if popupRepository was cleared. The 1040 branch instead answers
                // false when either the repository or its floatingPopup is null.
                return popupRepository!!.floatingPopup
            }

            1040 -> {
                val popup = popupRepository
                return (popup != null && popup.floatingPopup != null)
            }

            1173 -> {
                // A non-null cast, so passing null throws.
                val booleanValue = args[0] as Boolean
                val payment = paymentInfoRepository ?: return null
                val url = ApiEndpoints.PAYCO_PAYMENT_2_URL.GET_MAIN_INFO.getURL()
                // The payment repository, the flag and the main-info URL travel together in
                // HomeInfoRequest.
                PaymentApi2.resetPassword(payment.context, RequestParams3(), HomeInfoRequest(payment, booleanValue, url))
                return null
            }

            2896 -> {
                val features = featureRepository ?: return null
                val url = ApiEndpoints.PAYCO_HOME_COMMON.PAYCO_MAIN_AVAILABLE_FEATURE.getUrl(features.context)
                val headers: MutableMap<String, String> = HashMap()
                val saltSeed = SaltSeed.current()
                val key = LabelDecoder.decode("", ((saltSeed or 0x23b3) and (saltSeed.inv() or 9139.inv())).toShort())
                val offsetSeed = OffsetSeed.current()
                // As a worked example of the masks: (a.inv() and s) or (s.inv() and b) with b
                // equal to a.inv() is simply s xor b.
                val offset = (((-29804).inv() and offsetSeed) or (offsetSeed.inv() and 0x746b.inv())).toShort()
                val shift = (OffsetSeed.current() xor 0xffff93bb.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    codes[index] = codec.fromValue(offset + index + value + shift)
                    index++
                }
                headers[key] = String(codes, 0, index)
                // The URL and the one-entry header map go to MealTicketFeatureLoader along with
                // the feature repository.
                HomeRequests.requestPartnerList(features.context, RequestParams3(), MealTicketFeatureLoader(features, url, headers))
                return null
            }

            6484 -> {
                val s = args[0] as String
                val tabs = tabRepository ?: return null
                val modeSeed = ModeSeed.current()
                val offset = ((modeSeed or 0xffffc2a9.toInt()) and (modeSeed.inv() or (-15703).inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    codes[index] = codec.fromValue(offset + offset + index + value)
                    index++
                }
                val key = String(codes, 0, index)
                val url = ApiEndpoints.PAYCO_HOME_MENU.PAYCO_MAIN_SAVE_HOME_TAB_INITIALIZE.getUrl()
                val bodyMap: MutableMap<String, String> = HashMap()
                bodyMap[key] = s
                // s itself is the request body, and HomeMenuLoader2 wraps the tab repository to
                // receive the result.
                HomeRequests.requestStringData(tabs.context, s, RequestParams3(), HomeMenuLoader2(tabs))
                return null
            }

            7025 -> {
                // Re-enters handleCase through setEnabled(true), so the outcome depends on which
                // branch that constant reaches.
                setEnabled(true)
                return null
            }

            9281 -> {
                // Detaches callbacks before dropping each reference, so the repositories no longer
                // hold this presenter's adapters. tabRepository and featureRepository are kept.
                // Repeating the release branch does nothing more, because each step is
                // null-checked.
                val payment = paymentInfoRepository
                if (payment != null) {
                    payment.sheets = null
                    paymentInfoRepository = null
                }
                val popup = popupRepository
                if (popup != null) {
                    popup.bottomPopupListHolder = null
                    popupRepository = null
                }
                return null
            }

            10497 -> {
                // All three repositories must be non-null here. The callbacks are attached before
                // showLoading, and a null view skips the loading call.
                paymentInfoRepository!!.sheets = menuListener
                popupRepository!!.bottomPopupListHolder = bottomPopupCallback
                tabRepository!!.homeTabsSaved = tabCallback
                tabRepository!!.homeTabsLive = homeMenuCallback
                view?.showLoading()
                return null
            }
        }
        return null
    }

    override fun showMenu(menu: MenuType.MENU?) {
        handleCase(73110, menu)
    }

    override fun hideLoading() {
        handleCase(776886)
    }

    override fun getFloatingPopup(): PaycoMainFloatingPopup? {
        // The nullable cast also accepts the null returned by an unmatched branch.
        return handleCase(461729) as PaycoMainFloatingPopup?
    }

    override fun isVisible(): Boolean {
        // A non-null cast, so a branch that returns null makes isVisible throw.
        return handleCase(255770) as Boolean
    }

    override fun setEnabled(z: Boolean) {
        handleCase(1141393, z)
    }

    override fun showEmpty() {
        handleCase(1118856)
    }

    override fun showTitle(s: String) {
        handleCase(1098184, s)
    }

    override fun refresh() {
        handleCase(880385)
    }

    override fun release() {
        handleCase(688561)
    }

    override fun start() {
        handleCase(798947)
    }

    override fun dispatch(caseNum: Int, vararg args: Any?): Any? {
        return handleCase(caseNum, *args)
    }

    companion object {
        /**
         * Computed once when the companion is initialized, from seed values and KeyStream.keys.
         */
        @JvmField
        val keyPrefix: String

        init {
            val offsetSeed = OffsetSeed.current()
            val key = ((-523107877).inv() and offsetSeed) or (offsetSeed.inv() and 0xe0d201db.toInt())
            val mixed = (711965670.inv() and 0x3aa97f5f) or (984186719.inv() and 0x2a6fbbe6)
            val key2 = ((-281464450).inv() and mixed) or (mixed.inv() and 0xef39317e.toInt())
            val maskSeed = MaskSeed.current()
            // (key.inv() and m) or (m.inv() and key) equals key xor m, so both base and step are a
            // key xor a mask seed, truncated to Short.
            val base = ((key.inv() and maskSeed) or (maskSeed.inv() and key)).toShort()
            val maskSeed2 = MaskSeed.current()
            val step = ((key2.inv() and maskSeed2) or (maskSeed2.inv() and key2)).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Key parts repeat cyclically through index % size. Each code point's value is
                // offset by that key part xor (2*base + index*step); with base 3 and step 5, index
                // 2 gives 6 + 10 = 16 before the xor. An empty keys array makes the modulo throw
                // ArithmeticException once a code point is read.
                val keyPart = KeyStream.keys[index % KeyStream.keys.size]
                val mixedKey = keyPart.toInt() xor (base + base + index * step)
                codes[index] = codec.fromValue(mixedKey + value)
                index++
            }
            keyPrefix = String(codes, 0, index)
        }
    }
}
