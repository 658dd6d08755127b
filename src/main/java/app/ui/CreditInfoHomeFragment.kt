/*
 * Shows a screen of credit information. onCreateView inflates the layout, looks up its child
 * views, creates a PaymentCardInfoPresenter, starts it and registers creditChangeReceiver with
 * LocalBroadcastManager. The presenter then drives the screen through the CreditInfoView
 * callbacks, such as setLoading, showCreditInfo, showError and showRetry, while navigator passes
 * error, retry, show and dismiss events outward. showCreditInfo fills the top banner, name title,
 * tooltip, summary, grade history, tips and customised banner, and adds one CreditStateItemView
 * row per credit state. onDestroyView unregisters the receiver and releases the presenter, so the
 * views, the receiver registration and the presenter share one lifetime.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditGradeHistoryView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoHomeTooltipView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoSummaryView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTipView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTopBannerView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView
import com.milevo.payapp.menu.creditmanager.widgets.banner.FinanceBannerView
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity
import com.milevo.payapp.model.creditinfo.CreditInfoMean
import com.milevo.payapp.model.creditinfo.home.CardCreditStateLabel
import com.milevo.payapp.model.creditinfo.home.CreditInfoHome
import com.milevo.payapp.model.creditinfo.home.CreditState
import com.milevo.payapp.model.creditinfo.home.CreditSummary
import com.milevo.payapp.model.creditinfo.home.FidoData
import com.milevo.payapp.tracking.GaEventType
import com.milevo.payapp.widget.common.banner.finance.FinanceFeatureBannerView
import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalFloatingBannerView

/**
 * Implements CreditInfoView for the presenter. Most view fields are assigned only in onCreateView,
 * so a callback that arrives before then meets unset lateinit fields, which throw, or nullable
 * fields that are still null.
 */
class CreditInfoHomeFragment : BaseFragment(), CreditInfoView {
    /**
     * These listener objects are built at construction and receive this fragment, but only
     * hideLoading attaches them to the summary, tip, feature banner and customised banner views.
     */
    val summaryListener: ScreenListener = CreditReportCallbacks(this)
    var tipListener: GuideClickListener = PaycoGuideCallback(this)
    var sharingClickListener: View.OnClickListener = CreditInfoShareListener(this)
    var featureBannerListener: VisibilityCallback =
        HolderVisibilityListener(this)
    var bannerListener: FinanceBannerListener =
        FinanceBannerHandler(this)
    lateinit var rootLayout: RelativeLayout
    var topBannerView: CreditInfoTopBannerView? = null
    lateinit var nameTitleTextView: TextView
    lateinit var guideButton: View
    var summaryView: CreditInfoSummaryView? = null
    var gradeHistoryView: CreditGradeHistoryView? = null
    lateinit var paycoFeatureBannerView: FinanceFeatureBannerView
    lateinit var sharingTitleTextView: TextView
    lateinit var helper: SharingDialogHelper
    @JvmField
    var navigator: PaymentCallback4? = null
    var presenter: PaymentCardInfoPresenter? = null
    /**
     * Set at construction. onDestroyView unregisters it and sets it to null, and nothing in this
     * class assigns it again, so a later onCreateView on the same instance registers no receiver.
     */
    var creditChangeReceiver: BroadcastReceiver? = ActionReceiver(
        this
    )
    var paycoFeatureBannerContainer: View? = null
    var customizeBannerContainer: View? = null
    var tipView: CreditInfoTipView? = null
    lateinit var stateContainer: LinearLayout
    var customizeBannerView: FinanceBannerView? = null
    val tooltipClickListener: View.OnClickListener =
        HideViewsClickListener3(this)
    var sharingButton: View? = null
    var triangleView: View? = null
    var tooltipView: CreditInfoHomeTooltipView? = null
    @JvmField
    var featureClickListener: FeatureBannerListener? = null
    /**
     * Runs only when isInteractive() returns false and an activity is attached. It builds the
     * banner text one code point at a time: each shifter index is reduced by three times a key
     * taken from FloatingBannerSeed plus the current position. It then docks a
     * PaycoHorizontalFloatingBannerView at the bottom of rootLayout, so onCreateView must already
     * have run.
     */
    private fun addFloatingBanner() {
        if (!isInteractive() && activity != null) {
            val dpToPx: Int =
                DensityUtil.dpToPx(activity!!, 63.0f)
            val key = (FloatingBannerSeed.get() xor 0x60de).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val shifter = CodePointShifter.of(codePoint)
                codePoints[length] = shifter.fromIndex(shifter.toIndex(codePoint) - (key + key + key + length))
                length++
            }
            val bannerView = PaycoHorizontalFloatingBannerView(
                activity!!, String(codePoints, 0, length), dpToPx
            )
            val bannerClickListener =
                FloatingBannerCallback(this, bannerView)
            bannerView.setOnFloatingBannerViewListener(bannerClickListener)
            // Width fills the parent and height is DensityUtil.roundPx(63f). ALIGN_PARENT_BOTTOM
            // pins the banner to the bottom edge, and the same 63 dp, converted by dpToPx, is also
            // passed to the banner itself.
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.roundPx(
                    63.0f
                )
            )
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            rootLayout.addView(bannerView, params)
        }
    }

    /**
     * Every view field is assigned before PaymentCardInfoPresenter is created and started, so any
     * callback the presenter makes into this fragment finds the fields already set. activity!!
     * throws if the fragment is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(
            R.layout.fragment_credit_info_inner, container,
            false
        )
        rootLayout = rootView.findViewById(R.id.root_layout)
        topBannerView =
            rootView.findViewById(R.id.credit_info_top_banner_view)
        nameTitleTextView =
            rootView.findViewById(R.id.name_title_text_view)

        guideButton =
            rootView.findViewById(R.id.credit_info_guide_button)

        summaryView =
            rootView.findViewById(R.id.credit_info_summary_view)
        gradeHistoryView =
            rootView.findViewById(R.id.credit_grade_history_view)
        stateContainer =
            rootView.findViewById(R.id.state_container)

        paycoFeatureBannerContainer =
            rootView.findViewById(R.id.payco_feature_banner_container)
        paycoFeatureBannerView =
            rootView.findViewById(R.id.payco_feature_banner_view)

        customizeBannerContainer =
            rootView.findViewById(R.id.customize_banner_container)
        customizeBannerView =
            rootView.findViewById(R.id.customize_banner_view)

        tipView = rootView.findViewById(R.id.credit_info_tip_view)
        sharingTitleTextView =
            rootView.findViewById(R.id.sharing_title_text_view)

        sharingButton = rootView.findViewById(R.id.sharing_button)

        triangleView = rootView.findViewById(R.id.triangle_view)

        tooltipView =
            rootView.findViewById(R.id.credit_info_tooltip_container)
        helper = SharingDialogHelper()

        presenter =
            PaymentCardInfoPresenter(
                activity!!, this
            )
        presenter?.start()

        // The receiver is cleared in onDestroyView, so only a live one is registered
        val receiver = creditChangeReceiver
        if (receiver != null) {
            LocalBroadcastManager.getInstance(
                activity!!
            ).registerReceiver(
                receiver, IntentFilter(
                    TextDecoder.decode("", (CommonSeed.get() xor 0xffffc703.toInt()).toShort())
                )
            )
        }

        return rootView
    }

    /**
     * Unregisters from the same LocalBroadcastManager instance that was used for registration,
     * then sets the field to null so a second call skips this step. activity!! requires the
     * fragment to still be attached at this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (creditChangeReceiver != null) {
            LocalBroadcastManager.getInstance(
                activity!!
            )
                .unregisterReceiver(creditChangeReceiver!!)
            creditChangeReceiver = null
        }
        // The presenter is released but the field is kept, so later calls that check only
        // presenter != null still reach it.
        if (presenter != null) {
            (presenter as PaymentCardInfoPresenter).release()
        }
    }

    /**
     * Shows nothing while isInteractive() returns true; otherwise it opens an alert on the host
     * activity with the cancelable flag set to true.
     */
    override fun showMessage(message: String) {
        if (isInteractive()) {
            return
        }
        PaycoAlertDialog.showWithCancelable(activity!!, message, true)
    }

    /**
     * Uses the same guard as showMessage but shows the simple alert, which takes only the text.
     */
    override fun showMessage8(title: String) {
        if (isInteractive()) {
            return
        }
        PaycoAlertDialog.showSimple(activity!!, title)
    }

    /**
     * Errors go to navigator only; when navigator is null the message is dropped.
     */
    override fun showError(failMessage: String) {
        if (navigator != null) {
            navigator!!.onError(failMessage)
        }
    }

    /**
     * Every error code and HTTP status leads to the same generic empty_error text, which is passed
     * on through showError.
     */
    override fun showErrorCode(errorCode: Int, httpStatus: Int) {
        showError(getString(R.string.empty_error))
    }

    /**
     * Forwards to navigator.onShow and does nothing when navigator is null.
     */
    override fun hideRetry() {
        if (navigator != null) {
            navigator!!.onShow()
        }
    }

    /**
     * Acts only when ActivityStateChecker reports the activity as alive and a presenter exists,
     * and then calls the presenter's hideProgress.
     */
    fun requestCreditInfo() {
        if (ActivityStateChecker.isAlive(activity) && presenter != null) {
            presenter!!.hideProgress()
        }
    }

    /**
     * Passes status and message to presenter.showAlert unchanged, including when they are null.
     */
    fun onCreditMessage(status: String?, message: String?) {
        if (presenter != null) {
            presenter!!.showAlert(status, message)
        }
    }

    fun getFeatureClickListener(): FeatureBannerListener? {
        return featureClickListener
    }

    /**
     * Returns before touching any view when presenter or data is null. Otherwise it dismisses
     * through navigator and fills each section, skipping most nullable views that are absent;
     * tooltipView is the exception, because it is dereferenced with !!.
     */
    override fun showCreditInfo(data: CreditInfoHome?) {
        if (presenter == null || data == null) {
            return
        }
        if (navigator != null) {
            navigator!!.onDismiss()
        }

        if (topBannerView != null) {
            val banner =
                data.creditTopBanner

            // A null creditTopBanner hides the view at once, without reading the preference.
            if (banner == null) {
                topBannerView!!.visibility = View.GONE
            } else {
                // The first loop builds the preference name and the second builds the string
                // passed as the second argument to getString. Each loop shifts code points using
                // keys derived from TopBannerSeed or CommonSeed.
                val nameKey = (TopBannerSeed.get() xor 0xffff82ff.toInt()).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameLength = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.nextCodePoint()
                    val shifter = CodePointShifter.of(codePoint)
                    nameCodes[nameLength] =
                        shifter.fromIndex(nameKey + nameKey + nameLength + shifter.toIndex(codePoint))
                    nameLength++
                }
                val baseKey = (CommonSeed.get() xor 0xffffe679.toInt()).toShort()
                val stepKey = (CommonSeed.get() xor 0xffffb8da.toInt()).toShort()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.nextCodePoint()
                    val shifter = CodePointShifter.of(codePoint)
                    keyCodes[keyLength] =
                        shifter.fromIndex(shifter.toIndex(codePoint) - (keyLength * stepKey xor baseKey.toInt()))
                    keyLength++
                }
                val storedValue = PreferenceStore.getInstance()
                    .getString(String(nameCodes, 0, nameLength), String(keyCodes, 0, keyLength))

                // When the stored value equals the string from ValueDecoder.decode, the banner
                // stays hidden. A null value, or any other value, shows the banner and binds the
                // banner data to it.
                if (storedValue != null && StringUtils2.isEqual(
                        ValueDecoder.decode("\r", (TopBannerSeed.get() xor 0xffff97c3.toInt()).toShort()),
                        storedValue
                    )
                ) {
                    topBannerView!!.visibility = View.GONE
                } else {
                    topBannerView!!.visibility = View.VISIBLE
                    topBannerView!!.setViewWithData(banner)
                }
            }
        }

        // The customer name comes from creditSummary.mName and is inserted into the
        // credit_info_summary_title format string.
        val summary: CreditSummary =
            data.creditSummary
        val customerName: String =
            PaycoApplication.instance.getString(
                R.string.credit_info_summary_title, summary.mName
            )
        nameTitleTextView.text = customerName

        // When CreditInfoStore has nothing saved for this activity, a CreditInfoMean is built from
        // the launching title and content strings, so the tooltip always gets non-null data.
        var mean: CreditInfoMean? =
            CreditInfoStore.getMean(
                activity!!
            )
        if (mean == null) {
            val launchingTitle =
                getString(R.string.credit_info_launching_mean_title)
            val launchingContent =
                getString(R.string.credit_info_launching_mean_content)
            mean = CreditInfoMean(
                launchingTitle, launchingContent
            )
        }

        // tooltipView is dereferenced with !!, unlike the other optional views, so a layout
        // without the tooltip container throws here.
        tooltipView!!.setViewWithData(mean, tooltipClickListener)
        guideButton.setOnClickListener(VisibilityClickListener(this))

        // In each section the data is set first and the static refresh helper is called
        // afterwards, so the view redraws with the new values.
        if (summaryView != null) {
            summaryView!!.setCreditSummary(data.mCreditSummary)
            CreditInfoSummaryView.updateView(summaryView!!)
            summaryView!!.setCreditUpAvailable(data.isAvailableCreditUp)
            CreditInfoSummaryView.updateView(summaryView!!)
        }
        if (gradeHistoryView != null) {
            gradeHistoryView!!.setCreditGradeHistory(data.mCreditGradeHistory)
            CreditGradeHistoryView.refreshView(gradeHistoryView!!)
        }
        if (tipView != null) {
            tipView!!.setCreditInfoTips(data.mCreditInfoTips)
            CreditInfoTipView.refreshTips(tipView!!)
        }
        // Both the customised banner view and its container must exist. The container is shown
        // only when data.mBanner is non-null, and refreshImage runs after setBanner so it loads
        // that banner.
        if (customizeBannerView != null
            && customizeBannerContainer != null
        ) {
            if (data.mBanner != null) {
                customizeBannerContainer!!.visibility = View.VISIBLE
                customizeBannerView!!.setBanner(data.mBanner)
                customizeBannerView!!.refreshImage()
            } else {
                customizeBannerContainer!!.visibility = View.GONE
            }
        }

        // Clears earlier rows so that repeated calls rebuild the list instead of adding to it; an
        // empty creditStateList leaves the container empty.
        stateContainer.removeAllViews()
        // Creates one row per entry, in list order, and each row gets a new CreditStateItemView
        // tied to the current activity.
        for (state: CreditState in data.creditStateList) {
            val creditStateView =
                CreditStateItemView(activity!!)

            creditStateView.titleView.text =
                state.code
            creditStateView.amountView.text =
                StringUtils2.toDisplayText(
                    state.ownCountText
                )
            creditStateView.changeAmountView.text =
                StringUtils2.toDisplayText(
                    state.countLabel
                )
            // A changed amount of exactly 0 switches the change text to payco_black_dark; any
            // other value leaves the colour unchanged.
            if (state.mCreditStateDetail.mChangedAmount == 0L) {
                creditStateView.changeAmountView
                    .setTextColor(
                        creditStateView.resources.getColor(
                            R.color.payco_black_dark
                        )
                    )
            }
            creditStateView
                .loanAmountView.text = state.amountLabel
            creditStateView.changeCountView.text =
                StringUtils2.toDisplayText(
                    state.changedAmountText
                )
            // In the same way, a changed count of 0 switches the change text to
            // payco_black_medium.
            if (state.mCreditStateDetail.mChangedCount == 0) {
                creditStateView.changeCountView
                    .setTextColor(
                        creditStateView.resources.getColor(
                            R.color.payco_black_medium
                        )
                    )
            }

            // The comparison uses identity with CreditTypes.CREDIT_TYPE.CARD. Only card rows can
            // show the card section, and every other type hides it.
            if (state.stateType === CreditTypes.CREDIT_TYPE.CARD) {
                // A card row whose total trade amount is 0 hides the card section, including its
                // graph and loan block.
                if (state.mCreditStateDetail.mTotalTradeAmount == 0L) {
                    creditStateView.cardLayout.visibility = View.GONE
                } else {
                    creditStateView.cardLayout.visibility = View.VISIBLE

                    // The label combines the trade amount text, the limit-rate label, an empty
                    // third field, the used limit and the total limit, and the usage ratio. Each
                    // of the two limits is formatted by AmountFormatter and has a decoder's string
                    // appended.
                    val cardCreditStateLabel =
                        CardCreditStateLabel(
                            state.tradeAmountText,
                            state.limitRateLabel,
                            "",
                            (AmountFormatter.formatObject(
                                state.mCreditStateDetail.mUseLimitAmount
                            ) + StringDecoder2.decodeWithKeyB(
                                "",
                                (LimitSeed.get() xor 0x312).toShort(),
                                (LimitSeed.get() xor 0x45de).toShort()
                            )),
                            (AmountFormatter.formatObject(
                                state.mCreditStateDetail.mTotalLimitAmount
                            ) + StringDecoderM.decodeStringB(
                                "",
                                (CommonSeed.get() xor 0xffffe4b2.toInt()).toShort()
                            )),
                            state.limitUsageRatio
                        )

                    // The label is set before refresh, so the graph draws the new values.
                    creditStateView.graphLayout
                        .setCreditStateLabel(cardCreditStateLabel)
                    creditStateView
                        .graphLayout.refresh()

                    // The loan block is hidden only when both the short-term loan amount and its
                    // change are 0. For example, an amount of 0 with a change of 5000 still shows
                    // the block.
                    if (state.mCreditStateDetail.mShortTermLoanAmt == 0L && state.mCreditStateDetail.mChangedShortTermLoanAmt == 0L) {
                        creditStateView.loanLayout.visibility = View.GONE
                    } else {
                        creditStateView.loanLayout.visibility = View.VISIBLE
                        creditStateView.usageLabelView.text = PaycoApplication.instance
                            .getString(
                                R.string.card_credit_state_use_loan_amount_label,
                                state.mCreditStateDetail.getUseLoanAmount()
                            )
                        creditStateView.loanDetailView.text = StringUtils2.toDisplayText(
                            AmountFormatter.formatObject(
                                state.mCreditStateDetail.mShortTermLoanAmt
                            ).toString() + LabelDecoder.decode(
                                "",
                                (CommonSeed.get() xor 0xffffdcc7.toInt()).toShort(),
                                (CommonSeed.get() xor 0xffff95d1.toInt()).toShort()
                            )
                        )
                        creditStateView.loanChangeView.text = StringUtils2.toDisplayText(
                            state.changedShortTermText
                        )
                        // A short-term loan change of 0 switches its text to payco_black_dark.
                        if (state.mCreditStateDetail.mChangedShortTermLoanAmt == 0L) {
                            creditStateView.loanChangeView
                                .setTextColor(
                                    creditStateView.resources
                                        .getColor(
                                            R.color
                                                .payco_black_dark
                                        )
                                )
                        }
                    }
                }
            } else {
                // Rows that are not CARD never show the card section.
                creditStateView.cardLayout.visibility = View.GONE
            }
            // Each row's listener holds its own CreditState, so a tap reports the item that was
            // tapped.
            creditStateView
                .contentLayout
                .setOnClickListener(CreditInfoClickListener3(state))
            stateContainer.addView(creditStateView)
        }

        // Places a floating banner exactly as addFloatingBanner does, but takes its text from
        // CodeDecoder. It runs only when isInteractive() returns false and an activity is
        // attached.
        if (!isInteractive() && activity != null) {
            val dpToPx =
                DensityUtil.dpToPx(activity!!, 63.0f)
            val bannerView = PaycoHorizontalFloatingBannerView(
                activity!!,
                CodeDecoder.decode("", (CommonSeed.get() xor 0xfffff581.toInt()).toShort()),
                dpToPx
            )
            val bannerClickListener =
                FloatingBannerCallback(this, bannerView)
            bannerView.setOnFloatingBannerViewListener(bannerClickListener)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.roundPx(
                    63.0f
                )
            )
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            rootLayout.addView(bannerView, params)
        }
    }

    /**
     * true shows the loading dialog on the host activity with the flag false; false hides it
     * through the same ProgressDialogs helper.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ProgressDialogs.showLoading(activity!!, false)
        } else {
            ProgressDialogs.hideProgress()
        }
    }

    /**
     * Calls the presenter's hideProgress and does nothing when there is no presenter.
     */
    override fun showLoading() {
        if (presenter != null) {
            presenter!!.hideProgress()
        }
    }

    /**
     * Calls the presenter's clearFields and does nothing when there is no presenter.
     */
    fun refreshCreditInfo() {
        if (presenter != null) {
            presenter!!.clearFields()
        }
    }

    /**
     * Returns early while isInteractive() returns true. Otherwise it casts the host to
     * SubGnbPaymentAuthActivity, so any other host activity throws ClassCastException, and passes
     * the offsets on with true.
     */
    override fun updateScroll(
        scrollPaymentX: Int,
        scrollPaymentY: Int
    ) {
        if (isInteractive()) {
            return
        }
        (activity as SubGnbPaymentAuthActivity).updateScroll(scrollPaymentX, scrollPaymentY, true)
    }

    /**
     * Replaces the presenter with the given object. A null argument clears it, so every later call
     * guarded by the presenter does nothing, and an object of another CreditInfoView2 type throws
     * ClassCastException.
     */
    override fun showData(o: CreditInfoView2?) {
        presenter = o as PaymentCardInfoPresenter?
    }

    /**
     * Forwards the expiry time and FIDO data to the presenter's onFidoResult.
     */
    fun onFidoAuth(expireTime: String?, data: FidoData?) {
        if (presenter != null) {
            presenter!!.onFidoResult(expireTime, data)
        }
    }

    /**
     * Forwards to navigator.onRetry and does nothing when navigator is null.
     */
    override fun showRetry() {
        if (navigator != null) {
            navigator!!.onRetry()
        }
    }

    fun getNavigator(): PaymentCallback4? {
        return navigator
    }

    /**
     * Attaches the listeners built at construction. It must run after onCreateView, because
     * summaryView, tipView, customizeBannerView and sharingButton are dereferenced with !! and the
     * lateinit views throw if unset.
     */
    override fun hideLoading() {
        summaryView!!.setOnCreditInfoSummaryViewListener(summaryListener)
        tipView!!.setOnGuideClickListener(tipListener)
        paycoFeatureBannerView.setOnPaycoFeatureBannerViewListener(featureBannerListener)
        customizeBannerView!!.setListener(bannerListener)
        val clickListener = featureClickListener
        // The feature-banner click listener is attached only when one has been assigned to
        // featureClickListener.
        if (clickListener != null) {
            paycoFeatureBannerView.setOnClickPaycoFeatureBannerViewListener(clickListener)
        }
        sharingTitleTextView.text =
            StringUtils2.toDisplayText(getString(R.string.credit_manager_sharing_title))
        sharingButton!!.setOnClickListener(sharingClickListener)
        // clearFields runs before the CreditInfoNCheck event is tracked, and neither happens
        // without a presenter.
        if (presenter != null) {
            presenter!!.clearFields()
            GaTracker.trackGaEvent(GaEventType.CreditInfoNCheck)
        }
    }

    /**
     * Returns null for every code and ignores the arguments.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return null
    }

    /**
     * PLACEHOLDER is computed once, when the companion object is initialised, and is shared by all
     * instances.
     */
    companion object {
        @JvmField
        val PLACEHOLDER: String =
            StringDecoderM.decodeStringB("", (StaticSeed.get() xor 0xffffa9bf.toInt()).toShort())
    }
}
