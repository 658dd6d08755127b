/*
 * Shows an offline payment receipt as an animated overlay and, while it is open, may pass touch
 * events to TouchTracker. onCreate reads an OrderDetailResponse from the launching intent and
 * closes the screen if there is none. It then fills the store, amount, pay info, detail, event and
 * footer views and plays a three-part enter animation. Every finish() call runs the matching exit
 * animation first. The real Activity.finish runs only through superFinish, which the companion's
 * finishImmediately reaches. dispatchTouchEvent resolves class and field names at run time, reads
 * static flags and a cached WindowManager through reflection, and forwards qualifying touches to
 * TouchTracker.
 */
package com.milevo.payapp.menu.payment.offline

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ActivityNavigator
import app.ui.BgFadeOutListener
import app.ui.CharCodec
import app.ui.ConfirmSlideOutListener
import app.DensityUtil
import app.ui.DummyReceiptBgCallback
import app.ui.EnterBounceInterpolator
import app.ui.ErrorLogger
import app.ui.ExitBounceInterpolator
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.OfflinePaymentCompleteClickListener
import app.ui.OfflinePaymentCompleteRunnable
import app.ui.OfflinePaymentRenewalCallback
import app.ui.OfflinePaymentRenewalCallbackUtil
import app.ui.OfflinePaymentShareListener
import app.ui.OrderDetailResponse
import app.ui.PaymentMethodInfo2
import app.ui.PdsResources
import app.ui.PointSwapHandler
import app.ui.PopupChecker
import app.ui.RandomGenerator
import app.ui.ReceiptSlideOutListener
import app.ui.ResourceIds6
import app.ui.RewardTooltipClickListener
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedSource
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.StringUtils2
import app.ui.TouchTracker
import com.airbnb.lottie.LottieAnimationView
import com.milevo.payapp.menu.gnb.LoginBaseActivity
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptDetailView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptFooterView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptNameAmountView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptPayInfoView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptRewardKeyValueView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptStoreView
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A login-gated Activity whose window is made transparent in onStart, so the receipt, its
 * background layer and the confirm button are animated over whatever lies beneath.
 */
class OfflinePaymentCompleteRenewalActivity : LoginBaseActivity() {

    /**
     * Static entry points used to launch and close the screen; the two string constants are
     * computed once, when the class is first loaded.
     */
    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val KEY_VALUE: String

        /**
         * Each string comes from running an encoded literal through decodeString or a
         * StringDecoder with seeds taken from the seed providers, so the result depends on what
         * those providers return at class load.
         */
        init {
            val seed = SeedProvider.value()
            val mixed = SeedProvider2.value() xor (0x1ae699de xor 0xac05a310.toInt())
            // toShort().toInt() keeps only the low 16 bits and sign-extends them, for example
            // 0x12348001 becomes 0x8001 and then -32767, so every seed handed to a decoder lies in
            // -32768..32767.
            val shift = (SeedProvider3.value() xor (seed xor 0x316a8e25)).toShort().toInt()
            val offset = (SeedProvider3.value() xor mixed).toShort().toInt()
            TAG = decodeString("") { index, value -> value - (shift + index) - offset }
            val keyMask = SeedProvider.value() xor (0x5ba0cba1 xor 0x9535ab1a.toInt())
            KEY_VALUE = StringDecoderR.decode("", (SecureSeed.value() xor keyMask).toShort())
        }

        /**
         * Closes the screen the same way as finish(): the exit animation runs and the given
         * runnable is handed the end of the receipt animation.
         */
        @JvmStatic
        fun finishWithAnimation(activity: OfflinePaymentCompleteRenewalActivity) {
            activity.startExitAnimation(OfflinePaymentCompleteRunnable(activity))
        }

        @JvmStatic
        fun finishImmediately(activity: OfflinePaymentCompleteRenewalActivity) {
            activity.superFinish()
        }

        @JvmStatic
        fun newIntent(context: Context, orderDetail: OrderDetailResponse): Intent {
            val intent = Intent(context, OfflinePaymentCompleteRenewalActivity::class.java)
            val seed = (SeedProvider2.value() xor 0xffffab54.toInt()).toShort().toInt()
            val key = decodeString("") { index, value ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index)) + value
            }
            intent.putExtra(key, orderDetail)
            return intent
        }

        // Maps every code point of the encoded text through its codec with the given transform.
        private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
            // The array is sized by encoded.length, while index counts only the values the cursor
            // returns, so the String built below uses just the filled slots and drops any surplus.
            val codePoints = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // The transform is given the character position and the decoded value, and its
                // result is encoded again by the same codec that was chosen for the input code
                // point.
                codePoints[index] = codec.encode(transform(index, codec.decode(codePoint)))
                index++
            }
            return String(codePoints, 0, index)
        }
    }

    /**
     * Set only in onCreate from the intent extra, and only when the extra really is an
     * OrderDetailResponse; the rest of onCreate relies on it being non-null.
     */
    @JvmField
    var orderDetail: OrderDetailResponse? = null
    /**
     * Each container and receipt view below is bound by findViewById in onCreate after the null
     * check on orderDetail, so none of them is set when the screen closes early.
     */
    @JvmField
    var detailContainer: LinearLayout? = null
    @JvmField
    var detailContainer2: LinearLayout? = null
    @JvmField
    var eventContainer: ConstraintLayout? = null
    @JvmField
    var amountInfoView: PaymentReceiptAmountInfoView? = null
    @JvmField
    var footerView: PaymentReceiptFooterView? = null
    @JvmField
    var storeView: PaymentReceiptStoreView? = null
    @JvmField
    var payInfoContainer: LinearLayout? = null
    /**
     * Read from a parcelable intent extra in onCreate; it stays null when the extra is missing.
     */
    @JvmField
    var destination: DestinationAfterOfflinePayment? = null
    /**
     * Defaults to true, the same default passed to getBooleanExtra, so a missing extra leaves it
     * true.
     */
    @JvmField
    var isRenewal = true

    /**
     * These three durations serve both directions: 500 ms for the receipt slide, 300 ms for the
     * background fade and 150 ms for the confirm button slide.
     */
    @JvmField
    val longDurationMs = 500
    @JvmField
    val shortDurationMs = 300
    @JvmField
    val shortestDurationMs = 150
    /**
     * Passed to both the enter and exit bounce interpolators, so changing them alters the
     * receipt's motion both ways.
     */
    @JvmField
    val bounceFrequency = 0.13
    @JvmField
    val bounceDecay = 5.0

    /**
     * Created with this activity in the init block and handed to every RewardTooltipClickListener
     * built in onCreate.
     */
    @JvmField
    var pointSwapHandler: PointSwapHandler

    init {
        pointSwapHandler = OfflinePaymentRenewalCallback(this)
    }

    /**
     * Starts three animations together. onEnd goes only to the listener on the 500 ms receipt
     * slide, the longest of the three, so it runs after the 300 ms fade and the 150 ms button
     * slide have had time to end.
     */
    private fun startExitAnimation(onEnd: Runnable) {
        val bgLayer = findViewById<View>(ResourceIds6.id.frame_bg_layer)
        val bgDummy = findViewById<View>(ResourceIds6.id.dummy_receipt_bg)
        // The background layer fades to alpha 0; BgFadeOutListener receives the layer so it can
        // act on it when the fade ends.
        bgLayer.animate().alpha(0f).setInterpolator(AccelerateDecelerateInterpolator()).setDuration(shortDurationMs.toLong()).setListener(BgFadeOutListener(this, bgLayer)).start()

        val confirmWrap = findViewById<View>(ResourceIds6.id.frame_confirm_wrap)
        val confirmBtn = findViewById<View>(ResourceIds6.id.btn_confirm)
        // The animation runs on the confirm button while its listener receives the wrapping frame,
        // so the frame can be handled once the button has slid away.
        val confirmAnim = AnimationUtils.loadAnimation(this, ResourceIds6.anim.slide_out_to_bottom_short)
        confirmAnim.interpolator = AccelerateDecelerateInterpolator()
        confirmAnim.duration = shortestDurationMs.toLong()
        confirmAnim.setAnimationListener(ConfirmSlideOutListener(this, confirmWrap))
        confirmBtn.startAnimation(confirmAnim)

        val receiptWrap = findViewById<View>(ResourceIds6.id.frame_receipt)
        val exitAnim = AnimationUtils.loadAnimation(this, ResourceIds6.anim.slide_out_to_top_short)
        val bgCallback = DummyReceiptBgCallback(this, bgDummy)
        // Unlike the enter interpolator, this one gets a DummyReceiptBgCallback for the dummy
        // receipt background, which links that view to the receipt's exit motion.
        exitAnim.interpolator = ExitBounceInterpolator(this, bounceFrequency, bounceDecay, bgCallback)
        exitAnim.duration = longDurationMs.toLong()
        // ReceiptSlideOutListener receives the background layer, the receipt frame and onEnd, and
        // is the only place the closing runnable reaches.
        exitAnim.setAnimationListener(ReceiptSlideOutListener(this, bgLayer, receiptWrap, onEnd))
        receiptWrap.startAnimation(exitAnim)
    }

    /**
     * The window background is cleared and FLAG_DIM_BEHIND is set with dimAmount 0, so nothing
     * behind is darkened; the visible backdrop comes from fading frame_bg_layer in onCreate.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        window.setBackgroundDrawable(ColorDrawable(0))
        val params = window.attributes
        params.dimAmount = 0.0f
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = params
    }

    /**
     * The order of steps matters: the layout is set first, so an early finish() can find the views
     * its exit animation uses. Data is bound before the enter animation starts, and the popup
     * check comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val setContentViewRes2 = ResourceIds6.layout.offline_payment_complete_renewal
        setContentView(setContentViewRes2)

        // Logs the display width, height and density in pixels under one tag computed at run time,
        // each as a prefix string followed by the number.
        val widthPrefix = StringDecoderU.decode("", (SeedProvider3.value() xor 0xffffc2a1.toInt()).toShort())
        val widthMessage = widthPrefix + resources.displayMetrics.widthPixels
        val tagSeed = (SecureSeed.value() xor 0x4f33).toShort().toInt()
        val logTag = decodeString("") { index, value -> tagSeed + index + value }
        ErrorLogger.info(logTag, widthMessage)
        val heightSeed = (RandomGenerator.value() xor 0x1e1a).toShort().toInt()
        val heightPrefix = decodeString("") { index, value -> heightSeed * 3 + index + value }
        ErrorLogger.info(logTag, heightPrefix + resources.displayMetrics.heightPixels)
        val densitySeed = SeedProvider3.value()
        val densityPrefix = StringDecoderN.decode(
            "",
            (densitySeed xor 0xffffcd57.toInt()).toShort(),
            (SeedProvider3.value() xor 0xffffe557.toInt()).toShort()
        )
        ErrorLogger.info(logTag, densityPrefix + resources.displayMetrics.density)
        // Registers this activity with ActivityNavigator before any early return, so it is
        // registered even when the screen closes for lack of data.
        ActivityNavigator.register(this)

        val intent = intent
        if (intent != null) {
            val orderKeySeed = (SeedGenerator.value() xor 0xfffff796.toInt()).toShort()
            val orderKeySeed2 = SeedGenerator.value()
            val value = intent.getSerializableExtra(
                StringDecoderJ.decode("", orderKeySeed, (orderKeySeed2 xor 0xffffb503.toInt()).toShort())
            )
            // The type check means an extra of another type is ignored, and orderDetail keeps its
            // null value.
            if (value != null && value is OrderDetailResponse) {
                this.orderDetail = value
            }
            val destinationSeed = SeedSource.value()
            val destinationSeed2 = SeedSource.value()
            destination = intent.getParcelableExtra(
                StringDecoderN.unscramble(
                    "",
                    (destinationSeed xor 0xffffea09.toInt()).toShort(),
                    (destinationSeed2 xor -11044).toShort()
                )
            )
            val renewalSeed = SeedSource.value()
            val renewalSeed2 = SeedSource.value()
            isRenewal = intent.getBooleanExtra(
                StringDecoderL.decode(
                    "",
                    (renewalSeed xor 0xffff8dfc.toInt()).toShort(),
                    (renewalSeed2 xor -13619).toShort()
                ),
                true
            )
        }
        // finish() is overridden here, so even this early exit plays the exit animation; that
        // works because the layout, and with it every view the animation looks up, was set at the
        // start of onCreate.
        if (orderDetail == null) {
            finish()
            return
        }

        // OfflinePaymentCompleteClickListener receives this activity and handles taps on the
        // confirm button.
        findViewById<View>(ResourceIds6.id.btn_confirm).setOnClickListener(OfflinePaymentCompleteClickListener(this))
        storeView = findViewById<View>(ResourceIds6.id.store_view) as PaymentReceiptStoreView
        amountInfoView = findViewById<View>(ResourceIds6.id.amount_info_view) as PaymentReceiptAmountInfoView
        payInfoContainer = findViewById<View>(ResourceIds6.id.pay_info_view_container) as LinearLayout
        detailContainer = findViewById<View>(ResourceIds6.id.detail_view_container) as LinearLayout
        eventContainer = findViewById<View>(ResourceIds6.id.event_view_container) as ConstraintLayout
        detailContainer2 = findViewById<View>(ResourceIds6.id.detail_view_2_container) as LinearLayout
        footerView = findViewById<View>(ResourceIds6.id.footer_view) as PaymentReceiptFooterView

        // The store header shows the store's name in its name view and its description in its
        // value view.
        val storeView2 = this.storeView!!
        val store = orderDetail!!.store
        (storeView2.nameView.value as TextView).text = store.name
        (storeView2.valueView.value as TextView).text = store.description

        val amountInfoView2 = this.amountInfoView!!
        val amountInfo = orderDetail!!.amountInfo

        // Picks the amount to feature. With no finalAmount, the original amount is shown alone.
        // With a finalAmount, that becomes the main line and the original amount becomes the
        // struck-through discount line; for example, an original of 10,000 and a final of 9,000
        // shows 9,000 large and 10,000 crossed out.
        var mainMethod: PaymentMethodInfo2
        var discountMethod: PaymentMethodInfo2? = null
        if (amountInfo.finalAmount == null) {
            mainMethod = amountInfo.originalAmount
        } else {
            discountMethod = amountInfo.originalAmount
            mainMethod = amountInfo.finalAmount
        }

        (amountInfoView2.labelView.value as TextView).text = mainMethod.name
        (amountInfoView2.amountView.value as TextView).text = mainMethod.amount

        // When the main amount has items, the top spacer and item container are shown and the list
        // spacer is 18 dp high. Without items, both are hidden and the spacer is 15 dp.
        var badgesList = mainMethod.items
        if (badgesList != null && mainMethod.items.size > 0) {
            PaymentReceiptAmountInfoView.getTopSpacer(amountInfoView2).visibility = View.VISIBLE
            PaymentReceiptAmountInfoView.getItemContainer(amountInfoView2).visibility = View.VISIBLE
            // The container is emptied before rows are added, so items are never appended to rows
            // already present.
            PaymentReceiptAmountInfoView.getItemContainer(amountInfoView2).removeAllViews()

            val lp = PaymentReceiptAmountInfoView.getListSpacer(amountInfoView2).layoutParams
            lp.height = DensityUtil.dpToPx(18f)
            PaymentReceiptAmountInfoView.getListSpacer(amountInfoView2).layoutParams = lp

            // Each item adds a bold-name caption row followed by a 3 dp Space, so two items
            // produce four children, with a spacer last.
            for (item in mainMethod.items) {
                val amountInfoView3 = PaymentReceiptNameAmountView(amountInfoView2.context)
                amountInfoView3.setVisibilityDepth(0)
                amountInfoView3.setTextAppearances(ResourceIds6.style.PaycoCompat_TextAppearance_V2_Caption1_Bold, ResourceIds6.color.payco_black_dark, ResourceIds6.style.PaycoCompat_TextAppearance_V2_Caption1, ResourceIds6.color.payco_black_dark)
                val name = item.name
                amountInfoView3.setViewWithData(name, item.amount)

                PaymentReceiptAmountInfoView.getItemContainer(amountInfoView2).addView(amountInfoView3)
                val spacer1 = Space(amountInfoView2.context)
                spacer1.layoutParams = ConstraintLayout.LayoutParams(-1, DensityUtil.dpToPx(3f))

                PaymentReceiptAmountInfoView.getItemContainer(amountInfoView2).addView(spacer1)
            }
        } else {
            PaymentReceiptAmountInfoView.getTopSpacer(amountInfoView2).visibility = View.GONE
            PaymentReceiptAmountInfoView.getItemContainer(amountInfoView2).visibility = View.GONE

            val lp2 = PaymentReceiptAmountInfoView.getListSpacer(amountInfoView2).layoutParams
            lp2.height = DensityUtil.dpToPx(15f)
            PaymentReceiptAmountInfoView.getListSpacer(amountInfoView2).layoutParams = lp2
        }

        // The discount block is shown only when a finalAmount exists, which is when discountMethod
        // was assigned above.
        if (discountMethod == null) {
            PaymentReceiptAmountInfoView.getDiscountContainer(amountInfoView2).visibility = View.GONE
        } else {
            PaymentReceiptAmountInfoView.getDiscountContainer(amountInfoView2).visibility = View.VISIBLE
            (amountInfoView2.discountContainer.value as TextView).text = discountMethod.name
            PaymentReceiptAmountInfoView.getLabelView(amountInfoView2).text = discountMethod.amount
            // STRIKE_THRU_FLAG is OR-ed onto the current paint flags, so flags already set on the
            // label, such as antialiasing, are kept.
            PaymentReceiptAmountInfoView.getLabelView(amountInfoView2).paintFlags =
                PaymentReceiptAmountInfoView.getLabelView(amountInfoView2).paintFlags or Paint.STRIKE_THRU_FLAG

            // The discount's items follow the same pattern as the main items: an 18 dp spacer and
            // caption rows when the list is non-empty, otherwise the row views are hidden and the
            // spacer is 15 dp.
            badgesList = discountMethod.items
            if (badgesList != null && discountMethod.items.size > 0) {
                PaymentReceiptAmountInfoView.getDiscountLabelSpacer(amountInfoView2).visibility = View.VISIBLE
                PaymentReceiptAmountInfoView.getDiscountItemContainer(amountInfoView2).visibility = View.VISIBLE
                PaymentReceiptAmountInfoView.getDiscountItemContainer(amountInfoView2).removeAllViews()

                val lp3 = PaymentReceiptAmountInfoView.getDiscountSpacer(amountInfoView2).layoutParams
                lp3.height = DensityUtil.dpToPx(18f)
                PaymentReceiptAmountInfoView.getDiscountSpacer(amountInfoView2).layoutParams = lp3

                for (item in discountMethod.items) {
                    val amountInfoView4 = PaymentReceiptNameAmountView(amountInfoView2.context)
                    amountInfoView4.setVisibilityDepth(0)
                    amountInfoView4.setTextAppearances(ResourceIds6.style.PaycoCompat_TextAppearance_V2_Caption1_Bold, ResourceIds6.color.payco_black_dark, ResourceIds6.style.PaycoCompat_TextAppearance_V2_Caption1, ResourceIds6.color.payco_black_dark)
                    val name2 = item.name
                    amountInfoView4.setViewWithData(name2, item.amount)

                    PaymentReceiptAmountInfoView.getDiscountItemContainer(amountInfoView2).addView(amountInfoView4)
                    val spacer2 = Space(amountInfoView2.context)
                    spacer2.layoutParams = ConstraintLayout.LayoutParams(-1, DensityUtil.dpToPx(3f))
                    PaymentReceiptAmountInfoView.getDiscountItemContainer(amountInfoView2).addView(spacer2)
                }
            } else {
                PaymentReceiptAmountInfoView.getDiscountLabelSpacer(amountInfoView2).visibility = View.GONE
                PaymentReceiptAmountInfoView.getDiscountItemContainer(amountInfoView2).visibility = View.GONE

                val lp4 = PaymentReceiptAmountInfoView.getDiscountSpacer(amountInfoView2).layoutParams
                lp4.height = DensityUtil.dpToPx(15f)
                PaymentReceiptAmountInfoView.getDiscountSpacer(amountInfoView2).layoutParams = lp4
            }
        }

        // The pay info container is cleared, then one PaymentReceiptPayInfoView is added for each
        // entry in payInfoList, in list order.
        payInfoContainer!!.removeAllViews()
        val payInfoList = orderDetail!!.payInfoList
        if (payInfoList != null && payInfoList.size > 0) {
            for (i in payInfoList.indices) {
                val paymentReceiptPayInfoView = PaymentReceiptPayInfoView(this)
                val payInfo = payInfoList[i]
                val handler = pointSwapHandler
                (paymentReceiptPayInfoView.titleView.value as TextView).text = StringUtils2.nullToEmpty(payInfo.title)

                // An empty or null subtitle hides the subtitle view instead of showing blank text.
                if (!StringUtils2.isEmpty(payInfo.subtitle)) {
                    PaymentReceiptPayInfoView.getSubtitleView(paymentReceiptPayInfoView).text = StringUtils2.nullToEmpty(payInfo.subtitle)
                } else {
                    PaymentReceiptPayInfoView.getSubtitleView(paymentReceiptPayInfoView).visibility = View.GONE
                }
                val nameAmountInfoList = payInfo.nameAmountInfoList
                // Here the 3 dp spacer goes before each key/value row, whereas the amount items
                // above put the spacer after the row.
                if (nameAmountInfoList != null && payInfo.nameAmountInfoList.size > 0) {
                    for (info in payInfo.nameAmountInfoList) {
                        val spacer3 = Space(paymentReceiptPayInfoView.context)
                        spacer3.layoutParams = ConstraintLayout.LayoutParams(-1, DensityUtil.dpToPx(3f))
                        val internalView = PaymentReceiptNameAmountView(paymentReceiptPayInfoView.context)
                        internalView.setTextAppearances(ResourceIds6.style.PaycoCompat_TextAppearance_V2_Body2, ResourceIds6.color.payco_black, ResourceIds6.style.PaycoCompat_TextAppearance_V2_Body2, ResourceIds6.color.payco_black)
                        internalView.setViewWithData(info.key, info.value)
                        PaymentReceiptPayInfoView.getNameAmountContainer(paymentReceiptPayInfoView).addView(spacer3)
                        PaymentReceiptPayInfoView.getNameAmountContainer(paymentReceiptPayInfoView).addView(internalView)
                    }
                }
                // Reward rows appear only when the entry has a reward. A null rewardList hides the
                // reward container, while a non-null but empty list leaves it visible with no rows
                // added.
                val reward = payInfo.reward
                if (reward != null) {
                    val rewardList = reward.rewardList
                    if (rewardList != null) {
                        PaymentReceiptPayInfoView.getRewardContainer(paymentReceiptPayInfoView).visibility = View.VISIBLE
                        for (rewardItem in reward.rewardList) {
                            val spacer4 = Space(paymentReceiptPayInfoView.context)
                            spacer4.layoutParams = ConstraintLayout.LayoutParams(-1, DensityUtil.dpToPx(5f))
                            val keyValueView = PaymentReceiptRewardKeyValueView(paymentReceiptPayInfoView.context)
                            val tooltip: CharSequence? = rewardItem.tooltip
                            // With a non-empty tooltip, the row is filled by hand: point icon, red
                            // key and value text, and a visible tooltip icon whose click is
                            // handled by RewardTooltipClickListener with pointSwapHandler and the
                            // tooltip text. Without a tooltip, setViewWithData is called with
                            // false.
                            if (tooltip != null && tooltip.length != 0) {
                                val key = rewardItem.key
                                val value = rewardItem.value
                                val tooltipText = rewardItem.tooltip
                                PaymentReceiptRewardKeyValueView.getTooltipIcon(keyValueView).visibility = View.VISIBLE
                                PaymentReceiptRewardKeyValueView.getKeyView(keyValueView).text = StringUtils2.nullToEmpty(key)
                                PaymentReceiptRewardKeyValueView.getValueView(keyValueView).text = StringUtils2.nullToEmpty(value)
                                PaymentReceiptRewardKeyValueView.getIcon(keyValueView).setImageResource(PdsResources.drawable.pds_ic_payco_point_oval_red)
                                PaymentReceiptRewardKeyValueView.getKeyView(keyValueView).setTextColor(keyValueView.resources.getColor(ResourceIds6.color.payco_red))
                                PaymentReceiptRewardKeyValueView.getValueView(keyValueView).setTextColor(keyValueView.resources.getColor(ResourceIds6.color.payco_red))
                                PaymentReceiptRewardKeyValueView.getTooltipIcon(keyValueView).setOnClickListener(RewardTooltipClickListener(handler, tooltipText))
                            } else {
                                keyValueView.setViewWithData(rewardItem.key, rewardItem.value, false)
                            }

                            // Each reward adds its row and then a 5 dp Space, so the last child in
                            // the container is always a spacer.
                            PaymentReceiptPayInfoView.getRewardContainer(paymentReceiptPayInfoView).addView(keyValueView)
                            PaymentReceiptPayInfoView.getRewardContainer(paymentReceiptPayInfoView).addView(spacer4)
                        }
                    } else {
                        PaymentReceiptPayInfoView.getRewardContainer(paymentReceiptPayInfoView).visibility = View.GONE
                    }
                    // Extra entries use the same row type but are filled through setViewWithData
                    // with true, and are also followed by 5 dp spacers; a null extraList hides
                    // this container.
                    if (reward.extraList != null) {
                        PaymentReceiptPayInfoView.getExtraContainer(paymentReceiptPayInfoView).visibility = View.VISIBLE
                        for (extraItem in reward.extraList) {
                            val spacer5 = Space(paymentReceiptPayInfoView.context)
                            spacer5.layoutParams = ConstraintLayout.LayoutParams(-1, DensityUtil.dpToPx(5f))
                            val keyValueView2 = PaymentReceiptRewardKeyValueView(paymentReceiptPayInfoView.context)
                            keyValueView2.setViewWithData(extraItem.key, extraItem.value, true)
                            PaymentReceiptPayInfoView.getExtraContainer(paymentReceiptPayInfoView).addView(keyValueView2)
                            PaymentReceiptPayInfoView.getExtraContainer(paymentReceiptPayInfoView).addView(spacer5)
                        }
                    } else {
                        PaymentReceiptPayInfoView.getExtraContainer(paymentReceiptPayInfoView).visibility = View.GONE
                    }
                }

                payInfoContainer!!.addView(paymentReceiptPayInfoView)
            }
        }

        // The last detail row depends on the second list: if detailList2 has entries, that row
        // hides its content and shows its title layout; otherwise only its divider is hidden. With
        // three details, i == 2 gets this treatment.
        detailContainer!!.removeAllViews()
        val detailList = orderDetail!!.detailList
        if (detailList != null && detailList.size > 0) {
            for (i in detailList.indices) {
                val view = PaymentReceiptDetailView(this)
                view.setViewWithData(detailList[i])

                if (i == detailList.size - 1) {
                    if (orderDetail!!.detailList2 != null && orderDetail!!.detailList2.size != 0) {
                        PaymentReceiptDetailView.getContentLayout(view).visibility = View.GONE
                        PaymentReceiptDetailView.getTitleLayout(view).visibility = View.VISIBLE
                    } else {
                        view.setVisibilityDivider(View.GONE)
                    }
                }
                detailContainer!!.addView(view)
            }
        }
        // Both views are looked up inside eventContainer, not in the whole layout.
        val eventAnimation = eventContainer!!.findViewById<LottieAnimationView>(ResourceIds6.id.event_lottie_animation)
        val eventText = eventContainer!!.findViewById<TextView>(ResourceIds6.id.event_text)

        val offlineInfo = orderDetail!!.offlineCancel
        // The event block is shown only when offlineCancel is present; it then loads the animation
        // from animationUrl, sets the text and makes the whole container open
        // OfflinePaymentShareListener on click.
        if (offlineInfo != null) {
            eventContainer!!.visibility = View.VISIBLE
            OfflinePaymentRenewalCallbackUtil.loadAnimationNow(eventAnimation, offlineInfo.animationUrl, true, -1)
            eventText.text = offlineInfo.text
            eventContainer!!.setOnClickListener(OfflinePaymentShareListener(this))
        } else {
            eventContainer!!.visibility = View.GONE
        }
        // The second detail list hides only the divider of its final row, so the receipt ends
        // without a trailing divider.
        detailContainer2!!.removeAllViews()
        val detailList2 = orderDetail!!.detailList2
        if (detailList2 != null && detailList2.size > 0) {
            for (i in detailList2.indices) {
                val view2 = PaymentReceiptDetailView(this)
                view2.setViewWithData(detailList2[i])

                if (i == detailList2.size - 1) {
                    view2.setVisibilityDivider(View.GONE)
                }
                detailContainer2!!.addView(view2)
            }
        }
        // The footer receives the purchase-decision flag, the link and the banner info straight
        // from the order detail.
        footerView!!.setViewWithData(orderDetail!!.purchaseDecisionAbleYN, orderDetail!!.link, orderDetail!!.footerBannerInfo)
        val bgLayer = findViewById<View>(ResourceIds6.id.frame_bg_layer)
        findViewById<View>(ResourceIds6.id.dummy_receipt_bg)
        // The enter animation mirrors startExitAnimation: the background fades to alpha 1 over 300
        // ms, the confirm button slides in from the bottom over 150 ms and the receipt drops in
        // from the top over 500 ms, with no end listeners attached.
        bgLayer.animate().alpha(1f).setInterpolator(AccelerateDecelerateInterpolator()).setDuration(shortDurationMs.toLong()).start()
        findViewById<View>(ResourceIds6.id.frame_confirm_wrap)
        val confirmBtn = findViewById<View>(ResourceIds6.id.btn_confirm)
        val confirmAnim = AnimationUtils.loadAnimation(this, ResourceIds6.anim.slide_in_from_bottom_short)
        confirmAnim.interpolator = AccelerateDecelerateInterpolator()
        confirmAnim.duration = shortestDurationMs.toLong()
        confirmBtn.startAnimation(confirmAnim)
        val receiptWrap = findViewById<View>(ResourceIds6.id.frame_receipt)
        val enterAnim = AnimationUtils.loadAnimation(this, ResourceIds6.anim.slide_in_from_top_short)
        // The null passed where the exit interpolator gets a DummyReceiptBgCallback means the
        // dummy receipt background is not linked to the entry motion.
        val out2 = EnterBounceInterpolator(this, bounceFrequency, bounceDecay, null)
        enterAnim.interpolator = out2
        enterAnim.duration = longDurationMs.toLong()
        receiptWrap.startAnimation(enterAnim)
        // The popup check runs after all views are bound and the animations have started, with the
        // offline payment position.
        PopupChecker().check(this, PopupChecker.CheckPostion.OFFLINE_PAYMENT)
    }

    /**
     * Every finish() call, including the one from onCreate when data is missing, starts the exit
     * animation with an OfflinePaymentCompleteRunnable instead of closing at once.
     */
    override fun finish() {
        this.startExitAnimation(OfflinePaymentCompleteRunnable(this))
    }

    /**
     * The only path to Activity.finish; keep it separate from finish(), which now animates.
     */
    private fun superFinish() {
        super.finish()
    }

    /**
     * The whole check runs while holding the TouchTracker class lock, so two dispatches cannot
     * interleave their reads and the cache write. Tracking goes ahead only when two static
     * AtomicBoolean flags, found by names computed at run time, are both false.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(TouchTracker::class.java) {
            val flagClassName = StringDecoderU.decode("", (SeedGenerator.value() xor (0x7b0ac2cd xor 0x84f55aef.toInt())).toShort())
            val flagMask = (0x327b0958 xor 0x6bc9073c) xor 0xa64d98b4.toInt()
            val flagSeed = (SeedGenerator.value() xor flagMask).toShort().toInt()
            val flagFieldName = decodeString("") { index, value -> flagSeed + index + value }
            // readStaticField takes the class name and the static field name, both computed just
            // above.
            val firstFlag = readStaticField(flagClassName, flagFieldName)
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondSeed = (SeedSource.value() xor
                        (((694887007.inv() and 0x25252c93) or (623193235.inv() and 0x296b225f)) xor 0xf3b19fe1.toInt()))
                    .toShort().toInt()
                val secondClassName = decodeString("") { index, value -> secondSeed * 3 + index + value }
                val secondShift = (SecureSeed.value() xor ((0x3567e78d xor 0x2bb69d34) xor 0x1ed10882)).toShort().toInt()
                val secondOffset = (SecureSeed.value() xor (0x6f081316 xor 0x6f085a08)).toShort().toInt()
                val secondFieldName = decodeString("") { index, value -> value - (secondShift + index) + secondOffset }
                val secondFlag = readStaticField(secondClassName, secondFieldName)
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerClassMask = (0x70bd8241 xor 0x74e00f54) xor 0x45dbf11
                    val managerClassSeed = SeedProvider.value()
                    val managerClassName = StringDecoderJ.decode(
                        "",
                        (managerClassSeed xor managerClassMask).toShort(),
                        (SeedProvider.value() xor (0x48832fc9 xor 0x48836920)).toShort()
                    )
                    val fieldMask = (0x14756e73 xor 0x494cf7c) xor 0x10e1a2fd
                    val fieldStepMask = 0x446ff582 xor 0x40b1f964
                    val fieldSeed = (fieldMask xor SeedProvider.value()).toShort().toInt()
                    val fieldStep = (SeedProvider.value() xor (fieldStepMask xor 0x4de4703)).toShort().toInt()
                    val managerFieldName = decodeString("") { index, value ->
                        value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * fieldStep + fieldSeed))
                    }
                    // The cached WindowManager is read from a static field named at run time; the
                    // code that follows fills it when it is empty.
                    val cachedManager = readStaticField(managerClassName, managerFieldName)
                    // Looks up a context and a service object through reflection and stores it when none is cached yet.
                    if ((cachedManager as WindowManager?) == null) {
                        val contextClassSeed = SeedProvider.value()
                        val contextClassSeed2 = SeedProvider.value()
                        val contextClass = Class.forName(
                            StringDecoderL.decode(
                                "",
                                ((0x1cf2d513 xor 0x1cf2f4af) xor contextClassSeed).toShort(),
                                (contextClassSeed2 xor ((0x284193f7 xor 0x4b8f5282) xor 0x63ceff7b)).toShort()
                            )
                        )
                        val getterSeed = (SecureSeed.value() xor ((0x568cf222 xor 0x7dab010e) xor 0x2b278a15)).toShort().toInt()
                        val getterName = decodeString("") { index, value -> value - (getterSeed xor index) }
                        // getDeclaredMethod finds the no-argument getter even when it is not
                        // public, and invoking it with a null receiver treats it as a static
                        // method.
                        val getter = contextClass.getDeclaredMethod(getterName)
                        val contextObject = try {
                            getter.isAccessible = true
                            getter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            // Unwrapping InvocationTargetException means the caller sees the
                            // exception the getter itself threw, not the reflection wrapper.
                            throw e.cause!!
                        }
                        // A null context skips the lookup and the store, so this dispatch
                        // continues without a cached manager.
                        val context = contextObject as Context?
                        if (context != null) {
                            val serviceSeed = (((0x28aafe42 xor 0x7605edf8) xor 0xa1508aa3.toInt()) xor SeedGenerator.value()).toShort().toInt()
                            val serviceOffset = (SeedGenerator.value() xor (0x2a8dca4b xor 0xd5722934.toInt())).toShort().toInt()
                            val serviceName = decodeString("") { index, value -> serviceSeed + index + value + serviceOffset }
                            val contextType = Class.forName(
                                StringDecoder2.unscramble("", (SeedProvider2.value() xor (0x474b2231 xor 0xb8b4817d.toInt())).toShort())
                            )
                            val paramSeed = SecureSeed.value()
                            val paramSeed2 = SecureSeed.value()
                            val paramType = Class.forName(
                                StringDecoderJ.unscramble(
                                    "",
                                    (paramSeed xor (0x32c0026f xor 0x32c07e76)).toShort(),
                                    ((0x54bef612 xor 0x1bc6103 xor 0x5502cac2) xor paramSeed2).toShort()
                                )
                            )
                            val methodMask = (0x6af27b50 xor 0x39dfa970) xor 0xacd229e0.toInt()
                            // The service method is looked up by name with one parameter of
                            // paramType and is then invoked with serviceName as its argument.
                            val serviceMethod = contextType.getMethod(
                                StringDecoderM.decode("", (methodMask xor SeedGenerator.value()).toShort()),
                                paramType
                            )
                            val managerObject = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = managerObject as WindowManager?
                            val targetClassName = StringDecoder2.decode("", ((0x205232c3 xor 0x20527946) xor SecureSeed.value()).toShort())
                            val targetSeed = (SecureSeed.value() xor ((0x2f6f6d xor 0x2335645) xor 0x21c117c)).toShort().toInt()
                            val targetFieldName = decodeString("") { index, value -> targetSeed + targetSeed + index + value }
                            // Any failure while storing the manager is swallowed; the later read
                            // then returns null and this touch is not tracked.
                            try {
                                val targetClass = Class.forName(targetClassName)
                                val field: Field = if (0 != 0) targetClass.getField(targetFieldName) else targetClass.getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    // The manager is read back through a second name pair rather than reused from
                    // the local variable, so tracking depends on what the static field actually
                    // holds.
                    val storedClassSeed = (SeedProvider.value() xor (0x142e3129 xor 0x142e283f)).toShort().toInt()
                    val storedClassStep = (((0x5f24f81e xor 0x184f3d4b) xor 0x476b8116) xor SeedProvider.value()).toShort().toInt()
                    val storedClassName = decodeString("") { index, value -> value - (storedClassSeed xor (index * storedClassStep)) }
                    val storedShift = (SeedProvider3.value() xor ((0x2f16eb95 xor 0x13208277) xor 0xc3c9edfc.toInt())).toShort().toInt()
                    val storedOffset = (((0x1c21a260 xor 0x12e56d16) xor 0xf13b2951.toInt()) xor SeedProvider3.value()).toShort().toInt()
                    val storedFieldName = decodeString("") { index, value -> value - (storedShift + index) - storedOffset }
                    val storedManager = readStaticField(storedClassName, storedFieldName)
                    // Without a stored manager, the touch is still dispatched normally; only the
                    // tracking is skipped.
                    if ((storedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassName = StringDecoderR.decode(
                            "",
                            (((0x31a04d6f xor 0x293c75ce) xor 0x189c084f) xor SecureSeed.value()).toShort()
                        )
                        val metricsSeed = ((0x6dbf2c8f xor 0x6dbf082d) xor KeySeed.value()).toShort().toInt()
                        val metricsFieldName = decodeString("") { index, value ->
                            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (metricsSeed + metricsSeed + index)) + value
                        }
                        val metricsManager = readStaticField(metricsClassName, metricsFieldName)
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        // The event's x and y are truncated to whole pixels before being compared
                        // with the pixel bounds.
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 0x7827adf5 xor 0x71934525 xor 0x9b4e89b
                        // Only touches away from the screen edges are passed on.
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            // collect runs before process on the same event, and both run while
                            // the class lock is still held.
                            TouchTracker.collect(ev)
                            TouchTracker.process(ev)
                        }
                    }
                }
            }
        }
        // The event always reaches normal dispatch, whether or not it was tracked, and the return
        // value comes only from the superclass.
        return super.dispatchTouchEvent(ev)
    }

    // Any lookup failure leaves the result null.
    private fun readStaticField(className: String, fieldName: String): Any? {
        var result: Any? = null
        try {
            val clazz = Class.forName(className)
            // The condition is always false, so getDeclaredField is used: it finds private static
            // fields declared on that exact class, but not inherited ones.
            val field: Field = if (0 != 0) clazz.getField(fieldName) else clazz.getDeclaredField(fieldName)
            // setAccessible lets get(null) read a non-public field; the null receiver works
            // because only static fields are read here.
            field.isAccessible = true
            result = field.get(null)
        } catch (e: Throwable) {
        }
        return result
    }
}
