package com.milevo.payapp.menu.point.family.member

import app.ui.StringDecoder2
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.ixdatro.payco.point.family.base.model.PointFamilyHome

import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.CoreSeed
import app.ui.DualKeyCipher
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LabelCipher
import app.ui.MaskSeed
import app.ui.MixSeed
import app.ui.OffsetSeed
import app.ui.PadSeed
import app.ui.PairKeyCipher
import com.milevo.payapp.R
import app.ui.SaltSeed
import app.ui.ShiftSeed
import app.ui.ShortKeyCipher
import app.ui.SingleKeyCipher
import app.ui.StringCipher
import app.ui.TextCipher
import app.ui.InputHook

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PointFamilyMemberHomeActivity : PaycoMvvmBaseActivity() {

    public override fun createViewModel(): ViewModel {
        return PointFamilyMemberHomeViewModel()
    }

    companion object {
        const val DEFAULT_INT = 0

        @JvmField
        val EMPTY_TEXT: String = MaskSeed.value().let { seed -> StringCipher.decode("", ((14895.inv() and seed) or (seed.inv() and 0x3a2f)).toShort()) }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extraSeed = KeySeed.value()
        intent.getParcelableExtra<PointFamilyHome>(PairKeyCipher.decode("", (((extraSeed or 0xffffa646.toInt()) and (extraSeed.inv() or (-22970).inv()))).toShort(), (KeySeed.value() xor 0xffffc1aa.toInt()).toShort()))?.let {
            (getViewModel() as PointFamilyMemberHomeViewModel).pointFamilyHomeData.setValue(it)
        }

        if ((getViewModel() as PointFamilyMemberHomeViewModel).getPointFamilyHome() == null) {
            MessageNotifier.show(this, getString(R.string.common_error_unknown), true)
        }

        setContent {
            PointFamilyMemberHomeScreen(
                    viewModel = getViewModel() as PointFamilyMemberHomeViewModel,
            )
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        (getViewModel() as PointFamilyMemberHomeViewModel).uiEvent.observe(this, EventObserver(MemberHomeEventHandler(this)))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            // Touch tracking runs only while two static AtomicBoolean flags are unset
            val firstFlagClassName = PairKeyCipher.decode("",
                    (KeySeed.value() xor (((879749227.inv() and 0x5122158e) or (1361188238.inv() and 0x346fe86b)) xor 0x9ab24441.toInt())).toShort(),
                    (KeySeed.value() xor (((974397543.inv() and 0x24bbdbf0) or (616291312.inv() and 0x3a142067)) xor 0xe1507be7.toInt())).toShort())
            val firstFlagMaskBase = (426518757.inv() and 0x7a2fe95c) or (2049960284.inv() and 0x196c28e5)
            val firstFlagMask = (1665385632.inv() and firstFlagMaskBase) or (firstFlagMaskBase.inv() and 0x6343c4a0)
            val firstFlagShift = (firstFlagMask xor OffsetSeed.value()).toShort()
            val firstFlagReader = CodePointReader("")
            val firstFlagCodes = IntArray("".length)
            var firstFlagLength = 0
            while (firstFlagReader.hasNext()) {
                val point = firstFlagReader.next()
                val codec = CharCodec.of(point)
                val tableValue = KeyTable.values[firstFlagLength % KeyTable.values.size]
                firstFlagCodes[firstFlagLength] = codec.fromCode(codec.toCode(point) - (tableValue.toInt() xor (firstFlagShift + firstFlagLength)))
                firstFlagLength++
            }
            val firstFlagFieldName = String(firstFlagCodes, 0, firstFlagLength)
            var firstFlag: Any? = null
            try {
                val field = Class.forName(firstFlagClassName).getDeclaredField(firstFlagFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassKey = ((0x4ce916ef or 0x600036d8) and (1290344175.inv() or 1610626776.inv())) xor 0xd316dfba.toInt()
                val secondClassShift = (CoreSeed.value() xor secondClassKey).toShort()
                val secondClassOffset = (CoreSeed.value() xor (((1947683405.inv() and 0x119f0b31) or (295635761.inv() and 0x74174a4d)) xor 0x9a77a1c0.toInt())).toShort()
                val secondClassReader = CodePointReader("")
                val secondClassCodes = IntArray("".length)
                var secondClassLength = 0
                while (secondClassReader.hasNext()) {
                    val point = secondClassReader.next()
                    val codec = CharCodec.of(point)
                    secondClassCodes[secondClassLength] = codec.fromCode(secondClassShift + secondClassLength + codec.toCode(point) - secondClassOffset)
                    secondClassLength++
                }
                val secondFlagClassName = String(secondClassCodes, 0, secondClassLength)
                val secondFieldMaskBase = 0x23a550d8 xor 0x2f56c671
                val secondFieldMask = ((-217302875).inv() and secondFieldMaskBase) or (secondFieldMaskBase.inv() and 0xf30c38a5.toInt())
                val secondFieldShift = (secondFieldMask xor KeySeed.value()).toShort()
                val secondFieldReader = CodePointReader("")
                val secondFieldCodes = IntArray("".length)
                var secondFieldLength = 0
                while (secondFieldReader.hasNext()) {
                    val point = secondFieldReader.next()
                    val codec = CharCodec.of(point)
                    secondFieldCodes[secondFieldLength] = codec.fromCode(codec.toCode(point) - (secondFieldShift + secondFieldLength))
                    secondFieldLength++
                }
                val secondFlagFieldName = String(secondFieldCodes, 0, secondFieldLength)
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondFlagClassName).getDeclaredField(secondFlagFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val holderClassName = ShortKeyCipher.decode("",
                            (SaltSeed.value() xor ((1503584625.inv() and 0x599edfc9) or (1503584201.inv() and 0x599ee171))).toShort())
                    val holderFieldKey = ((1941958597.inv() and 0x3176f568) or (829879656.inv() and 0x73bfefc5)) xor 0x42c92383
                    val holderFieldShift = (holderFieldKey xor OffsetSeed.value()).toShort()
                    val holderFieldReader = CodePointReader("")
                    val holderFieldCodes = IntArray("".length)
                    var holderFieldLength = 0
                    while (holderFieldReader.hasNext()) {
                        val point = holderFieldReader.next()
                        val codec = CharCodec.of(point)
                        holderFieldCodes[holderFieldLength] = codec.fromCode(holderFieldShift + holderFieldShift + holderFieldLength + codec.toCode(point))
                        holderFieldLength++
                    }
                    val holderFieldName = String(holderFieldCodes, 0, holderFieldLength)
                    var heldManager: Any? = null
                    try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        heldManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // Looks up a WindowManager through a static Context provider when none is stored yet
                    if ((heldManager as WindowManager?) == null) {
                        val providerMask = ((-1541706604).inv() and 0x5be48f05) or (1541705477.inv() and 0xa41b6c94.toInt())
                        val providerStepMask = ((-1364674401).inv() and 0x51573dce) or (1364671950.inv() and 0xaea8b89f.toInt())
                        val providerOffset = (providerMask xor KeySeed.value()).toShort()
                        val providerStep = (providerStepMask xor KeySeed.value()).toShort()
                        val providerReader = CodePointReader("")
                        val providerCodes = IntArray("".length)
                        var providerLength = 0
                        while (providerReader.hasNext()) {
                            val point = providerReader.next()
                            val codec = CharCodec.of(point)
                            val scaled = providerLength * providerStep
                            providerCodes[providerLength] = codec.fromCode(codec.toCode(point) - (scaled xor providerOffset.toInt()))
                            providerLength++
                        }
                        val providerClass = Class.forName(String(providerCodes, 0, providerLength))
                        val providerMethodMaskBase = 0x3c94295a xor 0x2e279134
                        val providerMethodMask = (providerMethodMaskBase or 0x12b3ccd7) and (providerMethodMaskBase.inv() or 313773271.inv())
                        val providerMethodKey = (MixSeed.value() xor (((0x528d03ed or 0x395bedeb) and (1384973293.inv() or 962325995.inv())) xor 0x6bd69915)).toShort()
                        val providerMethod = providerClass.getDeclaredMethod(DualKeyCipher.decode("", providerMethodKey,
                                (providerMethodMask xor MixSeed.value()).toShort()))
                        val providedContext = try {
                            providerMethod.isAccessible = true
                            providerMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = providedContext as Context?
                        if (context != null) {
                            val serviceKey = (0x1936b3b5 or 0xe6c927ef.toInt()) and (423015349.inv() or (-423024657).inv())
                            val serviceName = TextCipher.decode("", (CoreSeed.value() xor serviceKey).toShort())
                            val contextClassKey = 0x411ad480 xor 0x650ceaab xor 0x24164549
                            val contextClassShift = (MaskSeed.value() xor contextClassKey).toShort()
                            val contextClassReader = CodePointReader("")
                            val contextClassCodes = IntArray("".length)
                            var contextClassLength = 0
                            while (contextClassReader.hasNext()) {
                                val point = contextClassReader.next()
                                val codec = CharCodec.of(point)
                                val tableValue = KeyTable.values[contextClassLength % KeyTable.values.size]
                                contextClassCodes[contextClassLength] = codec.fromCode((tableValue.toInt() xor (contextClassShift + contextClassShift + contextClassLength)) + codec.toCode(point))
                                contextClassLength++
                            }
                            val contextClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
                            val parameterMaskBase = (1054980047.inv() and 0x60914acd) or (1620134605.inv() and 0x3ee1b7cf)
                            val parameterMask = (parameterMaskBase or 0x5e709253) and (parameterMaskBase.inv() or 1584435795.inv())
                            val parameterType = Class.forName(SingleKeyCipher.decode("", (SaltSeed.value() xor parameterMask).toShort()))
                            val lookupMaskBase = (1563582356.inv() and 0x7a8768c1) or (2055694529.inv() and 0x5d325f94)
                            val lookupMask = (666192310.inv() and lookupMaskBase) or (lookupMaskBase.inv() and 0x27b549b6)
                            val lookupMethod = contextClass.getMethod(TextCipher.unmask("", (lookupMask xor OffsetSeed.value()).toShort()), parameterType)
                            val lookedUp = try {
                                lookupMethod.isAccessible = true
                                lookupMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = lookedUp as WindowManager?
                            val storeClassName = LabelCipher.decode("", (OffsetSeed.value() xor (0x49707dd2 xor 0x40a39c10 xor 0x9d3fa69)).toShort())
                            val storeShiftKey = 0x136586f3 xor 0x1194f5ab xor 0xfd0ed1b6.toInt()
                            val storeOffsetMask = (0x6d9c973c or 0x5a15308) and (1838978876.inv() or 94458632.inv())
                            val storeShift = (storeShiftKey xor PadSeed.value()).toShort()
                            val storeOffset = (PadSeed.value() xor (((-1748886858).inv() and storeOffsetMask) or (storeOffsetMask.inv() and 0x97c21ab6.toInt()))).toShort()
                            val storeFieldReader = CodePointReader("")
                            val storeFieldCodes = IntArray("".length)
                            var storeFieldLength = 0
                            while (storeFieldReader.hasNext()) {
                                val point = storeFieldReader.next()
                                val codec = CharCodec.of(point)
                                storeFieldCodes[storeFieldLength] = codec.fromCode(codec.toCode(point) - (storeShift + storeFieldLength) + storeOffset)
                                storeFieldLength++
                            }
                            val storeFieldName = String(storeFieldCodes, 0, storeFieldLength)
                            try {
                                val field = Class.forName(storeClassName).getDeclaredField(storeFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val checkClassKey = 0x2b682f3f xor 0x303c53b xor 0x286be943
                    val checkFieldMaskBase = (709060720.inv() and 0x55ee640d) or (1441686541.inv() and 0x2a436870)
                    val checkFieldMask = (2142064616.inv() and checkFieldMaskBase) or (checkFieldMaskBase.inv() and 0x7fad4fe8)
                    val checkClassName = StringDecoder2.decode("", (checkClassKey xor MaskSeed.value()).toShort(),
                            (MaskSeed.value() xor checkFieldMask).toShort())
                    val checkFieldKey = ((0x598462d7 or 0x6ff96b7e) and (1501848279.inv() or 1878616958.inv())) xor 0xc9828042.toInt()
                    val checkFieldShift = (ShiftSeed.value() xor (0x15e52226 xor 0xea1abaa3.toInt())).toShort()
                    val checkFieldName = StringDecoder2.decode("", checkFieldShift, (ShiftSeed.value() xor checkFieldKey).toShort())
                    var checkedManager: Any? = null
                    try {
                        val field = Class.forName(checkClassName).getDeclaredField(checkFieldName)
                        field.isAccessible = true
                        checkedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((checkedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassName = LabelCipher.decodePair("",
                                (CoreSeed.value() xor (((-1110295987).inv() and 0x422da42d) or (1110287405.inv() and 0xbdd23a4d.toInt()))).toShort(),
                                (CoreSeed.value() xor ((0x34244aa8 or 0xcbdbb719.toInt()) and (874793640.inv() or (-874793191).inv()))).toShort())
                        val metricsFieldKey = 0x395722a0 xor 0xc6a8afb1.toInt()
                        val metricsFieldName = StringCipher.decode("", (CoreSeed.value() xor metricsFieldKey).toShort())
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
                        val marginBase = 0x32adf0a4 xor 0x898c2ae
                        val margin = (marginBase or 0x3a353241) and (marginBase.inv() or 976564801.inv())
                        // Only touches away from the screen edges are recorded
                        if (x > margin && x < metrics.widthPixels - margin
                                && (y > margin && y < metrics.heightPixels - margin)) {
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
