package com.milevo.payapp.menu.coupon.renewal.detail
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.ui.ActionButtonClickListener
import app.ui.ActivityTransitions
import app.ui.BarcodeImageGenerator
import app.ui.BarcodeItemBinding
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ContactClickAction
import app.ui.CountObserver
import app.ui.CouponDetailAction
import app.ui.CouponDetailBinding
import app.ui.CouponDetailBottomItemBinding
import app.ui.CouponDetailViewModel
import app.ui.CouponLinkClickListener
import app.ui.CouponSerialCopyListener
import app.ui.DateParser
import app.DensityUtil
import app.ui.DetailRowBinding
import app.ui.EventObserver
import app.ui.KeyTable
import app.ui.MessageObserver
import app.ui.OrderDetailClickListener
import app.ui.OrderInfoRowBinding
import app.ui.PdsResources
import com.milevo.payapp.R
import app.ui.SecurityPolicy
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderQ
import app.ui.SeedProviderS
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.SeedProviderW
import app.ui.SeedProviderX
import app.ui.SerialItemBinding
import app.ui.StateObserver
import app.ui.StatusObserver
import app.ui.StringDecoderF
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.StringDecoderU2
import app.ui.StringDecoderW
import app.ui.TextButtonClickListener
import app.ui.TextsRowBinding
import app.ui.UseButtonAction
import com.google.zxing.BarcodeFormat
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.coupon.renewal.model.MyCouponDetail
import com.milevo.payapp.menu.coupon.renewal.model.UseBtnInfo
import com.milevo.payapp.menu.coupon.renewal.types.CouponBtnActionType
import com.milevo.payapp.menu.coupon.renewal.types.CouponSerialType
import com.milevo.payapp.menu.coupon.renewal.types.CouponState
import com.milevo.payapp.menu.coupon.renewal.types.CouponType
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.date.DateFormat
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/**
 * 나의 쿠폰 상세 화면(개편)
 */
class MyCouponDetailActivity : PaycoMvvmBaseActivity() {

    override fun createViewModel(): ViewModel {
        return CouponDetailViewModel()
    }

    // ============================================
    // UI 참조
    // ============================================
    private lateinit var binding: CouponDetailBinding

    // ============================================
    // 데이터
    // ============================================

    private var loadJob: Job? = null

    /**
     * 쿠폰 상세 요청에 사용되는 쿠폰 아이디
     */
    private lateinit var couponId: String

    /**
     * 쿠폰 상세 요청에 함께 전달되는 외부매핑키
     */
    private lateinit var extraValue: String

    /**
     *  OTC 바코드 뷰
     */
    private var otcBarcodeView: CouponOtcBarcodeView? = null

    private val detailViewModel: CouponDetailViewModel
        get() = viewModel as CouponDetailViewModel

    /**
     * 종료 되어야 할때 처리한다.
     */
    override fun finish() {
        val extras = intent.extras

        if (extras != null) {
            val value = extras.getInt(
                StringDecoderJ.decodeAlternate(
                    "",
                    (SeedProviderH.seed() xor 30481).toShort(),
                    (SeedProviderH.seed() xor 17687).toShort(),
                ),
            )
            if (value == 1001) {
                val acceptIntent = Intent()
                val resultKey = (SeedProviderQ.seed() xor -29234).toShort().toInt()
                acceptIntent.putExtra(decodeString("") { code, index -> code - (resultKey + index) }, true)
                setResult(Activity.RESULT_CANCELED, acceptIntent)
            }
        }
        super.finish()
        ActivityTransitions.onFinish(this)
    }

    // ============================================
    // 생명주기
    // ============================================

    /**
     * Activity 메소드
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CouponDetailBinding.bind(layoutInflater.inflate(R.layout.my_coupon_detail_activity, null, false))
        setContentView(binding.root)

        // ScreenBrigtness 체크 하기위해
        detailViewModel.screenBrightness = window.attributes.screenBrightness

        // LiveData 구독
        observeViewModel()

        intent.run {
            couponId = getStringExtra(
                StringDecoderF.decode(
                    "",
                    (SeedProviderT.seed() xor -12721).toShort(),
                    (SeedProviderT.seed() xor -2395).toShort(),
                ),
            ) ?: ""
            val extraKey = (SeedProviderV.seed() xor -21142).toShort().toInt()
            extraValue = getStringExtra(decodeString("") { code, index -> (extraKey xor index) + code }) ?: ""
        }

        // 쿠폰 아이디 또는 외부매핑키 값이 없을때 종료
        if (couponId.isBlank() || extraValue.isBlank()) {
            val messageKey = (SeedProviderS.seed() xor 0x650d).toShort().toInt()
            finishWithMessage(decodeString("") { code, index -> code + messageKey + index })
        } else {
            refreshContent()
        }
    }

    /**
     * 사용 가능한 쿠폰이면 화면 밝기를 최대로 조절
     */
    override fun onResume() {
        super.onResume()
        if (detailViewModel.isUsable()) {
            setScreenBrightness(1.0f)
        }
    }

    /**
     * 사용 가능한 쿠폰이면 진입 시 저장한 화면 밝기로 복원
     */
    override fun onPause() {
        super.onPause()

        if (detailViewModel.isUsable()) {
            setScreenBrightness(detailViewModel.screenBrightness)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val firstFlagClassName = StringDecoderJ.decodeAlternate(
                "",
                (SeedProviderX.seed() xor -15405).toShort(),
                (SeedProviderX.seed() xor -5514).toShort(),
            )
            val firstFlagFieldName = StringDecoderM.decode("", (SeedProviderX.seed() xor -4368).toShort())
            if (!(readStaticField(firstFlagClassName, firstFlagFieldName) as AtomicBoolean).get()) {
                val secondFlagClassName = StringDecoderU2.decode("", (SeedProviderK.seed() xor 25228).toShort())
                val secondFlagKey = (SeedProviderS.seed() xor 22722).toShort().toInt()
                val secondFlagFieldName = decodeString("") { code, index -> code + 2 * secondFlagKey + index }
                if (!(readStaticField(secondFlagClassName, secondFlagFieldName) as AtomicBoolean).get()) {
                    val managerKey = (SeedProviderH.seed() xor 9458).toShort().toInt()
                    val managerStep = (SeedProviderH.seed() xor 31908).toShort().toInt()
                    val managerClassName = decodeString("") { code, index -> code - ((index * managerStep) xor managerKey) }
                    val managerFieldKey = (SeedProviderQ.seed() xor -8660).toShort().toInt()
                    val managerFieldStep = (SeedProviderQ.seed() xor -18850).toShort().toInt()
                    val managerFieldName = decodeString("") { code, index -> code - (managerFieldKey + index) - managerFieldStep }
                    if ((readStaticField(managerClassName, managerFieldName) as WindowManager?) == null) {
                        // 앱 컨텍스트에서 WindowManager 를 얻어 저장
                        val contextClass = Class.forName(StringDecoderR.decode("", (SeedProviderH.seed() xor 29527).toShort()))
                        val methodKey = (SeedProviderQ.seed() xor -13181).toShort().toInt()
                        val contextMethod = contextClass.getDeclaredMethod(
                            decodeString("") { code, index -> code + (tableKey(index) xor (2 * methodKey + index)) },
                        )
                        val appContext = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = appContext as Context?
                        if (context != null) {
                            val serviceKey = (SeedProviderV.seed() xor -771).toShort().toInt()
                            val serviceName = decodeString("") { code, index -> code - (2 * serviceKey + index) }
                            val receiverKey = (SeedProviderK.seed() xor 5608).toShort().toInt()
                            val receiverClass = Class.forName(decodeString("") { code, index -> receiverKey + index + code })
                            val paramKey = (SeedProviderT.seed() xor -10502).toShort().toInt()
                            val paramClass = Class.forName(decodeString("") { code, index -> 3 * paramKey + index + code })
                            val serviceMethod = receiverClass.getMethod(
                                StringDecoderN.decodeAlternate(
                                    "",
                                    (SeedProviderX.seed() xor -12712).toShort(),
                                    (SeedProviderX.seed() xor -29773).toShort(),
                                ),
                                paramClass,
                            )
                            val service = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = service as WindowManager?
                            val holderKey = (SeedProviderV.seed() xor -11942).toShort().toInt()
                            val holderStep = (SeedProviderV.seed() xor -16257).toShort().toInt()
                            val holderClassName = decodeString("") { code, index -> code + (holderKey xor (index * holderStep)) }
                            val holderFieldName = StringDecoderN.decode(
                                "",
                                (SeedProviderK.seed() xor 7927).toShort(),
                                (SeedProviderK.seed() xor 26233).toShort(),
                            )
                            writeStaticField(holderClassName, holderFieldName, manager)
                        }
                    }
                    val displayKey = (SeedProviderV.seed() xor -13846).toShort().toInt()
                    val displayStep = (SeedProviderV.seed() xor -18802).toShort().toInt()
                    val displayClassName = decodeString("") { code, index ->
                        code + (tableKey(index) xor (2 * displayKey + index * displayStep))
                    }
                    val displayFieldKey = (SeedProviderQ.seed() xor -31115).toShort().toInt()
                    val displayFieldName = decodeString("") { code, index -> code - (displayFieldKey xor index) }
                    if ((readStaticField(displayClassName, displayFieldName) as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassName = StringDecoderW.decode(
                            "",
                            (SeedProviderT.seed() xor -2350).toShort(),
                            (SeedProviderT.seed() xor -25129).toShort(),
                        )
                        val metricsFieldKey = (SeedProviderH.seed() xor 4806).toShort().toInt()
                        val metricsFieldName = decodeString("") { code, index ->
                            code - (tableKey(index) xor (metricsFieldKey + index))
                        }
                        (readStaticField(metricsClassName, metricsFieldName) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // 화면 가장자리 75px 안쪽의 터치만 전달
                        val edge = 75
                        if (x > edge && x < metrics.widthPixels - edge && y > edge && y < metrics.heightPixels - edge) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    // ============================================
    // 화면 갱신
    // ============================================
    /**
     * ViewModel 의 LiveData 를 구독한다.
     */
    private fun observeViewModel() {
        detailViewModel.detailData.observe(this) {
            refreshSerialOrBarcodeView(it)
            refreshDetailRows(it)
        }
        detailViewModel.messageData.observe(this, Observer(MessageObserver(this)))
        detailViewModel.statusData.observe(this, Observer(StatusObserver(this)))
        detailViewModel.eventData.observe(this, Observer(EventObserver(this)))
        detailViewModel.countData.observe(this, Observer(CountObserver(this)))
        detailViewModel.stateData.observe(this, Observer(StateObserver(this)))
    }

    /**
     * 상세화면에 표시될 내용을 갱신한다.
     */
    private fun refreshContent() {
        // 기본 View 셋팅
        binding.run {
            detailInfoView.visibility = View.GONE
            otcView.visibility = View.GONE
            bottomView.visibility = View.GONE
            actionWrap.visibility = View.GONE
            actionWrap.removeAllViews()
            linkWrap.visibility = View.GONE
            titleWrap.visibility = View.GONE
            rewardWrap.removeAllViews()
            rewardWrap.visibility = View.GONE
            barcodeWrap.visibility = View.GONE
            detailWrap.removeAllViews()
            bottomWrap.removeAllViews()
        }

        detailViewModel.requestCouponUse(couponId, extraValue)
    }

    /**
     * 매개변수로 전달받은 값으로 화면 밝기 조절
     */
    private fun setScreenBrightness(brightness: Float) {
        // 화면 밝기 조절이 허용된 경우
        if (SecurityPolicy.getInstance().isScreenBrightnessEnabled()) {
            val attributes = window.attributes
            attributes.screenBrightness = brightness
            window.attributes = attributes
        }
    }

    /**
     * MyCouponDetail 데이터를 각 관련 Row 에 할당한다.
     */
    private fun refreshDetailRows(data: MyCouponDetail) {
        val noticeKey = (SeedProviderW.seed() xor 26210).toShort().toInt()
        addDetailRow(decodeString("") { code, index -> code - (2 * noticeKey + index) }, data.noticeText())

        if (data.state != CouponState.USED && data.state != CouponState.SEND_COMPLETE) {
            val infoKey = (SeedProviderV.seed() xor -18554).toShort().toInt()
            addDetailRow(decodeString("") { code, index -> code + infoKey + index }, data.infoText())
        }

        val dontUseForUsedYmdt: String? = data.dontUseForUsedYmdt
        val validityInfo = if (dontUseForUsedYmdt.isNullOrBlank()) null else DateParser.reformat(data.dontUseForUsedYmdt, DateFormat.YYYYMMDDHHMMSS, DateFormat.YY_M_D_HH_MM_DOT_SPACE)
        addDetailRow(StringDecoderL.decode("", (SeedProviderX.seed() xor -26671).toShort()), validityInfo, strong = true)

        // 사용조건 영역
        val conditionKey = (SeedProviderT.seed() xor -29003).toShort().toInt()
        val conditionStep = (SeedProviderT.seed() xor -29567).toShort().toInt()
        addDetailRow(decodeString("") { code, index -> code - (conditionKey + index) + conditionStep }, data.useConditions)

        // 혜택 영역
        addDetailRow(
            StringDecoderJ.decode("", (SeedProviderK.seed() xor 0x54a2).toShort(), (SeedProviderK.seed() xor 16752).toShort()),
            data.benefits,
        )

        // 사용 주문 영역
        if (!data.couponType.isBonus() && !data.couponType.isPromotion()) {
            addOrderInfoRow(
                StringDecoderN.decode("", (SeedProviderT.seed() xor -645).toShort(), (SeedProviderT.seed() xor -351).toShort()),
                data.usedOrderName,
                data.usedOrderNo,
            )
        }

        // 사용불가 가맹점 영역
        addTextsRow(
            StringDecoderL.decodeAlternate("", (SeedProviderQ.seed() xor -21176).toShort(), (SeedProviderQ.seed() xor -9774).toShort()),
            data.unavailableMrcs,
        )

        // 하단 고객센터 안내 영역
        val contactInfo = buildString {
            data.contactUs?.let {
                val suffixKey = (SeedProviderX.seed() xor -10855).toShort().toInt()
                append(it + decodeString("") { code, index -> code - (suffixKey xor index) })
            }
            data.contactUsTel?.let {
                append(getString(R.string.coupon_box_detail_bottom_tel_format, it))
            }
        }
        val contactKey = (SeedProviderV.seed() xor -6552).toShort().toInt()
        val contactStep = (SeedProviderV.seed() xor -28896).toShort().toInt()
        addDetailRow(
            decodeString("") { code, index -> code + contactKey + index + contactStep },
            contactInfo,
            false,
            ContactClickAction(data, this@MyCouponDetailActivity),
        )

        // 주의사항 영역
        val cautionKey = (SeedProviderW.seed() xor 17965).toShort().toInt()
        addTextsRow(decodeString("") { code, index -> code - (tableKey(index) xor (cautionKey + index)) }, data.cautions)

        // 링크 버튼 영역
        data.linkButtons?.forEach {
            val linkButton = CouponDetailBottomItemBinding.inflate(layoutInflater, binding.bottomWrap, false).root
            linkButton.text = it.title
            linkButton.setOnClickListener(
                CouponLinkClickListener(
                    this@MyCouponDetailActivity,
                    it,
                    it.linkType,
                    it.detailUrl,
                    it.loginType,
                ),
            )

            binding.bottomWrap.addView(linkButton)
        }
    }

    /**
     * 사용하기 버튼 영역을 구성한다.
     */
    private fun bindUseButton(useResponse: MyCouponDetail) {
        val tagKey = (SeedProviderT.seed() xor -16182).toShort().toInt()
        val tagStep = (SeedProviderT.seed() xor -19118).toShort().toInt()
        val logTag = decodeString("") { code, index -> code - (tableKey(index) xor (index * tagStep + tagKey)) }
        val messageKey = (SeedProviderK.seed() xor 15284).toShort().toInt()
        val messageStep = (SeedProviderK.seed() xor 0x18a3).toShort().toInt()
        Log2.d.print(logTag, decodeString("") { code, index -> code + ((2 * messageKey + index * messageStep) xor tableKey(index)) })
        // 기존에 사용하기 버튼 있엇으면 정리
        binding.actionWrap.removeAllViews()
        // 사용하기 버튼
        val useBtnInfo: UseBtnInfo? = useResponse.useButtonInfo()

        if (useBtnInfo != null) {
            val v = MyCouponDetailActionButton(this@MyCouponDetailActivity)
            when (useBtnInfo.buttonActionType()) {
                CouponBtnActionType.ORDER_DETAIL -> {
                    v.binding.actionButton.visibility = View.GONE
                    v.binding.textView.visibility = View.VISIBLE
                    v.binding.textView.text = useBtnInfo.btnName
                }

                else -> {
                    v.binding.actionButton.visibility = View.VISIBLE
                    v.binding.textView.visibility = View.GONE
                    v.binding.actionButton.text = useBtnInfo.btnName
                }
            }

            val action = UseButtonAction(useBtnInfo, this@MyCouponDetailActivity, useResponse)
            v.binding.actionButton.setOnClickListener(ActionButtonClickListener(action))
            v.binding.textView.setOnClickListener(TextButtonClickListener(action))
            binding.actionWrap.addView(v)
        }
    }

    /**
     * 일련번호/바코드 영역과 OTC 바코드를 구성한다.
     */
    private fun refreshSerialOrBarcodeView(data: MyCouponDetail) {
        val r = binding
        val state = data.currentState()
        if (state == CouponState.USABLE && data.serialType != CouponSerialType.NONE) {
            val couponSerial: String? = data.serialNo
            if (!couponSerial.isNullOrBlank()) {
                val serialType = data.serialType
                // 일련번호, 코드 영역 초기화
                binding.actionWrap.removeAllViews()

                when (serialType) {
                    CouponSerialType.BARCODE, CouponSerialType.BARONLY -> {
                        val item = BarcodeItemBinding.inflate(layoutInflater, binding.actionWrap, false)
                        item.barcodeImage.visibility = View.VISIBLE
                        val separator = StringDecoderU.decode("", (SeedProviderT.seed() xor -26451).toShort())
                        item.serialText.text = couponSerial.chunked(4).joinToString(separator)
                        item.serialText.visibility = if (serialType == CouponSerialType.BARONLY) View.GONE else View.VISIBLE
                        val qrBmp = BarcodeImageGenerator.instance.createBitmap(
                            couponSerial,
                            resources.getDimensionPixelOffset(R.dimen.mycoupon_detail_barcode_w),
                            resources.getDimensionPixelOffset(R.dimen.mycoupon_detail_barcode_h),
                            BarcodeFormat.CODE_128,
                            true,
                        )
                        if (qrBmp != null) {
                            setScreenBrightness(1f)
                            item.barcodeImage.setImageBitmap(qrBmp)
                        }
                        binding.actionWrap.addView(item.root)
                    }

                    CouponSerialType.SERIAL, CouponSerialType.SRCISSUENO -> {
                        val item = SerialItemBinding.inflate(layoutInflater, binding.actionWrap, false)
                        // 10자리 이상이면 4자리씩 색을 번갈아 표시
                        item.serialText.text = if (couponSerial.length >= 10) {
                            val builder = SpannableStringBuilder()
                            couponSerial.chunked(4).forEachIndexed { index, chunk ->
                                val start = builder.length
                                builder.append(chunk)
                                builder.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            this@MyCouponDetailActivity,
                                            if (index % 2 == 0) PdsResources.color.pds_payco_black else PdsResources.color.pds_payco_black_medium,
                                        ),
                                    ),
                                    start,
                                    start + chunk.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                builder.append(
                                    StringDecoderF.decode("", (SeedProviderW.seed() xor 29117).toShort(), (SeedProviderW.seed() xor 11478).toShort()),
                                )
                            }
                            builder
                        } else {
                            couponSerial
                        }
                        item.copyButton.setOnClickListener(CouponSerialCopyListener(this@MyCouponDetailActivity, couponSerial))
                        binding.actionWrap.addView(item.root)
                    }

                    else -> {}
                }
                (r.actionWrap.layoutParams as LinearLayout.LayoutParams).topMargin = DensityUtil.dpToPx(40f)
            }
        }

        // 사용 가능한 OFF100 쿠폰이면 OTC 바코드 사용
        if (data.state == CouponState.USABLE && data.couponType == CouponType.OFF100) {
            otcBarcodeView = CouponOtcBarcodeView(
                context = this@MyCouponDetailActivity,
                discountClickListener = CouponDetailAction(this@MyCouponDetailActivity),
            )
            (r.actionWrap.layoutParams as LinearLayout.LayoutParams).topMargin = DensityUtil.dpToPx(40f)
            detailViewModel.requestOtcCode(couponId, extraValue)
        }

        if (data.useBtnInfo != null) {
            bindUseButton(data)
            (r.actionWrap.layoutParams as LinearLayout.LayoutParams).topMargin =
                DensityUtil.dpToPx(if (data.useBtnInfo.actionType == CouponBtnActionType.ORDER_DETAIL) 20f else 40f)
            r.actionWrap.visibility = View.VISIBLE
        }
        r.actionWrap.visibility = View.VISIBLE
    }

    /**
     * 하위 행 추가
     * @param txtHeader     1행 타이틀
     * @param txtVal1       2행 텍스트
     * @param strong        강조타입
     * @param historyfunc   행 클릭 시 실행
     */
    private fun addDetailRow(
        txtHeader: String,
        txtVal1: String?,
        strong: Boolean = false,
        historyfunc: (() -> Unit)? = null,
    ) {
        val r = this.binding

        // 데이터 유효성 체크
        if (txtVal1.isNullOrBlank()) return

        // 행추가
        DetailRowBinding.inflate(layoutInflater, r.detailWrap, false).also {
            it.titleText.text = txtHeader
            it.valueText.text = txtVal1

            if (strong) {
                it.valueText.setTextAppearance(PdsResources.style.PDS_TextAppearance_Body2_Bold)
            } else {
                it.valueText.setTextAppearance(PdsResources.style.PDS_TextAppearance_Body2)
            }

            it.root.setOnClickListener { historyfunc?.invoke() }

            r.detailWrap.addView(it.root)
        }
    }

    /**
     * 주문 정보 행 추가
     * @param historyText   행 텍스트
     * @param detailUrl     관련 링크
     */
    private fun addOrderInfoRow(
        summary: String,
        historyText: String?,
        detailUrl: String? = null,
    ) {
        val r = this.binding

        // 데이터 유효성 체크
        if (historyText.isNullOrBlank()) return

        // 행추가
        OrderInfoRowBinding.inflate(layoutInflater, r.detailWrap, false).also {
            it.titleText.text = StringDecoderU.decodeAlternate(
                "",
                (SeedProviderQ.seed() xor -23343).toShort(),
                (SeedProviderQ.seed() xor -15426).toShort(),
            )
            it.descText.text = historyText

            // 링크 존재여부에 따른 visibility 처리
            if (!detailUrl.isNullOrBlank()) {
                it.orderDetailText.visibility = View.VISIBLE
                it.orderDetailText.setOnClickListener(OrderDetailClickListener(this@MyCouponDetailActivity, detailUrl))
            } else {
                it.orderDetailText.visibility = View.GONE
            }

            r.detailWrap.addView(it.root)
        }
    }

    /**
     * 하위 행 추가
     * @param txtHeader     1행 타이틀
     * @param txtVals       2행 텍스트 목록
     */
    private fun addTextsRow(
        txtHeader: String,
        txtVals: List<String>?,
    ) {
        val r = this.binding

        // 데이터 유효성 체크
        if (txtVals.isNullOrEmpty()) return

        // 행추가
        TextsRowBinding.inflate(layoutInflater, r.detailWrap, false).also {
            it.titleText.text = txtHeader

            it.textsView.setTexts(txtVals)
            r.detailWrap.addView(it.root)
        }
    }

    companion object {

        @JvmField
        val EXTRA_KEY: String = run {
            val key = (SeedProviderH.seed() xor 0x432f).toShort().toInt()
            decodeString("") { code, index -> code - ((key + index) xor tableKey(index)) }
        }

        private fun tableKey(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()

        /**
         * 인코딩된 문자열을 코드포인트 단위로 복원한다.
         */
        private fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
            val codes = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val point = iterator.next()
                val codec = CharCodec.forCodePoint(point)
                codes[index] = codec.fromIndex(transform(codec.toIndex(point), index))
                index++
            }
            return String(codes, 0, index)
        }

        private fun readStaticField(className: String, fieldName: String): Any? {
            var value: Any? = null
            try {
                val field = Class.forName(className).getDeclaredField(fieldName)
                field.isAccessible = true
                value = field.get(null)
            } catch (e: Throwable) {
            }
            return value
        }

        private fun writeStaticField(className: String, fieldName: String, value: Any?) {
            try {
                val field = Class.forName(className).getDeclaredField(fieldName)
                field.isAccessible = true
                field.set(null, value)
            } catch (e: Throwable) {
            }
        }
    }
}
