package com.milevo.payapp.menu.payment.paymentrequest.phonecert

import app.ui.DispatchSeed
import app.ui.ActivityLauncher7
import app.ui.InputHook

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.Status
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.CertIntentFactory
import app.ui.CertScreenContent
import app.ui.ErrorEventCallback
import app.ui.FunctionObserver
import app.ui.KeyDecoder
import app.ui.KeyMask
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.MessageSubmitTask
import app.ui.NameDecoder
import app.ui.OffsetMask
import app.ui.PairDecoder
import app.ui.PhraseDecoder
import app.ui.SaltMask
import app.ui.ShiftMask
import app.ui.ShiftStrategy
import app.ui.SmsVerifyViewModel
import app.ui.StringCursor
import app.ui.SwitchMask
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.WordDecoder
import app.ui.XorMask
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

class PaymentRequestCertActivity : PaycoMvvmBaseActivity() {

    override fun createViewModel(): ViewModel = invokeInstance(497378) as ViewModel

    // Success hands the extra text to the view model; other status codes are logged.
    @JvmField
    val receiver = object : BroadcastReceiver() {

        private fun handleReceive(i: Int, vararg os: Any?): Any? {
            when (i % (0x586c8949 xor SwitchMask.get())) {
                2 -> {
                    val context = os[0] as Context?
                    val intent = os[1] as Intent?
                    if (context != null && intent != null) {
                        val action = intent.action
                        val actionMask = KeyMask.get()
                        if (action == TextDecoder.decode("",
                                ((actionMask or 0x2861) and (actionMask.inv() or 10337.inv())).toShort())) {
                            val extras = intent.extras
                            val extra: Any?
                            if (extras != null) {
                                val extraMask = DispatchSeed.get()
                                extra = extras.get(LabelDecoder.decode("",
                                    (((-7294).inv() and extraMask) or (extraMask.inv() and 0x1c7d.inv())).toShort()))
                            } else {
                                extra = null
                            }
                            val statusCode = (extra as Status).statusCode
                            if (statusCode != 0) {
                                if (statusCode != 15) {
                                    val logger = Log2.d
                                    val tagMask = OffsetMask.get()
                                    val tagKey = ((tagMask or 0xffffd8f4.toInt()) and (tagMask.inv() or (-9996).inv())).toShort().toInt()
                                    val tagCodes = IntArray("".length)
                                    val tagReader = StringCursor("")
                                    var tagIndex = 0
                                    while (tagReader.hasNext()) {
                                        val codePoint = tagReader.nextChar()
                                        val strategy = ShiftStrategy.forCode(codePoint)
                                        var measured = strategy.measure(codePoint)
                                        var shift = (tagKey and tagKey) + (tagKey or tagKey)
                                        var carry = tagKey
                                        while (carry != 0) {
                                            val sum = shift xor carry
                                            carry = (shift and carry) shl 1
                                            shift = sum
                                        }
                                        var value = shift + tagIndex
                                        while (measured != 0) {
                                            val sum = value xor measured
                                            measured = (value and measured) shl 1
                                            value = sum
                                        }
                                        tagCodes[tagIndex] = strategy.transform(value)
                                        var increment = 1
                                        while (increment != 0) {
                                            val sum = tagIndex xor increment
                                            increment = (tagIndex and increment) shl 1
                                            tagIndex = sum
                                        }
                                    }
                                    val tag = String(tagCodes, 0, tagIndex)
                                    val messageMask = XorMask.get()
                                    val messageKey = ((messageMask or 0x566e) and (messageMask.inv() or 22126.inv())).toShort().toInt()
                                    val messageOffset = (XorMask.get() xor 0x2b67).toShort().toInt()
                                    val messageCodes = IntArray("".length)
                                    val messageReader = StringCursor("")
                                    var messageIndex = 0
                                    while (messageReader.hasNext()) {
                                        val codePoint = messageReader.nextChar()
                                        val strategy = ShiftStrategy.forCode(codePoint)
                                        var value = strategy.measure(codePoint) - ((messageKey and messageIndex) + (messageKey or messageIndex))
                                        var carry = messageOffset
                                        while (carry != 0) {
                                            val sum = value xor carry
                                            carry = (value and carry) shl 1
                                            value = sum
                                        }
                                        messageCodes[messageIndex] = strategy.transform(value)
                                        messageIndex++
                                    }
                                    logger.print(tag, String(messageCodes, 0, messageIndex))
                                } else {
                                    val logger = Log2.d
                                    val tagKey = (XorMask.get() xor 0x45b1).toShort()
                                    val tagMask = XorMask.get()
                                    val tag = PairDecoder.decode("",
                                        tagKey, ((1319.inv() and tagMask) or (tagMask.inv() and 0x527)).toShort())
                                    val offsetMask = SwitchMask.get()
                                    val offset = ((offsetMask or 0xffffff8f.toInt()) and (offsetMask.inv() or (-113).inv())).toShort().toInt()
                                    val stepMask = SwitchMask.get()
                                    val step = ((stepMask or 0xffffde38.toInt()) and (stepMask.inv() or (-8648).inv())).toShort().toInt()
                                    val messageCodes = IntArray("".length)
                                    val messageReader = StringCursor("")
                                    var messageIndex = 0
                                    while (messageReader.hasNext()) {
                                        val codePoint = messageReader.nextChar()
                                        val strategy = ShiftStrategy.forCode(codePoint)
                                        val measured = strategy.measure(codePoint)
                                        val tableKey = KeyTable.keys[messageIndex % KeyTable.keys.size].toInt()
                                        var value = messageIndex * step
                                        var carry = offset
                                        while (carry != 0) {
                                            val sum = value xor carry
                                            carry = (value and carry) shl 1
                                            value = sum
                                        }
                                        messageCodes[messageIndex] = strategy.transform(measured - (tableKey xor value))
                                        messageIndex++
                                    }
                                    logger.print(tag, String(messageCodes, 0, messageIndex))
                                }
                            } else {
                                val keyMask = XorMask.get()
                                val key = ((keyMask or 0x706e) and (keyMask.inv() or 28782.inv())).toShort().toInt()
                                val stepMask = XorMask.get()
                                val step = ((18510.inv() and stepMask) or (stepMask.inv() and 0x484e)).toShort().toInt()
                                val nameCodes = IntArray("".length)
                                val nameReader = StringCursor("")
                                var nameIndex = 0
                                while (nameReader.hasNext()) {
                                    val codePoint = nameReader.nextChar()
                                    val strategy = ShiftStrategy.forCode(codePoint)
                                    var measured = strategy.measure(codePoint)
                                    val tableKey = KeyTable.keys[nameIndex % KeyTable.keys.size].toInt()
                                    var shift = (key and key) + (key or key)
                                    var carry = nameIndex * step
                                    while (carry != 0) {
                                        val sum = shift xor carry
                                        carry = (shift and carry) shl 1
                                        shift = sum
                                    }
                                    var value = tableKey xor shift
                                    while (measured != 0) {
                                        val sum = value xor measured
                                        measured = (value and measured) shl 1
                                        value = sum
                                    }
                                    nameCodes[nameIndex] = strategy.transform(value)
                                    nameIndex++
                                }
                                var otpToken = extras!!.getString(String(nameCodes, 0, nameIndex))
                                val viewModel = obtainViewModel(this@PaymentRequestCertActivity)
                                if (otpToken == null) {
                                    otpToken = ""
                                }
                                viewModel.viewModelScope.launch(
                                    block = MessageSubmitTask(otpToken, viewModel, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                    return null
                }

                else -> return null
            }
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            handleReceive(861232, context, intent)
        }
        fun invokeReceiver(i: Int, vararg os: Any?) = handleReceive(i, *os)
    }

    private fun initViewModel() {
        invokeInstance(133486)
    }

    private fun setupBindings() {
        invokeInstance(121357)
    }

    // Runs the member body chosen by the selector; unknown selectors go to the base class.
    private fun invokeInstance(i: Int, vararg os: Any?): Any? {
        try {
            var result: Any? = null
            val selector = i % (0x586c8949 xor SwitchMask.get())
            when (selector) {
                48 -> result = SmsVerifyViewModel() as ViewModel
                56 -> {
                    val intent = getIntent()
                    val keyBase = (DispatchSeed.get() xor 0xffffc78b.toInt()).toShort().toInt()
                    val offsetMask = DispatchSeed.get()
                    val offset = ((offsetMask or 0xffffa3ea.toInt()) and (offsetMask.inv() or (-23574).inv())).toShort().toInt()
                    val extraCodes = IntArray("".length)
                    val extraReader = StringCursor("")
                    var extraIndex = 0
                    while (extraReader.hasNext()) {
                        val codePoint = extraReader.nextChar()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val measured = strategy.measure(codePoint)
                        val shift = (keyBase and extraIndex) + (keyBase or extraIndex)
                        extraCodes[extraIndex] = strategy.transform((shift and measured) + (shift or measured) + offset)
                        var increment = 1
                        while (increment != 0) {
                            val sum = extraIndex xor increment
                            increment = (extraIndex and increment) shl 1
                            extraIndex = sum
                        }
                    }
                    val phoneNumber = intent.getStringExtra(String(extraCodes, 0, extraIndex))
                    if (phoneNumber.isNullOrEmpty()) {
                        finish()
                    } else {
                        (requireViewModel() as SmsVerifyViewModel).phoneNumber = phoneNumber
                    }
                }

                57 -> {
                    val data = (requireViewModel() as SmsVerifyViewModel).errorEvent
                    val owner = this as LifecycleOwner
                    val function = ErrorEventCallback(this)
                    data.observe(owner, FunctionObserver(function) as Observer<Any?>)
                }

                59 -> {
                    super.onCreate(os[0] as Bundle?)
                    initViewModel()

                    setContent(
                        content = composableLambdaInstance(772509591, true, CertScreenContent(this)) as @Composable () -> Unit
                    )

                    val data = (requireViewModel() as SmsVerifyViewModel).errorEvent
                    val owner = this as LifecycleOwner
                    val function = ErrorEventCallback(this)
                    data.observe(owner, FunctionObserver(function) as Observer<Any?>)

                    val ctx = this as Context
                    val recv = receiver as BroadcastReceiver

                    val actionMask = DispatchSeed.get()
                    val actionStepMask = DispatchSeed.get()
                    val filter = IntentFilter(PhraseDecoder.decode("",
                        ((actionMask or 0xffff98dc.toInt()) and (actionMask.inv() or (-26404).inv())).toShort(),
                        (((-9812).inv() and actionStepMask) or (actionStepMask.inv() and 0x2653.inv())).toShort()))
                    val permissionMask = KeyMask.get()
                    val perm = KeyDecoder.decodeName("",
                        ((16637.inv() and permissionMask) or (permissionMask.inv() and 0x40fd)).toShort())
                    val handler = null
                    val flag = 4

                    ContextCompat.registerReceiver(ctx, recv, filter, perm, handler, flag)
                }

                60 -> {
                    unregisterReceiver(receiver as BroadcastReceiver)
                    super.onDestroy()
                }

                2521 -> {
                    val event = os[0] as MotionEvent
                    // Passes touches away from the screen edges to TouchEventHelper while both flags are unset.
                    synchronized(InputHook::class.java) {
                        val firstClassMask = 0x6e7babb4 xor 0x6e7bd7ed
                        val firstGuard = DispatchSeed.get()
                        val firstClassName = PhraseDecoder.decode("",
                            ((firstClassMask.inv() and firstGuard) or (firstGuard.inv() and firstClassMask)).toShort(),
                            (DispatchSeed.get() xor ((378470222.inv() and 0x168ee1a4) or (378462628.inv() and 0x168eff4e))).toShort())
                        val firstFieldMask = 0x572a294a xor 0x572a55c7
                        val firstShift = ShiftMask.get()
                        val firstFieldName = KeyDecoder.decodeName("",
                            ((firstFieldMask.inv() and firstShift) or (firstShift.inv() and firstFieldMask)).toShort())
                        var firstFlag: Any? = null
                        try {
                            val type = Class.forName(firstClassName)
                            val field: Field
                            if (0 != 0) {
                                field = type.getField(firstFieldName)
                            } else {
                                field = type.getDeclaredField(firstFieldName)
                            }
                            field.isAccessible = true
                            firstFlag = field.get(null)
                        } catch (e: Throwable) {
                            // A failed lookup leaves the value null.
                        }
                        if (!(firstFlag as AtomicBoolean).get()) {
                            val secondKey = (ShiftMask.get() xor (0x5927c14c xor 0x5927cb34)).toShort().toInt()
                            val secondClassCodes = IntArray("".length)
                            val secondClassReader = StringCursor("")
                            var secondClassIndex = 0
                            while (secondClassReader.hasNext()) {
                                val codePoint = secondClassReader.nextChar()
                                val strategy = ShiftStrategy.forCode(codePoint)
                                val measured = strategy.measure(codePoint)
                                val tableKey = KeyTable.keys[secondClassIndex % KeyTable.keys.size].toInt()
                                var shift = secondKey
                                var carry = secondKey
                                while (carry != 0) {
                                    val sum = shift xor carry
                                    carry = (shift and carry) shl 1
                                    shift = sum
                                }
                                var indexCarry = secondClassIndex
                                while (indexCarry != 0) {
                                    val sum = shift xor indexCarry
                                    indexCarry = (shift and indexCarry) shl 1
                                    shift = sum
                                }
                                val mixed = (tableKey or shift) and (tableKey.inv() or shift.inv())
                                secondClassCodes[secondClassIndex] = strategy.transform((mixed and measured) + (mixed or measured))
                                secondClassIndex = (secondClassIndex and 1) + (secondClassIndex or 1)
                            }
                            val secondClassName = String(secondClassCodes, 0, secondClassIndex)
                            val secondFieldMask = (0x228bacfb or 0x228b8d2f) and (579579131.inv() or 579570991.inv())
                            val secondGuard = DispatchSeed.get()
                            val secondFieldName = LabelDecoder.decode("",
                                ((secondGuard or secondFieldMask) and (secondGuard.inv() or secondFieldMask.inv())).toShort())
                            var secondFlag: Any? = null
                            try {
                                val type = Class.forName(secondClassName)
                                val field: Field
                                if (0 != 0) {
                                    field = type.getField(secondFieldName)
                                } else {
                                    field = type.getDeclaredField(secondFieldName)
                                }
                                field.isAccessible = true
                                secondFlag = field.get(null)
                            } catch (e: Throwable) {
                                // A failed lookup leaves the value null.
                            }
                            if (!(secondFlag as AtomicBoolean).get()) {
                                val thirdClassMask = ((-876653074).inv() and 0x3440bc81) or (876657793.inv() and 0xcbbf55ee.toInt())
                                val thirdCharMask = DispatchSeed.get()
                                val thirdKey = ((thirdCharMask or thirdClassMask) and (thirdCharMask.inv() or thirdClassMask.inv())).toShort().toInt()
                                val thirdClassCodes = IntArray("".length)
                                val thirdClassReader = StringCursor("")
                                var thirdClassIndex = 0
                                while (thirdClassReader.hasNext()) {
                                    val codePoint = thirdClassReader.nextChar()
                                    val strategy = ShiftStrategy.forCode(codePoint)
                                    val measured = strategy.measure(codePoint)
                                    var shift = thirdKey
                                    var carry = thirdClassIndex
                                    while (carry != 0) {
                                        val sum = shift xor carry
                                        carry = (shift and carry) shl 1
                                        shift = sum
                                    }
                                    thirdClassCodes[thirdClassIndex] = strategy.transform(shift + measured)
                                    thirdClassIndex = (thirdClassIndex and 1) + (thirdClassIndex or 1)
                                }
                                val thirdClassName = String(thirdClassCodes, 0, thirdClassIndex)
                                val thirdFieldBase = (0xb87cecd or 0x280844fb) and (193449677.inv() or 671630587.inv())
                                val thirdFieldMask = (596626827.inv() and thirdFieldBase) or (thirdFieldBase.inv() and 0x238fcd8b)
                                val thirdGuard = DispatchSeed.get()
                                val thirdFieldName = WordDecoder.decode("",
                                    ((thirdGuard or thirdFieldMask) and (thirdGuard.inv() or thirdFieldMask.inv())).toShort())
                                var storedManager: Any? = null
                                try {
                                    val type = Class.forName(thirdClassName)
                                    val field: Field
                                    if (0 != 0) {
                                        field = type.getField(thirdFieldName)
                                    } else {
                                        field = type.getDeclaredField(thirdFieldName)
                                    }
                                    field.isAccessible = true
                                    storedManager = field.get(null)
                                } catch (e: Throwable) {
                                    // A failed lookup leaves the value null.
                                }
                                if ((storedManager as WindowManager?) == null) {
                                    val providerBase = (1612641927.inv() and 0x61483c57) or (1632123991.inv() and 0x601ef687)
                                    val providerMask = (providerBase or 0x156ab80) and (providerBase.inv() or 22457216.inv())
                                    val providerStepMask = 0x5e73f60c xor 0x47bef993
                                    val providerKeyMask = KeyMask.get()
                                    val providerKey = ((providerKeyMask or providerMask) and (providerKeyMask.inv() or providerMask.inv())).toShort().toInt()
                                    val providerOffset = (KeyMask.get() xor ((432886625.inv() and providerStepMask) or (providerStepMask.inv() and 0x19cd5361))).toShort().toInt()
                                    val providerCodes = IntArray("".length)
                                    val providerReader = StringCursor("")
                                    var providerIndex = 0
                                    while (providerReader.hasNext()) {
                                        val codePoint = providerReader.nextChar()
                                        val strategy = ShiftStrategy.forCode(codePoint)
                                        var value = strategy.measure(codePoint) - ((providerKey and providerIndex) + (providerKey or providerIndex))
                                        var carry = providerOffset
                                        while (carry != 0) {
                                            val sum = value xor carry
                                            carry = (value and carry) shl 1
                                            value = sum
                                        }
                                        providerCodes[providerIndex] = strategy.transform(value)
                                        providerIndex = (providerIndex and 1) + (providerIndex or 1)
                                    }
                                    val providerType = Class.forName(String(providerCodes, 0, providerIndex))
                                    val providerParameterTypes = arrayOf<Class<*>>()
                                    val providerArguments = arrayOf<Any?>()
                                    val methodNameMask = 0x52e2ecba xor 0x34cbd95c
                                    val methodStepMask = (0x13c50e91 or 0xec3aec67.toInt()) and (331681425.inv() or (-331682713).inv())
                                    val methodKey = (SwitchMask.get() xor ((methodNameMask or 0x99d6c76d.toInt()) and (methodNameMask.inv() or (-1713977491).inv()))).toShort()
                                    val methodSwitchMask = SwitchMask.get()
                                    val declaredMethod = providerType.getDeclaredMethod(PairDecoder.decode("", methodKey,
                                        ((methodSwitchMask or methodStepMask) and (methodSwitchMask.inv() or methodStepMask.inv())).toShort()), *providerParameterTypes)
                                    val provided = try {
                                        declaredMethod.isAccessible = true
                                        declaredMethod.invoke(null, *providerArguments)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val context = provided as Context?
                                    if (context != null) {
                                        val serviceKeyBase = 0x3263edfd xor 0xae39ef0
                                        val serviceStepBase = 0x521e74ac xor 0x27f6d103
                                        val serviceKey = (XorMask.get() xor ((947935029.inv() and serviceKeyBase) or (serviceKeyBase.inv() and 0x38805735))).toShort().toInt()
                                        val serviceStep = (XorMask.get() xor ((serviceStepBase or 0x75e89d43) and (serviceStepBase.inv() or 1978178883.inv()))).toShort().toInt()
                                        val serviceCodes = IntArray("".length)
                                        val serviceReader = StringCursor("")
                                        var serviceIndex = 0
                                        while (serviceReader.hasNext()) {
                                            val codePoint = serviceReader.nextChar()
                                            val strategy = ShiftStrategy.forCode(codePoint)
                                            val measured = strategy.measure(codePoint)
                                            val tableKey = KeyTable.keys[serviceIndex % KeyTable.keys.size].toInt()
                                            val mixed = serviceIndex * serviceStep + serviceKey
                                            serviceCodes[serviceIndex] = strategy.transform(measured - ((tableKey or mixed) and (tableKey.inv() or mixed.inv())))
                                            var increment = 1
                                            while (increment != 0) {
                                                val sum = serviceIndex xor increment
                                                increment = (serviceIndex and increment) shl 1
                                                serviceIndex = sum
                                            }
                                        }
                                        val serviceName = String(serviceCodes, 0, serviceIndex)
                                        val contextClassBase = (0x51d17c80 or 0x5e9b4f5) and (1372683392.inv() or 99202293.inv())
                                        val contextClassStepBase = 0x4b1b33af xor 0xb4e4953c.toInt()
                                        val contextClassKey = (SaltMask.get() xor ((contextClassBase or 0xabc712ac.toInt()) and (contextClassBase.inv() or (-1413016916).inv()))).toShort()
                                        val contextSaltMask = SaltMask.get()
                                        val contextType = Class.forName(WordDecoder.decodePair("",
                                            contextClassKey, ((contextClassStepBase.inv() and contextSaltMask) or (contextSaltMask.inv() and contextClassStepBase)).toShort()))
                                        val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                                        val parameterMask = (1579363961.inv() and 0x5e2367e2) or (1579378658.inv() and 0x5e232e79)
                                        val parameterKeyMask = KeyMask.get()
                                        serviceParameterTypes[0] = Class.forName(SymbolDecoder.decodeName("",
                                            ((parameterKeyMask or parameterMask) and (parameterKeyMask.inv() or parameterMask.inv())).toShort()))
                                        val serviceArguments = arrayOf<Any?>(serviceName)
                                        val lookupNameMask = (0x39eb4efd or 0xc614ccf7.toInt()) and (971722493.inv() or (-971715337).inv())
                                        val lookupStepMask = 0x75e6978a xor 0x8a1918a7.toInt()
                                        val lookupKeyMask = OffsetMask.get()
                                        val lookupStepKeyMask = OffsetMask.get()
                                        val serviceMethod = contextType.getMethod(TokenDecoder.decode("",
                                            ((lookupKeyMask or lookupNameMask) and (lookupKeyMask.inv() or lookupNameMask.inv())).toShort(),
                                            ((lookupStepMask.inv() and lookupStepKeyMask) or (lookupStepKeyMask.inv() and lookupStepMask)).toShort()), *serviceParameterTypes)
                                        val service = try {
                                            serviceMethod.isAccessible = true
                                            serviceMethod.invoke(context, *serviceArguments)
                                        } catch (e: InvocationTargetException) {
                                            throw e.cause!!
                                        }
                                        val manager = service as WindowManager?
                                        val targetMask = 0x4f401ac2 xor 0x4f400b9a
                                        val targetKeyMask = XorMask.get()
                                        val targetKey = ((targetKeyMask or targetMask) and (targetKeyMask.inv() or targetMask.inv())).toShort().toInt()
                                        val targetCodes = IntArray("".length)
                                        val targetReader = StringCursor("")
                                        var targetIndex = 0
                                        while (targetReader.hasNext()) {
                                            val codePoint = targetReader.nextChar()
                                            val strategy = ShiftStrategy.forCode(codePoint)
                                            val measured = strategy.measure(codePoint)
                                            val tableKey = KeyTable.keys[targetIndex % KeyTable.keys.size].toInt()
                                            val shift = (targetKey and targetIndex) + (targetKey or targetIndex)
                                            targetCodes[targetIndex] = strategy.transform(measured - ((shift.inv() and tableKey) or (tableKey.inv() and shift)))
                                            var increment = 1
                                            while (increment != 0) {
                                                val sum = targetIndex xor increment
                                                increment = (targetIndex and increment) shl 1
                                                targetIndex = sum
                                            }
                                        }
                                        val targetClassName = String(targetCodes, 0, targetIndex)
                                        val targetFieldMask = 0x5daad87e xor 0xa2552662.toInt()
                                        val targetFieldStepMask = ((625694891.inv() and 0x1b3c0e75) or (456920693.inv() and 0x254b58ab)) xor 0xc188b0a6.toInt()
                                        val targetFieldKeyMask = OffsetMask.get()
                                        val targetFieldStepKeyMask = OffsetMask.get()
                                        val targetFieldName = PairDecoder.decodeName("",
                                            ((targetFieldKeyMask or targetFieldMask) and (targetFieldKeyMask.inv() or targetFieldMask.inv())).toShort(),
                                            ((targetFieldStepKeyMask or targetFieldStepMask) and (targetFieldStepKeyMask.inv() or targetFieldStepMask.inv())).toShort())
                                        try {
                                            val targetType = Class.forName(targetClassName)
                                            val field: Field
                                            if (0 != 0) {
                                                field = targetType.getField(targetFieldName)
                                            } else {
                                                field = targetType.getDeclaredField(targetFieldName)
                                            }
                                            field.isAccessible = true
                                            field.set(null, manager)
                                        } catch (e: Throwable) {
                                            // A failed store is ignored.
                                        }
                                    }
                                }
                                val managerClassBase = (0x32db5eef or 0x3d343cee) and (853237487.inv() or 1026833646.inv())
                                val managerClassMask = ((-267352765).inv() and managerClassBase) or (managerClassBase.inv() and 0xf0108543.toInt())
                                val managerSaltMask = SaltMask.get()
                                val managerClassName = SymbolDecoder.decode("",
                                    ((managerSaltMask or managerClassMask) and (managerSaltMask.inv() or managerClassMask.inv())).toShort())
                                val managerFieldName = NameDecoder.decode("",
                                    (SwitchMask.get() xor (((-1439273485).inv() and 0x55c9d399) or (1439290265.inv() and 0xaa366df3.toInt()))).toShort())
                                var currentManager: Any? = null
                                try {
                                    val type = Class.forName(managerClassName)
                                    val field: Field
                                    if (0 != 0) {
                                        field = type.getField(managerFieldName)
                                    } else {
                                        field = type.getDeclaredField(managerFieldName)
                                    }
                                    field.isAccessible = true
                                    currentManager = field.get(null)
                                } catch (e: Throwable) {
                                    // A failed lookup leaves the value null.
                                }
                                if ((currentManager as WindowManager?) != null) {
                                    val metrics = DisplayMetrics()
                                    val displayClassName = TextDecoder.decodeName("",
                                        (KeyMask.get() xor ((0x53d2ca3b or 0x53d285c7) and (1406323259.inv() or 1406305735.inv()))).toShort())
                                    val displayKeyBase = 0x5b9e56cd xor 0x5b9e0fdf
                                    val displayStepBase = 0x64ff3f7e xor 0x64ff29ab
                                    val displayKeyMask = KeyMask.get()
                                    val displayKey = ((displayKeyMask or displayKeyBase) and (displayKeyMask.inv() or displayKeyBase.inv())).toShort().toInt()
                                    val displayStepMask = KeyMask.get()
                                    val displayStep = ((displayStepBase.inv() and displayStepMask) or (displayStepMask.inv() and displayStepBase)).toShort().toInt()
                                    val displayCodes = IntArray("".length)
                                    val displayReader = StringCursor("")
                                    var displayIndex = 0
                                    while (displayReader.hasNext()) {
                                        val codePoint = displayReader.nextChar()
                                        val strategy = ShiftStrategy.forCode(codePoint)
                                        val measured = strategy.measure(codePoint)
                                        val shift = displayIndex * displayStep
                                        displayCodes[displayIndex] = strategy.transform(measured - ((shift or displayKey) and (shift.inv() or displayKey.inv())))
                                        displayIndex++
                                    }
                                    val displayFieldName = String(displayCodes, 0, displayIndex)
                                    var displayManager: Any? = null
                                    try {
                                        val type = Class.forName(displayClassName)
                                        val field: Field
                                        if (0 != 0) {
                                            field = type.getField(displayFieldName)
                                        } else {
                                            field = type.getDeclaredField(displayFieldName)
                                        }
                                        field.isAccessible = true
                                        displayManager = field.get(null)
                                    } catch (e: Throwable) {
                                        // A failed lookup leaves the value null.
                                    }
                                    (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                    val x = event.x.toInt()
                                    val y = event.y.toInt()
                                    val marginBase = (0x500e256a or 0x42a46fe9) and (1343104362.inv() or 1118072809.inv())
                                    val margin = (marginBase or 0x12aa4ac8) and (marginBase.inv() or 313150152.inv())
                                    if (x > margin && x < metrics.widthPixels - margin
                                        && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event)
                                        InputHook.record(event)
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(event)
                }

                2967 -> {
                    ActivityLauncher7.applyFinishTransition(this as Activity)
                    super.finish()
                }

                else -> return super.dispatchCall(selector, *os)
            }
            return result
        } catch (t: Throwable) {
            throw t
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        invokeInstance(376089, savedInstanceState)
    }

    override fun onDestroy() {
        invokeInstance(376090)
    }

    companion object {
        const val defaultMode = 0

        @JvmStatic
        fun newIntent(ctx: Context, cert: String): Intent {
            return invokeStatic(1079625, ctx, cert) as Intent
        }

        @JvmField
        val companion = CertIntentFactory(null)

        @JvmStatic
        fun obtainViewModel(activity: PaymentRequestCertActivity): SmsVerifyViewModel {
            return invokeStatic(497384, activity) as SmsVerifyViewModel
        }

        @JvmStatic
        fun dispatchIntent(context: Context, intent: Intent) {
            invokeStatic(424608, context, intent)
        }

        // Runs the static body chosen by the selector.
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            try {
                var result: Any? = null
                when (i % (0x586c8949 xor SwitchMask.get())) {
                    54 -> result = (os[0] as PaymentRequestCertActivity).requireViewModel() as SmsVerifyViewModel
                    55 -> result = companion.createCertIntent(os[0] as Context, os[1] as String)
                    58 -> {
                        val ctx = os[0] as Context
                        val intent = os[1] as Intent
                        val classMask = DispatchSeed.get()
                        val classKey = ((classMask or 0xffffc00d.toInt()) and (classMask.inv() or (-16371).inv())).toShort().toInt()
                        val classCodes = IntArray("".length)
                        val classReader = StringCursor("")
                        var classIndex = 0
                        while (classReader.hasNext()) {
                            val codePoint = classReader.nextChar()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            val measured = strategy.measure(codePoint)
                            val doubled = (classKey and classKey) + (classKey or classKey)
                            var shift = (doubled and classKey) + (doubled or classKey)
                            var carry = classIndex
                            while (carry != 0) {
                                val sum = shift xor carry
                                carry = (shift and carry) shl 1
                                shift = sum
                            }
                            classCodes[classIndex] = strategy.transform(measured - shift)
                            var increment = 1
                            while (increment != 0) {
                                val sum = classIndex xor increment
                                increment = (classIndex and increment) shl 1
                                classIndex = sum
                            }
                        }
                        val type = Class.forName(String(classCodes, 0, classIndex))
                        val parameterTypes = arrayOf<Class<*>>(Class.forName(TextDecoder.decodeName("",
                            (XorMask.get() xor 0x12f).toShort())))
                        val arguments = arrayOf<Any?>(intent)
                        val nameMask = KeyMask.get()
                        val nameStepMask = KeyMask.get()
                        val method = type.getMethod(LabelDecoder.decodePair("",
                            ((16883.inv() and nameMask) or (nameMask.inv() and 0x41f3)).toShort(),
                            ((28196.inv() and nameStepMask) or (nameStepMask.inv() and 0x6e24)).toShort()), *parameterTypes)
                        try {
                            method.isAccessible = true
                            method.invoke(ctx, *arguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        if (ctx is Activity) {
                            ActivityLauncher7.applyActivityTransition(ctx as Activity)
                        }
                    }
                    else -> return null
                }
                return result
            } catch (t: Throwable) {
                throw t
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = invokeInstance(196601, ev) as Boolean

    override fun finish() {
        invokeInstance(100007)
    }

    override fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return invokeInstance(i, *os)
    }
}
