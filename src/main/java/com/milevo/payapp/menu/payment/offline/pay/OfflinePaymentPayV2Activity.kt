package com.milevo.payapp.menu.payment.offline.pay

import app.ui.IntMath
import app.ui.InputHook

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.payment.offline.OfflineApduService
import com.milevo.payapp.menu.payment.offline.OfflinePaymentMsgActivity
import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService
import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment
import com.milevo.payapp.widget.EmptyView
import com.ixdatro.payco.permission.Permission
import app.ui.ActivityTransition
import app.ui.AlertEventObserver
import app.ui.AlertUtil
import app.ui.AlphaSeed
import app.ui.AppBarClickHandler
import app.ui.AppLogger
import app.ui.AppPreferences
import app.ui.ApprovalResultObserver
import app.ui.BackPressedHandler
import app.ui.BarcodeDataObserver
import app.ui.BarcodeGenerator
import app.ui.BetaCodec
import app.ui.BetaSeed
import app.ui.CameraPermissionCallback
import app.ui.CharCodec
import app.ui.CipherKeys
import app.ui.ClickEvent
import app.ui.CodePointIterator
import app.ui.CountdownTask
import app.ui.CouponFragmentCallback
import app.ui.CouponPointCallback
import app.ui.DeltaCodec
import app.ui.DeltaSeed
import app.ui.DisplayUtil
import app.ui.EpsilonSeed
import app.ui.ErrorEventObserver
import app.ui.EtaSeed
import app.ui.EventLogger
import app.ui.FinishEventObserver
import app.ui.GammaSeed
import app.ui.ImageDownloader
import app.ui.LocalStore
import app.ui.MembershipFragmentCallback
import app.ui.NoticeEventObserver
import app.ui.ObserverAdapter
import app.ui.OfflineBarcodeInfo
import app.ui.OfflineCouponFragment
import app.ui.OfflineMembershipFragment
import app.ui.OfflinePaymentLogEvents
import app.ui.OfflinePaymentPayV2ActivityBinding
import app.ui.OfflinePaymentPayViewModel
import app.ui.PaymentResultObserver
import app.ui.PaymentUtil
import app.ui.PermissionManager
import app.ui.PaymentProgressObserver
import app.ui.QrCodeScanListener
import app.ui.QrCodeScanner
import app.ui.QrCodeValidator
import app.ui.QrTabLayoutListener
import com.milevo.payapp.R
import app.ui.RequestHeaders
import app.ui.ScreenCaptureObserver
import app.ui.SignatureImageCallback
import app.ui.TextUtil
import app.ui.ThetaSeed
import app.ui.ToastMessageObserver
import app.ui.ZetaSeed
import java.lang.reflect.InvocationTargetException
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

class OfflinePaymentPayV2Activity : PaycoCompatActivity(), QrCodeScanListener, View.OnClickListener {

    private val lookupKey: String = IntMath.decode("",
        (AlphaSeed.value() xor -27509).toShort(),
        (AlphaSeed.value() xor -24072).toShort()
    )

    private val scanPrefix: String = BetaCodec.decode(
        "",
        (AlphaSeed.value() xor -2739).toShort(),
        (AlphaSeed.value() xor -20842).toShort()
    )

    private val fragmentTag: String = run {
        val key = (BetaSeed.value() xor -32728).toShort().toInt()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key xor index))
            index++
        }
        String(codePoints, 0, index)
    }

    private var autoStart: Boolean = true
    var animated: Boolean = true
    private var showPointInfo = true

    private val viewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(OfflinePaymentPayViewModel::class.java)
    }

    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    private var _binding: OfflinePaymentPayV2ActivityBinding? = null
    val binding: OfflinePaymentPayV2ActivityBinding
        get() = _binding!!

    lateinit var paymentInfo: OfflineBarcodeInfo
    lateinit var barcodeInfo: OfflineBarcodeInfo
    private var cachedInfo: OfflineBarcodeInfo? = null

    private var extraValue: String? = null
    lateinit var destination: DestinationAfterOfflinePayment

    var resumed: Boolean = false
    private var timerRunning: Boolean = false

    var timeoutSeconds: Int = 0
    private var startTimeMillis: Long = 0

    var storeName: String? = null

    private var qrReaderView: QRCodeReaderView? = null
    private var qrScannerController: QrCodeScanner? = null
    private var apduServiceIntent: Intent? = null
    private var countdownTimer: Timer? = null
    private var expireTimeMillis = 0L
    var pendingValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = OfflinePaymentPayV2ActivityBinding.inflate(layoutInflater).also { setContentView(it.rootLayout) }
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ScreenCaptureObserver.register(this@OfflinePaymentPayV2Activity)
        this@OfflinePaymentPayV2Activity.mAnimationType = ActivityTransition.AnimationType.SLIDE_UP
        autoStart = intent.getBooleanExtra(run {
            val key = (EtaSeed.value() xor -23494).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.encode(codec.decode(codePoint) + (key + key + key + index))
                index++
            }
            String(codePoints, 0, index)
        }, true)
        paymentInfo = intent.getSerializableExtra(
            IntMath.decode("",
                (ZetaSeed.value() xor 14544).toShort(),
                (ZetaSeed.value() xor 5207).toShort()
            )
        ) as OfflineBarcodeInfo
        showPointInfo = intent.getBooleanExtra(run {
            val offset = (EpsilonSeed.value() xor -25355).toShort().toInt()
            val step = (EpsilonSeed.value() xor -31822).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val mask = CipherKeys.table[index % CipherKeys.table.size].toInt()
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * step + offset) xor mask))
                index++
            }
            String(codePoints, 0, index)
        }, true)
        barcodeInfo = paymentInfo
        destination = intent.getParcelableExtra<Parcelable>(
            IntMath.decode("", (EpsilonSeed.value() xor -1902).toShort())
        )!! as DestinationAfterOfflinePayment
        extraValue = intent.getStringExtra(
            IntMath.decode("",
                (BetaSeed.value() xor -31882).toShort(),
                (BetaSeed.value() xor -16342).toShort()
            )
        )
        storeName = intent.getStringExtra(run {
            val key = (ZetaSeed.value() xor 22208).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val mask = CipherKeys.table[index % CipherKeys.table.size].toInt()
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((key + index) xor mask))
                index++
            }
            String(codePoints, 0, index)
        })
        pendingValue = intent.getStringExtra(run {
            val offset = (ZetaSeed.value() xor 29914).toShort().toInt()
            val shift = (ZetaSeed.value() xor 0x5b9a).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.encode(offset + index + codec.decode(codePoint) - shift)
                index++
            }
            String(codePoints, 0, index)
        })

        initViews()
        observeViewModel()

        startApduService(this, paymentInfo.barcodeNumber, paymentInfo.hceCode)
        showBarcode(this, paymentInfo.barcodeNumber)
        loadSignatureImage()
        startCountdown(this, paymentInfo.validSeconds)
        fetchPayment(this, paymentInfo.barcodeNumber, true)
    }

    private fun initViews() {
        binding.apply {
            appBar.setOnBackButtonClick(AppBarClickHandler(this@OfflinePaymentPayV2Activity)).setTheme(R.color.payco_white, R.color.payco_black)
            qrTextView.getViewTreeObserver().addOnGlobalLayoutListener(QrTabLayoutListener(this@OfflinePaymentPayV2Activity))
            barcodeTextView.isEnabled = true
            qrTextView.isEnabled = false
            refreshGuideTextView.visibility = View.GONE
            refreshGuideTextView.text = TextUtil.fromHtml(getString(R.string.offline_payment_refresh_barcode_text))

            barcodeInfo.pointInfo?.let { pointInfo ->
                pointChargeInfoLayout.visibility = View.VISIBLE
                holdingPointView.text = pointInfo.holdingPoint
                chargeAccountView.text = pointInfo.chargeAccount
            } ?: run {
                pointChargeInfoLayout.visibility = View.GONE
            }

            for (dashedLineView in listOf(upperDashedLineView, lowerDashedLineView)) {
                dashedLineView.setDashColor(ContextCompat.getColor(this@OfflinePaymentPayV2Activity, R.color.payco_black_light))
                dashedLineView.setDashGap(2.0f)
                dashedLineView.setDashLength(2.0f)
                dashedLineView.setDashThickness(1.0f)
                dashedLineView.setOrientation(0)
            }
            barcodeTextLayout.setOnClickListener(this@OfflinePaymentPayV2Activity)
            qrTextLayout.setOnClickListener(this@OfflinePaymentPayV2Activity)
            paymentCancelInfoButton.setOnClickListener(this@OfflinePaymentPayV2Activity)
            paymentCancelInfoCloseButton.setOnClickListener(this@OfflinePaymentPayV2Activity)
            paymentCancelInfoLayout.setOnClickListener(this@OfflinePaymentPayV2Activity)
            membershipButton.setOnClickListener(this@OfflinePaymentPayV2Activity)
            couponButton.setOnClickListener(this@OfflinePaymentPayV2Activity)
            authCodeButton.setOnClickListener(this@OfflinePaymentPayV2Activity)
            permissionRequestView.setOnClickListener(this@OfflinePaymentPayV2Activity)
            pointButtonLayout.setOnClickListener(this@OfflinePaymentPayV2Activity)
            additionalButtonLayout.setOnClickListener(this@OfflinePaymentPayV2Activity)
        }

        onBackPressedDispatcher.addCallback(this@OfflinePaymentPayV2Activity, BackPressedHandler(this@OfflinePaymentPayV2Activity))
    }

    private fun observeViewModel() {
        viewModel.apply {
            progress.observe(this@OfflinePaymentPayV2Activity, ObserverAdapter(PaymentProgressObserver(this@OfflinePaymentPayV2Activity)))
            paymentResult.observe(this@OfflinePaymentPayV2Activity, ObserverAdapter(PaymentResultObserver(this@OfflinePaymentPayV2Activity)))
            barcodeData.observe(this@OfflinePaymentPayV2Activity, ObserverAdapter(BarcodeDataObserver(this@OfflinePaymentPayV2Activity)))
            approvalResult.observe(this@OfflinePaymentPayV2Activity, ObserverAdapter(ApprovalResultObserver(this@OfflinePaymentPayV2Activity)))
            errorEvent.observe(this@OfflinePaymentPayV2Activity, ObserverAdapter(ErrorEventObserver(this@OfflinePaymentPayV2Activity)))
            alertEvent.observe(this@OfflinePaymentPayV2Activity, ObserverAdapter(AlertEventObserver(this@OfflinePaymentPayV2Activity)))
            noticeEvent.observe(this@OfflinePaymentPayV2Activity, ObserverAdapter(NoticeEventObserver(this@OfflinePaymentPayV2Activity)))
            finishEvent.observe(this@OfflinePaymentPayV2Activity, ObserverAdapter(FinishEventObserver(this@OfflinePaymentPayV2Activity)))
            toastMessage.observe(this@OfflinePaymentPayV2Activity, ObserverAdapter(ToastMessageObserver(this@OfflinePaymentPayV2Activity)))
        }
    }

    private fun loadSignatureImage() {
        if (!TextUtils.isEmpty(paymentInfo.signatureImageUrl)) {
            binding.imgBarcodeSignature.visibility = View.VISIBLE
            ImageDownloader.getInstance().downloadOnlyAddHeader(
                this,
                paymentInfo.signatureImageUrl,
                RequestHeaders.create(),
                SignatureImageCallback(this)
            )
        } else {
            binding.imgBarcodeSignature.visibility = View.GONE
        }
    }

    private fun requestCameraPermission() {
        PermissionManager.request(this, Permission.CAMERA).apply {
            forceRequest = true
            execute(CameraPermissionCallback(this@OfflinePaymentPayV2Activity))
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        OfflinePaymentShakeModeService.setPaymentScreenActive(true)
        if (binding.qrTextView.isEnabled) {
            if (PermissionChecker.checkSelfPermission(
                    this,
                    BetaCodec.unscramble("", (BetaSeed.value() xor -8445).toShort())
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                binding.qrCodeReaderLayout.removeView(qrReaderView)
                setCameraPermissionUi(this@OfflinePaymentPayV2Activity, true)
                return
            }
            try {
                setCameraPermissionUi(this@OfflinePaymentPayV2Activity, false)
                qrScannerController?.let { controller ->
                    controller.isProcessing = false
                    controller.isCompleted = false
                }
                qrReaderView?.cameraManager?.startPreview()
            } catch (ex: Exception) {
            }
        } else if (timerRunning && countdownTimer == null) {
            finish()
        }
    }

    override fun onDestroy() {
        try {
            qrScannerController?.let { others ->
                others.isProcessing = false
                others.isCompleted = false
            }
        } catch (ex: Exception) {
        }
        apduServiceIntent?.let { stopService(it) }
        stopCountdown(this)
        if (AppPreferences.getInstance().isBrightnessBoostEnabled()) {
            window.attributes.screenBrightness = -1.0f
        }
        ScreenCaptureObserver.unregister()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        LocalStore.remove(this, run {
            val key = (DeltaSeed.value() xor 32542).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val mask = CipherKeys.table[index % CipherKeys.table.size].toInt()
                codePoints[index] = codec.encode((mask xor (key + key + index)) + codec.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        })
        LocalStore.remove(this, DeltaCodec.unscramble("", (ZetaSeed.value() xor 0x3dee).toShort()))
        LocalStore.remove(this, run {
            val key = (BetaSeed.value() xor -7941).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.encode(key + index + codec.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        })
        super.onDestroy()
    }

    override fun onPause() {
        resumed = false
        try {
            qrReaderView?.cameraManager?.stopPreview()
        } catch (ex: Exception) {
        }
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        startCountdown(this@OfflinePaymentPayV2Activity, timeoutSeconds)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.barcode_text_layout -> {
                binding.apply {
                    if (barcodeTextView.isEnabled) {
                        return
                    }
                    barcodeTextView.isEnabled = true
                    qrTextView.isEnabled = false
                    EventLogger.send(ClickEvent("", "", IntMath.decode("", (EtaSeed.value() xor -17024).toShort())))
                    try {
                        qrReaderView?.cameraManager?.stopPreview()
                    } catch (ex: Exception) {
                    }
                    paymentLayout.visibility = View.VISIBLE
                    qrLayout.visibility = View.GONE
                }
            }

            R.id.qr_text_layout -> {
                binding.apply {
                    if (qrTextView.isEnabled) {
                        return
                    }
                    qrTextView.isEnabled = true
                    barcodeTextView.isEnabled = false
                    EventLogger.send(ClickEvent("", "", run {
                        val key = (GammaSeed.value() xor 0x571f).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            codePoints[index] = codec.encode(key + key + index + codec.decode(codePoint))
                            index++
                        }
                        String(codePoints, 0, index)
                    }))
                    paymentLayout.visibility = View.GONE
                    qrLayout.visibility = View.VISIBLE
                    if (PermissionChecker.checkSelfPermission(
                            this@OfflinePaymentPayV2Activity,
                            DeltaCodec.decode(
                                "",
                                (BetaSeed.value() xor -2895).toShort(),
                                (BetaSeed.value() xor -23145).toShort()
                            )
                        ) == PermissionChecker.PERMISSION_GRANTED
                    ) {
                        noticeMessageView.visibility = View.VISIBLE
                        startQrReader(this@OfflinePaymentPayV2Activity)
                    } else {
                        setCameraPermissionUi(this@OfflinePaymentPayV2Activity, true)
                    }
                }
            }

            R.id.payment_cancel_info_button -> {
                binding.apply {
                    paymentCancelInfoArrow.visibility = View.VISIBLE
                    paymentCancelInfoLayout.visibility = View.VISIBLE
                }
            }

            R.id.payment_cancel_info_layout, R.id.payment_cancel_info_close_button -> {
                binding.apply {
                    paymentCancelInfoArrow.visibility = View.GONE
                    paymentCancelInfoLayout.visibility = View.GONE
                }
            }

            R.id.membership_button -> {
                binding.frameLayout.visibility = View.VISIBLE
                updateDimming()
                EventLogger.send(OfflinePaymentLogEvents.membershipClick(OfflinePaymentVendor.Payco))
                val fragmentManager = supportFragmentManager
                val beginTransaction = fragmentManager.beginTransaction()
                val findFragmentByTag = fragmentManager.findFragmentByTag(fragmentTag)
                val fragment = if ((findFragmentByTag == null) || (findFragmentByTag !is OfflineMembershipFragment)) {
                    OfflineMembershipFragment.newInstance(false).apply {
                        listener = MembershipFragmentCallback(this@OfflinePaymentPayV2Activity)
                    }
                } else {
                    findFragmentByTag
                }
                beginTransaction.apply {
                    setCustomAnimations(R.anim.slide_in_from_top_short, 0)
                    replace(R.id.frame_layout, fragment, fragmentTag)
                    commitAllowingStateLoss()
                }
            }

            R.id.coupon_button -> {
                binding.frameLayout.visibility = View.VISIBLE
                updateDimming()
                EventLogger.send(OfflinePaymentLogEvents.couponClick(OfflinePaymentVendor.Payco))
                val beginTransaction = supportFragmentManager.beginTransaction()
                val findFragmentByTag = supportFragmentManager.findFragmentByTag(fragmentTag)
                val fragment = if ((findFragmentByTag == null) || (findFragmentByTag !is OfflineCouponFragment)) {
                    OfflineCouponFragment.newInstance(false).apply {
                        listener = CouponFragmentCallback(this@OfflinePaymentPayV2Activity)
                        if (showPointInfo) {
                            setupPoint(animated, CouponPointCallback(this@OfflinePaymentPayV2Activity))
                        }
                    }
                } else {
                    findFragmentByTag
                }
                beginTransaction.apply {
                    setCustomAnimations(R.anim.slide_in_from_top_short, 0)
                    replace(R.id.frame_layout, fragment, fragmentTag)
                    commitAllowingStateLoss()
                }
            }

            R.id.auth_code_button -> {
                QrAuthCodeInputActivity.start(this@OfflinePaymentPayV2Activity)
            }

            R.id.permission_request_view -> {
                PermissionManager.request(this, Permission.CAMERA).apply {
                    forceRequest = true
                    execute(CameraPermissionCallback(this@OfflinePaymentPayV2Activity))
                }
            }

            R.id.point_button_layout -> {
                binding.apply {
                    if (showPointButton.visibility != View.VISIBLE) {
                        showPointButton.visibility = View.VISIBLE
                        hidePointButton.visibility = View.GONE
                        hideHoldingPointView.visibility = View.VISIBLE
                        holdingPointView.visibility = View.GONE
                    } else {
                        showPointButton.visibility = View.GONE
                        hidePointButton.visibility = View.VISIBLE
                        hideHoldingPointView.visibility = View.GONE
                        holdingPointView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Dims the payment content while an overlay fragment or the refresh guide is shown.
    fun updateDimming() {
        val isDimmed = binding.frameLayout.visibility == View.VISIBLE ||
            binding.refreshGuideTextView.visibility == View.VISIBLE
        val isRefreshGuideVisible = binding.refreshGuideTextView.visibility == View.VISIBLE
        binding.offlinePaymentContentsLayout.alpha = if (isDimmed) 0.1f else 1.0f
        binding.offlinePaymentPayBarcodeLayout.alpha = if (isRefreshGuideVisible) 0.1f else 1.0f
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val outerFlagClassName = run {
                val key = (EtaSeed.value() xor -28699).toShort().toInt()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val outerFlagFieldName = IntMath.decode("", (AlphaSeed.value() xor -5844).toShort())
            var outerFlag: Any? = null
            try {
                val cls = Class.forName(outerFlagClassName)
                val field = if (0 != 0) cls.getField(outerFlagFieldName) else cls.getDeclaredField(outerFlagFieldName)
                field.isAccessible = true
                outerFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(outerFlag as AtomicBoolean).get()) {
                val innerFlagClassName = DeltaCodec.decode(
                    "",
                    (EpsilonSeed.value() xor -19941).toShort(),
                    (EpsilonSeed.value() xor -27305).toShort()
                )
                val innerFlagFieldName = run {
                    val offset = (ThetaSeed.value() xor 19031).toShort().toInt()
                    val shift = (ThetaSeed.value() xor 9693).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (offset + index) - shift)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                var innerFlag: Any? = null
                try {
                    val cls = Class.forName(innerFlagClassName)
                    val field = if (0 != 0) cls.getField(innerFlagFieldName) else cls.getDeclaredField(innerFlagFieldName)
                    field.isAccessible = true
                    innerFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(innerFlag as AtomicBoolean).get()) {
                    val managerHolderClassName = IntMath.decode("", (ZetaSeed.value() xor 23697).toShort())
                    val managerHolderFieldName = run {
                        val key = (ThetaSeed.value() xor 11197).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            val mask = CipherKeys.table[index % CipherKeys.table.size].toInt()
                            codePoints[index] = codec.encode((mask xor (key + key + index)) + codec.decode(codePoint))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    var heldManager: Any? = null
                    try {
                        val cls = Class.forName(managerHolderClassName)
                        val field = if (0 != 0) cls.getField(managerHolderFieldName) else cls.getDeclaredField(managerHolderFieldName)
                        field.isAccessible = true
                        heldManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((heldManager as WindowManager?) == null) {
                        val providerClass = Class.forName(run {
                            val key = (ThetaSeed.value() xor 244).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.of(codePoint)
                                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index))
                                index++
                            }
                            String(codePoints, 0, index)
                        })
                        val noParameterTypes = arrayOfNulls<Class<*>>(0)
                        val noArguments = arrayOfNulls<Any>(0)
                        val providerMethod = providerClass.getDeclaredMethod(run {
                            val key = (ThetaSeed.value() xor 28455).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.of(codePoint)
                                codePoints[index] = codec.encode(key + index + codec.decode(codePoint))
                                index++
                            }
                            String(codePoints, 0, index)
                        }, *noParameterTypes)
                        val providerResult = try {
                            providerMethod.isAccessible = true
                            providerMethod.invoke(null, *noArguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = providerResult as Context?
                        if (context != null) {
                            val lookupArgument = BetaCodec.unscramble("", (EtaSeed.value() xor -19823).toShort())
                            val lookupClass = Class.forName(run {
                                val offset = (EpsilonSeed.value() xor -21612).toShort().toInt()
                                val shift = (EpsilonSeed.value() xor -4713).toShort().toInt()
                                val codePoints = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    codePoints[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift)
                                    index++
                                }
                                String(codePoints, 0, index)
                            })
                            val lookupParameterTypes = arrayOfNulls<Class<*>>(1)
                            lookupParameterTypes[0] = Class.forName(
                                IntMath.decode("",
                                    (EtaSeed.value() xor -6005).toShort(),
                                    (EtaSeed.value() xor -25427).toShort()
                                )
                            )
                            val lookupArguments = arrayOf<Any?>(lookupArgument)
                            val lookupMethod = lookupClass.getMethod(run {
                                val offset = (ZetaSeed.value() xor 11695).toShort().toInt()
                                val step = (ZetaSeed.value() xor 20216).toShort().toInt()
                                val codePoints = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    val mask = CipherKeys.table[index % CipherKeys.table.size].toInt()
                                    codePoints[index] = codec.encode(codec.decode(codePoint) - (mask xor (index * step + offset)))
                                    index++
                                }
                                String(codePoints, 0, index)
                            }, *lookupParameterTypes)
                            val lookupResult = try {
                                lookupMethod.isAccessible = true
                                lookupMethod.invoke(context, *lookupArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = lookupResult as WindowManager
                            val targetClassName = BetaCodec.decode(
                                "",
                                (ThetaSeed.value() xor 1798).toShort(),
                                (ThetaSeed.value() xor 14978).toShort()
                            )
                            val targetFieldName = run {
                                val key = (AlphaSeed.value() xor -31959).toShort().toInt()
                                val codePoints = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    codePoints[index] = codec.encode(codec.decode(codePoint) - (key xor index))
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                            try {
                                val cls = Class.forName(targetClassName)
                                val field = if (0 != 0) cls.getField(targetFieldName) else cls.getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val managerClassName = IntMath.decode("",
                        (AlphaSeed.value() xor -12191).toShort(),
                        (AlphaSeed.value() xor -3135).toShort()
                    )
                    val managerFieldName = IntMath.decode("", (ThetaSeed.value() xor 17706).toShort())
                    var storedManager: Any? = null
                    try {
                        val cls = Class.forName(managerClassName)
                        val field = if (0 != 0) cls.getField(managerFieldName) else cls.getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName = IntMath.decode("",
                            (EtaSeed.value() xor -20108).toShort(),
                            (EtaSeed.value() xor -3087).toShort()
                        )
                        val displayFieldName = IntMath.decode("", (EpsilonSeed.value() xor -28056).toShort())
                        var displayManager: Any? = null
                        try {
                            val cls = Class.forName(displayClassName)
                            val field = if (0 != 0) cls.getField(displayFieldName) else cls.getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = motionEvent.x.toInt()
                        val y = motionEvent.y.toInt()
                        val margin = 75
                        // Only touches away from the screen edges are recorded.
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            InputHook.record(motionEvent)
                            InputHook.record(motionEvent)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun finish() {
        OfflinePaymentShakeModeService.setPaymentScreenActive(false)
        super.finish()
    }

    private fun handleScannedCode(data: String?) {
        if (data != null) {
            if (scanPrefix == data.substring(0, 1)) {
                qrScannerController?.requestPayment(
                    data,
                    storeName,
                    pendingValue,
                    paymentInfo.paymentToken,
                    barcodeInfo.tokenType,
                    true
                )
                return
            }
            qrScannerController?.requestLogin(PcAppLoginMethodType.QR, data)
        }
    }

    override fun onQrCodeScanned(code: String?) {
        val scanned = code!!
        if (QrCodeValidator.isValid(scanned.trim { it <= ' ' })) {
            handleScannedCode(scanned)
            return
        }
        qrScannerController?.showError(getString(R.string.pc_applogin_qrcode_validation_fail_msg))
    }

    override fun onScanError(message: String?) {
        qrScannerController?.let { controller ->
            AlertUtil.show(controller.activity, message)
        }
    }

    override fun onPaymentCodeScanned(type: String?, code: String?) {
        qrScannerController?.requestPayment(
            code,
            storeName,
            pendingValue,
            paymentInfo.paymentToken,
            barcodeInfo.tokenType,
            true
        )
    }

    override fun onScanCanceled() {
    }

    override fun onLoginCodeScanned(type: String?, code: String?) {
        handleScannedCode(code)
    }

    override fun isLoginScanEnabled(): Boolean = false

    override fun isPaymentScanEnabled(): Boolean = true

    override fun isOfflineMode(): Boolean = true

    override fun isVibrationEnabled(): Boolean = false

    companion object {

        @JvmStatic
        fun removeFragmentIfShown(activity: OfflinePaymentPayV2Activity): Boolean {
            val beginTransaction = activity.supportFragmentManager.beginTransaction()
            val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag)
            var closed = false
            if (fragment != null) {
                beginTransaction.setCustomAnimations(0, R.anim.slide_out_to_top_short)
                beginTransaction.remove(fragment)
                beginTransaction.commit()
                activity.binding.frameLayout.visibility = View.GONE
                activity.updateDimming()
                closed = true
            }
            return closed
        }

        @JvmStatic
        fun showTimeoutMessage(activity: OfflinePaymentPayV2Activity) {
            stopCountdown(activity)
            if (PaymentUtil.isActivityAlive(activity)) {
                val intent = Intent(activity, OfflinePaymentMsgActivity::class.java)
                intent.putExtra(IntMath.decode("", (DeltaSeed.value() xor 0x1a7c).toShort()), EmptyView.TYPE_TIMEOUT)
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun showBarcode(activity: OfflinePaymentPayV2Activity, barcode: String) {
            val width = DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(104.0f)
            val height = activity.resources.getDimensionPixelOffset(R.dimen.offline_payment_zoomin_barcode_h)
            val tag = IntMath.decode("", (AlphaSeed.value() xor -30261).toShort())
            if (barcode.isEmpty()) {
                AppLogger.log(
                    tag,
                    DeltaCodec.decode(
                        "",
                        (GammaSeed.value() xor 1977).toShort(),
                        (GammaSeed.value() xor 25542).toShort()
                    )
                )
                return
            }
            if (AppPreferences.getInstance().isBrightnessBoostEnabled()) {
                activity.window.attributes.screenBrightness = 1.0f
            }
            activity.binding.offlinePaymentPayBarcodeTxt.text =
                Html.fromHtml(PaymentUtil.formatBarcodeNumber(activity.paymentInfo.barcodeNumber))
            val bitmap = BarcodeGenerator.createBarcode(barcode, width, height)
            if (bitmap != null) {
                activity.binding.offlinePaymentPayBarcodeImg.setImageBitmap(bitmap)
                return
            }
            AppLogger.log(tag, run {
                val key = (DeltaSeed.value() xor 0xc6a).toShort().toInt()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode((key xor index) + codec.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            })
        }

        @JvmStatic
        fun startApduService(activity: OfflinePaymentPayV2Activity, amount: String, paidAmt: String) {
            if (PaymentUtil.isHceSupported()) {
                activity.apduServiceIntent?.let { activity.stopService(it) }
                Intent(activity, OfflineApduService::class.java).apply {
                    activity.apduServiceIntent = this
                    putExtra(IntMath.decode("", (ThetaSeed.value() xor 4102).toShort()), amount)
                }
                activity.apduServiceIntent?.putExtra(
                    DeltaCodec.unscramble("", (BetaSeed.value() xor -23417).toShort()),
                    paidAmt
                )
                activity.apduServiceIntent?.putExtra(run {
                    val key = (ZetaSeed.value() xor 0x4eda).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode(key + index + codec.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }, activity.autoStart)
                activity.apduServiceIntent?.putExtra(
                    BetaCodec.unscramble("", (DeltaSeed.value() xor 0x2d63).toShort()),
                    run {
                        val offset = (EpsilonSeed.value() xor -2361).toShort().toInt()
                        val shift = (EpsilonSeed.value() xor -30381).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            codePoints[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift)
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                )
                activity.apduServiceIntent?.putExtra(run {
                    val offset = (ZetaSeed.value() xor 581).toShort().toInt()
                    val step = (ZetaSeed.value() xor 0x726e).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode(((index * step) xor offset) + codec.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }, true)
                activity.apduServiceIntent?.putExtra(run {
                    val offset = (DeltaSeed.value() xor 29343).toShort().toInt()
                    val step = (DeltaSeed.value() xor 30819).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        val mask = CipherKeys.table[index % CipherKeys.table.size].toInt()
                        codePoints[index] = codec.encode((mask xor (offset + offset + index * step)) + codec.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }, activity.destination as Parcelable)
                activity.startService(activity.apduServiceIntent)
            }
        }

        @JvmStatic
        fun startQrReader(activity: OfflinePaymentPayV2Activity) {
            if (activity.qrReaderView != null) {
                activity.binding.qrCodeReaderLayout.removeView(activity.qrReaderView)
                activity.binding.qrCodeGradationLayout.visibility = View.GONE
            }
            activity.qrReaderView = QRCodeReaderView(activity).also {
                FrameLayout.LayoutParams(-1, -1).apply {
                    activity.binding.qrCodeReaderLayout.addView(it)
                    it.setLayoutParams(this)
                }
            }
            activity.qrScannerController = QrCodeScanner(activity, activity.qrReaderView).apply {
                listener = activity
            }
            activity.qrScannerController?.let { controller ->
                controller.isProcessing = false
                controller.isCompleted = false
            }
            setCameraPermissionUi(activity, false)
            try {
                activity.qrReaderView?.cameraManager?.startPreview()
            } catch (ex: Exception) {
            }
        }

        @JvmStatic
        fun startCountdown(activity: OfflinePaymentPayV2Activity, seconds: Int) {
            stopCountdown(activity)
            activity.countdownTimer = Timer()
            activity.timerRunning = true
            activity.startTimeMillis = System.currentTimeMillis()
            activity.expireTimeMillis = activity.startTimeMillis + seconds * 1000
            activity.timeoutSeconds = seconds
            activity.countdownTimer?.schedule(CountdownTask(activity), 0L, 1000L)
        }

        @JvmStatic
        fun measureTextWidth(activity: OfflinePaymentPayV2Activity, view: TextView, text: String): Int {
            return view.paint.measureText(text).toInt()
        }

        @JvmStatic
        fun fetchPayment(activity: OfflinePaymentPayV2Activity, orderId: String, exactPayback: Boolean) {
            activity.viewModel.requestPaymentResult(orderId, exactPayback)
        }

        @JvmStatic
        fun stopCountdown(activity: OfflinePaymentPayV2Activity) {
            activity.countdownTimer?.apply {
                cancel()
                purge()
            }
            activity.countdownTimer = null
        }

        // Shows the permission guide instead of the QR reader when the camera cannot be used.
        @JvmStatic
        fun setCameraPermissionUi(activity: OfflinePaymentPayV2Activity, value: Boolean) {
            activity.binding.apply {
                titleLayout.visibility = if (value) View.GONE else View.VISIBLE
                qrCodeReaderLayout.visibility = if (value) View.GONE else View.VISIBLE
                noticeMessageView.visibility = if (value) View.GONE else View.VISIBLE
                qrCodeGradationLayout.visibility = if (value) View.GONE else View.VISIBLE
                permissionCancelLayout.visibility = if (value) View.VISIBLE else View.GONE
            }
        }
    }
}
