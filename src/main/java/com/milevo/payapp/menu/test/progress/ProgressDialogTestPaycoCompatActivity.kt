package com.milevo.payapp.menu.test.progress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import app.ui.ApkCertLoader
import app.ui.AppUtils2
import app.ui.ByteUtils2
import app.ui.ByteUtils4
import app.ui.CertificateUtil
import app.ui.InputHook
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.PayloadCodec
import app.ui.PayloadParser
import app.ui.PcgRandom
import app.ui.ProgressDialogClickListener
import app.ui.ProgressDialogDismissClickListener
import app.ui.ProgressDialogTestBinding
import app.ui.RandomGenerator
import app.ui.ReflectionHelper
import app.ui.RegisterBank
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder2
import com.milevo.payapp.base.compat.PaycoCompatActivity
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class ProgressDialogTestPaycoCompatActivity : PaycoCompatActivity() {
    private fun dispatchCommand(op: Int, vararg args: Any?): Any? {
        val command = op % (0x586c8949 xor MersenneRandom.nextInt())
        when (command) {
            50 -> {
                val savedInstanceState = args[0] as Bundle?
                super.onCreate(savedInstanceState)
                binding = ProgressDialogTestBinding.inflate(layoutInflater)
                setContentView(binding!!.root)
                binding!!.positive.setOnClickListener(ProgressDialogClickListener(this))
                binding!!.negative.setOnClickListener(ProgressDialogDismissClickListener(this))
                return null
            }
            2521 -> {
                val event = args[0] as MotionEvent
                synchronized(InputHook::class.java) {
                    // Reads a static field reflectively; any failure leaves the result null.
                    val fieldSupplier = { className: String, fieldName: String ->
                        var result: Any? = null
                        try {
                            val cls = Class.forName(className)
                            val field = if (0 != 0) cls.getField(fieldName) else cls.getDeclaredField(fieldName)
                            field.isAccessible = true
                            result = field.get(null)
                        } catch (e: Throwable) {
                        }
                        result
                    }

                    val flagClassMask = ((-502335412).inv() and 0x1df17686) or (502363782.inv() and 0xe20ef84c.toInt())
                    val flagOffsetMask = (0x44b83973 or 0xbb47fd99.toInt()) and (1152924019.inv() or (-1152909927).inv())
                    val seed1 = RandomGenerator.getSeedInt()
                    val xorMask = ((flagClassMask.inv() and seed1) or (seed1.inv() and flagClassMask)).toShort()
                    val seed2 = RandomGenerator.getSeedInt()
                    val shortVal = ((flagOffsetMask.inv() and seed2) or (seed2.inv() and flagOffsetMask)).toShort()
                    val flagChars = IntArray("".length)
                    val flagCursor = StringCursor("")
                    var shift = 0
                    while (flagCursor.hasNext()) {
                        val codePt = flagCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(codePt)
                        val offset = (xorMask.toInt() and shift) + (xorMask.toInt() or shift)
                        flagChars[shift] = strategy.transform(strategy.measure(codePt) - offset - shortVal.toInt())
                        var mask = 1
                        while (mask != 0) {
                            val unionA = shift xor mask
                            mask = (shift and mask) shl 1
                            shift = unionA
                        }
                    }
                    val flagClassName = String(flagChars, 0, shift)
                    val flagFieldKey = (0x7f52ed54 or 0x7f52a4e8) and (2136141140.inv() or 2136122600.inv())
                    val seed3 = SeedGenerator.getCachedInt()
                    val flagFieldName = ByteUtils4.decodeTextAlt(
                        "",
                        ((flagFieldKey.inv() and seed3) or (seed3.inv() and flagFieldKey)).toShort()
                    )
                    val flag = fieldSupplier(flagClassName, flagFieldName)
                    if (!(flag as AtomicBoolean).get()) {
                        val guardMask = 0x5f869797 xor 0x36872044
                        val guardKey = (1761738741.inv() and guardMask) or (guardMask.inv() and 0x6901fff5)
                        val seed4 = AppUtils2.computeShift()
                        val guardClassName = CertificateUtil.decodeStringA(
                            "",
                            ((guardKey.inv() and seed4) or (seed4.inv() and guardKey)).toShort()
                        )
                        val seed = (SeedGenerator.getCachedInt() xor ((36278420.inv() and 0x2299ef3) or (36282099.inv() and 0x2299094))).toShort()
                        val guardChars = IntArray("".length)
                        val guardCursor = StringCursor("")
                        var idx = 0
                        while (guardCursor.hasNext()) {
                            val ch = guardCursor.nextChar()
                            val strat = ShiftStrategy.forCode(ch)
                            guardChars[idx] = strat.transform(strat.measure(ch) - (seed.toInt() + seed.toInt() + idx))
                            var mask = 1
                            while (mask != 0) {
                                val united = idx xor mask
                                mask = (idx and mask) shl 1
                                idx = united
                            }
                        }
                        val guardFieldName = String(guardChars, 0, idx)
                        val guard = fieldSupplier(guardClassName, guardFieldName)
                        if (!(guard as AtomicBoolean).get()) {
                            val cachedClassKey = (1811612432.inv() and 0x6bfb0af6) or (1811614454.inv() and 0x6bfb0310)
                            val seed5 = KeyTable.getIntValue()
                            val cachedClassName = ByteUtils4.decodeText(
                                "",
                                ((seed5 or cachedClassKey) and (seed5.inv() or cachedClassKey.inv())).toShort()
                            )
                            val cachedFieldName = StringDecoder2.decode(
                                "  ",
                                (KeyTable.getIntValue() xor (0x268ee7aa xor 0x58d2537d xor 0x7e5cdbe9)).toShort()
                            )
                            val warningFlag = fieldSupplier(cachedClassName, cachedFieldName)
                            // Stores the context's window manager reflectively while none is cached yet.
                            if ((warningFlag as WindowManager?) == null) {
                                val contextClassKey = ((-1244717336).inv() and 0x4a3086a0) or (1244694176.inv() and 0xb5cf1ee8.toInt())
                                val contextClassShift = (SeedProviderT.seedValue() xor (0x62a22aa5 xor 0x9d5de370.toInt())).toShort()
                                val seed6 = SeedProviderT.seedValue()
                                val contextClass = Class.forName(
                                    ApkCertLoader.decodeStringWithKey(
                                        "",
                                        contextClassShift,
                                        ((seed6 or contextClassKey) and (seed6.inv() or contextClassKey.inv())).toShort()
                                    )
                                )
                                val emptyParams = arrayOf<Class<*>>()
                                val noArgs = arrayOf<Any?>()
                                val getterMask = (1972599318.inv() and 0x6c9f6ec7) or (1822387911.inv() and 0x75937a16)
                                val getterKey = ((-420228929).inv() and getterMask) or (getterMask.inv() and 0xe6f3d0bf.toInt())
                                val getterOffset = (0x181b14e5 or 0xe7e4bc80.toInt()) and (404428005.inv() or (-404439936).inv())
                                val seed7 = RandomGenerator.getSeedInt()
                                val seed8 = RandomGenerator.getSeedInt()
                                val contextGetter = contextClass.getDeclaredMethod(
                                    ReflectionHelper.decodeString(
                                        "",
                                        ((seed7 or getterKey) and (seed7.inv() or getterKey.inv())).toShort(),
                                        ((getterOffset.inv() and seed8) or (seed8.inv() and getterOffset)).toShort()
                                    ),
                                    *emptyParams
                                )
                                val contextResult: Any?
                                try {
                                    contextGetter.isAccessible = true
                                    contextResult = contextGetter.invoke(null, *noArgs)
                                } catch (ex: InvocationTargetException) {
                                    throw ex.cause!!
                                }
                                val ctx = contextResult as Context?
                                if (ctx != null) {
                                    val part1 = (836432827.inv() and 0x31daff94) or (836435860.inv() and 0x31daf3bb)
                                    val partMask = (81875933.inv() and 0x56aecd5c) or (1454296412.inv() and 0x4e153dd)
                                    val part2 = (partMask or 0x524fe6b5) and (partMask.inv() or 1380968117.inv())
                                    val keyA = KeyTable.getIntValue()
                                    val seedKey = ((keyA or part1) and (keyA.inv() or part1.inv())).toShort()
                                    val keyB = KeyTable.getIntValue()
                                    val offsetVal2 = ((keyB or part2) and (keyB.inv() or part2.inv())).toShort()
                                    val serviceChars = IntArray("".length)
                                    val serviceCursor = StringCursor("")
                                    var idx4 = 0
                                    while (serviceCursor.hasNext()) {
                                        val rawCode = serviceCursor.nextChar()
                                        val strat = ShiftStrategy.forCode(rawCode)
                                        val measuredCode = strat.measure(rawCode)
                                        val keyValue = ShortTable.values[idx4 % ShortTable.values.size]
                                        val prod = idx4 * offsetVal2.toInt()
                                        serviceChars[idx4] = strat.transform(
                                            measuredCode - (keyValue.toInt() xor ((prod and seedKey.toInt()) + (prod or seedKey.toInt())))
                                        )
                                        var mask = 1
                                        while (mask != 0) {
                                            val united = idx4 xor mask
                                            mask = (idx4 and mask) shl 1
                                            idx4 = united
                                        }
                                    }
                                    val windowServiceName = String(serviceChars, 0, idx4)
                                    val mIndex = 0x37c96bc5 xor 0x48a4b79e xor 0x809266c9.toInt()
                                    val methodSeed = (PcgRandom.nextInt() xor (((0xed48153 or 0x2723608c) and (248807763.inv() or 656629900.inv())) xor 0xd6084f01.toInt())).toShort()
                                    val seed9 = PcgRandom.nextInt()
                                    val contextType = Class.forName(
                                        StringDecoder2.decodeWithKeys(
                                            "",
                                            methodSeed,
                                            ((seed9 or mIndex) and (seed9.inv() or mIndex.inv())).toShort()
                                        )
                                    )
                                    val parameterTypes = arrayOf<Class<*>>(
                                        Class.forName(
                                            PayloadCodec.decode(
                                                "",
                                                (SeedProviderT.seedValue() xor (((0x7fb1cffd or 0x291a2a48) and (2142359549.inv() or 689580616.inv())) xor 0xa9540248.toInt())).toShort()
                                            )
                                        )
                                    )
                                    val serviceArgs = arrayOf<Any?>(windowServiceName)
                                    val lookupKey = (2029030441.inv() and 0x78f08264) or (2029027940.inv() and 0x78f08c29)
                                    val lookupShift = (SeedGenerator.getCachedInt() xor (((350302304.inv() and 0x59b7759d) or (1505195421.inv() and 0x14e13060)) xor 0x4d564f44)).toShort()
                                    val seed10 = SeedGenerator.getCachedInt()
                                    val serviceGetter = contextType.getMethod(
                                        PayloadParser.parse(
                                            "",
                                            lookupShift,
                                            ((seed10 or lookupKey) and (seed10.inv() or lookupKey.inv())).toShort()
                                        ),
                                        *parameterTypes
                                    )
                                    val serviceResult: Any?
                                    try {
                                        serviceGetter.isAccessible = true
                                        serviceResult = serviceGetter.invoke(ctx, *serviceArgs)
                                    } catch (ex: InvocationTargetException) {
                                        throw ex.cause!!
                                    }
                                    val windowManager = serviceResult as WindowManager?
                                    val holderClassKey = 0x56a1656c xor 0xa95eff8e.toInt()
                                    val seed11 = SeedProviderT.seedValue()
                                    val holderClassName = RegisterBank.decode(
                                        "",
                                        ((seed11 or holderClassKey) and (seed11.inv() or holderClassKey.inv())).toShort()
                                    )
                                    val holderShiftMask = 0x69fb9470 xor 0x683edd64 xor 0x1c56da1
                                    val holderOffsetMask = (0x4694c4b or 0x4691505) and (74009675.inv() or 73995525.inv())
                                    val seed12 = SeedGenerator.getCachedInt()
                                    val holderShift = ((holderShiftMask.inv() and seed12) or (seed12.inv() and holderShiftMask)).toShort()
                                    val seed13 = SeedGenerator.getCachedInt()
                                    val holderOffset = ((holderOffsetMask.inv() and seed13) or (seed13.inv() and holderOffsetMask)).toShort()
                                    val holderChars = IntArray("".length)
                                    val holderCursor = StringCursor("")
                                    var idx6 = 0
                                    while (holderCursor.hasNext()) {
                                        val cInt = holderCursor.nextChar()
                                        val strat = ShiftStrategy.forCode(cInt)
                                        holderChars[idx6] = strat.transform(holderShift.toInt() + idx6 + strat.measure(cInt) - holderOffset.toInt())
                                        idx6++
                                    }
                                    val holderFieldName = String(holderChars, 0, idx6)
                                    try {
                                        val holderClass = Class.forName(holderClassName)
                                        val field = if (0 != 0) holderClass.getField(holderFieldName) else holderClass.getDeclaredField(holderFieldName)
                                        field.isAccessible = true
                                        field.set(null, windowManager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            val checkClassKey = 0x71527b85 xor 0x5394b27b xor 0x22c6c751
                            val seed14 = SecureSeed.seed()
                            val checkClassName = PayloadCodec.decodeAlt(
                                "",
                                ((checkClassKey.inv() and seed14) or (seed14.inv() and checkClassKey)).toShort()
                            )
                            val checkMask = 0xec5c547 xor 0x50c18e5a
                            val checkKey = (1577329606.inv() and checkMask) or (checkMask.inv() and 0x5e0423c6)
                            val seed15 = AppUtils2.computeShift()
                            val checkShift = ((seed15 or checkKey) and (seed15.inv() or checkKey.inv())).toShort()
                            val checkChars = IntArray("".length)
                            val checkCursor = StringCursor("")
                            var idx3 = 0
                            while (checkCursor.hasNext()) {
                                val ch = checkCursor.nextChar()
                                val strat = ShiftStrategy.forCode(ch)
                                val measuredChar = strat.measure(ch)
                                var total = (checkShift.toInt() and checkShift.toInt()) + (checkShift.toInt() or checkShift.toInt())
                                var addend = checkShift.toInt()
                                while (addend != 0) {
                                    val sum = total xor addend
                                    addend = (total and addend) shl 1
                                    total = sum
                                }
                                checkChars[idx3] = strat.transform(measuredChar - ((total and idx3) + (total or idx3)))
                                idx3++
                            }
                            val checkFieldName = String(checkChars, 0, idx3)
                            val storedManager = fieldSupplier(checkClassName, checkFieldName)
                            // Passes touches that lie away from the screen edges on to InputHook.
                            if ((storedManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val sourceClassName = CertificateUtil.decodeString(
                                    "",
                                    (SeedProviderT.seedValue() xor ((0x62b93d2b or 0x9d46b010.toInt()) and (1656306987.inv() or (-1656311792).inv()))).toShort()
                                )
                                val sourceMask = 0xda4e4e2 xor 0x6bff4cd1
                                val sourceKey = ((-1717291845).inv() and sourceMask) or (sourceMask.inv() and 0x99a434bb.toInt())
                                val seed16 = MersenneRandom.nextInt()
                                val sourceFieldName = ByteUtils2.decodeWithKey(
                                    "",
                                    ((seed16 or sourceKey) and (seed16.inv() or sourceKey.inv())).toShort(),
                                    (MersenneRandom.nextInt() xor (0x1430a7de xor 0xebcf33bc.toInt())).toShort()
                                )
                                val metricsSource = fieldSupplier(sourceClassName, sourceFieldName)
                                (metricsSource as WindowManager).defaultDisplay.getMetrics(metrics)
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                val edgeMargin = 0x3991433d xor 0x39914376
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
            else -> return super.dispatch(command, *args)
        }
    }

    @JvmField
    var binding: ProgressDialogTestBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatchCommand(679330, savedInstanceState)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return dispatchCommand(439201, ev) as Boolean
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return dispatchCommand(op, *args)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return buildIntent(606549, context) as Intent
        }

        private fun buildIntent(op: Int, vararg args: Any?): Any? {
            when (op % (0x586c8949 xor MersenneRandom.nextInt())) {
                49 -> {
                    val context = args[0] as Context
                    return Intent(
                        context,
                        ProgressDialogTestBaseActivity::class.java
                    )
                }
            }
            return null
        }
    }
}
