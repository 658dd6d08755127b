package com.milevo.payapp.menu.fido.setting
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.ui.ActionEventHandler
import app.ui.AuthEventHandler
import app.ui.CharTransform
import app.ui.ClientInfoProvider
import app.ui.CloseActivityEventHandler
import app.ui.CodePointReader
import app.ui.DeviceUtil
import app.ui.EasyPayRepositoryInitializer
import app.ui.EasyRegisterStartHandler
import app.ui.FidoAuthCallback
import app.ui.FidoAuthManager
import app.ui.FidoAuthTask
import app.ui.FidoParams
import app.ui.FidoRequest
import app.ui.FingerprintSettingViewModel
import app.ui.GsonProvider
import app.ui.HashSeed
import app.ui.KeyDecoder
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.LiveDataObserver
import app.ui.NameCodec
import app.ui.PendingActionEventHandler
import app.ui.PrimarySeed
import app.ui.ProgressHandler
import app.ui.RegisterStateEventHandler
import app.ui.ResultActionEventHandler
import app.ui.SettingContent
import app.ui.SettingRepository
import app.ui.SettingRepositoryInitializer
import app.ui.SettingStateCallback
import app.ui.SettingStatusLoader
import app.ui.ShiftSeed
import app.ui.ShowDialogEventHandler
import app.ui.ShowDialogMessageHandler
import app.ui.SignRegisterStartHandler
import app.ui.StringCodec
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TableSeed
import app.ui.TextCodec
import app.ui.TextDecoder
import app.ui.TextEventHandler
import app.ui.UafResultHandler
import app.ui.VectorSeed
import app.ui.WordSeed
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity
import java.lang.reflect.InvocationTargetException
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.text.isBlank

class FingerprintSettingActivity : PaycoFidoNPassAuthCompatActivity() {

    // ViewModel 선언 (by viewModels()를 쓰면 화면 회전 등에도 상태를 유지합니다)
    private val viewModel: FingerprintSettingViewModel by viewModels()
    private val easyPayRepository = lazy(EasyPayRepositoryInitializer.INSTANCE)
    private val settingRepository: Lazy<SettingRepository> = lazy(SettingRepositoryInitializer.INSTANCE)

    var myFIDOUserId: String = ""

    // 액티비티 결과 콜백
    val uafResultCallback: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UafResultHandler(this))

    // 컴포넌트생성
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { SettingContent(this@FingerprintSettingActivity).invoke(currentComposer, 0) }
        addSettingObserver()
        observeViewModel()
    }

    private fun addSettingObserver() {
        settingRepository.value.addObserverSettingState(this, SettingStateCallback(this))
    }

    private fun observeViewModel() {
        viewModel.progress.observe(this, LiveDataObserver(ProgressHandler(this)))

        viewModel.textEvent.observe(
            this, LiveDataObserver(TextEventHandler(this))
        )

        viewModel.actionEvent.observe(
            this, LiveDataObserver(ActionEventHandler(this))
        )

        viewModel.pendingActionEvent.observe(
            this, LiveDataObserver(PendingActionEventHandler(this))
        )

        viewModel.resultActionEvent.observe(
            this, LiveDataObserver(ResultActionEventHandler(this))
        )

        viewModel.authEvent.observe(
            this, LiveDataObserver(AuthEventHandler(this))
        )

        viewModel.easyRegisterStart.observe(
            this, LiveDataObserver(EasyRegisterStartHandler(this))
        )

        viewModel.signRegisterStart.observe(
            this, LiveDataObserver(SignRegisterStartHandler(this))
        )
        viewModel.registerStateEvent.observe(
            this, LiveDataObserver(RegisterStateEventHandler(this))
        )

        viewModel.closeActivityEvent.observe(
            this, LiveDataObserver(CloseActivityEventHandler(this))
        )

        viewModel.showDialogEvent.observe(
            this, LiveDataObserver(ShowDialogEventHandler(this))
        )

        viewModel.showDialogMessage.observe(
            this, LiveDataObserver(ShowDialogMessageHandler(this))
        )
    }

    // 사용자 ID가 없으면 뷰모델에서 상태를 불러오고, 있으면 사용자 등록을 진행함
    override fun onResume() {
        super.onResume()

        if (myFIDOUserId.isBlank()) {
            val model = viewModel
            @Suppress("UNCHECKED_CAST")
            val loader = SettingStatusLoader(model, this, null) as suspend CoroutineScope.() -> Unit
            model.viewModelScope.launch(block = loader)
        } else {
            val deviceId: String = DeviceUtil.getDeviceId(this)

            viewModel.registerUser(this, myFIDOUserId, deviceId)
        }
    }

    // 인증 요청 파라미터를 구성하고 인증 작업을 시작함
    private fun startAuthentication(fidoRequest: FidoRequest) {
        val sign: FidoAuthManager = FidoAuthManager.getInstance()
        val activity = this
        val params = FidoParams()

        params.values = Hashtable<String, String>().also {
            it.put(
                TextCodec.decodeWithKeyA("", (PrimarySeed.value() xor -2064).toShort(), (PrimarySeed.value() xor -11194).toShort()),
                myFIDOUserId
            )
            val secondKey = TextDecoder.decodeWithKey("", (HashSeed.value() xor 7512).toShort(), (HashSeed.value() xor 11007).toShort())
            val valueStart = (WordSeed.value() xor 13555).toShort().toInt()
            val valueStep = (WordSeed.value() xor 0x2b58).toShort().toInt()
            it.put(secondKey, decodeString("") { value, index -> (key(index) xor (valueStart + valueStart + index * valueStep)) + value })
            val clientInfo = ClientInfoProvider.getInstance().getClientInfo()
            val thirdKeyShift = (HashSeed.value() xor 8047).toShort().toInt()
            it.put(decodeString("") { value, index -> value - (thirdKeyShift xor index) }, clientInfo)
            val requestJson = GsonProvider.getInstance().toJson(fidoRequest)
            val fourthKeyStart = (TableSeed.value() xor -3295).toShort().toInt()
            val fourthKeyEnd = (TableSeed.value() xor -7860).toShort().toInt()
            it.put(decodeString("") { value, index -> fourthKeyStart + index + value + fourthKeyEnd }, requestJson)
        }

        val callback = FidoAuthCallback(this)
        FidoAuthManager.onAuthenticationStart(sign)

        val task0 = FidoAuthManager.currentTask
        if (task0 != null) task0.resetState()

        val task1 = FidoAuthTask(activity, params, callback)
        FidoAuthManager.currentTask = task1
        task1.onFinish()
    }

    // 화면이 사라지기 전 설정 옵저버를 해제함
    override fun onDestroy() {
        settingRepository.value.clearObserver()
        super.onDestroy()
    }

    // 화면 가장자리를 제외한 영역의 터치 이벤트를 수집기에 전달함
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val firstClassKey = (VectorSeed.value() xor -18744).toShort().toInt()
            val firstFlagClass = decodeString("") { value, index -> value - (key(index) xor (firstClassKey + index)) }
            val firstFieldStart = (TableSeed.value() xor -12973).toShort().toInt()
            val firstFieldEnd = (TableSeed.value() xor -17045).toShort().toInt()
            val firstFlagField = decodeString("") { value, index -> firstFieldStart + index + value - firstFieldEnd }
            val firstFlag = readStaticField(firstFlagClass, firstFlagField)
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassKey = (ShiftSeed.value() xor 31938).toShort().toInt()
                val secondFlagClass = decodeString("") { value, index -> value - (secondClassKey + index) }
                val secondFieldKey = (WordSeed.value() xor 21498).toShort().toInt()
                val secondFlagField = decodeString("") { value, index ->
                    value - (secondFieldKey + secondFieldKey + secondFieldKey + index)
                }
                val secondFlag = readStaticField(secondFlagClass, secondFlagField)
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerHolderClass = StringCodec.decode("", (HashSeed.value() xor 22264).toShort())
                    val managerHolderField = StringDecoder.decode(
                        "", (TableSeed.value() xor -30960).toShort(), (TableSeed.value() xor -7752).toShort()
                    )
                    if ((readStaticField(managerHolderClass, managerHolderField) as WindowManager?) == null) {
                        // 저장된 WindowManager가 없으면 Context에서 가져와 저장함
                        val contextProviderClass = Class.forName(
                            SymbolDecoder.decode("", (HashSeed.value() xor 7248).toShort(), (HashSeed.value() xor 3023).toShort())
                        )
                        val getterKey = (HashSeed.value() xor 15575).toShort().toInt()
                        val contextGetterName = decodeString("") { value, index -> (getterKey xor index) + value }
                        val getter = contextProviderClass.getDeclaredMethod(contextGetterName)
                        val appContext = try {
                            getter.isAccessible = true
                            getter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = appContext as Context?
                        if (context != null) {
                            val argumentKey = (VectorSeed.value() xor -22787).toShort().toInt()
                            val lookupArgument = decodeString("") { value, index ->
                                (key(index) xor (argumentKey + argumentKey + index)) + value
                            }
                            val lookupClassKey = (VectorSeed.value() xor -5614).toShort().toInt()
                            val lookupClass = Class.forName(
                                decodeString("") { value, index -> value - (lookupClassKey + lookupClassKey + index) }
                            )
                            val parameterTypes = arrayOf<Class<*>>(
                                Class.forName(NameCodec.decode("", (HashSeed.value() xor 11699).toShort()))
                            )
                            val arguments = arrayOf<Any?>(lookupArgument)
                            val lookupMethodKey = (KeySeed.value() xor 20338).toShort().toInt()
                            val lookupMethod = lookupClass.getMethod(
                                decodeString("") { value, index -> lookupMethodKey + lookupMethodKey + lookupMethodKey + index + value },
                                *parameterTypes
                            )
                            val result = try {
                                lookupMethod.isAccessible = true
                                lookupMethod.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = result as WindowManager?
                            val holderClass = TextDecoder.decodePair(
                                "", (HashSeed.value() xor 14917).toShort(), (HashSeed.value() xor 1306).toShort()
                            )
                            val holderStart = (TableSeed.value() xor -23201).toShort().toInt()
                            val holderStep = (TableSeed.value() xor -14733).toShort().toInt()
                            val holderField = decodeString("") { value, index -> ((index * holderStep) xor holderStart) + value }
                            writeStaticField(holderClass, holderField, manager)
                        }
                    }
                    val windowClassStart = (ShiftSeed.value() xor 6759).toShort().toInt()
                    val windowClassStep = (ShiftSeed.value() xor 19629).toShort().toInt()
                    val windowHolderClass = decodeString("") { value, index ->
                        value - (key(index) xor (index * windowClassStep + windowClassStart))
                    }
                    val windowFieldStart = (WordSeed.value() xor 9920).toShort().toInt()
                    val windowFieldStep = (WordSeed.value() xor 3852).toShort().toInt()
                    val windowHolderField = decodeString("") { value, index ->
                        (key(index) xor (windowFieldStart + windowFieldStart + index * windowFieldStep)) + value
                    }
                    if ((readStaticField(windowHolderClass, windowHolderField) as WindowManager?) != null) {
                        val dm = DisplayMetrics()
                        val managerClass = LabelDecoder.decode("", (WordSeed.value() xor 7526).toShort())
                        val managerField = KeyDecoder.decode(
                            "", (PrimarySeed.value() xor -5343).toShort(), (PrimarySeed.value() xor -27355).toShort()
                        )
                        val windowManager = readStaticField(managerClass, managerField) as WindowManager
                        // 화면 사이즈를 가져옴
                        windowManager.defaultDisplay.getMetrics(dm)
                        var check = 75
                        if (ev.x.toInt() > check && ev.x.toInt() < dm.widthPixels - check && ev.y.toInt() > check && ev.y.toInt() < dm.heightPixels - check) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    // 인코딩된 문자열을 코드 포인트 단위로 복원함
    private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val charTransform = CharTransform.of(codePoint)
            codePoints[index] = charTransform.fromValue(transform(charTransform.toValue(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun key(index: Int): Int = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()

    // 정적 필드 값을 읽음, 실패는 무시함
    private fun readStaticField(className: String, fieldName: String): Any? {
        var value: Any? = null
        try {
            val clazz = Class.forName(className)
            val field = if (0 != 0) clazz.getField(fieldName) else clazz.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(null)
        } catch (e: Throwable) {
        }
        return value
    }

    // 정적 필드 값을 씀, 실패는 무시함
    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val clazz = Class.forName(className)
            val field = if (0 != 0) clazz.getField(fieldName) else clazz.getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(null, value)
        } catch (e: Throwable) {
        }
    }
}
