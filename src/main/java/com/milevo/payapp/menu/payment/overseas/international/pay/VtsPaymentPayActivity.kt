/*
 * Runs a timed payment screen. onCreate binds the views by hand, fills the card area from the
 * PaymentInfo extra and then calls showPaymentInfo. That method loads a token key and either shows
 * an alert or asks the payment service for a payment and starts a 30-second countdown. The
 * countdown is a java.util.Timer that runs CountdownTask every second, and showTimeoutMessage
 * stops it and hands over to the offline message screen. The payment is requested again on resume,
 * the service is stopped and cleared on pause, and a local broadcast receiver can close the
 * screen.
 */
package com.milevo.payapp.menu.payment.overseas.international.pay


import app.ui.DestinationType
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.payment.offline.OfflinePaymentMsgActivity
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.pelvinex.cbp.sdk.facade.data.TokenKey

import java.util.Timer

import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.StringDecoder
import app.ui.ActivityStateChecker
import app.ui.PaymentCardViewFactory
import app.ui.PaymentServiceFactory
import app.ui.IntMath
import app.ui.DensityHelper
import app.ui.KeyProvider
import app.ui.SeedProvider2
import app.ui.PaymentPayBinding
import app.ui.SecretKeys
import app.ui.TextDecoder
import app.ui.ExtraKeySeed
import app.ui.CountdownTask
import app.ui.PaycoAlertDialog
import app.ui.StringDecoder2
import app.ui.PaymentInfo
import app.ui.CardInfo
import app.ui.DeviceSecurity

class VtsPaymentPayActivity : PaycoCompatActivity() {

    companion object {
        /**
         * Cancels the timer, drops its queued tasks and clears the field, so a later
         * startCountdown begins with no timer; each step is null-aware, so it does nothing when no
         * timer exists.
         */
        private fun stopCountdown(activity: VtsPaymentPayActivity) {
            activity.countdownTimer?.cancel()
            activity.countdownTimer?.purge()
            activity.countdownTimer = null
        }

        /**
         * Ends the countdown before anything else so no further ticks run. Then, only if the
         * checker reports the activity as active, it opens the message screen with one integer
         * extra and finishes this screen.
         */
        @JvmStatic
        fun showTimeoutMessage(activity: VtsPaymentPayActivity) {
            stopCountdown(activity)
            if (!ActivityStateChecker.isActive(activity)) return
            val messageIntent = Intent(activity, OfflinePaymentMsgActivity::class.java)
            // The extra's key is built at runtime: each code point of the literal is lowered by
            // three times the seed plus its index, so at index 2 the shift is 3*seed + 2.
            val seed = (ExtraKeySeed.seed() xor 8979).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codePoints[count] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + count))
                count++
            }
            messageIntent.putExtra(String(codePoints, 0, count), 2131887107)
            activity.startActivity(messageIntent)
            activity.finish()
        }

        /**
         * Unwraps binding with !!, so calling it before onCreate has assigned the binding throws a
         * NullPointerException.
         */
        @JvmStatic
        fun requireBinding(activity: VtsPaymentPayActivity): PaymentPayBinding {
            return activity.binding!!
        }
    }

    /**
     * Assigned once in onCreate after every child view is found; startCountdown and requireBinding
     * dereference it with !!.
     */
    var binding: PaymentPayBinding? = null
    /**
     * Created on first use by PaymentServiceFactory with this activity; it is first touched by
     * showPaymentInfo, called from onCreate.
     */
    private val paymentService: DeviceSecurity by lazy(PaymentServiceFactory(this))
    /**
     * Both are read from the intent with as?, so a missing extra or one of another type leaves
     * them null; paymentInfo feeds the card view and the name text.
     */
    var paymentInfo: PaymentInfo? = null
    var cardInfo: CardInfo? = null

    var timerRunning = false
    /**
     * True between onResume and onPause.
     */
    var resumed = false

    /**
     * Set by startCountdown, where timeoutMillis is startTimeMillis plus 30000; for example, a
     * start of 1,000,000 ms gives a deadline of 1,030,000 ms.
     */
    var startTimeMillis: Long = 0L
    var timeoutMillis: Long = 0L

    var countdownTimer: Timer? = null
    /**
     * Loaded in showPaymentInfo and passed to each payment request, including the one made in
     * onResume.
     */
    var tokenKey: TokenKey? = null

    /**
     * The loaded key is passed to saveTokenKey before the null check. With no key, an alert is
     * shown and the method returns, so no payment is requested and no countdown starts.
     */
    private fun showPaymentInfo() {
        tokenKey = DeviceSecurity.loadTokenKey(this)
        DeviceSecurity.saveTokenKey(this, tokenKey)
        if (tokenKey == null) {
            val seed = IntMath.mix(KeyProvider.seed(), 778).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codePoints[count] = codec.encode(codec.decode(codePoint) - (seed + count))
                count = StringDecoder2.add(count, 1)
            }
            PaycoAlertDialog.showAlert(this, String(codePoints, 0, count), true)
            return
        }
        // The service is prepared before the request, and the countdown starts only after the
        // request is issued.
        paymentService.prepare(); paymentService.requestPayment(tokenKey, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE)); startCountdown()
    }

    /**
     * Cancels and purges any running timer first, so repeated calls leave only one ticking timer.
     */
    private fun startCountdown() {
        countdownTimer?.run { cancel(); purge() }
        countdownTimer = null
        countdownTimer = Timer()
        timerRunning = true
        startTimeMillis = System.currentTimeMillis()
        timeoutMillis = startTimeMillis + (30 * 1000)
        val b = binding!!
        // The bar is scaled to 30 steps and starts full, matching the 30-second window in
        // timeoutMillis.
        b.progressBar.max = 30; binding!!.progressBar.progress = 30
        val timer = countdownTimer ?: return
        // The first tick runs at once because the delay is 0, and later ticks follow every 1000 ms
        // on the timer's own thread.
        timer.schedule(CountdownTask(this), 0, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each child view is looked up by id in a nested chain. The first lookup that returns null
        // stores its id in i and falls through to the exception at the end.
        val root = layoutInflater.inflate(2131495263, null, false)
        var i: Int
        val view = ViewBindings.findChildViewById<PaycoAppBar>(root, 2131296626)
        if (view != null) {
            val view2 = ViewBindings.findChildViewById<LinearLayout>(root, 2131297374)
            if (view2 != null) {
                val view3 = ViewBindings.findChildViewById<LottieAnimationView>(root, 2131300638)
                if (view3 != null) {
                    val view4 = ViewBindings.findChildViewById<ProgressBar>(root, 2131301817)
                    if (view4 != null) {
                        val view5 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131302038)
                        if (view5 != null) {
                            val view6 = ViewBindings.findChildViewById<FrameLayout>(root, 2131302039)
                            if (view6 != null) {
                                val view7 = ViewBindings.findChildViewById<TextView>(root, 2131303519)
                                if (view7 != null) {

                                    val view8 = ViewBindings.findChildViewById<TextView>(root, 2131304478)
                                    if (view8 != null) {
                                        // The binding is stored before setContentView and before
                                        // showPaymentInfo, because startCountdown dereferences it.
                                        this.binding = PaymentPayBinding(root as ConstraintLayout, view, view2, view3, view4, view5, view6, view7, view8)
                                        setContentView(binding!!.root)
                                        // The broadcast action is built at runtime, shifting each
                                        // code point of the literal by an amount combined from the
                                        // seed and the code point's index.
                                        val seed = (SeedProvider2.seed() xor 900).toShort()
                                        val codePoints = IntArray("".length)
                                        val iterator = CodePointIterator("")
                                        var count = 0
                                        while (iterator.hasNext()) {
                                            val codePoint = iterator.next()
                                            val codec = CharCodec.of(codePoint)
                                            val value = codec.decode(codePoint)
                                            codePoints[count] = codec.encode(StringDecoder2.add(StringDecoder2.add(seed.toInt(), seed.toInt()) + seed, count) + value)
                                            count = StringDecoder2.add(count, 1)
                                        }
                                        // closeReceiver is already initialized here, because
                                        // property initializers run during construction, before
                                        // onCreate; it is unregistered in onDestroy.
                                        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, IntentFilter(String(codePoints, 0, count)))
                                        binding!!.appBar.applyTitle(null).setTheme(2131100230, 2131100260)
                                        paymentInfo = getIntent().getSerializableExtra(StringDecoder.decode("", (KeyProvider.seed() xor 0x5af9).toShort(), StringDecoder.combine(KeyProvider.seed(), 4687).toShort())) as? PaymentInfo
                                        cardInfo = getIntent().getSerializableExtra(StringDecoder2.decode("", (KeyProvider.seed() xor 26765).toShort())) as? CardInfo
                                        // 306F is passed to the card view factory as-is. The
                                        // container is then resized to a width derived from the
                                        // screen width in dp.
                                        binding!!.cardContainer.addView(PaymentCardViewFactory.createCardView(this, paymentInfo, 306F) as View)
                                        val width = TextDecoder.offset(DensityHelper.screenWidthDp(this), -54).toFloat()
                                        binding!!.cardContainer.layoutParams.width = DensityHelper.dpToPx(width)
                                        // Height keeps a 0.63 ratio to the width: a width of 306
                                        // dp gives (0.63 * 306).toInt() = 192 dp.
                                        binding!!.cardContainer.layoutParams.height = DensityHelper.dpIntToPx((0.63f * width).toInt())
                                        binding!!.nameText.text = paymentInfo?.name ?: ""
                                        // Runs last so the binding, intent data and card view
                                        // exist before the countdown touches the progress bar.
                                        showPaymentInfo()
                                        return
                                    }
                                    i = 2131304478
                                } else {
                                    i = 2131303519
                                }
                            } else {
                                i = 2131302039
                            }
                        } else {
                            i = 2131302038
                        }
                    } else {
                        i = 2131301817
                    }
                } else {
                    i = 2131300638
                }
            } else {
                i = 2131297374
            }
        } else {
            i = 2131296626
        }
        // Reached only when a required view is missing; the message is a runtime-built prefix
        // followed by the resource name of the missing id.
        val resourceName = root.getResources().getResourceName(i)
        val seed = StringDecoder.combine(SecretKeys.seed(), -1937).toShort()
        val shift = StringDecoder.combine(SecretKeys.seed(), -3075).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            codePoints[count] = codec.encode(IntMath.merge(codec.decode(codePoint) - IntMath.merge(seed.toInt(), count), shift.toInt()))
            count++
        }
        throw NullPointerException(String(codePoints, 0, count) + resourceName)
    }

    /**
     * Requests a payment on each resume with the current tokenKey. On first launch this follows
     * the request already made from onCreate through showPaymentInfo.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        paymentService.prepare()
        paymentService.requestPayment(tokenKey, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE))
    }

    /**
     * Stops and then clears the payment service before calling super.onPause; onResume prepares it
     * again.
     */
    override fun onPause() {
        resumed = false
        paymentService.stop()
        paymentService.clear()
        super.onPause()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
        super.onDestroy()
    }

    /**
     * Finishes the screen on any broadcast that matches the action registered in onCreate; the
     * intent's content is not read.
     */
    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }
}
