package com.milevo.payapp.menu.test.banner
import app.ui.IntMath

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.ApkCertLoader
import app.ui.FeatureBannerTestContent
import app.ui.InputHook
import app.ui.KeyTable
import app.ui.LabelCodec
import app.ui.MersenneRandom
import app.ui.NameCodec
import app.ui.PayloadCodec
import app.ui.PcgRandom
import app.ui.RandomGenerator
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.TextCodec
import com.milevo.payapp.base.compat.PaycoCompatActivity
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class FeatureBannerTestActivity : PaycoCompatActivity() {
    @JvmField
    val firstState: MutableState<String> = run {
        val decodeSeed = (MersenneRandom.nextInt() xor -3054).toShort().toInt()
        val decodeChars = IntArray("".length)
        var decodeIndex = 0
        val decodeCursor = StringCursor("")
        while (decodeCursor.hasNext()) {
            val codeUnit = decodeCursor.nextChar()
            val strategy = ShiftStrategy.forCode(codeUnit)
            decodeChars[decodeIndex] = strategy.transform(strategy.measure(codeUnit) - (decodeSeed xor decodeIndex))
            decodeIndex++
        }
        mutableStateOf(String(decodeChars, 0, decodeIndex))
    }

    @JvmField
    val secondState: MutableState<String> = run {
        val decodeSeed = (SeedProvider.value() xor 0xffffcf65.toInt()).toShort().toInt()
        val decodeOffset = (SeedProvider.value() xor -27862).toShort().toInt()
        val decodeChars = IntArray("".length)
        var decodeIndex = 0
        val decodeCursor = StringCursor("")
        while (decodeCursor.hasNext()) {
            val codeUnit = decodeCursor.nextChar()
            val strategy = ShiftStrategy.forCode(codeUnit)
            decodeChars[decodeIndex] =
                strategy.transform(decodeSeed + decodeIndex + strategy.measure(codeUnit) + decodeOffset)
            decodeIndex++
        }
        mutableStateOf(String(decodeChars, 0, decodeIndex))
    }

    @JvmField
    val thirdState: MutableState<String> = run {
        val decodeSeed = (KeyTable.getIntValue() xor 24949).toShort().toInt()
        val decodeChars = IntArray("".length)
        var decodeIndex = 0
        val decodeCursor = StringCursor("")
        while (decodeCursor.hasNext()) {
            val codeUnit = decodeCursor.nextChar()
            val strategy = ShiftStrategy.forCode(codeUnit)
            val tableValue = ShortTable.values[decodeIndex % ShortTable.values.size].toInt()
            val key = decodeSeed + decodeIndex
            decodeChars[decodeIndex] = strategy.transform(strategy.measure(codeUnit) - (key xor tableValue))
            decodeIndex++
        }
        mutableStateOf(String(decodeChars, 0, decodeIndex))
    }

    @JvmField
    val fourthState: MutableState<String> = run {
        val decodeSeed = (MersenneRandom.nextInt() xor -830).toShort().toInt()
        val decodeOffset = (MersenneRandom.nextInt() xor -9748).toShort().toInt()
        val decodeChars = IntArray("".length)
        var decodeIndex = 0
        val decodeCursor = StringCursor("")
        while (decodeCursor.hasNext()) {
            val codeUnit = decodeCursor.nextChar()
            val strategy = ShiftStrategy.forCode(codeUnit)
            decodeChars[decodeIndex] =
                strategy.transform(decodeSeed + decodeIndex + strategy.measure(codeUnit) - decodeOffset)
            decodeIndex++
        }
        mutableStateOf(String(decodeChars, 0, decodeIndex))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        cmdHolder_onCreate(630809, savedInstanceState)
    }

    // Lifecycle and touch calls are routed through one dispatcher keyed by the reduced call code.
    private fun cmdHolder_onCreate(what: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        when (val code = what % (0x586c8949 xor MersenneRandom.nextInt())) {
            49 -> {
                super.onCreate(args[0] as Bundle?)
                setContent { FeatureBannerTestContent(this@FeatureBannerTestActivity) }
            }

            2521 -> {
                val event = args[0] as MotionEvent
                synchronized(InputHook::class.java) {
                    val hookClassName = IntMath.decode(
                        "",
                        (SeedProvider.value() xor (0x615c3d99 xor 0x9ea3fa3d.toInt())).toShort()
                    )
                    val hookFieldMask = 0x5783ebd6 xor 0x3070337a xor -1744027436
                    val hookFieldSeed = (hookFieldMask xor SeedProvider.value()).toShort().toInt()
                    val hookFieldChars = IntArray("".length)
                    var hookFieldIndex = 0
                    val hookFieldCursor = StringCursor("")
                    while (hookFieldCursor.hasNext()) {
                        val codeUnit = hookFieldCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(codeUnit)
                        val baseCode = strategy.measure(codeUnit)
                        val key = hookFieldSeed + hookFieldSeed + hookFieldSeed + hookFieldIndex
                        hookFieldChars[hookFieldIndex] = strategy.transform(baseCode - key)
                        hookFieldIndex++
                    }
                    val hookFieldName = String(hookFieldChars, 0, hookFieldIndex)
                    var hookState: Any? = null
                    try {
                        val holder = Class.forName(hookClassName)
                        val field = if (false) holder.getField(hookFieldName) else holder.getDeclaredField(hookFieldName)
                        field.isAccessible = true
                        hookState = field.get(null)
                    } catch (e: Throwable) {
                    }

                    if (!(hookState as AtomicBoolean).get()) {
                        val guardClassName = PayloadCodec.decode(
                            "",
                            (SecureSeed.value() xor (0x7b527d8a xor 0x84adc0a9.toInt())).toShort()
                        )
                        val guardFirstMask = 0x4a81efc4 xor 0x27ea3d62 xor 0x92947abe.toInt()
                        val guardSecondMask = 0x31b9e7c0 xor 0x4555e913 xor 0x8b13ad54.toInt()
                        val guardFirstSeed = PcgRandom.seedInt()
                        val guardSecondSeed = PcgRandom.seedInt()
                        val guardFieldName = ApkCertLoader.decodeStringWithKey(
                            "",
                            (guardFirstMask xor guardFirstSeed).toShort(),
                            (guardSecondMask xor guardSecondSeed).toShort()
                        )
                        var guardState: Any? = null
                        try {
                            val holder = Class.forName(guardClassName)
                            val field =
                                if (false) holder.getField(guardFieldName) else holder.getDeclaredField(guardFieldName)
                            field.isAccessible = true
                            guardState = field.get(null)
                        } catch (e: Throwable) {
                        }

                        if (!(guardState as AtomicBoolean).get()) {
                            val windowHolderMask = 0x4c1c99c2 xor 0x789f19ff xor 0xcb7c2d27.toInt()
                            val windowHolderSeed = SecureSeed.value()
                            val windowHolderName = TextCodec.decode(
                                "",
                                (windowHolderSeed xor windowHolderMask).toShort(),
                                (SecureSeed.value() xor (0x1170927a xor 0xee8f32df.toInt())).toShort()
                            )
                            val windowFieldMask = 0x5d2639ae xor 0x4c77b4fc xor 0x1151f925
                            val windowFieldSeed = (KeyTable.getIntValue() xor windowFieldMask).toShort().toInt()
                            val windowFieldChars = IntArray("".length)
                            var windowFieldIndex = 0
                            val windowFieldCursor = StringCursor("")
                            while (windowFieldCursor.hasNext()) {
                                val codeUnit = windowFieldCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(codeUnit)
                                val baseCode = strategy.measure(codeUnit)
                                windowFieldChars[windowFieldIndex] =
                                    strategy.transform((windowFieldSeed xor windowFieldIndex) + baseCode)
                                windowFieldIndex++
                            }
                            val windowFieldName = String(windowFieldChars, 0, windowFieldIndex)
                            var cachedWindowManager: Any? = null
                            try {
                                val holder = Class.forName(windowHolderName)
                                val field =
                                    if (false) holder.getField(windowFieldName) else holder.getDeclaredField(windowFieldName)
                                field.isAccessible = true
                                cachedWindowManager = field.get(null)
                            } catch (e: Throwable) {
                            }

                            if ((cachedWindowManager as WindowManager?) == null) {
                                val appHolderMask = 0x3eff2f8a xor 0x6f6cc5a2 xor 0xae6c2bbe.toInt()
                                val appHolderSeed = (SecureSeed.value() xor appHolderMask).toShort().toInt()
                                val appHolderChars = IntArray("".length)
                                var appHolderIndex = 0
                                val appHolderCursor = StringCursor("")
                                while (appHolderCursor.hasNext()) {
                                    val codeUnit = appHolderCursor.nextChar()
                                    val strategy = ShiftStrategy.forCode(codeUnit)
                                    val baseCode = strategy.measure(codeUnit)
                                    val tableValue = ShortTable.values[appHolderIndex % ShortTable.values.size].toInt()
                                    val key = appHolderSeed + appHolderSeed + appHolderIndex
                                    appHolderChars[appHolderIndex] = strategy.transform((key xor tableValue) + baseCode)
                                    appHolderIndex++
                                }
                                val appHolderClass = Class.forName(String(appHolderChars, 0, appHolderIndex))
                                val noParameterTypes = arrayOfNulls<Class<*>>(0)
                                val noArguments = arrayOfNulls<Any>(0)
                                val contextMethodMask = 0x43c9aef xor 0xfbc36e94.toInt()
                                val contextMethod = appHolderClass.getDeclaredMethod(
                                    ApkCertLoader.decodeString(
                                        "",
                                        (contextMethodMask xor SeedProvider.value()).toShort()
                                    ),
                                    *noParameterTypes
                                )
                                val contextResult: Any?
                                try {
                                    contextMethod.isAccessible = true
                                    contextResult = contextMethod.invoke(null, *noArguments)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = contextResult as Context?
                                if (context != null) {
                                    val serviceNameMask = 0x71636a88 xor 0x47210e7b xor 0x3642786b
                                    val serviceName = NameCodec.decode(
                                        "",
                                        (serviceNameMask xor KeyTable.getIntValue()).toShort()
                                    )
                                    val contextClassMask = 0x1a07c641 xor 0x1a07c2d5
                                    val contextClassSeed =
                                        (RandomGenerator.getSeedInt() xor contextClassMask).toShort().toInt()
                                    val contextClassChars = IntArray("".length)
                                    var contextClassIndex = 0
                                    val contextClassCursor = StringCursor("")
                                    while (contextClassCursor.hasNext()) {
                                        val codeUnit = contextClassCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(codeUnit)
                                        val baseCode = strategy.measure(codeUnit)
                                        val key = contextClassSeed + contextClassSeed + contextClassSeed + contextClassIndex
                                        contextClassChars[contextClassIndex] = strategy.transform(key + baseCode)
                                        contextClassIndex++
                                    }
                                    val contextClass = Class.forName(String(contextClassChars, 0, contextClassIndex))
                                    val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                                    val parameterTypeMask = 0x330d50e8 xor 0x1e70d64c
                                    val parameterTypeSeed =
                                        (SeedGenerator.getCachedInt() xor (parameterTypeMask xor 0x2d7def40)).toShort().toInt()
                                    val parameterTypeOffset =
                                        (SeedGenerator.getCachedInt() xor (0x7e52b6b6 xor 0x7e528613)).toShort().toInt()
                                    val parameterTypeChars = IntArray("".length)
                                    var parameterTypeIndex = 0
                                    val parameterTypeCursor = StringCursor("")
                                    while (parameterTypeCursor.hasNext()) {
                                        val codeUnit = parameterTypeCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(codeUnit)
                                        parameterTypeChars[parameterTypeIndex] = strategy.transform(
                                            strategy.measure(codeUnit) - (parameterTypeSeed + parameterTypeIndex) + parameterTypeOffset
                                        )
                                        parameterTypeIndex++
                                    }
                                    serviceParameterTypes[0] =
                                        Class.forName(String(parameterTypeChars, 0, parameterTypeIndex))
                                    val serviceArguments = arrayOf<Any?>(serviceName)
                                    val serviceMethodMask = 0x37ec83c2 xor 0x3c883d44 xor 0xb64845a
                                    val serviceMethodStepMask = 0x1d9c0d33 xor 0x6ad92df3 xor 0x77455af5
                                    val serviceMethodSeed =
                                        (serviceMethodMask xor SeedGenerator.getCachedInt()).toShort().toInt()
                                    val serviceMethodStep =
                                        (SeedGenerator.getCachedInt() xor serviceMethodStepMask).toShort().toInt()
                                    val serviceMethodChars = IntArray("".length)
                                    var serviceMethodIndex = 0
                                    val serviceMethodCursor = StringCursor("")
                                    while (serviceMethodCursor.hasNext()) {
                                        val codeUnit = serviceMethodCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(codeUnit)
                                        val baseCode = strategy.measure(codeUnit)
                                        val key = serviceMethodSeed xor (serviceMethodIndex * serviceMethodStep)
                                        serviceMethodChars[serviceMethodIndex] = strategy.transform(key + baseCode)
                                        serviceMethodIndex++
                                    }
                                    val serviceMethod = contextClass.getMethod(
                                        String(serviceMethodChars, 0, serviceMethodIndex),
                                        *serviceParameterTypes
                                    )
                                    val serviceResult: Any?
                                    try {
                                        serviceMethod.isAccessible = true
                                        serviceResult = serviceMethod.invoke(context, *serviceArguments)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val manager = serviceResult as WindowManager?
                                    val cacheClassMask = 0x6e1813f0 xor 0x72f13356 xor 0x1ce9290d
                                    val cacheClassStepMask = 0x3850b64a xor 0x2ad9e71b xor 0x1289035c
                                    val cacheClassOffset = (cacheClassMask xor KeyTable.getIntValue()).toShort().toInt()
                                    val cacheClassStep = (cacheClassStepMask xor KeyTable.getIntValue()).toShort().toInt()
                                    val cacheClassChars = IntArray("".length)
                                    var cacheClassIndex = 0
                                    val cacheClassCursor = StringCursor("")
                                    while (cacheClassCursor.hasNext()) {
                                        val codeUnit = cacheClassCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(codeUnit)
                                        val baseCode = strategy.measure(codeUnit)
                                        val tableValue = ShortTable.values[cacheClassIndex % ShortTable.values.size].toInt()
                                        val key = cacheClassIndex * cacheClassStep + cacheClassOffset
                                        cacheClassChars[cacheClassIndex] = strategy.transform(baseCode - (key xor tableValue))
                                        cacheClassIndex++
                                    }
                                    val cacheClassName = String(cacheClassChars, 0, cacheClassIndex)
                                    val cacheFieldMask = 0x2294ace4 xor 0x71d722cf xor 0xacbc7bad.toInt()
                                    val cacheFieldStepMask = 0x71fa55d1 xor 0x58803b43 xor 0xd685c538.toInt()
                                    val cacheFieldOffset = (cacheFieldMask xor SecureSeed.value()).toShort().toInt()
                                    val cacheFieldStep = (SecureSeed.value() xor cacheFieldStepMask).toShort().toInt()
                                    val cacheFieldChars = IntArray("".length)
                                    var cacheFieldIndex = 0
                                    val cacheFieldCursor = StringCursor("")
                                    while (cacheFieldCursor.hasNext()) {
                                        val codeUnit = cacheFieldCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(codeUnit)
                                        val baseCode = strategy.measure(codeUnit)
                                        val tableValue = ShortTable.values[cacheFieldIndex % ShortTable.values.size].toInt()
                                        val key = cacheFieldOffset + cacheFieldOffset + cacheFieldIndex * cacheFieldStep
                                        cacheFieldChars[cacheFieldIndex] = strategy.transform((tableValue xor key) + baseCode)
                                        cacheFieldIndex++
                                    }
                                    val cacheFieldName = String(cacheFieldChars, 0, cacheFieldIndex)
                                    try {
                                        val holder = Class.forName(cacheClassName)
                                        val field =
                                            if (false) holder.getField(cacheFieldName) else holder.getDeclaredField(cacheFieldName)
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }

                            val displayHolderMask = 0x757c2de9 xor 0x757c163a
                            val displayHolderName = IntMath.decode(
                                "",
                                (displayHolderMask xor RandomGenerator.getSeedInt()).toShort()
                            )
                            val displayFieldMask = 0x66efcbbf xor 0x5983c2bd xor 0xc0938618.toInt()
                            val displayFieldSeed = (MersenneRandom.nextInt() xor displayFieldMask).toShort().toInt()
                            val displayFieldOffset =
                                (MersenneRandom.nextInt() xor (0x24e3df56 xor 0xdb1c02fb.toInt())).toShort().toInt()
                            val displayFieldChars = IntArray("".length)
                            var displayFieldIndex = 0
                            val displayFieldCursor = StringCursor("")
                            while (displayFieldCursor.hasNext()) {
                                val codeUnit = displayFieldCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(codeUnit)
                                val baseCode = strategy.measure(codeUnit)
                                displayFieldChars[displayFieldIndex] =
                                    strategy.transform(displayFieldSeed + displayFieldIndex + baseCode + displayFieldOffset)
                                displayFieldIndex++
                            }
                            val displayFieldName = String(displayFieldChars, 0, displayFieldIndex)
                            var displayWindowManager: Any? = null
                            try {
                                val holder = Class.forName(displayHolderName)
                                val field =
                                    if (false) holder.getField(displayFieldName) else holder.getDeclaredField(displayFieldName)
                                field.isAccessible = true
                                displayWindowManager = field.get(null)
                            } catch (e: Throwable) {
                            }

                            if ((displayWindowManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val metricsHolderMask = 0x4601e180 xor 0x8898ac7 xor 0xb177a652.toInt()
                                val metricsHolderName = LabelCodec.decode(
                                    "",
                                    (metricsHolderMask xor SeedProvider.value()).toShort()
                                )
                                val metricsFieldMask = 0x500a0ce0 xor 0xaff5ea1d.toInt()
                                val metricsFieldOffsetMask = 0x5dc7f2ca xor 0x969cfef xor 0xab51a418.toInt()
                                val metricsFieldSeed = (metricsFieldMask xor MersenneRandom.nextInt()).toShort().toInt()
                                val metricsFieldOffset =
                                    (metricsFieldOffsetMask xor MersenneRandom.nextInt()).toShort().toInt()
                                val metricsFieldChars = IntArray("".length)
                                var metricsFieldIndex = 0
                                val metricsFieldCursor = StringCursor("")
                                while (metricsFieldCursor.hasNext()) {
                                    val codeUnit = metricsFieldCursor.nextChar()
                                    val strategy = ShiftStrategy.forCode(codeUnit)
                                    metricsFieldChars[metricsFieldIndex] = strategy.transform(
                                        metricsFieldSeed + metricsFieldIndex + strategy.measure(codeUnit) - metricsFieldOffset
                                    )
                                    metricsFieldIndex++
                                }
                                val metricsFieldName = String(metricsFieldChars, 0, metricsFieldIndex)
                                var metricsWindowManager: Any? = null
                                try {
                                    val holder = Class.forName(metricsHolderName)
                                    val field =
                                        if (false) holder.getField(metricsFieldName) else holder.getDeclaredField(metricsFieldName)
                                    field.isAccessible = true
                                    metricsWindowManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (metricsWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                val touchX = event.x.toInt()
                                val touchY = event.y.toInt()
                                // Only touches at least this many pixels away from every screen edge reach the hook.
                                val edgeMargin = 75
                                if (touchX > edgeMargin && touchX < metrics.widthPixels - edgeMargin &&
                                    (touchY > edgeMargin && touchY < metrics.heightPixels - edgeMargin)
                                ) {
                                    InputHook.record(event)
                                    InputHook.record(event)
                                }
                            }
                        }
                    }
                }
                result = super.dispatchTouchEvent(event)
            }

            else -> return super.dispatch(code, *args)
        }
        return result
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean =
        cmdHolder_onCreate(499851, event) as Boolean

    override fun dispatch(what: Int, vararg args: Any?): Any? = cmdHolder_onCreate(what, *args)

    companion object {
        const val NO_OP = 0
    }
}
