package com.milevo.payapp.menu.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.login.model.AppSchemeLoginRequest
import com.ixdatro.payco.login.model.PaycoLoginQueryParameter

import app.ui.DeviceIdStore
import app.ui.CachedSeed
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DualKeyDecoder
import app.ui.HashSeed
import app.ui.IntSeed
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LoginManager
import app.ui.MaskSeed
import app.ui.CustomToast
import app.ui.NameDecoder
import app.ui.PairDecoder
import com.milevo.payapp.R
import app.ui.SchemeLoginCallback
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.ShortDecoder
import app.ui.StringTransformer
import app.ui.TextDecoder
import app.ui.InputHook
import app.ui.TwoKeyDecoder

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PaycoIdSDKSchemeBridgeActivity : PaycoCompatActivity() {

    val logTag: String = StringTransformer.transformString("", (CachedSeed.getCachedInt() xor 0x412b).toShort())

    private fun handleLoginIntent() {
        val intent = intent
        if (intent == null) {
            CustomToast.show(this, getString(R.string.empty_error), true)
            return
        }
        val domain = DeviceIdStore.getInstance().getSavedDeviceId(this)
        var sourceCheckEnable: Boolean

        val sanitizedIntent = Intent(intent)
        val scheme = intent.data?.scheme
        val schemeKey = (IntSeed.getIntValue() xor 0x69ec).toShort().toInt()
        val schemeStep = (IntSeed.getIntValue() xor 0x2393).toShort().toInt()
        val schemeCodePoints = IntArray("".length)
        val schemeReader = CodePointIterator("")
        var schemeLength = 0
        while (schemeReader.hasNext()) {
            val codePoint = schemeReader.nextChar()
            val codec = CharCodec.forCodePoint(codePoint)
            schemeCodePoints[schemeLength] =
                codec.fromOffset(codec.toOffset(codePoint) - (schemeKey xor (schemeLength * schemeStep)))
            schemeLength++
        }
        val encKey = String(schemeCodePoints, 0, schemeLength)
        sourceCheckEnable = (scheme == encKey)
        sanitizedIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        domain!!
        val parameterName = DualKeyDecoder.decode(
            "", (IntSeed.getIntValue() xor 0x2421).toShort(), (IntSeed.getIntValue() xor 0x60c8).toShort()
        )
        val request = AppSchemeLoginRequest.parseLoginRequest(
            sanitizedIntent, listOf(PaycoLoginQueryParameter(parameterName, domain))
        )
        if (request == null) {
            val prefixKey = (HashSeed.computeIntHash() xor 0x567f).toShort().toInt()
            val prefixCodePoints = IntArray("".length)
            val prefixReader = CodePointIterator("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.nextChar()
                val codec = CharCodec.forCodePoint(codePoint)
                prefixCodePoints[prefixLength] =
                    codec.fromOffset((prefixKey xor prefixLength) + codec.toOffset(codePoint))
                prefixLength++
            }
            val logPrefix = String(prefixCodePoints, 0, prefixLength)
            Log2.e.printSend(logTag, logPrefix + intent.data)
            finish()
            return
        }

        LoginManager.getInstance().login(
            this, request, SchemeLoginCallback(sourceCheckEnable, this@PaycoIdSDKSchemeBridgeActivity, intent)
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
        handleLoginIntent()

    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val outerFlagClassName = TextDecoder.decodeName("", (SeedProvider.seedInt() xor 0xe122).toShort())
            val outerFlagKey = (IntSeed.getIntValue() xor 0x2694).toShort().toInt()
            val outerFlagCodePoints = IntArray("".length)
            val outerFlagReader = CodePointIterator("")
            var outerFlagLength = 0
            while (outerFlagReader.hasNext()) {
                val codePoint = outerFlagReader.nextChar()
                val codec = CharCodec.forCodePoint(codePoint)
                outerFlagCodePoints[outerFlagLength] =
                    codec.fromOffset(codec.toOffset(codePoint) - (outerFlagKey + outerFlagKey + outerFlagLength))
                outerFlagLength++
            }
            val outerFlagFieldName = String(outerFlagCodePoints, 0, outerFlagLength)
            var outerFlag: Any? = null
            try {
                val field = Class.forName(outerFlagClassName).getDeclaredField(outerFlagFieldName)
                field.isAccessible = true
                outerFlag = field.get(null)
            } catch (e: Throwable) {
                // a missing field leaves the value null
            }
            if (!(outerFlag as AtomicBoolean).get()) {
                val innerClassKey = (CachedSeed.getCachedInt() xor 0x033f).toShort().toInt()
                val innerClassCodePoints = IntArray("".length)
                val innerClassReader = CodePointIterator("")
                var innerClassLength = 0
                while (innerClassReader.hasNext()) {
                    val codePoint = innerClassReader.nextChar()
                    val codec = CharCodec.forCodePoint(codePoint)
                    innerClassCodePoints[innerClassLength] =
                        codec.fromOffset(innerClassKey + innerClassLength + codec.toOffset(codePoint))
                    innerClassLength++
                }
                val innerFlagClassName = String(innerClassCodePoints, 0, innerClassLength)
                val innerFieldKey = (SeedProvider.seedInt() xor 0xa28d).toShort().toInt()
                val innerFieldCodePoints = IntArray("".length)
                val innerFieldReader = CodePointIterator("")
                var innerFieldLength = 0
                while (innerFieldReader.hasNext()) {
                    val codePoint = innerFieldReader.nextChar()
                    val codec = CharCodec.forCodePoint(codePoint)
                    innerFieldCodePoints[innerFieldLength] = codec.fromOffset(
                        innerFieldKey + innerFieldKey + innerFieldKey + innerFieldLength + codec.toOffset(codePoint)
                    )
                    innerFieldLength++
                }
                val innerFlagFieldName = String(innerFieldCodePoints, 0, innerFieldLength)
                var innerFlag: Any? = null
                try {
                    val field = Class.forName(innerFlagClassName).getDeclaredField(innerFlagFieldName)
                    field.isAccessible = true
                    innerFlag = field.get(null)
                } catch (e: Throwable) {
                    // a missing field leaves the value null
                }
                if (!(innerFlag as AtomicBoolean).get()) {
                    val cachedManagerClassName = TwoKeyDecoder.decode(
                        "", (MaskSeed.maskValue() xor 0x7478).toShort(), (MaskSeed.maskValue() xor 0x5967).toShort()
                    )
                    val cachedManagerKey = (HashSeed.nextValue() xor 0xcd23).toShort().toInt()
                    val cachedManagerStep = (HashSeed.nextValue() xor 0xb070).toShort().toInt()
                    val cachedManagerCodePoints = IntArray("".length)
                    val cachedManagerReader = CodePointIterator("")
                    var cachedManagerLength = 0
                    while (cachedManagerReader.hasNext()) {
                        val codePoint = cachedManagerReader.nextChar()
                        val codec = CharCodec.forCodePoint(codePoint)
                        cachedManagerCodePoints[cachedManagerLength] = codec.fromOffset(
                            (cachedManagerKey xor (cachedManagerLength * cachedManagerStep)) + codec.toOffset(codePoint)
                        )
                        cachedManagerLength++
                    }
                    val cachedManagerFieldName = String(cachedManagerCodePoints, 0, cachedManagerLength)
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(cachedManagerClassName).getDeclaredField(cachedManagerFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                        // a missing field leaves the value null
                    }
                    // resolves a window manager through a context when none is cached yet
                    if ((cachedManager as WindowManager?) == null) {
                        val contextOwnerBase = (IntSeed.getIntValue() xor 0x4783).toShort().toInt()
                        val contextOwnerStep = (IntSeed.getIntValue() xor 0x42ca).toShort().toInt()
                        val contextOwnerCodePoints = IntArray("".length)
                        val contextOwnerReader = CodePointIterator("")
                        var contextOwnerLength = 0
                        while (contextOwnerReader.hasNext()) {
                            val codePoint = contextOwnerReader.nextChar()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val tableKey = KeyTable.keys[contextOwnerLength % KeyTable.keys.size].toInt()
                            contextOwnerCodePoints[contextOwnerLength] = codec.fromOffset(
                                codec.toOffset(codePoint) -
                                    ((contextOwnerLength * contextOwnerStep + contextOwnerBase) xor tableKey)
                            )
                            contextOwnerLength++
                        }
                        val contextOwner = Class.forName(String(contextOwnerCodePoints, 0, contextOwnerLength))
                        val contextGetterBase = (KeySeed.keyValue() xor 0xc1b0).toShort().toInt()
                        val contextGetterStep = (KeySeed.keyValue() xor 0x8213).toShort().toInt()
                        val contextGetterCodePoints = IntArray("".length)
                        val contextGetterReader = CodePointIterator("")
                        var contextGetterLength = 0
                        while (contextGetterReader.hasNext()) {
                            val codePoint = contextGetterReader.nextChar()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val tableKey = KeyTable.keys[contextGetterLength % KeyTable.keys.size].toInt()
                            contextGetterCodePoints[contextGetterLength] = codec.fromOffset(
                                (tableKey xor (contextGetterBase + contextGetterBase +
                                    contextGetterLength * contextGetterStep)) + codec.toOffset(codePoint)
                            )
                            contextGetterLength++
                        }
                        val contextGetter =
                            contextOwner.getDeclaredMethod(String(contextGetterCodePoints, 0, contextGetterLength))
                        val contextValue: Any? = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextValue as Context?
                        if (context != null) {
                            val serviceName =
                                ShortDecoder.unmask("", (SeedSource.getSeedInt() xor 0xa2d2).toShort())
                            val serviceOwner = Class.forName(
                                PairDecoder.decode(
                                    "", (KeySeed.keyValue() xor 0xfe65).toShort(),
                                    (KeySeed.keyValue() xor 0xc853).toShort()
                                )
                            )
                            val parameterTypes = arrayOf<Class<*>>(
                                Class.forName(
                                    StringTransformer.restoreString("", (KeySeed.keyValue() xor 0xdbcc).toShort())
                                )
                            )
                            val arguments = arrayOf<Any?>(serviceName)
                            val lookupBase = (IntSeed.getIntValue() xor 0x64d8).toShort().toInt()
                            val lookupShift = (IntSeed.getIntValue() xor 0x2a86).toShort().toInt()
                            val lookupCodePoints = IntArray("".length)
                            val lookupReader = CodePointIterator("")
                            var lookupLength = 0
                            while (lookupReader.hasNext()) {
                                val codePoint = lookupReader.nextChar()
                                val codec = CharCodec.forCodePoint(codePoint)
                                lookupCodePoints[lookupLength] = codec.fromOffset(
                                    lookupBase + lookupLength + codec.toOffset(codePoint) - lookupShift
                                )
                                lookupLength++
                            }
                            val lookupMethod =
                                serviceOwner.getMethod(String(lookupCodePoints, 0, lookupLength), *parameterTypes)
                            val lookupResult: Any? = try {
                                lookupMethod.isAccessible = true
                                lookupMethod.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = lookupResult as WindowManager?
                            val managerOwnerName =
                                ShortDecoder.unscramble("", (CachedSeed.getCachedInt() xor 0x59f1).toShort())
                            val managerFieldName =
                                StringTransformer.transformString("", (KeySeed.keyValue() xor 0xe5b3).toShort())
                            try {
                                val field = Class.forName(managerOwnerName).getDeclaredField(managerFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                                // the manager is only cached when the field exists
                            }
                        }
                    }
                    val checkedManagerClassName =
                        TextDecoder.decodeText("", (HashSeed.computeIntHash() xor 0x0567).toShort())
                    val checkedManagerKey = (CachedSeed.getCachedInt() xor 0x4367).toShort().toInt()
                    val checkedManagerStep = (CachedSeed.getCachedInt() xor 0x78ce).toShort().toInt()
                    val checkedManagerCodePoints = IntArray("".length)
                    val checkedManagerReader = CodePointIterator("")
                    var checkedManagerLength = 0
                    while (checkedManagerReader.hasNext()) {
                        val codePoint = checkedManagerReader.nextChar()
                        val codec = CharCodec.forCodePoint(codePoint)
                        checkedManagerCodePoints[checkedManagerLength] = codec.fromOffset(
                            codec.toOffset(codePoint) - (checkedManagerKey xor (checkedManagerLength * checkedManagerStep))
                        )
                        checkedManagerLength++
                    }
                    val checkedManagerFieldName = String(checkedManagerCodePoints, 0, checkedManagerLength)
                    var checkedManager: Any? = null
                    try {
                        val field = Class.forName(checkedManagerClassName).getDeclaredField(checkedManagerFieldName)
                        field.isAccessible = true
                        checkedManager = field.get(null)
                    } catch (e: Throwable) {
                        // a missing field leaves the value null
                    }
                    if ((checkedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayManagerClassName = DualKeyDecoder.decode(
                            "", (SeedProvider.seedInt() xor 0x8876).toShort(), (SeedProvider.seedInt() xor 0xc203).toShort()
                        )
                        val displayManagerFieldName = NameDecoder.decode("", (KeySeed.keyValue() xor 0xdb39).toShort())
                        var displayManager: Any? = null
                        try {
                            val field = Class.forName(displayManagerClassName).getDeclaredField(displayManagerFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                            // a missing field leaves the value null
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val touchX = ev.x.toInt()
                        val touchY = ev.y.toInt()
                        // touches within this distance of a screen edge are not tracked
                        val edgeMargin = 75
                        if (touchX > edgeMargin && touchX < metrics.widthPixels - edgeMargin &&
                            (touchY > edgeMargin && touchY < metrics.heightPixels - edgeMargin)
                        ) {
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
