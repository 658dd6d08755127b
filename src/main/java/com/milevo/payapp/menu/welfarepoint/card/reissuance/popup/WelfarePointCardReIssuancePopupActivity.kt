package com.milevo.payapp.menu.welfarepoint.card.reissuance.popup

import app.ui.DialogType2
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo
import com.milevo.payapp.widget.DotTextListView
import app.ui.AmountFormat
import app.ui.BaseKey
import app.ui.CharCodec
import app.ui.ConversionClickListener
import app.ui.PaycoAlertDialog
import app.ui.DialogMessageHandler
import app.ui.DialogOptions
import app.ui.DialogSpec
import app.ui.ErrorHandler
import app.ui.KeyTable
import app.ui.LookupDecoder
import app.ui.MaskKey
import app.ui.MixDecoder
import app.ui.OffsetDecoder
import app.ui.OffsetKey
import app.ui.PairDecoder
import app.ui.PointCardReIssuanceViewModel
import app.ui.PopupDialogListener
import app.ui.ProgressHandler
import com.milevo.payapp.R
import app.ui.RealCardReIssueClickListener
import app.ui.RealCardRenewalClickListener
import app.ui.ReIssueClickListener
import app.ui.RenewalReIssueClickListener
import app.ui.RepositoryHandler
import app.ui.RuntimeKey
import app.ui.SaltDecoder
import app.ui.SaltKey
import app.ui.SessionKey
import app.ui.ShiftDecoder
import app.ui.StepKey
import app.ui.StringCursor
import app.ui.TextJoiner
import app.ui.TweakKey
import app.ui.UserInfoHandler
import app.ui.ViewModelInitializer
import app.ui.XorDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class WelfarePointCardReIssuancePopupActivity : PaycoCompatActivity() {

    @JvmField
    var inflowPath: PaycoPointCardInflowPath? = null

    private val viewModel: PointCardReIssuanceViewModel by lazy(ViewModelInitializer(this))

    companion object {

        @JvmStatic
        fun start(activity: Activity, inflowPath: PaycoPointCardInflowPath) {
            val intent = Intent(activity, WelfarePointCardReIssuancePopupActivity::class.java)
            val keyShift = (SessionKey.get() xor -9735).toShort().toInt()
            intent.putExtra(decodeString("") { index -> -(keyShift + keyShift + keyShift + index) }, inflowPath)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            val flagOwner = SaltDecoder.decode("", (OffsetKey.get() xor 0x8c1).toShort())
            val flagName = MixDecoder.decode("",
                    (MaskKey.get() xor -22335).toShort(), (MaskKey.get() xor -40).toShort())
            if (!(readStaticField(flagOwner, flagName) as AtomicBoolean).get()) {
                val ownerShift = (SaltKey.get() xor -12572).toShort().toInt()
                val ownerCorrection = (SaltKey.get() xor -25219).toShort().toInt()
                val secondFlagOwner = decodeString("") { index -> -(ownerShift + index) - ownerCorrection }
                val nameMask = (TweakKey.get() xor 0x53b2).toShort().toInt()
                val secondFlagName = decodeString("") { index -> index xor nameMask }
                if (!(readStaticField(secondFlagOwner, secondFlagName) as AtomicBoolean).get()) {
                    val managerOwner = SaltDecoder.decodeShifted("", (TweakKey.get() xor 0xab9).toShort())
                    val managerName = MixDecoder.decodeSingle("", (StepKey.get() xor 0x543e).toShort())
                    // WindowManager 가 아직 없으면 Context 에서 얻어 저장
                    if ((readStaticField(managerOwner, managerName) as WindowManager?) == null) {
                        val providerShift = (RuntimeKey.get() xor 0x400f).toShort().toInt()
                        val provider = Class.forName(decodeString("") { index -> providerShift + index })
                        val getter = provider.getDeclaredMethod(
                                LookupDecoder.decodeSingle("", (BaseKey.get() xor -3832).toShort()))
                        val context = try {
                            getter.isAccessible = true
                            getter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val serviceName = PairDecoder.decode("",
                                    (MaskKey.get() xor -26798).toShort(), (MaskKey.get() xor -7660).toShort())
                            val contextType = Class.forName(XorDecoder.decode("",
                                    (StepKey.get() xor 0x5532).toShort(), (StepKey.get() xor 0x3c6c).toShort()))
                            val paramBase = (RuntimeKey.get() xor 0x6340).toShort().toInt()
                            val paramStep = (RuntimeKey.get() xor 0x68a6).toShort().toInt()
                            val paramType = Class.forName(decodeString("") { index ->
                                -((index * paramStep + paramBase) xor tableKey(index))
                            })
                            val methodBase = (SaltKey.get() xor -24023).toShort().toInt()
                            val methodStep = (SaltKey.get() xor -1195).toShort().toInt()
                            val getService = contextType.getMethod(decodeString("") { index ->
                                (methodBase + methodBase + index * methodStep) xor tableKey(index)
                            }, paramType)
                            val manager = try {
                                getService.isAccessible = true
                                getService.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?
                            val targetOwner = ShiftDecoder.decodeSalted("", (SaltKey.get() xor -29288).toShort())
                            val targetBase = (SaltKey.get() xor -31878).toShort().toInt()
                            val targetExtra = (SaltKey.get() xor -4875).toShort().toInt()
                            val targetName = decodeString("") { index -> targetBase + index + targetExtra }
                            writeStaticField(targetOwner, targetName, manager)
                        }
                    }
                    val displayShift = (SaltKey.get() xor -1173).toShort().toInt()
                    val displayOwner = decodeString("") { index -> -((displayShift + index) xor tableKey(index)) }
                    val displayOffset = (TweakKey.get() xor 0x6ed).toShort().toInt()
                    val displayCorrection = (TweakKey.get() xor 0x5456).toShort().toInt()
                    val displayName = decodeString("") { index -> displayOffset + index - displayCorrection }
                    if ((readStaticField(displayOwner, displayName) as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsOwner = ShiftDecoder.decode("", (OffsetKey.get() xor 0x5366).toShort())
                        val metricsName = OffsetDecoder.decodeSalted("", (TweakKey.get() xor 0xed6).toShort())
                        (readStaticField(metricsOwner, metricsName) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event!!.x.toInt()
                        val y = event.y.toInt()
                        val margin = 75
                        // 화면 가장자리를 제외한 터치만 수집기에 전달
                        if (x > margin && x < metrics.widthPixels - margin
                                && (y > margin && y < metrics.heightPixels - margin)) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        // 전환 애니메이션 없이 종료
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        inflowPath = intent.getSerializableExtra(
                SaltDecoder.decode("", (BaseKey.get() xor -15352).toShort())) as PaycoPointCardInflowPath?

        observeViewModel()

        with(viewModel) {
            viewModelScope.launch {
                load()
            }
        }
    }

    private fun showReIssuancePopup(userInfo: PaycoPointCardReIssueUserInfo) {
        val ctx = this@WelfarePointCardReIssuancePopupActivity
        val view = LayoutInflater.from(ctx)
                .inflate(R.layout.payco_pointcard_reissuance_popup_layout_legacy, null)

        val addressTextView = view.findViewById<TextView>(R.id.notice_view)
        val titleTextView = view.findViewById<TextView>(R.id.title_view)

        val reIssuanceButton = view.findViewById<View>(R.id.re_issuance_button_wrap)
        val reIssuanceButtonTextView = view.findViewById<TextView>(R.id.re_issuance_text_view)
        val reIssuanceFeeTextView = view.findViewById<TextView>(R.id.re_issuance_fee_view)
        val guideListView = view.findViewById<DotTextListView>(R.id.dot_text_list_view)

        addressTextView.text = userInfo.getAddressDetail()
        titleTextView.text = userInfo.title

        val renewalShift = (BaseKey.get() xor -24090).toShort().toInt()
        val renewalReIssueType = decodeString("") { index -> renewalShift + renewalShift + renewalShift + index }
        val reIssueType = PairDecoder.decode("",
                (OffsetKey.get() xor 0x331a).toShort(), (OffsetKey.get() xor 0x5755).toShort())

        val realCardShift = (MaskKey.get() xor -15898).toShort().toInt()
        val realCardReIssueType = decodeString("") { index -> -(realCardShift xor index) }
        val conversionType = LookupDecoder.decode("",
                (SaltKey.get() xor -17886).toShort(), (SaltKey.get() xor -849).toShort())
        val conversionBase = (StepKey.get() xor 0x6c1d).toShort().toInt()
        val conversionStep = (StepKey.get() xor 0x73c4).toShort().toInt()
        val otherConversionType = decodeString("") { index ->
            -((index * conversionStep + conversionBase) xor tableKey(index))
        }
        val realCardRenewalType = XorDecoder.decode("",
                (SessionKey.get() xor -4347).toShort(), (SessionKey.get() xor -24162).toShort())

        var isGuideListItemIsFirst = true

        when (userInfo.issueType) {
            realCardReIssueType -> {
                reIssuanceButtonTextView.text = getString(R.string.point_card_real_card_re_issuance_popup_button)
                reIssuanceButton.setOnClickListener(RealCardReIssueClickListener(this@WelfarePointCardReIssuancePopupActivity, userInfo))
                isGuideListItemIsFirst = false
            }
            realCardRenewalType -> {
                reIssuanceButtonTextView.text = getString(R.string.point_card_real_card_re_issuance_popup_button)
                reIssuanceButton.setOnClickListener(RealCardRenewalClickListener(this@WelfarePointCardReIssuancePopupActivity, userInfo))
                isGuideListItemIsFirst = false
            }
            reIssueType -> {
                reIssuanceButtonTextView.text = getString(R.string.point_card_re_issuance_popup_button)
                reIssuanceButton.setOnClickListener(ReIssueClickListener(this@WelfarePointCardReIssuancePopupActivity, userInfo))
            }
            renewalReIssueType -> {
                reIssuanceButtonTextView.text = getString(R.string.point_card_re_issuance_popup_button)
                reIssuanceButton.setOnClickListener(RenewalReIssueClickListener(this@WelfarePointCardReIssuancePopupActivity, userInfo))
            }
            conversionType, otherConversionType -> {
                reIssuanceButtonTextView.text = getString(R.string.point_card_re_issuance_conversion_popup_button)
                reIssuanceButton.setOnClickListener(ConversionClickListener(this@WelfarePointCardReIssuancePopupActivity))
            }
        }

        // 첫 항목만 강조 색상으로 표기
        userInfo.guideList?.forEach {
            guideListView.addColoredItem(
                    if (isGuideListItemIsFirst) {
                        R.color.payco_black
                    } else {
                        R.color.payco_black_medium
                    },
                    it
            )
            isGuideListItemIsFirst = false
        }

        if (userInfo.fee > 0) {
            val feeText = String.format(getString(R.string.point_card_re_issuance_fee),
                    TextJoiner.concat(AmountFormat.formatter.formatLong(userInfo.fee),
                            OffsetDecoder.decode("", (RuntimeKey.get() xor 0x4f18).toShort())))
            reIssuanceFeeTextView.text = feeText
        } else if (userInfo.issueType == reIssueType || userInfo.issueType == renewalReIssueType) {
            reIssuanceFeeTextView.text = getString(R.string.point_card_re_issuance_free_2)
        } else {
            reIssuanceFeeTextView.text = getString(R.string.point_card_re_issuance_free_1)
        }

        val dialogInfo = DialogSpec()
        dialogInfo.type = DialogType2.DIALOG_TYPE.NONE
        PaycoAlertDialog.show(ctx, dialogInfo, PopupDialogListener(this@WelfarePointCardReIssuancePopupActivity), view, true, 333)
    }

    private fun observeViewModel() {
        val owner: LifecycleOwner = this
        viewModel.apply {
            userInfo.observe(owner, Observer(UserInfoHandler(this@WelfarePointCardReIssuancePopupActivity)))
            progress.observe(owner, Observer(ProgressHandler(this@WelfarePointCardReIssuancePopupActivity)))
            showDialogMessage.observe(owner, Observer(DialogMessageHandler(this@WelfarePointCardReIssuancePopupActivity)))
            repository.observe(owner, Observer(RepositoryHandler(this@WelfarePointCardReIssuancePopupActivity)))
            error.observe(owner, Observer(ErrorHandler(this@WelfarePointCardReIssuancePopupActivity)))
        }
    }

}

// 문자 단위로 코드 값을 이동시켜 문자열을 복원
private fun decodeString(encoded: String, offsetAt: (Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        codes[index] = codec.fromCode(codec.toCode(ch) + offsetAt(index))
        index++
    }
    return String(codes, 0, index)
}

private fun tableKey(index: Int): Int = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()

// 정적 필드를 읽고, 실패하면 null
private fun readStaticField(className: String, fieldName: String): Any? {
    var value: Any? = null
    try {
        val type = Class.forName(className)
        val field = if (0 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
        field.isAccessible = true
        value = field.get(null)
    } catch (e: Throwable) {
    }
    return value
}

// 정적 필드에 값을 쓰고, 실패는 무시
private fun writeStaticField(className: String, fieldName: String, value: Any?) {
    try {
        val type = Class.forName(className)
        val field = if (0 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
        field.isAccessible = true
        field.set(null, value)
    } catch (e: Throwable) {
    }
}
