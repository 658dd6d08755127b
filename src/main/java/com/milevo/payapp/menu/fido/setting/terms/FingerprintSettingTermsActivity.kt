package com.milevo.payapp.menu.fido.setting.terms
import app.ui.InputHook

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import app.ui.ActivityTransition.AnimationType
import app.ui.CharCodec
import app.ui.FingerprintSettingTermsViewModel
import app.ui.FingerprintTermsContent
import app.ui.FingerprintTermsResultHandler
import app.ui.FunctionObserver
import app.ui.KeyTable
import app.ui.SeedBase
import app.ui.SeedFactor
import app.ui.SeedMask
import app.ui.SeedMix
import app.ui.SeedOffset
import app.ui.SeedSalt
import app.ui.SeedShift
import app.ui.SeedSource
import app.ui.StringCursor
import app.ui.StringInverter
import app.ui.StringMixer
import app.ui.StringPairDecoder
import app.ui.StringRotator
import app.ui.StringShifter
import app.ui.StringUnmasker
import app.ui.StringUnscrambler
import app.ui.StringXorDecoder
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class FingerprintSettingTermsActivity :
    PaycoMvvmBaseActivity() {
    val checked: MutableState<Boolean> = mutableStateOf(false)
    val enabled: MutableState<Boolean> = mutableStateOf(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FingerprintTermsContent(this)
        }
        setNeedAnimationForFinish(true, AnimationType.FINISH)

        observeLiveData()
    }

    private fun observeLiveData() {
        (viewModel as FingerprintSettingTermsViewModel).liveData.observe(
            this,
            FunctionObserver(
                FingerprintTermsResultHandler(this)
            )
        )
    }

    override fun createViewModel(): ViewModel {
        return FingerprintSettingTermsViewModel()
    }

    // While both guard flags are unset, touches that keep a 75px distance from the screen edges
    // are handed to TouchCollector before normal dispatch.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val holderName = StringShifter.decode("", (SeedSource.value() xor -0x484a).toShort())
            val flagKey = (SeedMask.value() xor -0x5e99).toShort().toInt()
            val flagName = decodeString("") { index, value -> flagKey + flagKey + flagKey + index + value }
            val firstFlag = readStaticField(holderName, flagName)
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondHolderName = StringMixer.decode(
                    "",
                    (SeedSalt.value() xor 0x3c0b).toShort(),
                    (SeedSalt.value() xor 0xdd7).toShort()
                )
                val base = (SeedShift.value() xor 0x2d39).toShort().toInt()
                val step = (SeedShift.value() xor 0x68b2).toShort().toInt()
                val secondFlagName = decodeString("") { index, value -> (index * step xor base) + value }
                val secondFlag = readStaticField(secondHolderName, secondFlagName)
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerHolderName = StringMixer.decodeMixed(
                        "",
                        (SeedShift.value() xor 0x4462).toShort(),
                        (SeedShift.value() xor 0x1710).toShort()
                    )
                    val managerOffset = (SeedSalt.value() xor 0x386f).toShort().toInt()
                    val managerStep = (SeedSalt.value() xor 0x068c).toShort().toInt()
                    val managerFieldName = decodeString("") { index, value ->
                        val mask = KeyTable.values[index % KeyTable.values.size].toInt()
                        ((managerOffset + managerOffset + index * managerStep) xor mask) + value
                    }
                    val storedManager = readStaticField(managerHolderName, managerFieldName) as WindowManager?
                    if (storedManager == null) {
                        val contextHolder = Class.forName(
                            StringRotator.decode("", (SeedSource.value() xor -0x26e0).toShort())
                        )
                        val nameOffset = (SeedOffset.value() xor -0x7c76).toShort().toInt()
                        val nameShift = (SeedOffset.value() xor -0x5f24).toShort().toInt()
                        val contextMethodName = decodeString("") { index, value -> nameOffset + index + value + nameShift }
                        val contextMethod: Method = contextHolder.getDeclaredMethod(contextMethodName)
                        val contextResult = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val contextArgument = StringUnmasker.decode("", (SeedSource.value() xor -0x4300).toShort())
                            val contextType = Class.forName(
                                StringPairDecoder.decode(
                                    "",
                                    (SeedBase.value() xor -0xc0f).toShort(),
                                    (SeedBase.value() xor -0x31bb).toShort()
                                )
                            )
                            val parameterKey = (SeedBase.value() xor -0x44ed).toShort().toInt()
                            val parameterTypeName = decodeString("") { index, value -> value - (parameterKey + index) }
                            val parameterTypes = arrayOf<Class<*>>(Class.forName(parameterTypeName))
                            val arguments = arrayOf<Any?>(contextArgument)
                            val managerMethod: Method = contextType.getMethod(
                                StringUnmasker.decodeMasked("", (SeedMask.value() xor -0x11f).toShort()),
                                *parameterTypes
                            )
                            val managerResult = try {
                                managerMethod.isAccessible = true
                                managerMethod.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = managerResult as WindowManager?
                            val targetKey = (SeedBase.value() xor -0xb70).toShort().toInt()
                            val targetHolderName = decodeString("") { index, value -> targetKey + targetKey + index + value }
                            val targetFieldName = StringUnscrambler.decode(
                                "",
                                (SeedShift.value() xor 0x4ae1).toShort(),
                                (SeedShift.value() xor 0x4fba).toShort()
                            )
                            writeStaticField(targetHolderName, targetFieldName, manager)
                        }
                    }
                    val windowHolderName = StringInverter.decode(
                        "",
                        (SeedSalt.value() xor 0x3a4c).toShort(),
                        (SeedSalt.value() xor 0x73d5).toShort()
                    )
                    val windowFieldName = StringShifter.decodeShifted("", (SeedMix.value() xor 0x743c).toShort())
                    val windowManager = readStaticField(windowHolderName, windowFieldName) as WindowManager?
                    if (windowManager != null) {
                        val metrics = DisplayMetrics()
                        val displayHolderName = StringXorDecoder.decode("", (SeedSalt.value() xor 0x4eae).toShort())
                        val displayKey = (SeedFactor.value() xor 0x1ab1).toShort().toInt()
                        val displayFieldName = decodeString("") { index, value -> value - (displayKey + displayKey + index) }
                        (readStaticField(displayHolderName, displayFieldName) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val margin = 75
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

    // Decodes each code point of the source with the given transform of its index and value.
    private inline fun decodeString(source: String, transform: (Int, Int) -> Int): String {
        val codePoints = IntArray(source.length)
        val cursor = StringCursor(source)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Reads a static field by reflection; any failure yields null.
    private fun readStaticField(className: String, fieldName: String): Any? {
        var value: Any? = null
        try {
            val type = Class.forName(className)
            val field: Field = if (0 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(null)
        } catch (e: Throwable) {
        }
        return value
    }

    // Writes a static field by reflection; any failure is ignored.
    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val type = Class.forName(className)
            val field: Field = if (0 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(null, value)
        } catch (e: Throwable) {
        }
    }
}
