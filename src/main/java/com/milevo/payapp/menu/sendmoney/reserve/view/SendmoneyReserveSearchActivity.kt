package com.milevo.payapp.menu.sendmoney.reserve.view

import app.ui.DialogType2
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity
import app.ui2.InputConfirmAccountDialogView
import app.ui2.InputConfirmPhoneDialogView
import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType
import app.ui.AccountConfirmDialogListener
import app.ui.ActivityTransition
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.CustomViewDialog
import app.ui.DialogOptions
import app.ui.DuplicateHistoryCancelAction
import app.ui.DuplicateHistoryConfirmAction
import app.ui.DuplicateHistoryObserver
import app.ui.ErrorLogger
import app.ui.FidoAuthPresenter2
import app.ui.FunctionObserverAdapter12
import app.ui.HideLayoutClickListener2
import app.ui.KeyTable
import app.ui.PaycoAlertDialog
import app.ui.PhoneConfirmDialogListener
import com.milevo.payapp.R
import app.ui.ReserveCheckboxCallback
import app.ui.ReserveConfirmObserver
import app.ui.ReserveDeleteConfirmAction
import app.ui.ReserveDialogMessageCallback
import app.ui.ReserveExpiredConfirmAction
import app.ui.ReserveHandleEventCallback
import app.ui.ReserveHistoryItemsCallback
import app.ui.ReserveHistoryObserver
import app.ui.ReserveInputViewModel
import app.ui.ReserveListDialogMessageCallback
import app.ui.ReserveResultVisibleCallback
import app.ui.ReserveSearchBinding
import app.ui.ReserveSearchBottomButtonListener
import app.ui.ReserveSearchClickListener
import app.ui.ReserveSearchDeleteObserver
import app.ui.ReserveSearchItemsCallback
import app.ui.ReserveSearchObserver
import app.ui.ReserveSearchObserver2
import app.ui.ReserveSearchResultsCallback
import app.ui.ReserveSearchToggleHandler
import app.ui.ReserveSearchViewModelLambda
import app.ui.ReserveSendAuthCallback
import app.ui.ReserveSendResultCallback
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderQ
import app.ui.SeedProviderS
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.SeedProviderW
import app.ui.SeedProviderX
import app.ui.SendCompleteState
import app.ui.SendMoneyReserveHistoryClickListener
import app.ui.SendMoneyResultObserver
import app.ui.SendmoneyReserveDeleteClickListener
import app.ui.SendmoneyReserveObserver3
import app.ui.SendmoneyReserveViewModel
import app.ui.SendmoneyReserveViewModelLambda
import app.ui.ServiceChecker
import app.ui.StringDecoderF
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderU
import app.ui.StringDecoderW
import app.ui.StringUtils2
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

class SendmoneyReserveSearchActivity : PaycoFidoNPassAuthCompatActivity() {
    // Log tag, decoded from its obfuscated form
    private val tag: String = run {
        val key = (SeedProviderH.value() xor 0x2748).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.fromCode(key + key + key + index + codec.toCode(codePoint))
            index++
        }
        String(codePoints, 0, index)
    }
    val navigator = FidoAuthPresenter2()
    val viewModel: SendmoneyReserveViewModel by lazy(SendmoneyReserveViewModelLambda(this))
    private val listViewModel: ReserveInputViewModel by lazy(ReserveSearchViewModelLambda(this))
    lateinit var reserveId: String
    lateinit var binding: ReserveSearchBinding

    // ---- UI Gnb---------------------------------------------------------------------------------
    private fun bindLayout() {
        binding.bottomBtn.setOnBottomActionButtonListener(ReserveSearchBottomButtonListener(this))
        binding.historyBtn.setOnClickListener(SendMoneyReserveHistoryClickListener(this))
        binding.alartImgBtn.setOnClickListener(ReserveSearchClickListener(this))
        binding.swichViewBtn.setOnClickListener(ReserveSearchToggleHandler(this))
        binding.balloonInfoWrap.setOnClickListener(HideLayoutClickListener2(this))
        binding.balloonInfoTxt.text =
            StringUtils2.toStyledText(getString(R.string.sendmoney_reserve_search_option_balloon_text))
    }

    private fun showProgress(isShow: Boolean) {
        if (isShow) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    private fun checkReserveStatus() {
        when (viewModel.getStatusType()) {
            ReserveStatusType.USE, ReserveStatusType.USE_ONCE, ReserveStatusType.STOP ->
                viewModel.prepareSend(viewModel.getSelectedReserve(), true)

            ReserveStatusType.USE_ONLY_ALARM_EXPIRED,
            ReserveStatusType.USE_ONLY_ALARM_ONCE_COMPLETED,
            ReserveStatusType.EXPIRED ->
                PaycoAlertDialog.instance.show(
                    context = this,
                    title = getString(R.string.sendmoney_reserve_list_status_expire_title),
                    cancelable = false,
                    onPositive = ReserveExpiredConfirmAction(this)
                )

            else -> {}
        }
    }

    private fun startSend() {
        val model = viewModel.inputCompleteModel
        navigator.authenticate(this, ReserveSendAuthCallback(this, model))
        ServiceChecker().check(this, ReserveSendResultCallback(model, this))
    }

    // ---- Dialog --------------------------------------------------------------------------------

    fun showPhoneConfirmDialog() {
        val view = InputConfirmPhoneDialogView(this)
        view.setDialogPhoneSendText(viewModel.inputCompleteModel)
        val height = if (TextUtils.isEmpty(viewModel.inputCompleteModel.memo)) 315 else 340
        CustomViewDialog.show(
            this,
            DialogOptions(
                DialogType2.DIALOG_TYPE.CONFIRM,
                getString(R.string.send_submit_word),
                getString(R.string.cancel)
            ),
            PhoneConfirmDialogListener(this),
            view,
            height
        )
    }

    private fun showAccountConfirmDialog() {
        val view = InputConfirmAccountDialogView(this)
        view.setDialogAccountSendText(viewModel.inputCompleteModel)
        CustomViewDialog.show(
            this,
            DialogOptions(
                DialogType2.DIALOG_TYPE.CONFIRM,
                getString(R.string.send_submit_word),
                getString(R.string.cancel)
            ),
            AccountConfirmDialogListener(this),
            view,
            249
        )
    }

    private fun showDuplicateHistoryDialog(state: SendCompleteState) {
        PaycoAlertDialog.instance.show(
            context = this,
            title = getString(R.string.sendmoney_duplicate_history_title),
            message = getString(R.string.sendmoney_duplicate_history_desc),
            cancelable = false,
            positiveText = getString(R.string.sendmoney_duplicate_history_dialog_confirm_btn),
            negativeText = getString(R.string.sendmoney_duplicate_history_dialog_cancel_btn),
            onPositive = DuplicateHistoryConfirmAction(state, this),
            onNegative = DuplicateHistoryCancelAction(this)
        )
    }

    private fun showDeleteDialog() {
        PaycoAlertDialog.instance.show(
            context = this,
            title = getString(R.string.sendmoney_reserve_search_delete),
            cancelable = false,
            onPositive = ReserveDeleteConfirmAction(this)
        )
    }

    // ---- view model ----------------------------------------------------------------------------
    fun getViewModel() = viewModel
    companion object {
        const val REQUEST_CODE_FINISH_ALL = 1001
        const val REQUEST_CODE_SELECT = 1000
        const val REQUEST_CODE_REFRESH = 2000

        // Intent extra key, decoded from its obfuscated form
        @JvmField
        val EXTRA_KEY: String = run {
            val key = (SeedProviderW.value() xor 0x93).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromCode(key + index + codec.toCode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmStatic
        fun startForResult(activity: Activity, reserveId: String, requestCode: Int) {
            val intent = Intent(activity, SendmoneyReserveSearchActivity::class.java)
            intent.putExtra(EXTRA_KEY, reserveId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // ---- Observe -------------------------------------------------------------------------------

    private fun observeViewModel() {
        viewModel.progress.observe(this) {
            showProgress(it)
        } // 전체 로딩

        listViewModel.progress.observe(this) {
            showProgress(it)
        } // 리스트 로딩

        viewModel.showDialogMessage.observe(this, FunctionObserverAdapter12(ReserveDialogMessageCallback(this))) // 전체 다이얼로그

        listViewModel.showDialogMessage.observe(this, FunctionObserverAdapter12(ReserveListDialogMessageCallback(this))) // 리스트 다이얼로그

        viewModel.resultEvent.observe(this, ReserveSearchObserver2(this))

        viewModel.historyItems.observe(this, FunctionObserverAdapter12(ReserveHistoryItemsCallback(this)))

        viewModel.searchItems.observe(this, FunctionObserverAdapter12(ReserveSearchItemsCallback(this)))

        viewModel.deleteEvent.observe(this, ReserveSearchDeleteObserver(this))

        viewModel.resultVisible.observe(this, FunctionObserverAdapter12(ReserveResultVisibleCallback(this)))

        viewModel.checkboxChecked.observe(this, FunctionObserverAdapter12(ReserveCheckboxCallback(this)))

        listViewModel.handleEvent.observe(this, FunctionObserverAdapter12(ReserveHandleEventCallback(this)))

        listViewModel.amountChanged.observe(this, SendMoneyResultObserver(this))
        listViewModel.confirmSheet.observe(this, SendmoneyReserveObserver3(this))
        listViewModel.duplicateHistory.observe(this, DuplicateHistoryObserver(this))
        listViewModel.historyClicks().observe(this, ReserveHistoryObserver(this))
        listViewModel.visibility.observe(this, ReserveSearchObserver(this))
        listViewModel.confirmEvent.observe(this, ReserveConfirmObserver(this))
        listViewModel.searchResults().observe(this, FunctionObserverAdapter12(ReserveSearchResultsCallback(this)))
    }

    // ---- Activity life cycle -------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReserveSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Intent extra key, decoded from its obfuscated form
        val extraKeyShift = (SeedProviderX.value() xor -23897).toShort()
        val extraKeyCodes = IntArray("".length)
        val extraKeyIterator = CodePointIterator("")
        var extraKeyIndex = 0
        while (extraKeyIterator.hasNext()) {
            val codePoint = extraKeyIterator.next()
            val codec = CharCodec.of(codePoint)
            extraKeyCodes[extraKeyIndex] =
                codec.fromCode(codec.toCode(codePoint) - (extraKeyShift + extraKeyShift + extraKeyShift + extraKeyIndex))
            extraKeyIndex++
        }
        reserveId = intent.getStringExtra(String(extraKeyCodes, 0, extraKeyIndex))!!
        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.SLIDE)

        binding.paycoAppBar.initialize()
        binding.paycoAppBar.setBackButton(null).setTitleText(getString(R.string.sendmoney_reserve_gnb)).addTextMenu(getString(R.string.delete), SendmoneyReserveDeleteClickListener(this)).setTheme(R.color.white, R.color.black)

        bindLayout()
        observeViewModel()
        viewModel.loadReserve(reserveId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Log message prefix, decoded from its obfuscated form
        val prefixKey = (SeedProviderT.value() xor -10350).toShort()
        val prefixCodes = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixIndex = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = CharCodec.of(codePoint)
            prefixCodes[prefixIndex] = codec.fromCode(codec.toCode(codePoint) - (prefixKey.toInt() xor prefixIndex))
            prefixIndex++
        }

        val sb = StringBuilder(String(prefixCodes, 0, prefixIndex))
        sb.append(requestCode)
        sb.append(
            StringDecoderW.decode(
                "",
                (SeedProviderT.value() xor -23549).toShort(),
                (SeedProviderT.value() xor -29774).toShort()
            )
        )
        sb.append(resultCode)

        ErrorLogger.info(tag, sb.toString())

        when (requestCode) {
            REQUEST_CODE_SELECT -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            REQUEST_CODE_FINISH_ALL -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            REQUEST_CODE_REFRESH -> {
                val reserveId = reserveId
                val viewModel = viewModel
                viewModel.loadReserve(reserveId)
            }
        }
    }

    // Passes touches away from the screen edges to TouchEventHelper while its flags allow it
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val flagClassName = StringDecoderM.decode("", (SeedProviderV.value() xor -15556).toShort())
            val flagKey = (SeedProviderT.value() xor -21417).toShort()
            val flagOffset = (SeedProviderT.value() xor -5321).toShort()
            val flagCodes = IntArray("".length)
            val flagIterator = CodePointIterator("")
            var flagIndex = 0
            while (flagIterator.hasNext()) {
                val codePoint = flagIterator.next()
                val codec = CharCodec.of(codePoint)
                flagCodes[flagIndex] = codec.fromCode(flagKey + flagIndex + codec.toCode(codePoint) + flagOffset)
                flagIndex++
            }
            val flagFieldName = String(flagCodes, 0, flagIndex)
            var flag: Any? = null
            try {
                val field = Class.forName(flagClassName).getDeclaredField(flagFieldName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val secondFlagKey = (SeedProviderT.value() xor -892).toShort()
                val secondFlagCodes = IntArray("".length)
                val secondFlagIterator = CodePointIterator("")
                var secondFlagIndex = 0
                while (secondFlagIterator.hasNext()) {
                    val codePoint = secondFlagIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val tableValue = KeyTable.keys[secondFlagIndex % KeyTable.keys.size]
                    secondFlagCodes[secondFlagIndex] =
                        codec.fromCode(codec.toCode(codePoint) - ((secondFlagKey + secondFlagIndex) xor tableValue.toInt()))
                    secondFlagIndex++
                }
                val secondFlagClassName = String(secondFlagCodes, 0, secondFlagIndex)
                val secondFlagFieldName = StringDecoderJ.decode(
                    "",
                    (SeedProviderV.value() xor -16138).toShort(),
                    (SeedProviderV.value() xor -25830).toShort()
                )
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondFlagClassName).getDeclaredField(secondFlagFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val holderKey = (SeedProviderX.value() xor -29657).toShort()
                    val holderCodes = IntArray("".length)
                    val holderIterator = CodePointIterator("")
                    var holderIndex = 0
                    while (holderIterator.hasNext()) {
                        val codePoint = holderIterator.next()
                        val codec = CharCodec.of(codePoint)
                        holderCodes[holderIndex] = codec.fromCode(codec.toCode(codePoint) - (holderKey + holderIndex))
                        holderIndex++
                    }
                    val holderClassName = String(holderCodes, 0, holderIndex)
                    val holderFieldKey = (SeedProviderV.value() xor -15480).toShort()
                    val holderFieldCodes = IntArray("".length)
                    val holderFieldIterator = CodePointIterator("")
                    var holderFieldIndex = 0
                    while (holderFieldIterator.hasNext()) {
                        val codePoint = holderFieldIterator.next()
                        val codec = CharCodec.of(codePoint)
                        holderFieldCodes[holderFieldIndex] = codec.fromCode(
                            codec.toCode(codePoint) - (holderFieldKey + holderFieldKey + holderFieldKey + holderFieldIndex)
                        )
                        holderFieldIndex++
                    }
                    val holderFieldName = String(holderFieldCodes, 0, holderFieldIndex)
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (cachedManager as WindowManager? == null) {
                        val appKey = (SeedProviderH.value() xor 2948).toShort()
                        val appCodes = IntArray("".length)
                        val appIterator = CodePointIterator("")
                        var appIndex = 0
                        while (appIterator.hasNext()) {
                            val codePoint = appIterator.next()
                            val codec = CharCodec.of(codePoint)
                            appCodes[appIndex] = codec.fromCode(appKey + appKey + appIndex + codec.toCode(codePoint))
                            appIndex++
                        }
                        val appClass = Class.forName(String(appCodes, 0, appIndex))
                        val contextMethod = appClass.getDeclaredMethod(
                            StringDecoderU.decode(
                                "",
                                (SeedProviderW.value() xor 16427).toShort(),
                                (SeedProviderW.value() xor 8600).toShort()
                            )
                        )
                        val contextResult: Any?
                        try {
                            contextMethod.isAccessible = true
                            contextResult = contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceKey = (SeedProviderW.value() xor 31011).toShort()
                            val serviceName =
                                StringDecoderF.decode("", serviceKey, (SeedProviderW.value() xor 26152).toShort())
                            val contextClassKey = (SeedProviderW.value() xor 5488).toShort()
                            val contextClassCodes = IntArray("".length)
                            val contextClassIterator = CodePointIterator("")
                            var contextClassIndex = 0
                            while (contextClassIterator.hasNext()) {
                                val codePoint = contextClassIterator.next()
                                val codec = CharCodec.of(codePoint)
                                contextClassCodes[contextClassIndex] =
                                    codec.fromCode(codec.toCode(codePoint) + (contextClassIndex xor contextClassKey.toInt()))
                                contextClassIndex++
                            }
                            val contextClass = Class.forName(String(contextClassCodes, 0, contextClassIndex))
                            val parameterKey = (SeedProviderV.value() xor -6569).toShort()
                            val parameterCodes = IntArray("".length)
                            val parameterIterator = CodePointIterator("")
                            var parameterIndex = 0
                            while (parameterIterator.hasNext()) {
                                val codePoint = parameterIterator.next()
                                val codec = CharCodec.of(codePoint)
                                val tableValue = KeyTable.keys[parameterIndex % KeyTable.keys.size]
                                parameterCodes[parameterIndex] = codec.fromCode(
                                    codec.toCode(codePoint) + (tableValue.toInt() xor (parameterKey + parameterKey + parameterIndex))
                                )
                                parameterIndex++
                            }
                            val parameterType = Class.forName(String(parameterCodes, 0, parameterIndex))
                            val serviceMethodKey = (SeedProviderW.value() xor 25952).toShort()
                            val serviceMethodCodes = IntArray("".length)
                            val serviceMethodIterator = CodePointIterator("")
                            var serviceMethodIndex = 0
                            while (serviceMethodIterator.hasNext()) {
                                val codePoint = serviceMethodIterator.next()
                                val codec = CharCodec.of(codePoint)
                                serviceMethodCodes[serviceMethodIndex] = codec.fromCode(
                                    codec.toCode(codePoint) - (serviceMethodKey + serviceMethodKey + serviceMethodIndex)
                                )
                                serviceMethodIndex++
                            }
                            val serviceMethod =
                                contextClass.getMethod(String(serviceMethodCodes, 0, serviceMethodIndex), parameterType)
                            val serviceResult: Any?
                            try {
                                serviceMethod.isAccessible = true
                                serviceResult = serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val targetKey = (SeedProviderS.value() xor 20563).toShort()
                            val targetCodes = IntArray("".length)
                            val targetIterator = CodePointIterator("")
                            var targetIndex = 0
                            while (targetIterator.hasNext()) {
                                val codePoint = targetIterator.next()
                                val codec = CharCodec.of(codePoint)
                                targetCodes[targetIndex] = codec.fromCode(targetKey + targetIndex + codec.toCode(codePoint))
                                targetIndex++
                            }
                            val targetClassName = String(targetCodes, 0, targetIndex)
                            val targetFieldKey = (SeedProviderT.value() xor -25132).toShort()
                            val targetFieldCodes = IntArray("".length)
                            val targetFieldIterator = CodePointIterator("")
                            var targetFieldIndex = 0
                            while (targetFieldIterator.hasNext()) {
                                val codePoint = targetFieldIterator.next()
                                val codec = CharCodec.of(codePoint)
                                targetFieldCodes[targetFieldIndex] = codec.fromCode(
                                    targetFieldKey + targetFieldKey + targetFieldKey + targetFieldIndex + codec.toCode(codePoint)
                                )
                                targetFieldIndex++
                            }
                            val targetFieldName = String(targetFieldCodes, 0, targetFieldIndex)
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val managerClassName = StringDecoderN.decode(
                        "",
                        (SeedProviderW.value() xor 30567).toShort(),
                        (SeedProviderW.value() xor 1949).toShort()
                    )
                    val managerFieldKey = (SeedProviderT.value() xor -1295).toShort()
                    val managerFieldStep = (SeedProviderT.value() xor -12131).toShort()
                    val managerFieldCodes = IntArray("".length)
                    val managerFieldIterator = CodePointIterator("")
                    var managerFieldIndex = 0
                    while (managerFieldIterator.hasNext()) {
                        val codePoint = managerFieldIterator.next()
                        val codec = CharCodec.of(codePoint)
                        managerFieldCodes[managerFieldIndex] = codec.fromCode(
                            ((managerFieldIndex * managerFieldStep) xor managerFieldKey.toInt()) + codec.toCode(codePoint)
                        )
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
                    if (storedManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassName = StringDecoderN.decodeMixed(
                            "",
                            (SeedProviderK.value() xor 27354).toShort(),
                            (SeedProviderK.value() xor 14482).toShort()
                        )
                        val metricsKey = (SeedProviderQ.value() xor -16613).toShort()
                        val metricsFieldName =
                            StringDecoderL.decode("", metricsKey, (SeedProviderQ.value() xor -5541).toShort())
                        var displayManager: Any? = null
                        try {
                            val field = Class.forName(metricsClassName).getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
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
}
