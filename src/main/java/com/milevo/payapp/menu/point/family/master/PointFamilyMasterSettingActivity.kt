package com.milevo.payapp.menu.point.family.master

import app.ui.PointFamilyMasterSettingContent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import app.ui.AccountChangeCallback
import app.ui.AppUtils2
import app.ui.ByteUtils2
import app.ui.CallbackObserver4
import app.ui.CharDecoder
import app.ui.InputHook
import app.ui.ItemMarker
import app.ui.KeyBase
import app.ui.KeyMask
import app.ui.KeyProvider
import app.ui.KeySeed
import app.ui.KeySource
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.ActionEvent
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StateHandlerLambda
import app.ui.StringCursor
import app.ui.StringDecoder
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class PointFamilyMasterSettingActivity : PaycoMvvmBaseActivity() {
    companion object {
        const val NO_VALUE = 0

        @JvmField
        val extraKey: String = run {
            val key = (KeyTable.getIntValue() xor 0x69c8).toShort().toInt()
            val offset = (KeyTable.getIntValue() xor 0x4e0e).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(c)
                chars[i] = strategy.transform(strategy.measure(c) - (key + i) + offset)
                i++
            }
            String(chars, 0, i)
        }

        @JvmStatic
        fun viewModelAccess(
            action: Int,
            vararg args: Any?
        ): Any? {
            when (action % (0x586c8949 xor MersenneRandom.nextInt())) {
                54 -> return (args[0] as PointFamilyMasterSettingActivity).getViewModel() as AccountChangeCallback
            }
            return null
        }

        @JvmStatic
        fun viewModelOf(activity: PointFamilyMasterSettingActivity): AccountChangeCallback =
            viewModelAccess(509514, activity) as AccountChangeCallback
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return dispatch(293641, event) as Boolean
    }

    override fun createViewModel(): ViewModel {
        return dispatch(12178) as ViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(1128146, savedInstanceState)
    }

    private fun bindViewModel() {
        dispatch(630815)
    }

    // Reads a static field by reflection; any failure yields null.
    private fun readStaticField(className: String, fieldName: String): Any? {
        var value: Any? = null
        try {
            val owner = Class.forName(className)
            val field: Field = if (0 != 0) owner.getField(fieldName) else owner.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(null)
        } catch (e: Throwable) {
        }
        return value
    }

    private fun dispatch(
        what: Int,
        vararg args: Any?
    ): Any? {
        var result: Any? = null
        val code = what % (0x586c8949 xor MersenneRandom.nextInt())
        when (code) {
            48 -> result = AccountChangeCallback()
            55 -> {
                val data: MutableLiveData<ActionEvent<ItemMarker>> = (getViewModel() as AccountChangeCallback).liveData
                val owner = this as LifecycleOwner
                val function = StateHandlerLambda(this)
                data.observe(owner, CallbackObserver4(function))
            }
            56 -> {
                super.onCreate(args[0] as Bundle?)
                val viewModel = getViewModel() as AccountChangeCallback
                val launchIntent: Intent = intent
                val key = (KeyProvider.getIntValue() xor -16678).toShort().toInt()
                val step = (KeyProvider.getIntValue() xor -13535).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(c)
                    val measured = strategy.measure(c)
                    val mask = (i * step) xor key
                    chars[i] = strategy.transform(mask + measured)
                    i++
                }
                viewModel.extraId = launchIntent.getLongExtra(String(chars, 0, i), NO_VALUE.toLong())
                setContent {
                    PointFamilyMasterSettingContent(this@PointFamilyMasterSettingActivity)
                }
                val data: MutableLiveData<ActionEvent<ItemMarker>> = (getViewModel() as AccountChangeCallback).liveData
                val owner = this as LifecycleOwner
                val function = StateHandlerLambda(this)
                data.observe(owner, CallbackObserver4(function))
                (getViewModel() as AccountChangeCallback).startLoading()
            }
            2521 -> {
                val event = args[0] as MotionEvent
                synchronized(InputHook::class.java) {
                    val ownerSeedA = KeySeed.getIntValue()
                    val ownerSeedB = KeySeed.getIntValue()
                    val hookOwner = StringDecoder.decodeWithKeys(
                        "",
                        (ownerSeedA xor -17212).toShort(),
                        (ownerSeedB xor -3674).toShort()
                    )
                    val nameSeedA = KeyMask.getIntValue()
                    val nameSeedB = KeyMask.getIntValue()
                    val hookFlag = AppUtils2.decodeWithKeys(
                        "",
                        (nameSeedA xor 0x27d2).toShort(),
                        (nameSeedB xor 0x0eb2).toShort()
                    )
                    if (!(readStaticField(hookOwner, hookFlag) as AtomicBoolean).get()) {
                        val guardOwnerKey = (KeySource.getIntValue() xor 0x22c7).toShort()
                        val guardOwnerSeed = KeySource.getIntValue()
                        val guardOwner = ByteUtils2.decodeWithKeys(
                            "",
                            guardOwnerKey,
                            (guardOwnerSeed xor 0x62e3).toShort()
                        )
                        val guardKey = (KeySeed.getIntValue() xor -15788).toShort().toInt()
                        val guardChars = IntArray("".length)
                        val guardCursor = StringCursor("")
                        var guardIndex = 0
                        while (guardCursor.hasNext()) {
                            val c = guardCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(c)
                            guardChars[guardIndex] = strategy.transform(strategy.measure(c) - (guardKey xor guardIndex))
                            guardIndex++
                        }
                        val guardFlag = String(guardChars, 0, guardIndex)
                        if (!(readStaticField(guardOwner, guardFlag) as AtomicBoolean).get()) {
                            val managerKey = (KeySeed.getIntValue() xor -24269).toShort().toInt()
                            val managerOffset = (KeySeed.getIntValue() xor -6637).toShort().toInt()
                            val managerChars = IntArray("".length)
                            val managerCursor = StringCursor("")
                            var managerIndex = 0
                            while (managerCursor.hasNext()) {
                                val c = managerCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(c)
                                val measured = strategy.measure(c)
                                managerChars[managerIndex] =
                                    strategy.transform(managerKey + managerIndex + measured + managerOffset)
                                managerIndex++
                            }
                            val managerOwner = String(managerChars, 0, managerIndex)
                            val managerField = CharDecoder.decodeWithKey(
                                "",
                                (KeyProvider.getIntValue() xor -30048).toShort()
                            )
                            // Looks up the window manager through the current context when none is cached yet.
                            if ((readStaticField(managerOwner, managerField) as WindowManager?) == null) {
                                val lookupSeedA = KeySource.getIntValue()
                                val lookupSeedB = KeySource.getIntValue()
                                val providerClass = Class.forName(
                                    StringDecoder.decodeClassName(
                                        "",
                                        (lookupSeedA xor 0x2934).toShort(),
                                        (lookupSeedB xor 0x6ff9).toShort()
                                    )
                                )
                                val noTypes = arrayOf<Class<*>>()
                                val noArgs = arrayOf<Any?>()
                                val providerKey = (KeyMask.getIntValue() xor 0x5b0a).toShort().toInt()
                                val providerChars = IntArray("".length)
                                val providerCursor = StringCursor("")
                                var providerIndex = 0
                                while (providerCursor.hasNext()) {
                                    val c = providerCursor.nextChar()
                                    val strategy = ShiftStrategy.forCode(c)
                                    providerChars[providerIndex] =
                                        strategy.transform(strategy.measure(c) - (providerKey + providerIndex))
                                    providerIndex++
                                }
                                val providerMethod: Method = providerClass.getDeclaredMethod(
                                    String(providerChars, 0, providerIndex),
                                    *noTypes
                                )
                                val provided: Any? = try {
                                    providerMethod.isAccessible = true
                                    providerMethod.invoke(null, *noArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = provided as Context?
                                if (context != null) {
                                    val serviceName = CharDecoder.decodeShifted(
                                        "",
                                        (KeySource.getIntValue() xor 0x1956).toShort()
                                    )
                                    val contextKey = (KeyProvider.getIntValue() xor -16700).toShort().toInt()
                                    val contextChars = IntArray("".length)
                                    val contextCursor = StringCursor("")
                                    var contextIndex = 0
                                    while (contextCursor.hasNext()) {
                                        val c = contextCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(c)
                                        val measured = strategy.measure(c)
                                        contextChars[contextIndex] =
                                            strategy.transform(contextKey + contextKey + contextIndex + measured)
                                        contextIndex++
                                    }
                                    val contextClass = Class.forName(String(contextChars, 0, contextIndex))
                                    val serviceTypes = arrayOfNulls<Class<*>>(1)
                                    val typeKey = (KeyMask.getIntValue() xor 0x79ed).toShort().toInt()
                                    val typeStep = (KeyMask.getIntValue() xor 0x332d).toShort().toInt()
                                    val typeChars = IntArray("".length)
                                    val typeCursor = StringCursor("")
                                    var typeIndex = 0
                                    while (typeCursor.hasNext()) {
                                        val c = typeCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(c)
                                        val measured = strategy.measure(c)
                                        typeChars[typeIndex] =
                                            strategy.transform(measured - ((typeIndex * typeStep) xor typeKey))
                                        typeIndex++
                                    }
                                    serviceTypes[0] = Class.forName(String(typeChars, 0, typeIndex))
                                    val serviceArgs = arrayOf<Any?>(serviceName)
                                    val methodKey = (KeySeed.getIntValue() xor -13344).toShort().toInt()
                                    val methodOffset = (KeySeed.getIntValue() xor -23121).toShort().toInt()
                                    val methodChars = IntArray("".length)
                                    val methodCursor = StringCursor("")
                                    var methodIndex = 0
                                    while (methodCursor.hasNext()) {
                                        val c = methodCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(c)
                                        methodChars[methodIndex] = strategy.transform(
                                            strategy.measure(c) - (methodKey + methodIndex) - methodOffset
                                        )
                                        methodIndex++
                                    }
                                    val serviceMethod: Method = contextClass.getMethod(
                                        String(methodChars, 0, methodIndex),
                                        *serviceTypes
                                    )
                                    val service: Any? = try {
                                        serviceMethod.isAccessible = true
                                        serviceMethod.invoke(context, *serviceArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val manager = service as WindowManager?
                                    val holderKey = (KeyTable.getIntValue() xor 0x7ecb).toShort().toInt()
                                    val holderChars = IntArray("".length)
                                    val holderCursor = StringCursor("")
                                    var holderIndex = 0
                                    while (holderCursor.hasNext()) {
                                        val c = holderCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(c)
                                        holderChars[holderIndex] =
                                            strategy.transform((holderIndex xor holderKey) + strategy.measure(c))
                                        holderIndex++
                                    }
                                    val holderClassName = String(holderChars, 0, holderIndex)
                                    val holderFieldKey = (KeyMask.getIntValue() xor 0x4faa).toShort().toInt()
                                    val holderFieldChars = IntArray("".length)
                                    val holderFieldCursor = StringCursor("")
                                    var holderFieldIndex = 0
                                    while (holderFieldCursor.hasNext()) {
                                        val c = holderFieldCursor.nextChar()
                                        val strategy = ShiftStrategy.forCode(c)
                                        val measured = strategy.measure(c)
                                        val tableValue =
                                            ShortTable.values[holderFieldIndex % ShortTable.values.size].toInt()
                                        val doubled = holderFieldKey + holderFieldKey
                                        holderFieldChars[holderFieldIndex] =
                                            strategy.transform((tableValue xor (doubled + holderFieldIndex)) + measured)
                                        holderFieldIndex++
                                    }
                                    val holderFieldName = String(holderFieldChars, 0, holderFieldIndex)
                                    try {
                                        val holderClass = Class.forName(holderClassName)
                                        val field: Field = if (0 != 0) {
                                            holderClass.getField(holderFieldName)
                                        } else {
                                            holderClass.getDeclaredField(holderFieldName)
                                        }
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            val windowKey = (KeyBase.getIntValue() xor 0x631b).toShort().toInt()
                            val windowChars = IntArray("".length)
                            val windowCursor = StringCursor("")
                            var windowIndex = 0
                            while (windowCursor.hasNext()) {
                                val c = windowCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(c)
                                windowChars[windowIndex] =
                                    strategy.transform(strategy.measure(c) - (windowKey + windowKey + windowIndex))
                                windowIndex++
                            }
                            val windowOwner = String(windowChars, 0, windowIndex)
                            val windowFieldKey = (KeySeed.getIntValue() xor -12522).toShort().toInt()
                            val windowFieldChars = IntArray("".length)
                            val windowFieldCursor = StringCursor("")
                            var windowFieldIndex = 0
                            while (windowFieldCursor.hasNext()) {
                                val c = windowFieldCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(c)
                                windowFieldChars[windowFieldIndex] =
                                    strategy.transform(windowFieldKey + windowFieldIndex + strategy.measure(c))
                                windowFieldIndex++
                            }
                            val windowFieldName = String(windowFieldChars, 0, windowFieldIndex)
                            if ((readStaticField(windowOwner, windowFieldName) as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val metricsOwner = ByteUtils2.decodeWithKey(
                                    "",
                                    (KeySource.getIntValue() xor 0x3361).toShort()
                                )
                                val fieldSeedA = KeyMask.getIntValue()
                                val fieldSeedB = KeyMask.getIntValue()
                                val metricsField = AppUtils2.decodeFieldName(
                                    "",
                                    (fieldSeedA xor 0x0f70).toShort(),
                                    (fieldSeedB xor 0x66df).toShort()
                                )
                                (readStaticField(metricsOwner, metricsField) as WindowManager)
                                    .defaultDisplay.getMetrics(metrics)
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                val edgeMargin = 0x4b
                                // Only touches away from the screen edges are passed to the input hook.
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
                result = super.dispatchTouchEvent(event)
            }
            else -> return super.dispatchMember(code, *args)
        }
        return result
    }

    override fun dispatchMember(what: Int, vararg args: Any?): Any? = dispatch(what, *args)
}
