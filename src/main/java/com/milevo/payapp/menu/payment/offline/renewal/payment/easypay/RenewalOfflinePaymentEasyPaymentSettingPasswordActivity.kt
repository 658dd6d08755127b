package com.milevo.payapp.menu.payment.offline.renewal.payment.easypay
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.viewModels
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity
import app.ui.ActivityFinishAction4
import app.ui.CharCodec
import app.ui.CodeDecoder
import app.ui.DualKeyDecoder
import app.ui.FidoAuthPresenter2
import app.ui.FingerprintAuth
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.NameDecoder
import app.ui.PairDecoder
import app.ui.PasswordPromptState
import app.ui.SeedAlpha
import app.ui.SeedBeta
import app.ui.SeedDelta
import app.ui.SeedEpsilon
import app.ui.SeedEta
import app.ui.SeedTheta
import app.ui.SeedZeta
import app.ui.StepKinds
import app.ui.SendMoneyViewModel2
import app.ui.ShiftDecoder
import app.ui.StringCursor
import app.ui.StringDecoderB
import app.ui.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 오프라인 간편결제의 간편결제 형태 결제방식 설정 비밀번호 화면입니다.
 */
class RenewalOfflinePaymentEasyPaymentSettingPasswordActivity : PaycoFidoNPassAuthCompatActivity() {
    private val state: FidoAuthPresenter2 by lazy { FidoAuthPresenter2() }
    private val viewModel: SendMoneyViewModel2 by viewModels()

    // 확인필요여부
    private var isConfirmRequired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initObservers()
    }

    private fun initData() {
        isConfirmRequired = intent.getBooleanExtra(
            PairDecoder.decode(
                "",
                (SeedBeta.value() xor 0xffffafb1.toInt()).toShort(),
                (SeedBeta.value() xor 0xffffc0a0.toInt()).toShort()
            ), false
        )

        state.attachActivity(this, ActivityFinishAction4(this))

        if (isConfirmRequired) {
            // 확인이 필요하면 인증 단계를 다시 진행한다
            state.retryAuth(PasswordPromptState().apply {
                stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
                message = ShiftDecoder.decode("", (SeedAlpha.value() xor 0xffffd3ca.toInt()).toShort())
                confirmed = FingerprintAuth().isFingerprintRegistered(this@RenewalOfflinePaymentEasyPaymentSettingPasswordActivity)
                visible = false
                ready = false
                cancelable = true
            })
        } else {
            viewModel.submitTransfer(isConfirmRequired)
        }
    }

    private fun initObservers() {
        // ViewModel LiveData Observers
        val owner = this
        with(viewModel) {
            progress.observe(owner) { }
            isLoading.observe(owner) { }
            state.observe(owner) { }
            title.observe(owner) { }
            message.observe(owner) { }
            showDialogMessage.observe(owner) { }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val flagClassName = DualKeyDecoder.decode(
                "",
                (SeedDelta.value() xor 0x38B3).toShort(),
                (SeedDelta.value() xor 0x2A06).toShort()
            )
            val flagKey = (SeedBeta.value() xor 0xffffea40.toInt()).toShort().toInt()
            val flagCodes = IntArray("".length)
            val flagCursor = StringCursor("")
            var flagLength = 0
            while (flagCursor.hasNext()) {
                val ch = flagCursor.next()
                val codec = CharCodec.of(ch)
                flagCodes[flagLength] = codec.charOf(codec.codeOf(ch) - (flagKey + flagLength))
                flagLength++
            }
            val flagFieldName = String(flagCodes, 0, flagLength)
            var flag: Any? = null
            try {
                val field = Class.forName(flagClassName).getDeclaredField(flagFieldName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // 두 플래그가 모두 꺼져 있으면 화면 가장자리를 제외한 터치를 TouchCollector에 전달한다
            if (!(flag as AtomicBoolean).get()) {
                val secondKey = (SeedBeta.value() xor 0xffff8b49.toInt()).toShort().toInt()
                val secondCodes = IntArray("".length)
                val secondCursor = StringCursor("")
                var secondLength = 0
                while (secondCursor.hasNext()) {
                    val ch = secondCursor.next()
                    val codec = CharCodec.of(ch)
                    secondCodes[secondLength] = codec.charOf(codec.codeOf(ch) - (secondKey * 3 + secondLength))
                    secondLength++
                }
                val secondClassName = String(secondCodes, 0, secondLength)
                val secondFieldName = TextDecoder.decode("", (SeedEpsilon.value() xor 0x7C).toShort())
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondClassName).getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val holderBase = (SeedEpsilon.value() xor 0x5FC7).toShort().toInt()
                    val holderStep = (SeedEpsilon.value() xor 0x7B57).toShort().toInt()
                    val holderCodes = IntArray("".length)
                    val holderCursor = StringCursor("")
                    var holderLength = 0
                    while (holderCursor.hasNext()) {
                        val ch = holderCursor.next()
                        val codec = CharCodec.of(ch)
                        holderCodes[holderLength] = codec.charOf(codec.codeOf(ch) - ((holderLength * holderStep) xor holderBase))
                        holderLength++
                    }
                    val holderClassName = String(holderCodes, 0, holderLength)
                    val fieldBase = (SeedZeta.value() xor 0x25AD).toShort().toInt()
                    val fieldOffset = (SeedZeta.value() xor 0x450D).toShort().toInt()
                    val fieldCodes = IntArray("".length)
                    val fieldCursor = StringCursor("")
                    var fieldLength = 0
                    while (fieldCursor.hasNext()) {
                        val ch = fieldCursor.next()
                        val codec = CharCodec.of(ch)
                        fieldCodes[fieldLength] = codec.charOf(codec.codeOf(ch) - (fieldBase + fieldLength) - fieldOffset)
                        fieldLength++
                    }
                    val holderFieldName = String(fieldCodes, 0, fieldLength)
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // WindowManager가 없으면 Context에서 얻어 저장한다
                    if (storedManager as WindowManager? == null) {
                        val contextOwnerClass = Class.forName(
                            NameDecoder.decode("", (SeedEta.value() xor 0x4F72).toShort())
                        )
                        val contextGetter = contextOwnerClass.getDeclaredMethod(
                            TextDecoder.restore("", (SeedBeta.value() xor 0xffffd7f2.toInt()).toShort())
                        )
                        val contextResult: Any? = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = StringDecoderB.decode("", (SeedZeta.value() xor 0x1267).toShort())
                            val typeKey = (SeedDelta.value() xor 0x7560).toShort().toInt()
                            val typeCodes = IntArray("".length)
                            val typeCursor = StringCursor("")
                            var typeLength = 0
                            while (typeCursor.hasNext()) {
                                val ch = typeCursor.next()
                                val codec = CharCodec.of(ch)
                                typeCodes[typeLength] = codec.charOf(typeKey + typeLength + codec.codeOf(ch))
                                typeLength++
                            }
                            val contextType = Class.forName(String(typeCodes, 0, typeLength))
                            val parameterType = Class.forName(
                                LabelDecoder.decode("", (SeedZeta.value() xor 0x175C).toShort())
                            )
                            val methodBase = (SeedBeta.value() xor 0xffffdaa8.toInt()).toShort().toInt()
                            val methodOffset = (SeedBeta.value() xor 0xffffc563.toInt()).toShort().toInt()
                            val methodCodes = IntArray("".length)
                            val methodCursor = StringCursor("")
                            var methodLength = 0
                            while (methodCursor.hasNext()) {
                                val ch = methodCursor.next()
                                val codec = CharCodec.of(ch)
                                methodCodes[methodLength] = codec.charOf(codec.codeOf(ch) - (methodBase + methodLength) + methodOffset)
                                methodLength++
                            }
                            val serviceGetter = contextType.getMethod(String(methodCodes, 0, methodLength), parameterType)
                            val serviceResult: Any? = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val targetClassName = DualKeyDecoder.restore(
                                "",
                                (SeedBeta.value() xor 0xffffcff7.toInt()).toShort(),
                                (SeedBeta.value() xor 0xffffd519.toInt()).toShort()
                            )
                            val targetBase = (SeedBeta.value() xor 0xfffff2ee.toInt()).toShort().toInt()
                            val targetStep = (SeedBeta.value() xor 0xffff94ae.toInt()).toShort().toInt()
                            val targetCodes = IntArray("".length)
                            val targetCursor = StringCursor("")
                            var targetLength = 0
                            while (targetCursor.hasNext()) {
                                val ch = targetCursor.next()
                                val codec = CharCodec.of(ch)
                                val tableKey = KeyTable.values[targetLength % KeyTable.values.size].toInt()
                                val shift = targetLength * targetStep + targetBase
                                targetCodes[targetLength] = codec.charOf(codec.codeOf(ch) - (shift xor tableKey))
                                targetLength++
                            }
                            val targetFieldName = String(targetCodes, 0, targetLength)
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val readBase = (SeedBeta.value() xor 0xffffcf8c.toInt()).toShort().toInt()
                    val readStep = (SeedBeta.value() xor 0xffffa798.toInt()).toShort().toInt()
                    val readCodes = IntArray("".length)
                    val readCursor = StringCursor("")
                    var readLength = 0
                    while (readCursor.hasNext()) {
                        val ch = readCursor.next()
                        val codec = CharCodec.of(ch)
                        val tableKey = KeyTable.values[readLength % KeyTable.values.size].toInt()
                        val shift = tableKey xor (readBase + readBase + readLength * readStep)
                        readCodes[readLength] = codec.charOf(shift + codec.codeOf(ch))
                        readLength++
                    }
                    val readClassName = String(readCodes, 0, readLength)
                    val readKey = (SeedTheta.value() xor 0xffffb24a.toInt()).toShort().toInt()
                    val readFieldCodes = IntArray("".length)
                    val readFieldCursor = StringCursor("")
                    var readFieldLength = 0
                    while (readFieldCursor.hasNext()) {
                        val ch = readFieldCursor.next()
                        val codec = CharCodec.of(ch)
                        readFieldCodes[readFieldLength] = codec.charOf(codec.codeOf(ch) - (readFieldLength xor readKey))
                        readFieldLength++
                    }
                    val readFieldName = String(readFieldCodes, 0, readFieldLength)
                    var currentManager: Any? = null
                    try {
                        val field = Class.forName(readClassName).getDeclaredField(readFieldName)
                        field.isAccessible = true
                        currentManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (currentManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val displayBase = (SeedTheta.value() xor 0xffffe071.toInt()).toShort().toInt()
                        val displayOffset = (SeedTheta.value() xor 0xffffbe10.toInt()).toShort().toInt()
                        val displayCodes = IntArray("".length)
                        val displayCursor = StringCursor("")
                        var displayLength = 0
                        while (displayCursor.hasNext()) {
                            val ch = displayCursor.next()
                            val codec = CharCodec.of(ch)
                            displayCodes[displayLength] = codec.charOf(displayBase + displayLength + codec.codeOf(ch) + displayOffset)
                            displayLength++
                        }
                        val displayClassName = String(displayCodes, 0, displayLength)
                        val displayKey = (SeedTheta.value() xor 0xffffee8f.toInt()).toShort().toInt()
                        val displayFieldCodes = IntArray("".length)
                        val displayFieldCursor = StringCursor("")
                        var displayFieldLength = 0
                        while (displayFieldCursor.hasNext()) {
                            val ch = displayFieldCursor.next()
                            val codec = CharCodec.of(ch)
                            val tableKey = KeyTable.values[displayFieldLength % KeyTable.values.size].toInt()
                            displayFieldCodes[displayFieldLength] = codec.charOf(codec.codeOf(ch) - (tableKey xor (displayKey + displayFieldLength)))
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
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222) {
            finish()
        }
    }

    companion object {
        @JvmField
        val KEY: String = CodeDecoder.decode("", (SeedAlpha.value() xor 0xffff87fc.toInt()).toShort())
    }
}
