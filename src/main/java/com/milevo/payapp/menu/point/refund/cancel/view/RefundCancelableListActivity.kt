package com.milevo.payapp.menu.point.refund.cancel.view
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ActivityAnimator
import app.ui.ActivityTransition
import app.ui.CancelableListAdapter
import app.ui.CharCodec
import app.ui.DualKeyDecoder
import app.ui.ErrorLogger
import app.ui.KeySource
import app.ui.KeyedStringDecoder
import app.ui.MaskSource
import com.milevo.payapp.R
import app.ui.RandomGenerator
import app.ui.RefundCancelableListBinding
import app.ui.RefundCancelableListController
import app.ui.RefundCancelableObserver
import app.ui.RefundConfirmClickListener
import app.ui.RefundViewModelInitializer
import app.ui.ResultViewModel
import app.ui.SaltSource
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedSeq
import app.ui.ShortKeyDecoder
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringUnscrambler
import app.ui.TextDecoder
import app.ui.TextUnscrambler
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic


class RefundCancelableListActivity : PaycoCompatActivity() {

    companion object {
        const val REQUEST_CODE: Int = 2000

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int) {
            dispatchStatic(473120, activity, requestCode)
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? =
                when (i % (SeedSeq.value() xor 0x586c8949)) {
                    50 -> {
                        val activity = args[0] as Activity
                        val requestCode = args[1] as Int
                        activity.startActivityForResult(Intent(activity, RefundCancelableListActivity::class.java), requestCode)
                        ActivityAnimator.applyActivityTransition(activity)
                        null
                    }
                    else -> null
                }
    }

    lateinit var binding: RefundCancelableListBinding
    private val TAG = StringDecoder.decode("", (SeedGenerator.value() xor -32368).toShort())
    lateinit var adapter: CancelableListAdapter
    var trade: RefundCancelableTrade? = null
    private val viewModel: ResultViewModel by lazy(RefundViewModelInitializer(this))

    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(242652, savedInstanceState)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dispatch(970451, requestCode, resultCode, data)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
            dispatch(863751, ev) as Boolean


    override fun dispatchCall(i: Int, vararg os: Any?): Any? =
            dispatch(i, *os)


    // 호출 번호의 나머지 값에 따라 실제 동작을 분기
    private fun dispatch(i: Int, vararg args: Any?): Any? =
            when (val index = i % (SeedSeq.value() xor 0x586c8949)) {
                49 -> viewModel
                51 -> {
                    val requestCode = args[0] as Int
                    val resultCode = args[1] as Int
                    super.onActivityResult(requestCode, resultCode, args[2] as Intent?)
                    val logKey = (SeedGenerator.value() xor -22308).toShort().toInt()
                    val logCodes = IntArray("".length)
                    val logCursor = StringCursor("")
                    var logLength = 0
                    while (logCursor.hasNext()) {
                        val ch = logCursor.next()
                        val codec = CharCodec.forChar(ch)
                        logCodes[logLength] = codec.charOf(codec.codeOf(ch) -
                                (ShortTable.values[logLength % ShortTable.values.size].toInt() xor (logKey + logLength)))
                        logLength++
                    }
                    ErrorLogger.log(TAG, String(logCodes, 0, logLength), requestCode, resultCode)
                    if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                        setResult(RESULT_OK)
                        finish()
                    }
                    null
                }
                52 -> {
                    super.onCreate(args[0] as Bundle?)
                    val binding_ = RefundCancelableListBinding.inflate(layoutInflater)
                    binding = binding_
                    setContentView(binding_.root)
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH)

                    val buttonKey = (SaltSource.value() xor 0x5235).toShort().toInt()
                    val buttonCodes = IntArray("".length)
                    val buttonCursor = StringCursor("")
                    var buttonLength = 0
                    while (buttonCursor.hasNext()) {
                        val ch = buttonCursor.next()
                        val codec = CharCodec.forChar(ch)
                        buttonCodes[buttonLength] = codec.charOf(codec.codeOf(ch) + (buttonKey + buttonKey + buttonLength))
                        buttonLength++
                    }
                    binding.button.text = getString(R.string.point_refund_cancel_list_btn, String(buttonCodes, 0, buttonLength))
                    binding.button.isEnabled = false
                    binding.button.setOnClickListener(RefundConfirmClickListener(this))

                    binding.paycoAppBar
                            .setNavigationClickListener(null)
                            .setTitleText(getString(R.string.point_refund_cancel_list_gnb))
                            .setTheme(R.color.white, R.color.black)


                    adapter = CancelableListAdapter(baseContext).also {
                        it.setListener(RefundCancelableListController(this))
                    }

                    with(binding.recyclerView) {
                        layoutManager = LinearLayoutManager(this@RefundCancelableListActivity)
                        adapter = this@RefundCancelableListActivity.adapter
                    }

                    viewModel.inputLiveData.observe(this, RefundCancelableObserver(this))
                    viewModel.requestLiveData.value = ""
                    null
                }
                2521 -> {
                    val event = args[0] as MotionEvent?
                    // 수집기가 켜져 있으면 화면 가장자리를 제외한 영역의 터치 이벤트를 수집기에 전달
                    synchronized(InputHook::class.java) {
                        val collectorMask = 0x39da8343 xor 0x6e78adb5
                        val collectorKey = (collectorMask or 0x57a25d4d) and (collectorMask.inv() or 1470258509.inv())
                        val collectorSeed = SecureSeed.value()
                        val collectorClassName = ShortKeyDecoder.decode("",
                                ((collectorSeed or collectorKey) and (collectorSeed.inv() or collectorKey.inv())).toShort())
                        val collectorFieldName = DualKeyDecoder.decode("",
                                (SeedSeq.value() xor (((2052453445.inv() and 0x5bc743b4) or (1539785652.inv() and 0x7a55f445)) xor 0xde6d50cc.toInt())).toShort(),
                                (SeedSeq.value() xor (0x13b002b8 xor 0x4179e3a8 xor 0xad360085.toInt())).toShort())
                        var collectorFlag: Any? = null
                        try {
                            val ownerClass = Class.forName(collectorClassName)
                            val field: Field = if (0 != 0) ownerClass.getField(collectorFieldName) else ownerClass.getDeclaredField(collectorFieldName)
                            field.isAccessible = true
                            collectorFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        if (!(collectorFlag as AtomicBoolean).get()) {
                            val stateKey = (MaskSource.value() xor (0x17caa80d xor 0x17cabb63)).toShort().toInt()
                            val stateCodes = IntArray("".length)
                            val stateCursor = StringCursor("")
                            var stateLength = 0
                            while (stateCursor.hasNext()) {
                                val ch = stateCursor.next()
                                val codec = CharCodec.forChar(ch)
                                stateCodes[stateLength] = codec.charOf(codec.codeOf(ch) - (stateKey + stateLength))
                                stateLength++
                            }
                            val stateClassName = String(stateCodes, 0, stateLength)
                            val stateMask = 0x2e3f565 xor 0x6b49ff2b xor 0x9655c7fe.toInt()
                            val stateSeed = KeySource.value()
                            val stateFieldName = ShortKeyDecoder.unscramble("",
                                    ((stateSeed or stateMask) and (stateSeed.inv() or stateMask.inv())).toShort())
                            var stateFlag: Any? = null
                            try {
                                val ownerClass = Class.forName(stateClassName)
                                val field: Field = if (0 != 0) ownerClass.getField(stateFieldName) else ownerClass.getDeclaredField(stateFieldName)
                                field.isAccessible = true
                                stateFlag = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if (!(stateFlag as AtomicBoolean).get()) {
                                val managerClassMask = 0x24ba0e8a xor 0x5979c33 xor 0xded25d8b.toInt()
                                val managerClassSeed = SeedGenerator.value()
                                val managerClassName = TextDecoder.decode("",
                                        ((managerClassMask.inv() and managerClassSeed) or (managerClassSeed.inv() and managerClassMask)).toShort())
                                val managerFieldMask = 0x41dab461 xor 0xbe257d41.toInt()
                                val managerFieldBase = (1693615397.inv() and 0xaa78b13) or (178752275.inv() and 0x64f28525)
                                val managerFieldMask2 = ((-1851088500).inv() and managerFieldBase) or (managerFieldBase.inv() and 0x91aaa18c.toInt())
                                val managerFieldSeed = SeedProvider.value()
                                val managerFieldSeed2 = SeedProvider.value()
                                val managerFieldName = StringUnscrambler.decode("",
                                        ((managerFieldMask.inv() and managerFieldSeed) or (managerFieldSeed.inv() and managerFieldMask)).toShort(),
                                        ((managerFieldMask2.inv() and managerFieldSeed2) or (managerFieldSeed2.inv() and managerFieldMask2)).toShort())
                                var cachedManager: Any? = null
                                try {
                                    val ownerClass = Class.forName(managerClassName)
                                    val field: Field = if (0 != 0) ownerClass.getField(managerFieldName) else ownerClass.getDeclaredField(managerFieldName)
                                    field.isAccessible = true
                                    cachedManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                if ((cachedManager as WindowManager?) == null) {
                                    val hostMask = (0x10162c1e or 0x3c72396) and (269888542.inv() or 63382422.inv())
                                    val hostMask2 = (0x3994068d or 0x2de0ae09) and (966002317.inv() or 769699337.inv())
                                    val hostClass = Class.forName(KeyedStringDecoder.decode("",
                                            (RandomGenerator.value() xor ((332484323.inv() and hostMask) or (hostMask.inv() and 0x13d14ee3))).toShort(),
                                            (RandomGenerator.value() xor ((343204786.inv() and hostMask2) or (hostMask2.inv() and 0x1474e3b2))).toShort()))
                                    val noTypes = arrayOf<Class<*>>()
                                    val noArgs = arrayOf<Any?>()
                                    val getterMask = 0x5f6d3d5a xor 0x1d6086fc xor 0xbdf22a85.toInt()
                                    val getterSeed = SeedProvider.value()
                                    val getterKey = ((getterSeed or getterMask) and (getterSeed.inv() or getterMask.inv())).toShort().toInt()
                                    val getterCodes = IntArray("".length)
                                    val getterCursor = StringCursor("")
                                    var getterLength = 0
                                    while (getterCursor.hasNext()) {
                                        val ch = getterCursor.next()
                                        val codec = CharCodec.forChar(ch)
                                        getterCodes[getterLength] = codec.charOf((getterKey xor getterLength) + codec.codeOf(ch))
                                        getterLength++
                                    }
                                    val getterMethod = hostClass.getDeclaredMethod(String(getterCodes, 0, getterLength), *noTypes)
                                    val host: Any? = try {
                                        getterMethod.isAccessible = true
                                        getterMethod.invoke(null, *noArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val context = host as Context?
                                    if (context != null) {
                                        val serviceName = TextDecoder.unscramble("",
                                                (SeedSeq.value() xor (((0x39b8dd81 or 0x5f012ad7) and (968416641.inv() or 1593912023.inv())) xor 0x994657c0.toInt())).toShort())
                                        val contextMaskBase = (0x9e8448 or 0x74f4ed7d) and (10388552.inv() or 1962208637.inv())
                                        val contextMask = (contextMaskBase or 0x746a5a79) and (contextMaskBase.inv() or 1953127033.inv())
                                        val contextSeed = RandomGenerator.value()
                                        val contextKey = ((contextMask.inv() and contextSeed) or (contextSeed.inv() and contextMask)).toShort().toInt()
                                        val contextCodes = IntArray("".length)
                                        val contextCursor = StringCursor("")
                                        var contextLength = 0
                                        while (contextCursor.hasNext()) {
                                            val ch = contextCursor.next()
                                            val codec = CharCodec.forChar(ch)
                                            contextCodes[contextLength] = codec.charOf(codec.codeOf(ch) - (contextKey + contextKey + contextLength))
                                            contextLength++
                                        }
                                        val contextClass = Class.forName(String(contextCodes, 0, contextLength))
                                        val typeMaskBase = (1772760286.inv() and 0x13b2a3ab) or (330474411.inv() and 0x69aa2cde)
                                        val typeKey = (SeedProvider.value() xor (((-2048456330).inv() and typeMaskBase) or (typeMaskBase.inv() and 0x85e70976.toInt()))).toShort().toInt()
                                        val typeCodes = IntArray("".length)
                                        val typeCursor = StringCursor("")
                                        var typeLength = 0
                                        while (typeCursor.hasNext()) {
                                            val ch = typeCursor.next()
                                            val codec = CharCodec.forChar(ch)
                                            typeCodes[typeLength] = codec.charOf(typeKey + typeLength + codec.codeOf(ch))
                                            typeLength++
                                        }
                                        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeCodes, 0, typeLength)))
                                        val serviceArgs = arrayOf<Any?>(serviceName)
                                        val methodKey = (SeedGenerator.value() xor (0x1196721b xor 0xee69a94f.toInt())).toShort().toInt()
                                        val methodCodes = IntArray("".length)
                                        val methodCursor = StringCursor("")
                                        var methodLength = 0
                                        while (methodCursor.hasNext()) {
                                            val ch = methodCursor.next()
                                            val codec = CharCodec.forChar(ch)
                                            methodCodes[methodLength] = codec.charOf(methodKey + methodKey + methodKey + methodLength + codec.codeOf(ch))
                                            methodLength++
                                        }
                                        val serviceMethod = contextClass.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
                                        val service: Any? = try {
                                            serviceMethod.isAccessible = true
                                            serviceMethod.invoke(context, *serviceArgs)
                                        } catch (e: InvocationTargetException) {
                                            throw e.cause!!
                                        }
                                        val manager = service as WindowManager?
                                        val storeMaskBase = 0x448cd04e xor 0x10704bce
                                        val storeMask = ((-1425862419).inv() and storeMaskBase) or (storeMaskBase.inv() and 0xab0310ed.toInt())
                                        val storeMask2 = (0x3d49e049 or 0x722096e3) and (1028251721.inv() or 1914738403.inv())
                                        val storeSeed = SeedProvider.value()
                                        val storeClassName = TextUnscrambler.decode("",
                                                ((storeMask.inv() and storeSeed) or (storeSeed.inv() and storeMask)).toShort(),
                                                (SeedProvider.value() xor ((storeMask2 or 0xb0969da9.toInt()) and (storeMask2.inv() or (-1332306519).inv()))).toShort())
                                        val slotMask = 0x1812dec xor 0x7ffadedd
                                        val slotMaskBase = 0x54d3c4a xor 0x6b3b1b98
                                        val slotMask2 = (slotMaskBase or 0x91899d88.toInt()) and (slotMaskBase.inv() or (-1853252216).inv())
                                        val slotKey = (SeedGenerator.value() xor (((-2122054052).inv() and slotMask) or (slotMask.inv() and 0x8184065c.toInt()))).toShort().toInt()
                                        val slotSeed = SeedGenerator.value()
                                        val slotStep = ((slotSeed or slotMask2) and (slotSeed.inv() or slotMask2.inv())).toShort().toInt()
                                        val slotCodes = IntArray("".length)
                                        val slotCursor = StringCursor("")
                                        var slotLength = 0
                                        while (slotCursor.hasNext()) {
                                            val ch = slotCursor.next()
                                            val codec = CharCodec.forChar(ch)
                                            slotCodes[slotLength] = codec.charOf(((slotLength * slotStep) xor slotKey) + codec.codeOf(ch))
                                            slotLength++
                                        }
                                        val storeFieldName = String(slotCodes, 0, slotLength)
                                        try {
                                            val ownerClass = Class.forName(storeClassName)
                                            val field: Field = if (0 != 0) ownerClass.getField(storeFieldName) else ownerClass.getDeclaredField(storeFieldName)
                                            field.isAccessible = true
                                            field.set(null, manager)
                                        } catch (e: Throwable) {
                                        }
                                    }
                                }
                                val holderMaskBase = 0x652ac0a3 xor 0x100017b7
                                val holderMask = ((-1965720577).inv() and holderMaskBase) or (holderMaskBase.inv() and 0x8ad57bff.toInt())
                                val holderMask2 = (0x5fb6c70e or 0xa0493d0a.toInt()) and (1605814030.inv() or (-1605812982).inv())
                                val holderSeed = KeySource.value()
                                val holderClassName = TextUnscrambler.unscramble("",
                                        ((holderMask.inv() and holderSeed) or (holderSeed.inv() and holderMask)).toShort(),
                                        (KeySource.value() xor holderMask2).toShort())
                                val holderFieldBase = (0x40e7e585 or 0x1a18540c) and (1088939397.inv() or 437801996.inv())
                                val holderFieldMask = ((-1526706330).inv() and holderFieldBase) or (holderFieldBase.inv() and 0xa5004f66.toInt())
                                val holderFieldStep = ((-1355695467).inv() and 0x50ce0b7e) or (1355680638.inv() and 0xaf31ba95.toInt())
                                val holderFieldSeed = KeySource.value()
                                val holderFieldKey = ((holderFieldMask.inv() and holderFieldSeed) or (holderFieldSeed.inv() and holderFieldMask)).toShort().toInt()
                                val holderStepSeed = KeySource.value()
                                val holderMultiplier = ((holderStepSeed or holderFieldStep) and (holderStepSeed.inv() or holderFieldStep.inv())).toShort().toInt()
                                val holderCodes = IntArray("".length)
                                val holderCursor = StringCursor("")
                                var holderLength = 0
                                while (holderCursor.hasNext()) {
                                    val ch = holderCursor.next()
                                    val codec = CharCodec.forChar(ch)
                                    val tableValue = ShortTable.values[holderLength % ShortTable.values.size].toInt()
                                    val mixed = tableValue xor (holderFieldKey + holderFieldKey + holderLength * holderMultiplier)
                                    holderCodes[holderLength] = codec.charOf(mixed + codec.codeOf(ch))
                                    holderLength++
                                }
                                val holderFieldName = String(holderCodes, 0, holderLength)
                                var currentManager: Any? = null
                                try {
                                    val ownerClass = Class.forName(holderClassName)
                                    val field: Field = if (0 != 0) ownerClass.getField(holderFieldName) else ownerClass.getDeclaredField(holderFieldName)
                                    field.isAccessible = true
                                    currentManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                if ((currentManager as WindowManager?) != null) {
                                    val metrics = DisplayMetrics()
                                    val metricsClassMask = (0x7243c44d or 0x8dbc50a7.toInt()) and (1917043789.inv() or (-1917038425).inv())
                                    val metricsClassSeed = SeedProvider.value()
                                    val metricsClassKey = ((metricsClassMask.inv() and metricsClassSeed) or (metricsClassSeed.inv() and metricsClassMask)).toShort().toInt()
                                    val metricsClassCodes = IntArray("".length)
                                    val metricsClassCursor = StringCursor("")
                                    var metricsClassLength = 0
                                    while (metricsClassCursor.hasNext()) {
                                        val ch = metricsClassCursor.next()
                                        val codec = CharCodec.forChar(ch)
                                        metricsClassCodes[metricsClassLength] = codec.charOf(codec.codeOf(ch) - (metricsClassKey xor metricsClassLength))
                                        metricsClassLength++
                                    }
                                    val metricsClassName = String(metricsClassCodes, 0, metricsClassLength)
                                    val metricsFieldBase = (664992091.inv() and 0x92b1fec) or (153821164.inv() and 0x27a2f95b)
                                    val metricsFieldMask = (metricsFieldBase or 0xd17600f9.toInt()) and (metricsFieldBase.inv() or (-780795655).inv())
                                    val metricsOffsetBase = 0x669b2e11 xor 0x38bd2d2e
                                    val metricsOffsetMask = ((-1579566005).inv() and metricsOffsetBase) or (metricsOffsetBase.inv() and 0xa1d9bc4b.toInt())
                                    val metricsFieldSeed = SeedGenerator.value()
                                    val metricsFieldKey = ((metricsFieldSeed or metricsFieldMask) and (metricsFieldSeed.inv() or metricsFieldMask.inv())).toShort().toInt()
                                    val metricsOffsetSeed = SeedGenerator.value()
                                    val metricsOffset = ((metricsOffsetMask.inv() and metricsOffsetSeed) or (metricsOffsetSeed.inv() and metricsOffsetMask)).toShort().toInt()
                                    val metricsFieldCodes = IntArray("".length)
                                    val metricsFieldCursor = StringCursor("")
                                    var metricsFieldLength = 0
                                    while (metricsFieldCursor.hasNext()) {
                                        val ch = metricsFieldCursor.next()
                                        val codec = CharCodec.forChar(ch)
                                        metricsFieldCodes[metricsFieldLength] = codec.charOf(metricsFieldKey + metricsFieldLength + codec.codeOf(ch) + metricsOffset)
                                        metricsFieldLength++
                                    }
                                    val metricsFieldName = String(metricsFieldCodes, 0, metricsFieldLength)
                                    var displayManager: Any? = null
                                    try {
                                        val ownerClass = Class.forName(metricsClassName)
                                        val field: Field = if (0 != 0) ownerClass.getField(metricsFieldName) else ownerClass.getDeclaredField(metricsFieldName)
                                        field.isAccessible = true
                                        displayManager = field.get(null)
                                    } catch (e: Throwable) {
                                    }
                                    (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                    val x = event!!.x.toInt()
                                    val y = event.y.toInt()
                                    val marginBase = 0x6c768297 xor 0x516935c1
                                    val margin = (marginBase or 0x3d1fb71d) and (marginBase.inv() or 1025488669.inv())
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event)
                                        InputHook.record(event)
                                    }
                                }
                            }
                        }
                    }
                    super.dispatchTouchEvent(event)
                }
                else -> super.dispatchCall(index, *args)
            }

}
