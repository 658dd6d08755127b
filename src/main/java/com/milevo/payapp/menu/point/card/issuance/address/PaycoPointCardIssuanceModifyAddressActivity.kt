package com.milevo.payapp.menu.point.card.issuance.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.base.compat.PaycoCompatActivity
import app.ui.AddressFieldHolder
import app.ui.AddressInfo2
import app.ui.AddressEditorActionListener
import app.ui.AddressFocusChangeListener
import app.ui.AddressTextWatcher
import app.ui.CardAddressModifyResultListener
import app.ui.CodePointIterator
import app.ui.GlyphShifter
import app.ui.IndexDecoder
import app.ui.KeySeed
import app.ui.MaskSeed
import app.ui.MixDecoder
import app.ui.MixSeed
import app.ui.OffsetDecoder
import app.ui.OffsetSeed
import app.ui.PadSeed
import app.ui.PairDecoder
import com.milevo.payapp.R
import app.ui.SaltSeed
import app.ui.ShiftDecoder
import app.ui.ShortTable
import app.ui.StepDecoder
import app.ui.SwapDecoder
import app.ui.InputHook
import app.ui.XorDecoder
import app.ui.XorSeed
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PaycoPointCardIssuanceModifyAddressActivity : PaycoCompatActivity() {

    companion object {

        @JvmStatic
        fun start(activity: Activity, requestCode: Int, cardInfo: AddressInfo2, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, PaycoPointCardIssuanceModifyAddressActivity::class.java)
            intent.putExtra(ShiftDecoder.decode("", (MaskSeed.current() xor 0x6367).toShort()), requestCode)
            intent.putExtra(OffsetDecoder.decode("", (MixSeed.current() xor 0xffffe65a.toInt()).toShort()), cardInfo)
            launcher.launch(intent)
        }
    }

    @JvmField
    var requestType = 0
    lateinit var binding: AddressFieldHolder
    lateinit var cardInfo : AddressInfo2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddressFieldHolder.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        binding.DetailAppbar
            .setTitle(getString(R.string.input_detail_address))    // title
            .setRightIcon(null)

        binding.detailAddress.setOnFocusChangeListenerForEditTextView( AddressFocusChangeListener(this) )
        // 키보드 상세주소 확인 버튼
        binding.detailAddress.setOnEditorActionListener(AddressEditorActionListener(this))

        // 상세주소 입력
        binding.detailAddress.editText.addTextChangedListener(AddressTextWatcher(this))

        // 하단 확인 버튼 리스너 정의
        binding.submitActionButton.setOnBottomActionButtonListener( CardAddressModifyResultListener(this) )

        // 인텐트 데이터 처리
        requestType = intent.getIntExtra(ShiftDecoder.decode("", (MaskSeed.current() xor 0x6367).toShort()), 0)
        cardInfo = intent.getSerializableExtra(OffsetDecoder.decode("", (MixSeed.current() xor 0xffffe65a.toInt()).toShort())) as AddressInfo2
        // 우편번호 및 주소 표시
        binding.addressWithZipcode.text = StringBuilder(
            StepDecoder.decode(
                "",
                (MixSeed.current() xor 0xffffb9fc.toInt()).toShort(),
                (MixSeed.current() xor 0xffff91d8.toInt()).toShort()
            )
        )
            .append(cardInfo.zipCode)
            .append(XorDecoder.decode("", (MixSeed.current() xor 0xffffa2c0.toInt()).toShort()))
            .append(cardInfo.address)
            .toString()

        // 상세주소 설정
        binding.detailAddress.setText(cardInfo.detailAddress)
        // 상세주소 포커싱
        binding.detailAddress.editText.requestFocus()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 차단 플래그가 꺼져 있으면 화면 가장자리를 제외한 터치 이벤트를 TouchTracker 에 전달
        synchronized(InputHook::class.java) {
            val blockedClassName = IndexDecoder.decode("", (PadSeed.current() xor 0xfffff916.toInt()).toShort())
            val blockedKey = (SaltSeed.current() xor 0x66d2).toShort().toInt()
            val blockedCodes = IntArray("".length)
            val blockedIterator = CodePointIterator("")
            var blockedLength = 0
            while (blockedIterator.hasNext()) {
                val codePoint = blockedIterator.next()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                blockedCodes[blockedLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (blockedKey + blockedKey + blockedLength))
                blockedLength++
            }
            val blockedFieldName = String(blockedCodes, 0, blockedLength)
            var blockedFlag: Any? = null
            try {
                val field = Class.forName(blockedClassName).getDeclaredField(blockedFieldName)
                field.isAccessible = true
                blockedFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(blockedFlag as AtomicBoolean).get()) {
                val suspendedClassKey = (SaltSeed.current() xor 0x299).toShort().toInt()
                val suspendedClassCodes = IntArray("".length)
                val suspendedClassIterator = CodePointIterator("")
                var suspendedClassLength = 0
                while (suspendedClassIterator.hasNext()) {
                    val codePoint = suspendedClassIterator.next()
                    val shifter = GlyphShifter.forCodePoint(codePoint)
                    suspendedClassCodes[suspendedClassLength] = shifter.fromOffset(suspendedClassKey + suspendedClassLength + shifter.toOffset(codePoint))
                    suspendedClassLength++
                }
                val suspendedClassName = String(suspendedClassCodes, 0, suspendedClassLength)
                val suspendedFieldKey = (OffsetSeed.current() xor 0xffffe1ff.toInt()).toShort().toInt()
                val suspendedFieldCodes = IntArray("".length)
                val suspendedFieldIterator = CodePointIterator("")
                var suspendedFieldLength = 0
                while (suspendedFieldIterator.hasNext()) {
                    val codePoint = suspendedFieldIterator.next()
                    val shifter = GlyphShifter.forCodePoint(codePoint)
                    suspendedFieldCodes[suspendedFieldLength] = shifter.fromOffset(suspendedFieldKey * 3 + suspendedFieldLength + shifter.toOffset(codePoint))
                    suspendedFieldLength++
                }
                val suspendedFieldName = String(suspendedFieldCodes, 0, suspendedFieldLength)
                var suspendedFlag: Any? = null
                try {
                    val field = Class.forName(suspendedClassName).getDeclaredField(suspendedFieldName)
                    field.isAccessible = true
                    suspendedFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(suspendedFlag as AtomicBoolean).get()) {
                    val holderClassName = SwapDecoder.decodeShifted(
                        "",
                        (SaltSeed.current() xor 0x5f3b).toShort(),
                        (SaltSeed.current() xor 0x44bb).toShort()
                    )
                    val holderBaseKey = (KeySeed.current() xor 0x4537).toShort().toInt()
                    val holderStepKey = (KeySeed.current() xor 0x1473).toShort().toInt()
                    val holderFieldCodes = IntArray("".length)
                    val holderFieldIterator = CodePointIterator("")
                    var holderFieldLength = 0
                    while (holderFieldIterator.hasNext()) {
                        val codePoint = holderFieldIterator.next()
                        val shifter = GlyphShifter.forCodePoint(codePoint)
                        val step = holderFieldLength * holderStepKey
                        holderFieldCodes[holderFieldLength] = shifter.fromOffset((holderBaseKey xor step) + shifter.toOffset(codePoint))
                        holderFieldLength++
                    }
                    val holderFieldName = String(holderFieldCodes, 0, holderFieldLength)
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // 저장된 WindowManager 가 없으면 컨텍스트에서 가져와 저장
                    if ((storedManager as WindowManager?) == null) {
                        val providerClass = Class.forName(
                            SwapDecoder.decode(
                                "",
                                (OffsetSeed.current() xor 0xffffe7b7.toInt()).toShort(),
                                (OffsetSeed.current() xor 0xffff9bfc.toInt()).toShort()
                            )
                        )
                        val providerBaseKey = (SaltSeed.current() xor 0x2214).toShort().toInt()
                        val providerStepKey = (SaltSeed.current() xor 0x6520).toShort().toInt()
                        val providerCodes = IntArray("".length)
                        val providerIterator = CodePointIterator("")
                        var providerLength = 0
                        while (providerIterator.hasNext()) {
                            val codePoint = providerIterator.next()
                            val shifter = GlyphShifter.forCodePoint(codePoint)
                            val mask = ShortTable.values[providerLength % ShortTable.values.size].toInt()
                            val step = providerBaseKey + providerBaseKey + providerLength * providerStepKey
                            providerCodes[providerLength] = shifter.fromOffset((mask xor step) + shifter.toOffset(codePoint))
                            providerLength++
                        }
                        val contextMethod = providerClass.getDeclaredMethod(String(providerCodes, 0, providerLength))
                        val contextResult: Any?
                        try {
                            contextMethod.isAccessible = true
                            contextResult = contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = ShiftDecoder.decodeShifted("", (KeySeed.current() xor 0x337d).toShort())
                            val contextBaseKey = (KeySeed.current() xor 0x3031).toShort().toInt()
                            val contextExtraKey = (KeySeed.current() xor 0x605e).toShort().toInt()
                            val contextClassCodes = IntArray("".length)
                            val contextClassIterator = CodePointIterator("")
                            var contextClassLength = 0
                            while (contextClassIterator.hasNext()) {
                                val codePoint = contextClassIterator.next()
                                val shifter = GlyphShifter.forCodePoint(codePoint)
                                contextClassCodes[contextClassLength] = shifter.fromOffset(contextBaseKey + contextClassLength + shifter.toOffset(codePoint) + contextExtraKey)
                                contextClassLength++
                            }
                            val contextClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
                            val parameterType = Class.forName(OffsetDecoder.decodeShifted("", (SaltSeed.current() xor 0x5453).toShort()))
                            val serviceMethod = contextClass.getMethod(
                                MixDecoder.decode(
                                    "",
                                    (OffsetSeed.current() xor 0xffffe51c.toInt()).toShort(),
                                    (OffsetSeed.current() xor 0xffffa960.toInt()).toShort()
                                ),
                                parameterType
                            )
                            val serviceResult: Any?
                            try {
                                serviceMethod.isAccessible = true
                                serviceResult = serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val targetClassKey = (KeySeed.current() xor 0x5b01).toShort().toInt()
                            val targetClassCodes = IntArray("".length)
                            val targetClassIterator = CodePointIterator("")
                            var targetClassLength = 0
                            while (targetClassIterator.hasNext()) {
                                val codePoint = targetClassIterator.next()
                                val shifter = GlyphShifter.forCodePoint(codePoint)
                                targetClassCodes[targetClassLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (targetClassKey + targetClassLength))
                                targetClassLength++
                            }
                            val targetClassName = String(targetClassCodes, 0, targetClassLength)
                            val targetFieldKey = (MixSeed.current() xor 0xfffff83d.toInt()).toShort().toInt()
                            val targetFieldCodes = IntArray("".length)
                            val targetFieldIterator = CodePointIterator("")
                            var targetFieldLength = 0
                            while (targetFieldIterator.hasNext()) {
                                val codePoint = targetFieldIterator.next()
                                val shifter = GlyphShifter.forCodePoint(codePoint)
                                targetFieldCodes[targetFieldLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (targetFieldKey * 3 + targetFieldLength))
                                targetFieldLength++
                            }
                            val targetFieldName = String(targetFieldCodes, 0, targetFieldLength)
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val checkClassName = IndexDecoder.decodeShifted("", (KeySeed.current() xor 0x7bd7).toShort())
                    val checkFieldName = PairDecoder.decode(
                        "",
                        (PadSeed.current() xor 0xfffffc02.toInt()).toShort(),
                        (PadSeed.current() xor 0xffffc5cb.toInt()).toShort()
                    )
                    var checkedManager: Any? = null
                    try {
                        val field = Class.forName(checkClassName).getDeclaredField(checkFieldName)
                        field.isAccessible = true
                        checkedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((checkedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassKey = (XorSeed.current() xor 0x54f1).toShort().toInt()
                        val displayClassExtraKey = (XorSeed.current() xor 0x6896).toShort().toInt()
                        val displayClassCodes = IntArray("".length)
                        val displayClassIterator = CodePointIterator("")
                        var displayClassLength = 0
                        while (displayClassIterator.hasNext()) {
                            val codePoint = displayClassIterator.next()
                            val shifter = GlyphShifter.forCodePoint(codePoint)
                            displayClassCodes[displayClassLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (displayClassKey + displayClassLength) - displayClassExtraKey)
                            displayClassLength++
                        }
                        val displayClassName = String(displayClassCodes, 0, displayClassLength)
                        val displayFieldKey = (OffsetSeed.current() xor 0xffffb42b.toInt()).toShort().toInt()
                        val displayFieldCodes = IntArray("".length)
                        val displayFieldIterator = CodePointIterator("")
                        var displayFieldLength = 0
                        while (displayFieldIterator.hasNext()) {
                            val codePoint = displayFieldIterator.next()
                            val shifter = GlyphShifter.forCodePoint(codePoint)
                            displayFieldCodes[displayFieldLength] = shifter.fromOffset((displayFieldKey xor displayFieldLength) + shifter.toOffset(codePoint))
                            displayFieldLength++
                        }
                        val displayFieldName = String(displayFieldCodes, 0, displayFieldLength)
                        var displayManager: Any? = null
                        try {
                            val field = Class.forName(displayClassName).getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
