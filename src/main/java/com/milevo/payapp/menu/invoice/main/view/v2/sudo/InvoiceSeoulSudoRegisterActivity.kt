package com.milevo.payapp.menu.invoice.main.view.v2.sudo
import app.ui.SoftInputHelper
import app.ui.InputHook

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import app.ui.AlphaCipher
import app.ui.AlphaSeed
import app.ui.BetaCipher
import app.ui.BetaSeed
import app.ui.CharCodec
import app.ui.CipherTable
import app.ui.CodePointReader
import app.ui.DeltaCipher
import app.ui.DeltaSeed
import app.ui.EpsilonCipher
import app.ui.EpsilonSeed
import app.ui.EtaCipher
import app.ui.GammaCipher
import app.ui.GammaSeed
import app.ui.InvoiceSeoulSudoRegisterActivityBinding
import app.ui.InvoiceSeoulSudoRegisterViewModel
import app.ui.IotaCipher
import com.milevo.payapp.R
import app.ui.ThetaCipher
import app.ui.ZetaCipher
import app.ui.ZetaSeed
import app.ui.toBJTrimmedSpannedString
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerCenterInfo
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * <b>서울 수도 등록 Activity</b>
 * 고객번호와 이름 입력 화면을 구성하고 고객센터 정보를 조회한다.
 */
class InvoiceSeoulSudoRegisterActivity : PaycoMvvmBaseActivity() {
    companion object

    var viewBinding: InvoiceSeoulSudoRegisterActivityBinding? = null
    var sudoName: String? = null
    var sudoKey: String? = null
    var customerCenterInfo: InvoiceCustomerCenterInfo? = null
    override fun createViewModel(): ViewModel = InvoiceSeoulSudoRegisterViewModel()
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable) { }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = InvoiceSeoulSudoRegisterActivityBinding.inflate(
            layoutInflater
        ).apply {
            setContentView(
                root
            )
        }
        val sudoKeyKey = (BetaSeed.value() xor 0x2fa3).toShort()
        val sudoKeySeed = BetaSeed.value()
        sudoKey = intent.getStringExtra(AlphaCipher.decodePairShifted("", sudoKeyKey, (sudoKeySeed xor 0xba9).toShort()))
        val sudoNameSeed = AlphaSeed.value()
        sudoName = intent.getStringExtra(
            BetaCipher.decodePair(
                "",
                (sudoNameSeed xor 0xffffcb74.toInt()).toShort(),
                (AlphaSeed.value() xor 0xfffff187.toInt()).toShort()
            )
        )
        initObserver()
        initView()

        viewBinding!!.title.requestFocus()
        viewModel.loadCustomerCenterInfo(sudoKey ?: "")
    }

    private fun initObserver() {
        // region Condition: Customer Center Info
        viewModel.customerCenterInfoLiveData.observe(this) { info ->
            customerCenterInfo = info
        }
        // endregion Condition: Customer Center Info

        // region Condition: SUDO Register
        viewModel.registerInfoLiveData.observe(this) {
            finish()
        }
        // endregion Condition: SUDO Register

        // region Condition: Network Error
        viewModel.errorLiveData.observe(this) {
            finish()
        }
        // endregion Condition: Network Error
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 화면 가장자리를 제외한 영역의 터치 이벤트를 수집한다
        synchronized(InputHook::class.java) {
            val stateClassKey = (0x2daa3882 xor 0x11a6d697) xor 0xc3f3338c.toInt()
            val stateClassSubKey = 0x32dd1354 xor 0xcd22f181.toInt()
            val stateClassSeed = AlphaSeed.value()
            val stateClassSubSeed = AlphaSeed.value()
            val stateClassName = AlphaCipher.decodePairShifted(
                "",
                (stateClassSeed xor stateClassKey).toShort(),
                (stateClassSubSeed xor stateClassSubKey).toShort()
            )
            val stateFieldKey = (0x626bf2dd xor 0x3b5e7b7d) xor 0x5935f1dd
            val stateFieldStepKey = 0x5d127c97 xor 0x72672159
            val stateFieldSeed = (DeltaSeed.value() xor stateFieldKey).toShort()
            val stateFieldStep = (DeltaSeed.value() xor (stateFieldStepKey xor 0x2f754aff)).toShort()
            val stateFieldCodes = IntArray("".length)
            val stateFieldReader = CodePointReader("")
            var stateFieldIndex = 0
            while (stateFieldReader.hasNext()) {
                val codePoint = stateFieldReader.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                val tableKey = CipherTable.keys[stateFieldIndex % CipherTable.keys.size]
                stateFieldCodes[stateFieldIndex] =
                    codec.fromCode((tableKey.toInt() xor (stateFieldSeed + stateFieldSeed + stateFieldIndex * stateFieldStep)) + code)
                stateFieldIndex++
            }
            val stateFieldName = String(stateFieldCodes, 0, stateFieldIndex)
            var firstFlag: Any? = null
            try {
                val field = Class.forName(stateClassName).getDeclaredField(stateFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassKey = (0x3cffaa26 xor 0x6721d389) xor 0x5bde491b
                val secondClassName = DeltaCipher.decode("", (BetaSeed.value() xor secondClassKey).toShort())
                val secondFieldKey = 0x3c0e4cc3 xor 0x34c5b705
                val secondFieldSubKey = (0x692b4c07 xor 0x74b30574) xor 0xe267bcd5.toInt()
                val secondFieldSeed = (GammaSeed.value() xor (secondFieldKey xor 0xf7345d56.toInt())).toShort()
                val secondFieldSubSeed = GammaSeed.value()
                val secondFieldName = EpsilonCipher.decodePair("", secondFieldSeed, (secondFieldSubSeed xor secondFieldSubKey).toShort())
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondClassName).getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerClassName = ZetaCipher.decode("", (ZetaSeed.value() xor (0x9bd5383 xor 0x9bd63bc)).toShort())
                    val managerFieldKey = (0x1f5a5880 xor 0x6d35f810) xor 0x726fed00
                    val managerFieldSubKey = (0x677eca6f xor 0x37b1fb89) xor 0x50cf76b2
                    val managerFieldSeed = (DeltaSeed.value() xor managerFieldKey).toShort()
                    val managerFieldSubSeed = (DeltaSeed.value() xor managerFieldSubKey).toShort()
                    val managerFieldCodes = IntArray("".length)
                    val managerFieldReader = CodePointReader("")
                    var managerFieldIndex = 0
                    while (managerFieldReader.hasNext()) {
                        val codePoint = managerFieldReader.next()
                        val codec = CharCodec.of(codePoint)
                        managerFieldCodes[managerFieldIndex] =
                            codec.fromCode(managerFieldSeed + managerFieldIndex + codec.toCode(codePoint) - managerFieldSubSeed)
                        managerFieldIndex++
                    }
                    val managerFieldName = String(managerFieldCodes, 0, managerFieldIndex)
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(managerClassName).getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) == null) {
                        val contextClassKey = (0x12916105 xor 0x54d3e916) xor 0x4642f382
                        val contextClass = Class.forName(DeltaCipher.decodeShifted("", (DeltaSeed.value() xor contextClassKey).toShort()))
                        val contextMethodKey = (0x26f869ba xor 0x62ffbc31) xor 0xbbf8567c.toInt()
                        val contextMethodSeed = (EpsilonSeed.value() xor contextMethodKey).toShort()
                        val contextMethodCodes = IntArray("".length)
                        val contextMethodReader = CodePointReader("")
                        var contextMethodIndex = 0
                        while (contextMethodReader.hasNext()) {
                            val codePoint = contextMethodReader.next()
                            val codec = CharCodec.of(codePoint)
                            val code = codec.toCode(codePoint)
                            contextMethodCodes[contextMethodIndex] = codec.fromCode(code - (contextMethodSeed * 3 + contextMethodIndex))
                            contextMethodIndex++
                        }
                        val contextMethod = contextClass.getDeclaredMethod(String(contextMethodCodes, 0, contextMethodIndex))
                        val contextHolder: Any? = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextHolder as Context?
                        if (context != null) {
                            val serviceNameKey = (0x27e58c76 xor 0x2254cd28) xor 0xfa4edfda.toInt()
                            val serviceName = EtaCipher.decode("", (GammaSeed.value() xor serviceNameKey).toShort())
                            val serviceClassKey = (0x566ddc6f xor 0x397edd0) xor 0xaa05ca19.toInt()
                            val serviceClassSubKey = (0x666ee144 xor 0x6a9cb8db) xor 0xf30de8c2.toInt()
                            val serviceClassSeed = GammaSeed.value()
                            val serviceClassSubSeed = GammaSeed.value()
                            val serviceClass = Class.forName(
                                ThetaCipher.decodePair(
                                    "",
                                    (serviceClassKey xor serviceClassSeed).toShort(),
                                    (serviceClassSubKey xor serviceClassSubSeed).toShort()
                                )
                            )
                            val parameterSubKey = 0x1ff27e8d xor 0xe00ddf63.toInt()
                            val parameterSeed = (AlphaSeed.value() xor ((0x1dede9e8 xor 0x45f4179) xor 0xe64d42b2.toInt())).toShort()
                            val parameterSubSeed = (AlphaSeed.value() xor parameterSubKey).toShort()
                            val parameterCodes = IntArray("".length)
                            val parameterReader = CodePointReader("")
                            var parameterIndex = 0
                            while (parameterReader.hasNext()) {
                                val codePoint = parameterReader.next()
                                val codec = CharCodec.of(codePoint)
                                parameterCodes[parameterIndex] =
                                    codec.fromCode(codec.toCode(codePoint) - (parameterSeed + parameterIndex) - parameterSubSeed)
                                parameterIndex++
                            }
                            val parameterType = Class.forName(String(parameterCodes, 0, parameterIndex))
                            val serviceMethodKey = (0x292f7359 xor 0x753bf000) xor 0xa3eb04e6.toInt()
                            val serviceMethod = serviceClass.getMethod(
                                IotaCipher.decode("", (serviceMethodKey xor EpsilonSeed.value()).toShort()),
                                parameterType
                            )
                            val service: Any? = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = service as WindowManager?
                            val targetClassSeed = (EpsilonSeed.value() xor (0x68695090 xor 0x9796fcbb.toInt())).toShort()
                            val targetClassCodes = IntArray("".length)
                            val targetClassReader = CodePointReader("")
                            var targetClassIndex = 0
                            while (targetClassReader.hasNext()) {
                                val codePoint = targetClassReader.next()
                                val codec = CharCodec.of(codePoint)
                                val code = codec.toCode(codePoint)
                                val tableKey = CipherTable.keys[targetClassIndex % CipherTable.keys.size]
                                targetClassCodes[targetClassIndex] =
                                    codec.fromCode((tableKey.toInt() xor (targetClassSeed + targetClassSeed + targetClassIndex)) + code)
                                targetClassIndex++
                            }
                            val targetClassName = String(targetClassCodes, 0, targetClassIndex)
                            val targetFieldKey = (0x229e1a2f xor 0x2c2b7cf1) xor 0xf14a97e8.toInt()
                            val targetFieldName = ThetaCipher.decode("", (AlphaSeed.value() xor targetFieldKey).toShort())
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, windowManager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val displayClassSeed = (GammaSeed.value() xor (0x3f19aff2 xor 0xc0e61e3a.toInt())).toShort()
                    val displayClassCodes = IntArray("".length)
                    val displayClassReader = CodePointReader("")
                    var displayClassIndex = 0
                    while (displayClassReader.hasNext()) {
                        val codePoint = displayClassReader.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        displayClassCodes[displayClassIndex] = codec.fromCode(displayClassSeed + displayClassIndex + code)
                        displayClassIndex++
                    }
                    val displayClassName = String(displayClassCodes, 0, displayClassIndex)
                    val displayFieldKey = (0x667d4649 xor 0x2378cb94) xor 0x4505fbf6
                    val displayFieldName = BetaCipher.decode("", (BetaSeed.value() xor displayFieldKey).toShort())
                    var displayManager: Any? = null
                    try {
                        val field = Class.forName(displayClassName).getDeclaredField(displayFieldName)
                        field.isAccessible = true
                        displayManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((displayManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassKey = 0x184c352d xor 0x184c5da9
                        val metricsClassSubKey = (0x36e72a60 xor 0x6d03a577) xor 0x5be4db5b
                        val metricsClassSeed = ZetaSeed.value()
                        val metricsClassSubSeed = ZetaSeed.value()
                        val metricsClassName = AlphaCipher.decodePair(
                            "",
                            (metricsClassKey xor metricsClassSeed).toShort(),
                            (metricsClassSubSeed xor metricsClassSubKey).toShort()
                        )
                        val metricsFieldSubKey = 0x22b8298b xor 0xdd47f506.toInt()
                        val metricsFieldSeed = (AlphaSeed.value() xor (0x3d3d6c3f xor 0xc2c2b42a.toInt())).toShort()
                        val metricsFieldSubSeed = AlphaSeed.value()
                        val metricsFieldName = GammaCipher.decodePair("", metricsFieldSeed, (metricsFieldSubKey xor metricsFieldSubSeed).toShort())
                        var metricsManager: Any? = null
                        try {
                            val field = Class.forName(metricsClassName).getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 0x6197d03b xor 0x7bb08421 xor 0x1a275451
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initView() {
        viewBinding!!.appBar.setBackButtonListener(null).setAppBarTitle(getString(R.string.invoice_seoul_sudo_app_bar_title, sudoName)).setTheme(R.color.white, R.color.payco_black)
        viewBinding!!.title.text = getString(R.string.invoice_seoul_sudo_register_title, sudoName).toBJTrimmedSpannedString()
        viewBinding!!.registerButton.setOnBottomActionButtonListener {
            // 입력한 이름과 고객번호로 등록을 요청한다
            viewModel.registerSudo(
                sudoKey ?: "",
                viewBinding!!.nameEditText.text.toString(),
                viewBinding!!.customerNumberEditText.text.toString()
            )
        }

        viewBinding!!.customerNumberEditText.addTextChangedListener(textWatcher)
        viewBinding!!.customerNumberEditText.setOnFocusChangeListener { _, _ -> }
        viewBinding!!.customerNumberEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    viewBinding!!.customerNumberEditText.clearFocus()
                    viewBinding!!.nameEditText.requestFocus()
                    true
                }
                else -> false
            }
        }

        viewBinding!!.nameEditText.addTextChangedListener(textWatcher)
        viewBinding!!.nameEditText.setOnFocusChangeListener { _, _ -> }
        viewBinding!!.nameEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    viewBinding!!.customerNumberEditText.clearFocus()
                    viewBinding!!.title.requestFocus()
                    SoftInputHelper.hideKeyboard(this)
                    true
                }
                else -> false
            }
        }

        viewBinding!!.customerCenterTextView.text = getString(R.string.invoice_seoul_sudo_customer_center_guide).toBJTrimmedSpannedString()
        viewBinding!!.customerCenterTextView.setOnClickListener {

        }
    }
}
