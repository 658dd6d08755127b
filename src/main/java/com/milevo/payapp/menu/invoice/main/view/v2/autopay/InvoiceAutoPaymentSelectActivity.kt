package com.milevo.payapp.menu.invoice.main.view.v2.autopay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import app.ui.ActivityBinding4
import app.ui.AppResources
import app.ui.CharCodec
import app.ui.InputHook
import app.ui.InvoiceAutoPaymentLayoutUpdater
import app.ui.InvoiceAutoPaymentListener
import app.ui.KeySeed
import app.ui.MaskProvider
import app.ui.ObserverAdapter
import app.ui.RandomGenerator
import app.ui.ResultObserverFunction
import app.ui.SaltProvider
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.SettingViewModel
import app.ui.ShortTable
import app.ui.StateObserverFunction
import app.ui.StringCursor
import app.ui.StringDecoderH
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.StringRestorer
import app.ui.StringUnmasker
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class InvoiceAutoPaymentSelectActivity : PaycoMvvmBaseActivity() {

    private var titleText: String? = null
    private var selectedLabel: String? = null
    var binding: ActivityBinding4? = null
    val screenTag: String

    init {
        val shift = (SeedProvider.value() xor 22608).toShort()
        val offset = (SeedProvider.value() xor 0x49c2).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[count] = codec.encode(shift + count + codec.decode(ch) + offset)
            count++
        }
        screenTag = String(codes, 0, count)
    }

    private fun refreshView() {
        binding!!.appBar.dispatch(null).setTheme(AppResources.color.white, AppResources.color.payco_black)
        binding!!.nextButton.setOnBottomActionButtonListener(InvoiceAutoPaymentListener(this))
    }

    private fun resetView() {
        val vm = viewModel as SettingViewModel
        vm.resultLiveData.observe(this, ObserverAdapter(ResultObserverFunction(this)))
        val vm2 = viewModel as SettingViewModel
        vm2.stateLiveData.observe(this, ObserverAdapter(StateObserverFunction(this)))
    }

    override fun createViewModel(): ViewModel {
        val vm: SettingViewModel = SettingViewModel()
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBinding4.inflate(layoutInflater)
        setContentView(binding!!.rootView as View)
        resetView()
        refreshView()

        titleText = getIntent().getStringExtra(
            StringDecoderU.decode("", (SeedGenerator.value() xor 0xffffd2db.toInt()).toShort())
        )
        val intent = getIntent()
        val keyShift = (SecureSeed.value() xor 0xffffe2a5.toInt()).toShort()
        val keyOffset = (SecureSeed.value() xor 0xffffc486.toInt()).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = StringCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val ch = keyCursor.next()
            val codec = CharCodec.of(ch)
            keyCodes[keyLength] = codec.encode(keyShift + keyLength + codec.decode(ch) - keyOffset)
            keyLength++
        }
        selectedLabel = intent.getStringExtra(String(keyCodes, 0, keyLength))
        val viewModel = viewModel as SettingViewModel
        viewModel.handleResult(titleText ?: "", selectedLabel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7001) {
            setResult(327)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            val hookClassName = StringDecoderU.decode("", (SeedProvider.value() xor 0x46b0).toShort())
            val hookKey = (SeedSource.value() xor 0x1af5).toShort()
            val hookOffset = (SeedSource.value() xor 0x5a66).toShort()
            val hookCodes = IntArray("".length)
            val hookCursor = StringCursor("")
            var hookLength = 0
            while (hookCursor.hasNext()) {
                val ch = hookCursor.next()
                val codec = CharCodec.of(ch)
                hookCodes[hookLength] = codec.encode(hookKey + hookLength + codec.decode(ch) - hookOffset)
                hookLength++
            }
            val hookFieldName = String(hookCodes, 0, hookLength)
            var hookFlag: Any? = null
            try {
                val clazz = Class.forName(hookClassName)
                val field: Field = if (0 != 0) clazz.getField(hookFieldName) else clazz.getDeclaredField(hookFieldName)
                field.isAccessible = true
                hookFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(hookFlag as AtomicBoolean).get()) {
                val stateClassName = StringDecoderM.decode("", (KeySeed.value() xor 0xffffeb9c.toInt()).toShort())
                val stateFieldName = StringDecoderU.decodeAlternate("", (SaltProvider.value() xor 0x5d33).toShort())
                var stateFlag: Any? = null
                try {
                    val clazz = Class.forName(stateClassName)
                    val field: Field = if (0 != 0) clazz.getField(stateFieldName) else clazz.getDeclaredField(stateFieldName)
                    field.isAccessible = true
                    stateFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(stateFlag as AtomicBoolean).get()) {
                    val holderClassName = StringDecoderH.decode("", (SaltProvider.value() xor 0x3e3a).toShort())
                    val holderKey = (RandomGenerator.value() xor 0xffffc6af.toInt()).toShort()
                    val holderFieldName = StringUnmasker.decodeWithKeys(
                        "", holderKey, (RandomGenerator.value() xor 0xffffc40e.toInt()).toShort()
                    )
                    var storedManager: Any? = null
                    try {
                        val clazz = Class.forName(holderClassName)
                        val field: Field = if (0 != 0) clazz.getField(holderFieldName) else clazz.getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // Looks up the window manager once and stores it for later touches.
                    if ((storedManager as WindowManager?) == null) {
                        val ownerKey = (SeedSource.value() xor 0x7f8f).toShort()
                        val ownerOffset = (SeedSource.value() xor 0x3418).toShort()
                        val ownerCodes = IntArray("".length)
                        val ownerCursor = StringCursor("")
                        var ownerLength = 0
                        while (ownerCursor.hasNext()) {
                            val ch = ownerCursor.next()
                            val codec = CharCodec.of(ch)
                            ownerCodes[ownerLength] = codec.encode(codec.decode(ch) - (ownerKey + ownerLength) - ownerOffset)
                            ownerLength++
                        }
                        val contextOwner = Class.forName(String(ownerCodes, 0, ownerLength))
                        val contextGetter: Method = contextOwner.getDeclaredMethod(
                            StringDecoderR.decode("", (KeySeed.value() xor 0xffffe033.toInt()).toShort())
                        )
                        val contextResult: Any? = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceKey = (SeedGenerator.value() xor 0xffffc2aa.toInt()).toShort()
                            val serviceCodes = IntArray("".length)
                            val serviceCursor = StringCursor("")
                            var serviceLength = 0
                            while (serviceCursor.hasNext()) {
                                val ch = serviceCursor.next()
                                val codec = CharCodec.of(ch)
                                val tableValue = ShortTable.values[serviceLength % ShortTable.values.size]
                                val doubled = serviceKey + serviceKey
                                serviceCodes[serviceLength] =
                                    codec.encode((tableValue.toInt() xor (doubled + serviceLength)) + codec.decode(ch))
                                serviceLength++
                            }
                            val serviceName = String(serviceCodes, 0, serviceLength)
                            val contextClass = Class.forName(
                                StringUnmasker.decode("", (KeySeed.value() xor 0xffff8934.toInt()).toShort())
                            )
                            val paramKey = (MaskProvider.value() xor 0x1f43).toShort()
                            val paramCodes = IntArray("".length)
                            val paramCursor = StringCursor("")
                            var paramLength = 0
                            while (paramCursor.hasNext()) {
                                val ch = paramCursor.next()
                                val codec = CharCodec.of(ch)
                                paramCodes[paramLength] = codec.encode(paramKey + paramLength + codec.decode(ch))
                                paramLength++
                            }
                            val paramType = Class.forName(String(paramCodes, 0, paramLength))
                            val serviceGetter: Method = contextClass.getMethod(
                                StringRestorer.decode("", (MaskProvider.value() xor 0x4968).toShort()), paramType
                            )
                            val serviceResult: Any? = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val targetClassName = StringDecoderN.decode(
                                "",
                                (SaltProvider.value() xor 0x75ed).toShort(),
                                (SaltProvider.value() xor 0x1275).toShort()
                            )
                            val targetKey = (SeedProvider.value() xor 0x4347).toShort()
                            val targetStep = (SeedProvider.value() xor 0x252c).toShort()
                            val targetCodes = IntArray("".length)
                            val targetCursor = StringCursor("")
                            var targetLength = 0
                            while (targetCursor.hasNext()) {
                                val ch = targetCursor.next()
                                val codec = CharCodec.of(ch)
                                val stepped = targetLength * targetStep
                                targetCodes[targetLength] = codec.encode((stepped xor targetKey.toInt()) + codec.decode(ch))
                                targetLength++
                            }
                            val targetFieldName = String(targetCodes, 0, targetLength)
                            try {
                                val clazz = Class.forName(targetClassName)
                                val field: Field = if (0 != 0) clazz.getField(targetFieldName) else clazz.getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val readerKey = (SeedSource.value() xor 0x3eaf).toShort()
                    val readerStep = (SeedSource.value() xor 0x4dc3).toShort()
                    val readerCodes = IntArray("".length)
                    val readerCursor = StringCursor("")
                    var readerLength = 0
                    while (readerCursor.hasNext()) {
                        val ch = readerCursor.next()
                        val codec = CharCodec.of(ch)
                        val tableValue = ShortTable.values[readerLength % ShortTable.values.size]
                        val stepped = readerLength * readerStep + readerKey
                        readerCodes[readerLength] = codec.encode(codec.decode(ch) - (stepped xor tableValue.toInt()))
                        readerLength++
                    }
                    val readerClassName = String(readerCodes, 0, readerLength)
                    val readerFieldName = StringRestorer.decodeWithKeys(
                        "",
                        (SeedProvider.value() xor 0x270d).toShort(),
                        (SeedProvider.value() xor 0x3d9).toShort()
                    )
                    var currentManager: Any? = null
                    try {
                        val clazz = Class.forName(readerClassName)
                        val field: Field = if (0 != 0) clazz.getField(readerFieldName) else clazz.getDeclaredField(readerFieldName)
                        field.isAccessible = true
                        currentManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((currentManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsKey = (SeedGenerator.value() xor 0xffffacd3.toInt()).toShort()
                        val metricsCodes = IntArray("".length)
                        val metricsCursor = StringCursor("")
                        var metricsLength = 0
                        while (metricsCursor.hasNext()) {
                            val ch = metricsCursor.next()
                            val codec = CharCodec.of(ch)
                            metricsCodes[metricsLength] = codec.encode(codec.decode(ch) - (metricsKey.toInt() xor metricsLength))
                            metricsLength++
                        }
                        val metricsClassName = String(metricsCodes, 0, metricsLength)
                        val fieldKey = (SeedProvider.value() xor 0x7f59).toShort()
                        val fieldOffset = (SeedProvider.value() xor 0x3c9b).toShort()
                        val fieldCodes = IntArray("\u000C\u000C".length)
                        val fieldCursor = StringCursor("\u000C\u000C")
                        var fieldLength = 0
                        while (fieldCursor.hasNext()) {
                            val ch = fieldCursor.next()
                            val codec = CharCodec.of(ch)
                            fieldCodes[fieldLength] = codec.encode(fieldKey + fieldLength + codec.decode(ch) + fieldOffset)
                            fieldLength++
                        }
                        val metricsFieldName = String(fieldCodes, 0, fieldLength)
                        var windowManager: Any? = null
                        try {
                            val clazz = Class.forName(metricsClassName)
                            val field: Field = if (0 != 0) clazz.getField(metricsFieldName) else clazz.getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            windowManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (windowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event!!.x.toInt()
                        val y = event.y.toInt()
                        val margin = 75
                        // Only touches at least the margin away from every screen edge are passed on.
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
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

    companion object {
        @JvmStatic
        fun updateLayout(activity: InvoiceAutoPaymentSelectActivity, visible: Boolean, name: String?) {
            activity.binding!!.emptyContainer.visibility = if (visible) View.VISIBLE else View.GONE
            if (name != null) {
                activity.binding!!.appBar.reset().dispatch(null)
                    .setTitleText(activity.getString(AppResources.string.invoice_auto_pay_register_app_bar_format, name))
                    .setTheme(AppResources.color.white, AppResources.color.payco_black)
            }
            if (visible) {
                activity.binding!!.emptyContainer.post(InvoiceAutoPaymentLayoutUpdater(activity))
            }
        }
    }
}
