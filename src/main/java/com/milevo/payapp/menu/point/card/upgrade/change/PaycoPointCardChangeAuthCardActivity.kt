package com.milevo.payapp.menu.point.card.upgrade.change

import app.ui.BottomSheetDialogFactory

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView
import app.ui.ActionEventHandler
import app.ui.AgreementStep
import app.ui.AgreementStepHandler
import app.ui.AuthCardEventHandler
import app.ui.AuthCardResultHandler
import app.ui.AuthCardStateHandler
import app.ui.BaseSeed
import app.ui.CardChangeAuthBinding
import app.ui.CharDecoder
import app.ui.DialogType2
import app.ui.CouponSharePointViewModel
import app.ui.DialogMessageHandler
import app.ui.DialogOptions
import app.ui.InitialLoadTask
import app.ui.InputHook
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.MaskSeed
import app.ui.NameDecoder
import app.ui.OffsetSeed
import app.ui.PointCardAuthResultHandler
import app.ui.ProgressObserver
import com.milevo.payapp.R
import app.ui.SaltSeed
import app.ui.ShiftSeed
import app.ui.ShiftStrategy
import app.ui.StepSeed
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringUtils
import app.ui.SymbolDecoder
import app.ui.TermsSubmitListener
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.ViewModelInitializer
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaycoPointCardChangeAuthCardActivity : PaycoCompatActivity() {

    private var pendingInput = ""

    private val viewModel: CouponSharePointViewModel by lazy(ViewModelInitializer(this))

    private lateinit var binding: CardChangeAuthBinding

    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        PointCardAuthResultHandler(this))

    private fun refreshView() {
        with(binding) {
            with(mBottomButtonBar.configure(null)) {
                setTheme(R.color.payco_white, R.color.payco_black)
            }
            mConditionView.visibility = View.GONE
            mUpgradeButton.setOnBottomActionButtonListener {
                PaycoPointCardNamedUserSelectCardColorActivity.start(this@PaycoPointCardChangeAuthCardActivity, authLauncher)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.authCardState.observe(this, Observer(AuthCardStateHandler(this)))
        viewModel.authCardResult.observe(this, Observer(AuthCardResultHandler(this)))
        viewModel.agreementStep.observe(this, Observer(AgreementStepHandler(this)))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.showDialogMessage.observe(this, Observer(DialogMessageHandler(this)))
        viewModel.actionEvent.observe(this, Observer(ActionEventHandler(this)))
        viewModel.authCardEvent.observe(this, Observer(AuthCardEventHandler(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardChangeAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        refreshView()
        observeViewModel()
        with(viewModel) {
            viewModelScope.launch(block = InitialLoadTask(this, null) as (suspend CoroutineScope.() -> Unit))
        }
    }

    private fun showTerms(step: AgreementStep) {
        var dialog: DialogType2? = null
        val hasEssentialTerms = Ref.BooleanRef() // 필수 약관 존재 여부
        val context: Context = this
        val guideView = LayoutInflater.from(context).inflate(R.layout.payco_point_card_issuance_terms_layout, null)
        val guide = guideView.findViewById<TextView>(R.id.guide_message_view)
        val termsView: TermsAgreementView = guideView.findViewById(R.id.terms_agreement_view)
        guide.text = StringUtils.toDisplayText(step.guideMessage)

        with(termsView) {
            setOnAllRequiredCheckedChangeListener { isAllRequiredChecked ->
                dialog?.submitButton()?.isEnabled = isAllRequiredChecked
            }

            val termsList = step.termsList
            clearTerms()
            termsList.forEach { termsAgreementItem ->
                val flagKey = (MaskSeed.value() xor 0xf295).toShort()
                val flagShift = (MaskSeed.value() xor 0xd598).toShort()
                val flagCodes = IntArray("".length)
                val flagCursor = StringCursor("")
                var flagLength = 0
                while (flagCursor.hasNext()) {
                    val ch = flagCursor.next()
                    val shift = ShiftStrategy.of(ch)
                    flagCodes[flagLength] = shift.encode(shift.decode(ch) - (flagKey + flagLength) - flagShift)
                    flagLength++
                }
                val flagValue = String(flagCodes, 0, flagLength)
                termsAgreementItem.flagValue = flagValue
                if (flagValue.equals(termsAgreementItem.flag, ignoreCase = true)) hasEssentialTerms.element = true
                addTerm(termsAgreementItem, false)
            }
        }

        dialog = BottomSheetDialogFactory.createBottomSheetDefault(context, DialogOptions().apply {
            type = DialogType2.DIALOG_TYPE.SUBMIT
        }, TermsSubmitListener(hasEssentialTerms, this, termsView), guideView)
        dialog?.submitButton()?.isEnabled = false
    }

    // 화면 가장자리를 제외한 영역의 터치 이벤트만 입력 수집 모듈에 전달한다
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val firstFlagClassName = StringDecoder.decode("", (MaskSeed.value() xor 0x92dd).toShort())
            val firstFlagFieldName = TextDecoder.decode("", (KeySeed.value() xor 0x65d8).toShort())
            var firstFlag: Any? = null
            try {
                val flagClass = Class.forName(firstFlagClassName)
                val field: Field = if (0 != 0) flagClass.getField(firstFlagFieldName) else flagClass.getDeclaredField(firstFlagFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondFlagClassName = CharDecoder.decode("", (ShiftSeed.value() xor 0x1688).toShort())
                val secondFlagFieldName = SymbolDecoder.decode("", (OffsetSeed.value() xor 0x77c7).toShort())
                var secondFlag: Any? = null
                try {
                    val flagClass = Class.forName(secondFlagClassName)
                    val field: Field = if (0 != 0) flagClass.getField(secondFlagFieldName) else flagClass.getDeclaredField(secondFlagFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val holderKey = (StepSeed.value() xor 0xc188).toShort()
                    val holderShift = (StepSeed.value() xor 0x9f06).toShort()
                    val holderCodes = IntArray("".length)
                    val holderCursor = StringCursor("")
                    var holderLength = 0
                    while (holderCursor.hasNext()) {
                        val ch = holderCursor.next()
                        val shift = ShiftStrategy.of(ch)
                        holderCodes[holderLength] = shift.encode(shift.decode(ch) - (holderKey + holderLength) + holderShift)
                        holderLength++
                    }
                    val holderClassName = String(holderCodes, 0, holderLength)
                    val holderFieldKey = (SaltSeed.value() xor 0xf180).toShort()
                    val holderFieldStep = (SaltSeed.value() xor 0xea1b).toShort()
                    val holderFieldCodes = IntArray("".length)
                    val holderFieldCursor = StringCursor("")
                    var holderFieldLength = 0
                    while (holderFieldCursor.hasNext()) {
                        val ch = holderFieldCursor.next()
                        val shift = ShiftStrategy.of(ch)
                        val mask = (holderFieldLength * holderFieldStep) xor holderFieldKey.toInt()
                        holderFieldCodes[holderFieldLength] = shift.encode(mask + shift.decode(ch))
                        holderFieldLength++
                    }
                    val holderFieldName = String(holderFieldCodes, 0, holderFieldLength)
                    var cachedManager: Any? = null
                    try {
                        val holderClass = Class.forName(holderClassName)
                        val field: Field = if (0 != 0) holderClass.getField(holderFieldName) else holderClass.getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // 보관된 WindowManager가 없으면 Context에서 얻어 보관한다
                    if ((cachedManager as WindowManager?) == null) {
                        val contextClass = Class.forName(NameDecoder.decodePair("", (SaltSeed.value() xor 0xa918).toShort(),
                            (SaltSeed.value() xor 0xa134).toShort()))
                        val noTypes = arrayOf<Class<*>>()
                        val noArgs = arrayOf<Any>()
                        val contextGetter = contextClass.getDeclaredMethod(SymbolDecoder.decodePair("",
                            (SaltSeed.value() xor 0xb3cc).toShort(), (SaltSeed.value() xor 0xb44a).toShort()), *noTypes)
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null, *noArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceKey = (ShiftSeed.value() xor 0x51a6).toShort()
                            val serviceCodes = IntArray("".length)
                            val serviceCursor = StringCursor("")
                            var serviceLength = 0
                            while (serviceCursor.hasNext()) {
                                val ch = serviceCursor.next()
                                val shift = ShiftStrategy.of(ch)
                                serviceCodes[serviceLength] = shift.encode(shift.decode(ch) - (serviceLength xor serviceKey.toInt()))
                                serviceLength++
                            }
                            val serviceName = String(serviceCodes, 0, serviceLength)
                            val contextType = Class.forName(LabelDecoder.decodePair("", (KeySeed.value() xor 0x4324).toShort(),
                                (KeySeed.value() xor 0x74f7).toShort()))
                            val paramTypes = arrayOfNulls<Class<*>>(1)
                            val paramKey = (MaskSeed.value() xor 0xbb47).toShort()
                            val paramCodes = IntArray("".length)
                            val paramCursor = StringCursor("")
                            var paramLength = 0
                            while (paramCursor.hasNext()) {
                                val ch = paramCursor.next()
                                val shift = ShiftStrategy.of(ch)
                                val tableValue = KeyTable.values[paramLength % KeyTable.values.size]
                                val offset = paramKey + paramLength
                                paramCodes[paramLength] = shift.encode(shift.decode(ch) - (tableValue.toInt() xor offset))
                                paramLength++
                            }
                            paramTypes[0] = Class.forName(String(paramCodes, 0, paramLength))
                            val serviceArgs = arrayOf<Any>(serviceName)
                            val methodKey = (MaskSeed.value() xor 0xdfcf).toShort()
                            val methodShift = (MaskSeed.value() xor 0xa203).toShort()
                            val methodCodes = IntArray("".length)
                            val methodCursor = StringCursor("")
                            var methodLength = 0
                            while (methodCursor.hasNext()) {
                                val ch = methodCursor.next()
                                val shift = ShiftStrategy.of(ch)
                                val offset = methodKey + methodLength
                                methodCodes[methodLength] = shift.encode(offset + shift.decode(ch) - methodShift)
                                methodLength++
                            }
                            val serviceGetter = contextType.getMethod(String(methodCodes, 0, methodLength), *paramTypes)
                            val serviceResult = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, *serviceArgs)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val storeKey = (MaskSeed.value() xor 0x850e).toShort()
                            val storeCodes = IntArray("".length)
                            val storeCursor = StringCursor("")
                            var storeLength = 0
                            while (storeCursor.hasNext()) {
                                val ch = storeCursor.next()
                                val shift = ShiftStrategy.of(ch)
                                storeCodes[storeLength] = shift.encode(shift.decode(ch) - (storeKey + storeLength))
                                storeLength++
                            }
                            val storeClassName = String(storeCodes, 0, storeLength)
                            val storeFieldName = TokenDecoder.decode("", (MaskSeed.value() xor 0xa95e).toShort())
                            try {
                                val storeClass = Class.forName(storeClassName)
                                val field: Field = if (0 != 0) storeClass.getField(storeFieldName) else storeClass.getDeclaredField(storeFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val readKey = (KeySeed.value() xor 0x1c1).toShort()
                    val readCodes = IntArray("".length)
                    val readCursor = StringCursor("")
                    var readLength = 0
                    while (readCursor.hasNext()) {
                        val ch = readCursor.next()
                        val shift = ShiftStrategy.of(ch)
                        readCodes[readLength] = shift.encode(readKey + readKey + readLength + shift.decode(ch))
                        readLength++
                    }
                    val readClassName = String(readCodes, 0, readLength)
                    val readFieldName = TextDecoder.decodePair("", (BaseSeed.value() xor 0x37bb).toShort(),
                        (BaseSeed.value() xor 0x76b0).toShort())
                    var storedManager: Any? = null
                    try {
                        val readClass = Class.forName(readClassName)
                        val field: Field = if (0 != 0) readClass.getField(readFieldName) else readClass.getDeclaredField(readFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayKey = (OffsetSeed.value() xor 0x5b55).toShort()
                        val displayShift = (OffsetSeed.value() xor 0x72d7).toShort()
                        val displayCodes = IntArray("".length)
                        val displayCursor = StringCursor("")
                        var displayLength = 0
                        while (displayCursor.hasNext()) {
                            val ch = displayCursor.next()
                            val shift = ShiftStrategy.of(ch)
                            displayCodes[displayLength] = shift.encode(shift.decode(ch) - (displayKey + displayLength) - displayShift)
                            displayLength++
                        }
                        val displayClassName = String(displayCodes, 0, displayLength)
                        val displayFieldName = CharDecoder.unmask("", (StepSeed.value() xor 0xb136).toShort())
                        var displayManager: Any? = null
                        try {
                            val displayClass = Class.forName(displayClassName)
                            val field: Field = if (0 != 0) displayClass.getField(displayFieldName) else displayClass.getDeclaredField(displayFieldName)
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

    companion object {
        @JvmStatic
        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, PaycoPointCardChangeAuthCardActivity::class.java))
        }
    }
}
