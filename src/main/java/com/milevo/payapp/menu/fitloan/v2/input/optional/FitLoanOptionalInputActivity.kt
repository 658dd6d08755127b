package com.milevo.payapp.menu.fitloan.v2.input.optional

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.fitloan.model.SavedLoanRequestUserInfo
import com.milevo.payapp.menu.fitloan.model.UserInputStorage
import com.milevo.payapp.menu.fitloan.widget.SubOptionCompanySearchView
import com.milevo.payapp.menu.fitloan.widget.TitleAndSubTitleView
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import app.ui.CharCodec
import app.ui.CompanyNameSearchClickListener
import app.ui.FieldDecoder
import app.ui.FitLoanOptionalInputActivityBinding
import app.ui.FitLoanResultCallback
import app.ui.InputHook
import app.ui.KeyDecoder
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.LoanRequestViewModel
import app.ui.MaskSeed
import app.ui.NameDecoder
import app.ui.NavigateToProductList
import app.ui.NextButtonClickListener
import app.ui.OffsetSeed
import com.milevo.payapp.R
import app.ui.RotationSeed
import app.ui.SaltSeed
import app.ui.ShiftSeed
import app.ui.StepSeed
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.SubOptionViewFactory
import app.ui.TextDecoder
import app.ui.CustomToast
import app.ui.UserInputStorageAccessor
import app.ui.VehicleNumberCallback
import app.ui.ViewStateSource
import app.ui.XorSeed
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class FitLoanOptionalInputActivity : PaycoMvvmBaseActivity(), UserInputStorageAccessor, VehicleNumberCallback {
    val logTag = TextDecoder.decode("", (KeySeed.value() xor 0x1b82).toShort())
    val extraValues = hashMapOf<String, Any?>()
    private var binding: FitLoanOptionalInputActivityBinding? = null
    private var userInputStorage: UserInputStorage? = null
    var subOptionViews: MutableList<ViewStateSource>? = null // 하위 옵션 화면들
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private val optionFactory by lazy { SubOptionViewFactory() }

    override fun getUserInputStorage(): UserInputStorage? {
        return userInputStorage
    }

    override fun setUserInputStorage(userInputStorage: UserInputStorage?) {
        this.userInputStorage = userInputStorage
    }

    override fun createViewModel(): ViewModel {
        return LoanRequestViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 입력 정보 extra 키 복원
        val storageKeyBase = (ShiftSeed.value() xor 0x469a).toShort().toInt()
        val storageKeyStep = (ShiftSeed.value() xor 0x4ad7).toShort().toInt()
        val storageKeyChars = IntArray("".length)
        val storageKeyCursor = StringCursor("")
        var storageKeyLength = 0
        while (storageKeyCursor.hasNext()) {
            val codePoint = storageKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            storageKeyChars[storageKeyLength] =
                codec.encode(codec.decode(codePoint) - ((storageKeyLength * storageKeyStep) xor storageKeyBase))
            storageKeyLength++
        }
        setUserInputStorage(intent.getParcelableExtra(String(storageKeyChars, 0, storageKeyLength)))

        // UserInputStorage가 null인 경우, 입력에 필요한 정보가 없으므로 토스트를 띄우고 로그를 남깁니다.
        if (getUserInputStorage() == null) {
            CustomToast.show(this, getString(R.string.empty_error), true)
            val messageKey = (OffsetSeed.value() xor 0x22c8).toShort().toInt()
            val messageChars = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val codec = CharCodec.of(codePoint)
                messageChars[messageLength] = codec.encode((messageKey xor messageLength) + codec.decode(codePoint))
                messageLength++
            }
            Log2.e.printSend(logTag, String(messageChars, 0, messageLength))
            return
        }

        // 추가 입력값 extra 키 복원
        val extrasKey = (XorSeed.value() xor 0xb631).toShort().toInt()
        val extrasKeyChars = IntArray("".length)
        val extrasKeyCursor = StringCursor("")
        var extrasKeyLength = 0
        while (extrasKeyCursor.hasNext()) {
            val codePoint = extrasKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            val tableKey = KeyTable.keys[extrasKeyLength % KeyTable.keys.size].toInt()
            val offset = extrasKey + extrasKey + extrasKeyLength
            extrasKeyChars[extrasKeyLength] = codec.encode((offset xor tableKey) + codec.decode(codePoint))
            extrasKeyLength++
        }
        val serializableExtra = intent.getSerializableExtra(String(extrasKeyChars, 0, extrasKeyLength))
        if (serializableExtra is Map<*, *>) {
            for (entry in serializableExtra.entries) {
                if (entry.key is String) {
                    extraValues[entry.key as String] = entry.value
                }
            }
        }

        val rootView = layoutInflater.inflate(R.layout.fit_loan_optional_input_activity, null, false)
        if (0 != 0) {
            (null as ViewGroup?)!!.addView(rootView)
        }
        var missingId = R.id.app_bar
        val appBar: PaycoAppBar? = ViewBindings.findChildViewById(rootView, missingId)
        if (appBar != null) {
            missingId = R.id.focus_container
            val focusContainer: ConstraintLayout? = ViewBindings.findChildViewById(rootView, missingId)
            if (focusContainer != null) {
                missingId = R.id.next_button
                val nextButton: BottomActionButtonBar? = ViewBindings.findChildViewById(rootView, missingId)
                if (nextButton != null) {
                    missingId = R.id.scroll_view
                    val scrollView: ScrollView? = ViewBindings.findChildViewById(rootView, missingId)
                    if (scrollView != null) {
                        missingId = R.id.sub_info_container
                        val subInfoContainer: LinearLayout? = ViewBindings.findChildViewById(rootView, missingId)
                        if (subInfoContainer != null) {
                            missingId = R.id.title_subtitle
                            val titleSubtitle: TitleAndSubTitleView? = ViewBindings.findChildViewById(rootView, missingId)
                            if (titleSubtitle != null) {
                                binding = FitLoanOptionalInputActivityBinding(
                                    rootView as ConstraintLayout,
                                    appBar,
                                    focusContainer,
                                    nextButton,
                                    scrollView,
                                    subInfoContainer,
                                    titleSubtitle
                                )
                                setContentView(binding!!.root)

                                activityResultLauncher = registerForActivityResult(
                                    ActivityResultContracts.StartActivityForResult(),
                                    FitLoanResultCallback(this)
                                )

                                setupBottomBar()

                                // ViewModel 관찰 설정
                                observeLoanRequests()

                                // 동적으로 하위 옵션 뷰 추가
                                val optionalInfoList = getUserInputStorage()?.userInfo?.optionalInfoList
                                if (optionalInfoList != null) {
                                    for (optionalInfo in optionalInfoList) {
                                        val view = optionFactory.createView(this, optionalInfo, isOptional = true)
                                        if (view != null) {
                                            view.setOnSubOptionSelectedListener(this)
                                            view.setTopMargin(28.0f)
                                            view.setupInfo(optionalInfo)

                                            // 회사명 조회 콜백 주입
                                            if (view is SubOptionCompanySearchView) {
                                                view.setOnSearchClickListener(CompanyNameSearchClickListener(this))
                                            }

                                            if (view is View) {
                                                subOptionViews?.add(view)

                                                // 레이아웃에 추가
                                                binding!!.subInfoContainer.addView(view)
                                            }
                                        }
                                    }
                                }

                                // 이전에 저장된 정보 복원
                                restoreSavedInfo(getUserInputStorage()?.userInfo?.savedInfo)
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        val missingViewKey = (KeySeed.value() xor 0x4196).toShort().toInt()
        val missingViewChars = IntArray("".length)
        val missingViewCursor = StringCursor("")
        var missingViewLength = 0
        while (missingViewCursor.hasNext()) {
            val codePoint = missingViewCursor.next()
            val codec = CharCodec.of(codePoint)
            missingViewChars[missingViewLength] =
                codec.encode(missingViewKey + missingViewLength + codec.decode(codePoint))
            missingViewLength++
        }
        throw NullPointerException(String(missingViewChars, 0, missingViewLength) + resourceName)
    }

    private fun restoreSavedInfo(info: SavedLoanRequestUserInfo?) {
        if (info == null) {
            return
        }
        for ((key, value) in info.getValueMap()) {
            subOptionViews?.firstOrNull { it.getMessage() == key }?.isActive(value)
        }
    }

    private fun setupBottomBar() {
        binding!!.appBar.setTitleText(null).setTheme(R.color.white, R.color.payco_black)
        binding!!.nextButton.setOnBottomActionButtonListener(NextButtonClickListener(this))
        subOptionViews = ArrayList()
    }

    private fun observeLoanRequests() {
        val loanRequestViewModel = getViewModel() as LoanRequestViewModel
        loanRequestViewModel.loanRequests.observe(this, Observer(NavigateToProductList(this)))
    }

    override fun onEvent(eventName: String, eventObject: Any?) {
        binding!!.nextButton.setPositiveButtonEnable(!isAnyInputValid(this))
        if (eventObject == null) {
            extraValues.remove(eventName)
        } else {
            extraValues[eventName] = eventObject
        }
    }

    companion object {
        // 입력된 값이 하나라도 있는지 확인
        @JvmStatic
        fun isAnyInputValid(activity: FitLoanOptionalInputActivity): Boolean {
            return activity.subOptionViews?.any { it.isLoading() } ?: false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            // 첫 번째 상태 플래그의 클래스 이름 복원
            val firstClassBase = (MaskSeed.value() xor 0x52f1).toShort().toInt()
            val firstClassStep = (MaskSeed.value() xor 0x4ffa).toShort().toInt()
            val firstClassChars = IntArray("".length)
            val firstClassCursor = StringCursor("")
            var firstClassLength = 0
            while (firstClassCursor.hasNext()) {
                val codePoint = firstClassCursor.next()
                val codec = CharCodec.of(codePoint)
                firstClassChars[firstClassLength] =
                    codec.encode(codec.decode(codePoint) - ((firstClassLength * firstClassStep) xor firstClassBase))
                firstClassLength++
            }
            val firstClassName = String(firstClassChars, 0, firstClassLength)
            val firstFieldName = StringDecoder.decode(
                "",
                (StepSeed.value() xor 0x9e80).toShort(),
                (StepSeed.value() xor 0xec7e).toShort()
            )
            var firstFlag: Any? = null
            try {
                val holder = Class.forName(firstClassName)
                val field: Field = if (0 != 0) holder.getField(firstFieldName) else holder.getDeclaredField(firstFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                // 두 번째 상태 플래그의 클래스와 필드 이름 복원
                val secondClassKey = (OffsetSeed.value() xor 0x4f69).toShort().toInt()
                val secondClassChars = IntArray("".length)
                val secondClassCursor = StringCursor("")
                var secondClassLength = 0
                while (secondClassCursor.hasNext()) {
                    val codePoint = secondClassCursor.next()
                    val codec = CharCodec.of(codePoint)
                    secondClassChars[secondClassLength] =
                        codec.encode((secondClassLength xor secondClassKey) + codec.decode(codePoint))
                    secondClassLength++
                }
                val secondClassName = String(secondClassChars, 0, secondClassLength)
                val secondFieldKey = (RotationSeed.value() xor 0xaaf9).toShort().toInt()
                val secondFieldChars = IntArray("".length)
                val secondFieldCursor = StringCursor("")
                var secondFieldLength = 0
                while (secondFieldCursor.hasNext()) {
                    val codePoint = secondFieldCursor.next()
                    val codec = CharCodec.of(codePoint)
                    val tableKey = KeyTable.keys[secondFieldLength % KeyTable.keys.size].toInt()
                    val offset = secondFieldKey + secondFieldKey + secondFieldLength
                    secondFieldChars[secondFieldLength] = codec.encode((tableKey xor offset) + codec.decode(codePoint))
                    secondFieldLength++
                }
                val secondFieldName = String(secondFieldChars, 0, secondFieldLength)
                var secondFlag: Any? = null
                try {
                    val holder = Class.forName(secondClassName)
                    val field: Field = if (0 != 0) holder.getField(secondFieldName) else holder.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    // 보관된 WindowManager 필드 위치 복원
                    val managerClassKey = (RotationSeed.value() xor 0xe3e5).toShort().toInt()
                    val managerClassChars = IntArray("".length)
                    val managerClassCursor = StringCursor("")
                    var managerClassLength = 0
                    while (managerClassCursor.hasNext()) {
                        val codePoint = managerClassCursor.next()
                        val codec = CharCodec.of(codePoint)
                        managerClassChars[managerClassLength] =
                            codec.encode(codec.decode(codePoint) - (managerClassKey + managerClassKey + managerClassLength))
                        managerClassLength++
                    }
                    val managerClassName = String(managerClassChars, 0, managerClassLength)
                    val managerFieldKey = (SaltSeed.value() xor 0xbd4a).toShort().toInt()
                    val managerFieldChars = IntArray("".length)
                    val managerFieldCursor = StringCursor("")
                    var managerFieldLength = 0
                    while (managerFieldCursor.hasNext()) {
                        val codePoint = managerFieldCursor.next()
                        val codec = CharCodec.of(codePoint)
                        managerFieldChars[managerFieldLength] =
                            codec.encode((managerFieldKey + managerFieldLength) + codec.decode(codePoint))
                        managerFieldLength++
                    }
                    val managerFieldName = String(managerFieldChars, 0, managerFieldLength)
                    var storedManager: Any? = null
                    try {
                        val holder = Class.forName(managerClassName)
                        val field: Field = if (0 != 0) holder.getField(managerFieldName) else holder.getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (storedManager as WindowManager? == null) {
                        // Context 를 얻어 WindowManager 를 조회한 뒤 보관
                        val contextClassKey = (StepSeed.value() xor 0xe380).toShort().toInt()
                        val contextClassChars = IntArray("".length)
                        val contextClassCursor = StringCursor("")
                        var contextClassLength = 0
                        while (contextClassCursor.hasNext()) {
                            val codePoint = contextClassCursor.next()
                            val codec = CharCodec.of(codePoint)
                            val offset = contextClassKey + contextClassKey + contextClassKey + contextClassLength
                            contextClassChars[contextClassLength] = codec.encode(offset + codec.decode(codePoint))
                            contextClassLength++
                        }
                        val contextHolder = Class.forName(String(contextClassChars, 0, contextClassLength))
                        val contextGetter: Method = contextHolder.getDeclaredMethod(
                            NameDecoder.decode(
                                "",
                                (KeySeed.value() xor 0x0769).toShort(),
                                (KeySeed.value() xor 0x4d89).toShort()
                            )
                        )
                        val contextResult: Any?
                        try {
                            contextGetter.isAccessible = true
                            contextResult = contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = LabelDecoder.decode(
                                "",
                                (SaltSeed.value() xor 0x9ea3).toShort(),
                                (SaltSeed.value() xor 0xe312).toShort()
                            )
                            val serviceClassBase = (StepSeed.value() xor 0xdc10).toShort().toInt()
                            val serviceClassStep = (StepSeed.value() xor 0xb017).toShort().toInt()
                            val serviceClassChars = IntArray("".length)
                            val serviceClassCursor = StringCursor("")
                            var serviceClassLength = 0
                            while (serviceClassCursor.hasNext()) {
                                val codePoint = serviceClassCursor.next()
                                val codec = CharCodec.of(codePoint)
                                val tableKey = KeyTable.keys[serviceClassLength % KeyTable.keys.size].toInt()
                                val offset = serviceClassLength * serviceClassStep + serviceClassBase
                                serviceClassChars[serviceClassLength] =
                                    codec.encode(codec.decode(codePoint) - (offset xor tableKey))
                                serviceClassLength++
                            }
                            val serviceOwner = Class.forName(String(serviceClassChars, 0, serviceClassLength))
                            val parameterTypes = arrayOf<Class<*>>(
                                Class.forName(
                                    KeyDecoder.decode(
                                        "",
                                        (MaskSeed.value() xor 0x441f).toShort(),
                                        (MaskSeed.value() xor 0x2126).toShort()
                                    )
                                )
                            )
                            val arguments = arrayOf<Any?>(serviceName)
                            val methodKey = (XorSeed.value() xor 0xd861).toShort().toInt()
                            val methodChars = IntArray("".length)
                            val methodCursor = StringCursor("")
                            var methodLength = 0
                            while (methodCursor.hasNext()) {
                                val codePoint = methodCursor.next()
                                val codec = CharCodec.of(codePoint)
                                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodLength xor methodKey))
                                methodLength++
                            }
                            val serviceGetter: Method =
                                serviceOwner.getMethod(String(methodChars, 0, methodLength), *parameterTypes)
                            val serviceResult: Any?
                            try {
                                serviceGetter.isAccessible = true
                                serviceResult = serviceGetter.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val targetClassBase = (ShiftSeed.value() xor 0x0e89).toShort().toInt()
                            val targetClassExtra = (ShiftSeed.value() xor 0x106a).toShort().toInt()
                            val targetClassChars = IntArray("".length)
                            val targetClassCursor = StringCursor("")
                            var targetClassLength = 0
                            while (targetClassCursor.hasNext()) {
                                val codePoint = targetClassCursor.next()
                                val codec = CharCodec.of(codePoint)
                                targetClassChars[targetClassLength] =
                                    codec.encode(targetClassBase + targetClassLength + codec.decode(codePoint) + targetClassExtra)
                                targetClassLength++
                            }
                            val targetClassName = String(targetClassChars, 0, targetClassLength)
                            val targetFieldKey = (StepSeed.value() xor 0xe916).toShort().toInt()
                            val targetFieldChars = IntArray("".length)
                            val targetFieldCursor = StringCursor("")
                            var targetFieldLength = 0
                            while (targetFieldCursor.hasNext()) {
                                val codePoint = targetFieldCursor.next()
                                val codec = CharCodec.of(codePoint)
                                val tableKey = KeyTable.keys[targetFieldLength % KeyTable.keys.size].toInt()
                                targetFieldChars[targetFieldLength] =
                                    codec.encode(codec.decode(codePoint) - ((targetFieldKey + targetFieldLength) xor tableKey))
                                targetFieldLength++
                            }
                            val targetFieldName = String(targetFieldChars, 0, targetFieldLength)
                            try {
                                val holder = Class.forName(targetClassName)
                                val field: Field = if (0 != 0) holder.getField(targetFieldName) else holder.getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val checkClassName = LabelDecoder.unmask(
                        "",
                        (OffsetSeed.value() xor 0x462a).toShort(),
                        (OffsetSeed.value() xor 0x1f84).toShort()
                    )
                    val checkFieldName = FieldDecoder.decode("", (RotationSeed.value() xor 0xd097).toShort())
                    var checkedManager: Any? = null
                    try {
                        val holder = Class.forName(checkClassName)
                        val field: Field = if (0 != 0) holder.getField(checkFieldName) else holder.getDeclaredField(checkFieldName)
                        field.isAccessible = true
                        checkedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (checkedManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassKey = (MaskSeed.value() xor 0x35fd).toShort().toInt()
                        val metricsClassChars = IntArray("".length)
                        val metricsClassCursor = StringCursor("")
                        var metricsClassLength = 0
                        while (metricsClassCursor.hasNext()) {
                            val codePoint = metricsClassCursor.next()
                            val codec = CharCodec.of(codePoint)
                            val offset = metricsClassKey + metricsClassKey + metricsClassKey + metricsClassLength
                            metricsClassChars[metricsClassLength] = codec.encode(codec.decode(codePoint) - offset)
                            metricsClassLength++
                        }
                        val metricsClassName = String(metricsClassChars, 0, metricsClassLength)
                        val metricsFieldKey = (StepSeed.value() xor 0xeeb3).toShort().toInt()
                        val metricsFieldChars = IntArray("".length)
                        val metricsFieldCursor = StringCursor("")
                        var metricsFieldLength = 0
                        while (metricsFieldCursor.hasNext()) {
                            val codePoint = metricsFieldCursor.next()
                            val codec = CharCodec.of(codePoint)
                            metricsFieldChars[metricsFieldLength] =
                                codec.encode(metricsFieldKey + metricsFieldKey + metricsFieldLength + codec.decode(codePoint))
                            metricsFieldLength++
                        }
                        val metricsFieldName = String(metricsFieldChars, 0, metricsFieldLength)
                        var displayManager: Any? = null
                        try {
                            val holder = Class.forName(metricsClassName)
                            val field: Field = if (0 != 0) holder.getField(metricsFieldName) else holder.getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        // 화면 가장자리 여백 안쪽의 터치만 전달
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
