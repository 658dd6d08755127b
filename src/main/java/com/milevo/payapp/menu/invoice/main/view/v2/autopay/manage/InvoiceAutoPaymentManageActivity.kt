package com.milevo.payapp.menu.invoice.main.view.v2.autopay.manage
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.ActivityBinding
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.FunctionObserver
import app.ui.InvoiceAutoPaymentManageAdapter
import app.ui.KeyTable
import app.ui.ManageStateObserverFunction
import app.ui.PaymentViewModel
import com.milevo.payapp.R
import app.ui.SeedAnchor
import app.ui.SeedCore
import app.ui.SeedMask
import app.ui.SeedOffset
import app.ui.SeedOrigin
import app.ui.SeedPivot
import app.ui.SeedRoot
import app.ui.SeedShift
import app.ui.StringCipher
import app.ui.StringDeobfuscator
import app.ui.StringScrambler
import app.ui.StringUnmasker
import app.ui.TextCipher
import app.ui.TextDeobfuscator
import app.ui.TextScrambler
import app.ui.TextUnmasker
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class InvoiceAutoPaymentManageActivity : PaycoMvvmBaseActivity() {
    private var binding: ActivityBinding? = null
    private lateinit var adapter: InvoiceAutoPaymentManageAdapter

    private var autoPaymentKey: String? = null

    private fun refresh() {
        val viewModel = obtainViewModel() as PaymentViewModel
        viewModel.loadAutoPayments(autoPaymentKey ?: "")
    }

    private fun observeState() {
        val viewModel = obtainViewModel() as PaymentViewModel
        viewModel
            .liveState
            .observe(this, FunctionObserver(ManageStateObserverFunction(this)))
    }

    override fun createViewModel(): ViewModel {
        return PaymentViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_DETAIL
            && resultCode == RESULT_CODE_DELETE_COMPLETE) {
            setResult(RESULT_CODE_DELETE_COMPLETE)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the app bar and the list; a missing view fails with its resource name.
        val view = layoutInflater.inflate(R.layout.invoice_auto_payment_manage_activity, null, false)
        var viewId = R.id.app_bar
        val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, viewId)
        if (appBar != null) {
            viewId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
            if (recyclerView != null) {
                binding = ActivityBinding(view as ConstraintLayout, appBar, recyclerView)
                setContentView(binding!!.root)

                observeState()

                binding!!.appBar.configure(null).setTheme(R.color.white, R.color.payco_black)
                adapter = InvoiceAutoPaymentManageAdapter(this)
                binding!!.recyclerView.adapter = adapter

                val keySeed = SeedOrigin.value()
                autoPaymentKey = intent.getStringExtra(
                    StringCipher.decode("", (((-758).inv() and keySeed) or (keySeed.inv() and 0x2f5.inv())).toShort())
                )
                return
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        val messageSeed = SeedAnchor.value()
        throw NullPointerException(
            TextCipher.decode(
                "",
                ((messageSeed or 0x1184) and (messageSeed.inv() or 4484.inv())).toShort(),
                (SeedAnchor.value() xor 0x7d46).toShort()
            ) + resourceName
        )
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    // Touches away from the screen edges are also passed to TouchEventHelper.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val firstClassMask = ((-1332675147).inv() and 0x4f6f2cf0) or (1332686064.inv() and 0xb090fdb5.toInt())
            val firstClassSeed = SeedCore.value()
            val firstClassName = StringCipher.decode(
                "",
                ((firstClassMask.inv() and firstClassSeed) or (firstClassSeed.inv() and firstClassMask)).toShort()
            )
            val firstFieldBase = 0x62d2439e xor 0x57419a33
            val firstFieldMask = (firstFieldBase or 0x3593bec5) and (firstFieldBase.inv() or 898875077.inv())
            val firstFieldSeed = SeedRoot.value()
            val firstFieldName = TextCipher.decode(
                "",
                ((firstFieldSeed or firstFieldMask) and (firstFieldSeed.inv() or firstFieldMask.inv())).toShort(),
                (SeedRoot.value() xor ((593193372.inv() and 0x235b6305) or (593191685.inv() and 0x235b699c))).toShort()
            )
            var firstFlag: Any? = null
            try {
                val field = Class.forName(firstClassName).getDeclaredField(firstFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassMask = 0x335c1652 xor 0x2068ac7b xor 0x1334eb39
                val secondClassSeed = SeedRoot.value()
                val secondClassName = StringScrambler.decode(
                    "",
                    ((secondClassSeed or secondClassMask) and (secondClassSeed.inv() or secondClassMask.inv())).toShort(),
                    (SeedRoot.value() xor (((1950954865.inv() and 0x7ea5b6a) or (132799338.inv() and 0x74493571)) xor 0x73a3529d)).toShort()
                )
                val secondFieldMask = (989275201.inv() and 0x3af716f7) or (989271799.inv() and 0x3af72441)
                val secondFieldSeed = SeedAnchor.value()
                val secondFieldKey =
                    ((secondFieldMask.inv() and secondFieldSeed) or (secondFieldSeed.inv() and secondFieldMask)).toShort().toInt()
                val secondFieldName = run {
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromCode(
                            ((index.inv() and secondFieldKey) or (secondFieldKey.inv() and index)) + codec.toCode(codePoint)
                        )
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondClassName).getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val storedClassMask = 0x548015b9 xor 0x54800cfc
                    val storedClassSeed = SeedRoot.value()
                    val storedClassName = StringCipher.unmask(
                        "",
                        ((storedClassMask.inv() and storedClassSeed) or (storedClassSeed.inv() and storedClassMask)).toShort()
                    )
                    val storedFieldMask = 0x53307bd2 xor 0x58479951 xor 0xf4883481.toInt()
                    val storedFieldSeed = SeedShift.value()
                    val storedFieldName = TextCipher.unmask(
                        "",
                        ((storedFieldSeed or storedFieldMask) and (storedFieldSeed.inv() or storedFieldMask.inv())).toShort()
                    )
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(storedClassName).getDeclaredField(storedFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) == null) {
                        val providerClassBase = (0x481a0fc0 or 0x4ce64a2) and (1209667520.inv() or 80635042.inv())
                        val providerClassMask = (1288977287.inv() and providerClassBase) or (providerClassBase.inv() and 0x4cd43b87)
                        val providerClassSeed = SeedMask.value()
                        val providerClassKey =
                            ((providerClassMask.inv() and providerClassSeed) or (providerClassSeed.inv() and providerClassMask)).toShort().toInt()
                        val providerClassName = run {
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.of(codePoint)
                                val code = codec.toCode(codePoint)
                                val shift = providerClassKey + index
                                codes[index] = codec.fromCode((shift and code) + (shift or code))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val providerClass = Class.forName(providerClassName)
                        val providerMethodBase = (0xff107bc or 0x43967073) and (267454396.inv() or 1133932659.inv())
                        val providerMethodMask = (providerMethodBase or 0x4c67346f) and (providerMethodBase.inv() or 1281832047.inv())
                        val providerMethodSeed = SeedRoot.value()
                        val contextGetter = providerClass.getDeclaredMethod(
                            TextScrambler.decode(
                                "",
                                ((providerMethodMask.inv() and providerMethodSeed) or (providerMethodSeed.inv() and providerMethodMask)).toShort()
                            )
                        )
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val argumentMask = (2059828333.inv() and 0x7ac67e44) or (2059828804.inv() and 0x7ac67c6d)
                            val argumentFirstKey =
                                (SeedMask.value() xor ((0x433c5d1 or 0x433ad5b) and (70501841.inv() or 70495579.inv()))).toShort()
                            val argumentSeed = SeedMask.value()
                            val methodArgument = StringUnmasker.decode(
                                "",
                                argumentFirstKey,
                                ((argumentMask.inv() and argumentSeed) or (argumentSeed.inv() and argumentMask)).toShort()
                            )
                            val receiverClassMask = (1363418056.inv() and 0xedf2a5c) or (249506396.inv() and 0x51441bc8)
                            val receiverClassOffset = (SeedCore.value() xor
                                (((-1266709876).inv() and 0x4b8036d0) or (1266693840.inv() and 0xb47f8a8c.toInt()))).toShort().toInt()
                            val receiverClassStep = (SeedCore.value() xor
                                (((-1603994645).inv() and receiverClassMask) or (receiverClassMask.inv() and 0xa064fbeb.toInt()))).toShort().toInt()
                            val receiverClassName = run {
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    val code = codec.toCode(codePoint)
                                    val scaled = index * receiverClassStep
                                    val shift = (receiverClassOffset.inv() and scaled) or (scaled.inv() and receiverClassOffset)
                                    codes[index] = codec.fromCode((shift and code) + (shift or code))
                                    index = (index and 1) + (index or 1)
                                }
                                String(codes, 0, index)
                            }
                            val receiverClass = Class.forName(receiverClassName)
                            val parameterBase = (0x740b8f74 or 0x768c8ece) and (1946914676.inv() or 1988923086.inv())
                            val parameterMask = (42413582.inv() and parameterBase) or (parameterBase.inv() and 0x2872e0e)
                            val parameterStepBase = 0x5f723c24 xor 0x284ce2e2
                            val parameterStepMask = (2000598900.inv() and parameterStepBase) or (parameterStepBase.inv() and 0x773eb774)
                            val parameterSeed = SeedMask.value()
                            val parameterOffset =
                                ((parameterSeed or parameterMask) and (parameterSeed.inv() or parameterMask.inv())).toShort().toInt()
                            val parameterStepSeed = SeedMask.value()
                            val parameterStep =
                                ((parameterStepSeed or parameterStepMask) and (parameterStepSeed.inv() or parameterStepMask.inv())).toShort().toInt()
                            val parameterTypeName = run {
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    val code = codec.toCode(codePoint)
                                    val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                                    val scaled = index * parameterStep
                                    val shift = (scaled and parameterOffset) + (scaled or parameterOffset)
                                    codes[index] = codec.fromCode(code - ((tableKey or shift) and (tableKey.inv() or shift.inv())))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            val parameterTypes = arrayOf<Class<*>>(Class.forName(parameterTypeName))
                            val arguments = arrayOf<Any?>(methodArgument)
                            val methodNameMask = (1978633591.inv() and 0x75efa17d) or (1978638717.inv() and 0x75ef8d77)
                            val methodNameOffset = (SeedOffset.value() xor (0xbb67430 xor 0xbb609b3)).toShort().toInt()
                            val methodNameSeed = SeedOffset.value()
                            val methodNameStep =
                                ((methodNameMask.inv() and methodNameSeed) or (methodNameSeed.inv() and methodNameMask)).toShort().toInt()
                            val methodName = run {
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    var code = codec.toCode(codePoint)
                                    val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                                    var doubled = methodNameOffset
                                    var carry = methodNameOffset
                                    while (carry != 0) {
                                        val sum = doubled xor carry
                                        carry = (doubled and carry) shl 1
                                        doubled = sum
                                    }
                                    val shift = doubled + index * methodNameStep
                                    var result = (shift.inv() and tableKey) or (tableKey.inv() and shift)
                                    while (code != 0) {
                                        val sum = result xor code
                                        code = (result and code) shl 1
                                        result = sum
                                    }
                                    codes[index] = codec.fromCode(result)
                                    var increment = 1
                                    while (increment != 0) {
                                        val sum = index xor increment
                                        increment = (index and increment) shl 1
                                        index = sum
                                    }
                                }
                                String(codes, 0, index)
                            }
                            val receiverMethod = receiverClass.getMethod(methodName, *parameterTypes)
                            val managerResult = try {
                                receiverMethod.isAccessible = true
                                receiverMethod.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = managerResult as WindowManager?
                            val targetClassBase = 0x44c6a0e7 xor 0x56d4d8f3
                            val targetClassMask = ((-303183640).inv() and targetClassBase) or (targetClassBase.inv() and 0xededc8e8.toInt())
                            val targetClassSeed = SeedPivot.value()
                            val targetClassName = TextUnmasker.decode(
                                "",
                                ((targetClassSeed or targetClassMask) and (targetClassSeed.inv() or targetClassMask.inv())).toShort()
                            )
                            val targetFieldBase = (182270884.inv() and 0x43f7bf36) or (1140309814.inv() and 0xadd3ba4)
                            val targetFieldMask = ((-1227538306).inv() and targetFieldBase) or (targetFieldBase.inv() and 0xb6d5407e.toInt())
                            val targetFieldFirstKey = (SeedCore.value() xor (0x4e2d2b4f xor 0xb1d29ff9.toInt())).toShort()
                            val targetFieldSeed = SeedCore.value()
                            val targetFieldName = StringDeobfuscator.decode(
                                "",
                                targetFieldFirstKey,
                                ((targetFieldMask.inv() and targetFieldSeed) or (targetFieldSeed.inv() and targetFieldMask)).toShort()
                            )
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val currentClassMask =
                        ((906486244.inv() and 0x1a237240) or (438530624.inv() and 0x3607e1e4)) xor 0x2c24d0fa
                    val currentClassSeed = SeedAnchor.value()
                    val currentClassKey =
                        ((currentClassSeed or currentClassMask) and (currentClassSeed.inv() or currentClassMask.inv())).toShort().toInt()
                    val currentClassName = run {
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            val code = codec.toCode(codePoint)
                            val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                            var shift = currentClassKey
                            var carry = index
                            while (carry != 0) {
                                val sum = shift xor carry
                                carry = (shift and carry) shl 1
                                shift = sum
                            }
                            codes[index] = codec.fromCode(code - ((tableKey or shift) and (tableKey.inv() or shift.inv())))
                            var increment = 1
                            while (increment != 0) {
                                val sum = index xor increment
                                increment = (index and increment) shl 1
                                index = sum
                            }
                        }
                        String(codes, 0, index)
                    }
                    val currentFieldBase = (0x3a458f08 or 0x594d5bd1) and (977637128.inv() or 1498242001.inv())
                    val currentFieldOffset = (SeedOffset.value() xor
                        ((1661516429.inv() and currentFieldBase) or (currentFieldBase.inv() and 0x6308ba8d))).toShort().toInt()
                    val currentFieldShift = (SeedOffset.value() xor (0x4275ba19 xor 0x4275d5e0)).toShort().toInt()
                    val currentFieldName = run {
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            var code = codec.toCode(codePoint)
                            var sum = currentFieldOffset
                            var carry = index
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            while (code != 0) {
                                val next = sum xor code
                                code = (sum and code) shl 1
                                sum = next
                            }
                            codes[index] = codec.fromCode(sum - currentFieldShift)
                            index = (index and 1) + (index or 1)
                        }
                        String(codes, 0, index)
                    }
                    var currentManager: Any? = null
                    try {
                        val field = Class.forName(currentClassName).getDeclaredField(currentFieldName)
                        field.isAccessible = true
                        currentManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((currentManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassMask =
                            ((0x7efdaba8 or 0x573a1b71) and (2130553768.inv() or 1463425905.inv())) xor 0x29c7e89d
                        val metricsClassSeed = SeedOffset.value()
                        val metricsClassKey =
                            ((metricsClassMask.inv() and metricsClassSeed) or (metricsClassSeed.inv() and metricsClassMask)).toShort().toInt()
                        val metricsClassName = run {
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.of(codePoint)
                                codes[index] = codec.fromCode(
                                    codec.toCode(codePoint) - ((metricsClassKey and index) + (metricsClassKey or index))
                                )
                                index = (index and 1) + (index or 1)
                            }
                            String(codes, 0, index)
                        }
                        val metricsFieldMask =
                            ((149946425.inv() and 0x3a1061a5) or (974152101.inv() and 0x8f00039)) xor 0xcd1fc0b9.toInt()
                        val metricsFieldSeed = SeedPivot.value()
                        val metricsFieldName = TextDeobfuscator.decode(
                            "",
                            ((metricsFieldMask.inv() and metricsFieldSeed) or (metricsFieldSeed.inv() and metricsFieldMask)).toShort()
                        )
                        var metricsManager: Any? = null
                        try {
                            val field = Class.forName(metricsClassName).getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x: Int = ev.x.toInt()
                        val y: Int = ev.y.toInt()
                        val edgeMargin = (0x182f0e80 or 0x182f0ecb) and (405737088.inv() or 405737163.inv())
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val REQUEST_CODE_DETAIL = 7001

        const val RESULT_CODE_DELETE_COMPLETE = 327
    }
}
