/*
 * Base main-home activity. onCreate registers the back-press callback, fetches the push token and
 * starts sync and poll on the IO dispatcher. It then creates an OrderSheetController, stores it in
 * broadcastHelper and registers its schemeReceiver and orderReceiver with LocalBroadcastManager
 * under action strings computed at runtime from seed values. onDestroy unregisters both receivers
 * from whichever controller broadcastHelper holds at that point. onResume and notifyAppReady send
 * broadcasts whose actions are built the same way. setupBroadcastExitLoading repeats the
 * registration with a new controller and replaces broadcastHelper.
 */
package com.milevo.payapp.menu.main

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.ActivityBackCallback
import app.ui.BroadcastHelper
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ExitConfirmer
import app.ui.FinishActivityAction42
import app.ui.KeyTable
import app.ui.MainActivityHost
import app.ui.MainKeyProvider
import app.ui.MainLaunchHook
import app.ui.MenuHost
import app.ui.OrderSheetController
import app.ui.OrderSheetListener
import app.ui.PaycoAlertDialog
import app.ui.PaymentSyncController
import app.ui.PushTokenManager
import com.milevo.payapp.R
import app.ui.SecureSeed
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderW
import app.ui.StringDecoderF
import app.ui.StringDecoderH
import app.ui.StringDecoderJ
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import com.milevo.payapp.base.compat.PaycoCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 메인 홈 액티비티 기반 클래스.
 */
abstract class PaycoMainBaseActivity : PaycoCompatActivity() {

    /**
     * onDestroy reads this controller to unregister its two receivers; null means nothing is
     * unregistered.
     */
    var broadcastHelper: OrderSheetController? = null

    /**
     * Assigned in setupBackPress before the back callback is added.
     */
    var exitConfirmer: ExitConfirmer? = null

    var flag = false

    abstract fun initViews()
    abstract fun bindViews()
    abstract fun loadSession()
    abstract fun registerActions()
    abstract fun releaseResources()
    abstract fun setBusy(busy: Boolean)
    abstract fun clearSession()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackPress()
        PushTokenManager.fetchToken(this)
        val controller = PaymentSyncController(this)
        // Each scope has its own Job, so sync and poll run concurrently and a failure in one does
        // not cancel the other.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            controller.sync()
        }
        CoroutineScope(Job() + Dispatchers.IO).launch {
            controller.poll()
        }
        // Inside apply, "this" is the controller, so the activity must be referenced as
        // this@PaycoMainBaseActivity.
        OrderSheetController(this).apply {
            broadcastHelper = this
            listener = OrderSheetListener(this@PaycoMainBaseActivity)
            sheetState = MainActivityHost(this@PaycoMainBaseActivity)

            // The seed is bit-mixed with constants into the Short arguments that the decoder uses
            // to produce the action for schemeReceiver.
            val seed = SeedProvider3.seed()
            LocalBroadcastManager.getInstance(OrderSheetController.getActivity(this))
                .registerReceiver(
                    schemeReceiver,
                    IntentFilter(
                        StringDecoderF.decode(
                            "",
                            ((-3830).inv() and seed or (seed.inv() and 0xef5.inv())).toShort(),
                            (SeedProvider3.seed() xor 0xffffd51e.toInt()).toShort()
                        )
                    )
                )
            // Same pattern for orderReceiver: the expression (s or C) and (s.inv() or C.inv())
            // equals s xor C, truncated to a Short.
            val seedW = SeedProviderW.seed()
            LocalBroadcastManager.getInstance(OrderSheetController.getActivity(this))
                .registerReceiver(
                    orderReceiver,
                    IntentFilter(
                        StringDecoderR.decode(
                            "",
                            ((seedW or 0x76d6) and (seedW.inv() or 30422.inv())).toShort()
                        )
                    )
                )
        }
        MainLaunchHook.run()
    }

    override fun onResume() {
        super.onResume()
        val seed = SeedProvider2.seed()
        // The constant 0xffffb582 equals -19070, so this is seed xor that constant, truncated to
        // 16 bits and sign-extended.
        val key = ((seed or 0xffffb582.toInt()) and (seed.inv() or (-19070).inv())).toShort().toInt()
        // 키 테이블로 인코딩된 문자열 복원
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val tableKey = KeyTable.keys[n % KeyTable.keys.size].toInt()
            // (key and key) + (key or key) equals 2*key, so the shift is tableKey xor (2*key + n)
            // added to the decoded value. Example: key 3, n 1, tableKey 5 gives 5 xor 7 = 2.
            codes[n] = codec.encode((tableKey xor ((key and key) + (key or key) + n)) + value)
            n++
        }
        // Only the first n slots are used; sendBroadcast is a global Context broadcast, not a
        // LocalBroadcastManager one.
        sendBroadcast(Intent(String(codes, 0, n)))
        val seedH = SeedProviderH.seed()
        sendBroadcast(Intent(StringDecoderU.decode("", ((seedH or 0xbd4) and (seedH.inv() or 3028.inv())).toShort())))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, while the controller's activity reference is still
        // usable.
        broadcastHelper?.let { helper ->
            LocalBroadcastManager.getInstance(OrderSheetController.getActivity(helper))
                .unregisterReceiver(helper.schemeReceiver)
            LocalBroadcastManager.getInstance(OrderSheetController.getActivity(helper))
                .unregisterReceiver(helper.orderReceiver)
        }
        super.onDestroy()
    }

    /**
     * 전달된 Intent 처리
     */
    open fun handleIntent(intent: Intent?) {
        // A new MenuHost is created per call; within this class only onNewIntent calls it.
        MenuHost().handleMenu(this, intent)
    }

    /**
     * 뒤로가기 처리
     */
    private fun setupBackPress() {
        exitConfirmer = ExitConfirmer()
        // Registering with the activity as LifecycleOwner removes the callback automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            ActivityBackCallback(this, true)
        )
    }

    /**
     * 브로드캐스트 수신 등록
     */
    open fun setupBroadcastExitLoading() {
        // Calling this replaces broadcastHelper, so onDestroy unregisters this controller's
        // receivers rather than those registered in onCreate.
        OrderSheetController(this).apply {
            broadcastHelper = this
            listener = OrderSheetListener(this@PaycoMainBaseActivity)
            sheetState = MainActivityHost(this@PaycoMainBaseActivity)

            val seed = SeedProvider.seed()
            LocalBroadcastManager.getInstance(OrderSheetController.getActivity(this))
                .registerReceiver(
                    schemeReceiver,
                    IntentFilter(
                        StringDecoderH.decode(
                            "",
                            ((-9209).inv() and seed or (seed.inv() and 0x23f8.inv())).toShort()
                        )
                    )
                )
            val xorKey = (SeedProviderW.seed() xor 0x2520).toShort().toInt()
            val seedW = SeedProviderW.seed()
            // stepKey has the same xor shape: seedW xor 0x5955, truncated to a Short.
            val stepKey = ((seedW or 0x5955) and (seedW.inv() or 22869.inv())).toShort().toInt()
            // 위치별 키로 인코딩된 문자열 복원
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var n = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Because * binds tighter than xor, the subtracted amount is (n*stepKey) xor
                // xorKey. Example: stepKey 2, xorKey 1, n 3 gives 6 xor 1 = 7.
                codes[n] = codec.encode(codec.decode(codePoint) - (n * stepKey xor xorKey))
                n++
            }
            LocalBroadcastManager.getInstance(OrderSheetController.getActivity(this))
                .registerReceiver(
                    orderReceiver,
                    IntentFilter(String(codes, 0, n))
                )
        }
    }

    /**
     * Builds the update dialog from string resources and passes FinishActivityAction42 and
     * MainKeyProvider as the handlers.
     */
    open fun showUpdateDialog() {
        PaycoAlertDialog.createFull(
            this,
            getString(R.string.app_update_dialog_title),
            getString(R.string.app_update_optional_msg),
            true,
            getString(R.string.app_update_now),
            getString(R.string.app_update_after),
            null,
            FinishActivityAction42(this),
            MainKeyProvider()
        )
    }

    companion object {

        /**
         * Returns Unit typed as Any.
         */
        @JvmStatic
        fun emptyUnit(): Any = Unit

        /**
         * Like SECONDARY_VALUE, assigned exactly once in the companion init block below.
         */
        @JvmField
        val PRIMARY_VALUE: String

        @JvmField
        val SECONDARY_VALUE: String

        /**
         * Runs once at class initialization, so both values are computed a single time from the
         * seed providers.
         */
        init {
            val seedMask = SeedProviderK.seed() xor 0xa740e8eb.toInt()
            val mask = 0x60f89c6b xor 0x9f072bd4.toInt()
            val firstKey = (SeedProvider2.seed() xor seedMask).toShort()
            val seed = SeedProvider2.seed()
            PRIMARY_VALUE = StringDecoderJ.decodeWithKeyB(
                "",
                firstKey,
                (mask.inv() and seed or (seed.inv() and mask)).toShort()
            )

            val base = (0x7828816f or 0xcd61eb8) and (2015920495.inv() or 215359160.inv())
            // mixed follows the pattern (~C and x) or (~x and C), which equals x xor C.
            val mixed = (-1962851661).inv() and base or (base.inv() and 0x8b0142b3.toInt())
            val seed2 = SeedProvider.seed()
            val key = ((seed2 or mixed) and (seed2.inv() or mixed.inv())).toShort().toInt()
            // 위치값을 더한 키로 인코딩된 문자열 복원
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var n = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Subtracts key + n, so the offset grows by one per position. Example: key 4 at
                // position 2 subtracts 6.
                codes[n] = codec.encode(codec.decode(codePoint) - (key + n))
                n++
            }
            SECONDARY_VALUE = String(codes, 0, n)
        }
    }

    open fun notifyAppReady() {
        val seed = SecureSeed.seed()
        // 29727 is 0x741f, so key is seed xor 0x741f as a sign-extended Short.
        val key = (29727.inv() and seed or (seed.inv() and 0x741f)).toShort().toInt()
        // 키의 세 배에 위치값을 더해 인코딩된 문자열 복원
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val doubled = key + key
            val tripled = (doubled and key) + (doubled or key)
            // doubled is 2*key, and (doubled and key) + (doubled or key) is 3*key. The subtracted
            // term equals 3*key + n. Example: key 2, n 1 subtracts 7.
            codes[n] = codec.encode(value - ((tripled and n) + (tripled or n)))
            n++
        }
        BroadcastHelper.sendAction(this, String(codes, 0, n))
    }
}
