package com.milevo.payapp.menu.point.card.configuration.password.card
import app.ui.StringDecoder2
import app.ui.InputHook

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity.PasswordType
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

import app.ui.CharMapper
import app.ui.DialogMessageObserver
import app.ui.HashSeed
import app.ui.IndexSeed
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LabelCipher
import app.ui.MaskSeed
import app.ui.ProgressObserver
import com.milevo.payapp.R
import app.ui.RotationSeed
import app.ui.SaltSeed
import app.ui.StringCursor
import app.ui.TextCipher
import app.ui.ToastUtil
import app.ui.VectorSeed
import app.ui.WordSeed

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class PointCardConfigurationCardPasswordActivity: PaycoPointCardCommonV2PasswordActivity() {
    private val viewModel: CardPasswordViewModel by lazy { CardPasswordViewModel() }
    @JvmField
    var certSequence: Long = 0
    @JvmField
    var passwordType: PasswordType? = null
    @JvmField
    var pendingRequest: PointCardItem? = null

    private fun observeViewModel() {
        dispatchInvoke(618800)
    }

    public override fun submitCertData(certData: NumberKeypadInfo.CertData) {
        dispatchInvoke(97092, certData)
    }

    public override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return dispatchInvoke(1094221, event) as Boolean
    }

    @SuppressLint("MissingSuperCall")
    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatchInvoke(1176781, savedInstanceState)
    }

    // Routes the encoded method ids to their bodies; unknown ids go to the parent.
    override fun dispatchInvoke(methodId: Int, vararg parameters: Any?): Any? {
        val caseId = methodId %
                (0x586c8949 xor IndexSeed.value())
        when (caseId) {
            52 -> {
                val certData = parameters[0] as NumberKeypadInfo.CertData
                when (passwordType) {
                    PasswordType.CREATE -> {
                        val request = CardPasswordRequest()
                        request.cardNo = pendingRequest?.cardNo ?: ""
                        request.cardSeq = pendingRequest?.cardSeq ?: 0L
                        val certInfo = CertInfo()
                        certInfo.certValue = certData.getCertValue()
                        certInfo.fincData = certData.fincData
                        request.certInfo = certInfo
                        certSequence = certData.certSeq
                        viewModel.changePassword(request)
                    }

                    PasswordType.MODIFY_PASSWORD, PasswordType.MODIFY_CVC, PasswordType.MODIFY_CVC_OF_IDENTIFY -> {
                        ToastUtil.show(this, R.string.password_modify_complete)
                        finish()
                    }

                    else -> {
                    }
                }
                return null
            }
            169 -> return viewModel
            170 -> {
                viewModel.progress.observe(this, Observer(ProgressObserver(this)))
                viewModel.passwordResult.observe(this, Observer(PasswordResultObserver(this)))
                viewModel.certResult.observe(this, Observer(CertResultObserver(this)))
                viewModel.errorEvent.observe(this, Observer(ErrorEventObserver(this)))
                viewModel.showDialogMessage.observe(this, Observer(DialogMessageObserver(this)))
            }
            171 -> {
                super.onCreate(parameters[0] as Bundle?)
                val titleBase = (SaltSeed.value() xor 0x2c17).toShort().toInt()
                val titleStep = (SaltSeed.value() xor 0x1506).toShort().toInt()
                val titleCodes = IntArray("".length)
                val titleCursor = StringCursor("")
                var titleIndex = 0
                while (titleCursor.hasNext()) {
                    val codePoint = titleCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val key = KeyTable.KEYS[titleIndex % KeyTable.KEYS.size].toInt()
                    val mixed = key xor (titleBase + titleBase + titleIndex * titleStep)
                    titleCodes[titleIndex] = mapper.fromOffset(mixed + mapper.toOffset(codePoint))
                    titleIndex++
                }
                setTitleBar(String(titleCodes, 0, titleIndex))
                passwordType =
                    intent.getSerializableExtra(
                        LabelCipher.decode("", (HashSeed.value() xor 0x664c).toShort())
                    ) as PasswordType
                val textShift = (HashSeed.value() xor 0x1a27).toShort().toInt()
                val textCodes = IntArray("".length)
                val textCursor = StringCursor("")
                var textIndex = 0
                while (textCursor.hasNext()) {
                    val codePoint = textCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val key = KeyTable.KEYS[textIndex % KeyTable.KEYS.size].toInt()
                    textCodes[textIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (key xor (textShift + textIndex)))
                    textIndex++
                }
                val stringExtra = intent.getStringExtra(String(textCodes, 0, textIndex)) ?: ""
                val requestSeed = VectorSeed.value()
                val request =
                    intent.getSerializableExtra(
                        TextCipher.decodeKeyed(
                            "",
                            (((-3406).inv() and requestSeed) or (requestSeed.inv() and 0xd4d.inv())).toShort(),
                            (VectorSeed.value() xor 0xffff9398.toInt()).toShort()
                        )
                    ) as? PointCardItem
                pendingRequest = request
                if (request != null) {
                    cardSeq = request.cardSeq
                    cardNo = request.cardNo ?: ""
                }
                descriptionText = stringExtra
                applyPasswordType(passwordType)
                viewModel.progress.observe(this, Observer(ProgressObserver(this)))
                viewModel.passwordResult.observe(this, Observer(PasswordResultObserver(this)))
                viewModel.certResult.observe(this, Observer(CertResultObserver(this)))
                viewModel.errorEvent.observe(this, Observer(ErrorEventObserver(this)))
                viewModel.showDialogMessage.observe(this, Observer(DialogMessageObserver(this)))
                return null
            }
            2521 -> {
                val event = parameters[0] as MotionEvent
                // Forwards touches away from the screen edges to the touch collector while its flags are unset.
                synchronized(InputHook::class.java) {
                    val ownerKey = (844035701.inv() and 0x324eb296) or (844018326.inv() and 0x324ef675)
                    val ownerShift = (WordSeed.value() xor ownerKey).toShort().toInt()
                    val ownerCodes = IntArray("".length)
                    val ownerCursor = StringCursor("")
                    var ownerIndex = 0
                    while (ownerCursor.hasNext()) {
                        val codePoint = ownerCursor.next()
                        val mapper = CharMapper.of(codePoint)
                        ownerCodes[ownerIndex] =
                            mapper.fromOffset(ownerShift + ownerShift + ownerIndex + mapper.toOffset(codePoint))
                        ownerIndex++
                    }
                    val collectorClassName = String(ownerCodes, 0, ownerIndex)
                    val fieldKey = (636807576.inv() and 0xcc4c55b) or (214222171.inv() and 0x25f4e998)
                    val collectingFlagName = StringDecoder2.decode(
                        "",
                        (KeySeed.value() xor ((691035764.inv() and fieldKey) or (fieldKey.inv() and 0x29305e74))).toShort(),
                        (KeySeed.value() xor ((0x220e11c8 or 0x220e258c) and (571347400.inv() or 571352460.inv()))).toShort()
                    )
                    var collectingFlag: Any? = null
                    try {
                        val collectorClass = Class.forName(collectorClassName)
                        val field: Field
                        if (0 != 0) {
                            field = collectorClass.getField(collectingFlagName)
                        } else {
                            field = collectorClass.getDeclaredField(collectingFlagName)
                        }
                        field.isAccessible = true
                        collectingFlag = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (!(collectingFlag as AtomicBoolean).get()) {
                        val classKey =
                            ((0x69f6801d or 0x54aaf68a) and (1777762333.inv() or 1420490378.inv())) xor 0xc2a3f1c9.toInt()
                        val typeKey = ((-1296552104).inv() and 0x4d4789fc) or (1296534012.inv() and 0xb2b82f58.toInt())
                        val classSeed = RotationSeed.value()
                        val typeSeed = RotationSeed.value()
                        val sessionClassName = StringDecoder2.decode(
                            "",
                            (classSeed xor classKey).toShort(),
                            (typeSeed xor typeKey).toShort()
                        )
                        val sessionFlagName = StringDecoder2.decode(
                            "",
                            (MaskSeed.value()
                                    xor (((0x6e22446e or 0x20f02bd5) and (1847739502.inv() or 552610773.inv())) xor 0xb12daabe.toInt())).toShort()
                        )
                        var sessionFlag: Any? = null
                        try {
                            val sessionClass = Class.forName(sessionClassName)
                            val field: Field
                            if (0 != 0) {
                                field = sessionClass.getField(sessionFlagName)
                            } else {
                                field = sessionClass.getDeclaredField(sessionFlagName)
                            }
                            field.isAccessible = true
                            sessionFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        if (!(sessionFlag as AtomicBoolean).get()) {
                            val holderKey = (1684396636.inv() and 0x6465d68f) or (1684395663.inv() and 0x6465da5c)
                            val holderClassName = StringDecoder2.decode("", (KeySeed.value() xor holderKey).toShort())
                            val managerKey = (0x48bc377f or 0x48bc4e96) and (1220294527.inv() or 1220300438.inv())
                            val managerShift = (KeySeed.value() xor managerKey).toShort().toInt()
                            val managerCodes = IntArray("".length)
                            val managerCursor = StringCursor("")
                            var managerIndex = 0
                            while (managerCursor.hasNext()) {
                                val codePoint = managerCursor.next()
                                val mapper = CharMapper.of(codePoint)
                                managerCodes[managerIndex] =
                                    mapper.fromOffset(mapper.toOffset(codePoint) - (managerShift + managerShift + managerIndex))
                                managerIndex++
                            }
                            val managerFieldName = String(managerCodes, 0, managerIndex)
                            var cachedManager: Any? = null
                            try {
                                val holderClass = Class.forName(holderClassName)
                                val field: Field
                                if (0 != 0) {
                                    field = holderClass.getField(managerFieldName)
                                } else {
                                    field = holderClass.getDeclaredField(managerFieldName)
                                }
                                field.isAccessible = true
                                cachedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((cachedManager as WindowManager?) == null) {
                                val appKey = 0x24becf6f xor 0x24bed6ab
                                val appShift = (KeySeed.value() xor appKey).toShort().toInt()
                                val appCodes = IntArray("".length)
                                val appCursor = StringCursor("")
                                var appIndex = 0
                                while (appCursor.hasNext()) {
                                    val codePoint = appCursor.next()
                                    val mapper = CharMapper.of(codePoint)
                                    appCodes[appIndex] = mapper.fromOffset(appShift + appIndex + mapper.toOffset(codePoint))
                                    appIndex++
                                }
                                val appClass = Class.forName(String(appCodes, 0, appIndex))
                                val noTypes = arrayOfNulls<Class<*>>(0)
                                val noArgs = arrayOfNulls<Any>(0)
                                val getterKey = (369276953.inv() and 0x269373eb) or (647197675.inv() and 0x1602b819)
                                val getterMask = (getterKey or 0x3091d553) and (getterKey.inv() or 814863699.inv())
                                val getterShift = (SaltSeed.value() xor getterMask).toShort().toInt()
                                val getterCodes = IntArray("".length)
                                val getterCursor = StringCursor("")
                                var getterIndex = 0
                                while (getterCursor.hasNext()) {
                                    val codePoint = getterCursor.next()
                                    val mapper = CharMapper.of(codePoint)
                                    getterCodes[getterIndex] = mapper.fromOffset(
                                        getterShift + getterShift + getterShift + getterIndex + mapper.toOffset(codePoint)
                                    )
                                    getterIndex++
                                }
                                val getterMethod: Method =
                                    appClass.getDeclaredMethod(String(getterCodes, 0, getterIndex), *noTypes)
                                val application: Any?
                                try {
                                    getterMethod.isAccessible = true
                                    application = getterMethod.invoke(null, *noArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = application as Context?
                                if (context != null) {
                                    val serviceKey = 0x7b3d41fe xor 0x84c2e890.toInt()
                                    val serviceMask =
                                        ((1447641967.inv() and 0x3c236b3) or (63059635.inv() and 0x5649436f)) xor 0xaa74d562.toInt()
                                    val serviceSeed = IndexSeed.value()
                                    val serviceMaskSeed = IndexSeed.value()
                                    val serviceName = StringDecoder2.decode(
                                        "",
                                        (serviceSeed xor serviceKey).toShort(),
                                        (serviceMaskSeed xor serviceMask).toShort()
                                    )
                                    val contextKey = (146802756.inv() and 0x8c07685) or (146830981.inv() and 0x8c00844)
                                    val contextMask =
                                        ((0x7c4345b0 or 0x52c043f8) and (2084783536.inv() or 1388332024.inv())) xor 0x2e833bff
                                    val contextBase = (SaltSeed.value() xor contextKey).toShort().toInt()
                                    val contextStep = (SaltSeed.value() xor contextMask).toShort().toInt()
                                    val contextCodes = IntArray("".length)
                                    val contextCursor = StringCursor("")
                                    var contextIndex = 0
                                    while (contextCursor.hasNext()) {
                                        val codePoint = contextCursor.next()
                                        val mapper = CharMapper.of(codePoint)
                                        val mixed = (contextIndex * contextStep) xor contextBase
                                        contextCodes[contextIndex] = mapper.fromOffset(mixed + mapper.toOffset(codePoint))
                                        contextIndex++
                                    }
                                    val contextClass = Class.forName(String(contextCodes, 0, contextIndex))
                                    val serviceTypes = arrayOfNulls<Class<*>>(1)
                                    val nameTypeKey = 0x75a4437d xor 0x6ce341a1
                                    val nameTypeMask =
                                        (0x4eb70367 or 0xb148976e.toInt()) and (1320616807.inv() or (-1320642706).inv())
                                    val nameTypeShift = (IndexSeed.value()
                                            xor ((nameTypeKey or 0xe6b8a77e.toInt()) and (nameTypeKey.inv() or (-424106114).inv()))).toShort()
                                    val nameTypeSeed = IndexSeed.value()
                                    serviceTypes[0] = Class.forName(
                                        StringDecoder2.decode("", nameTypeShift, (nameTypeSeed xor nameTypeMask).toShort())
                                    )
                                    val serviceArgs = arrayOf<Any?>(serviceName)
                                    val methodKey = 0xe07cd32 xor 0x3d9a74b7
                                    val methodMask = (865968295.inv() and methodKey) or (methodKey.inv() and 0x339da0a7)
                                    val methodSalt = (112383506.inv() and 0x3164cd8d) or (828689805.inv() and 0x6b2d612)
                                    val methodSeed = WordSeed.value()
                                    val serviceMethod: Method = contextClass.getMethod(
                                        StringDecoder2.decode(
                                            "",
                                            (methodSeed xor methodMask).toShort(),
                                            (WordSeed.value()
                                                    xor ((methodSalt or 0x37d67abe) and (methodSalt.inv() or 936803006.inv()))).toShort()
                                        ),
                                        *serviceTypes
                                    )
                                    val service: Any?
                                    try {
                                        serviceMethod.isAccessible = true
                                        service = serviceMethod.invoke(context, *serviceArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val manager = service as WindowManager?
                                    val storeKey = (0x15204ed4 or 0xeadfeec4.toInt()) and (354438868.inv() or (-354423100).inv())
                                    val storeClassName = LabelCipher.decode("", (MaskSeed.value() xor storeKey).toShort())
                                    val storeBase = (KeySeed.value()
                                            xor ((0x79788e60 or 0x7978d2dc) and (2037943904.inv() or 2037961436.inv()))).toShort().toInt()
                                    val storeStep = (KeySeed.value() xor (0x4441c029 xor 0x4441eda3)).toShort().toInt()
                                    val storeCodes = IntArray("".length)
                                    val storeCursor = StringCursor("")
                                    var storeIndex = 0
                                    while (storeCursor.hasNext()) {
                                        val codePoint = storeCursor.next()
                                        val mapper = CharMapper.of(codePoint)
                                        storeCodes[storeIndex] =
                                            mapper.fromOffset(storeBase + storeIndex + mapper.toOffset(codePoint) + storeStep)
                                        storeIndex++
                                    }
                                    val storeFieldName = String(storeCodes, 0, storeIndex)
                                    try {
                                        val storeClass = Class.forName(storeClassName)
                                        val field: Field
                                        if (0 != 0) {
                                            field = storeClass.getField(storeFieldName)
                                        } else {
                                            field = storeClass.getDeclaredField(storeFieldName)
                                        }
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            val storedKey = 0x7aa30521 xor 0x58153316 xor 0xdd4996aa.toInt()
                            val storedShift = (RotationSeed.value() xor storedKey).toShort().toInt()
                            val storedCodes = IntArray("".length)
                            val storedCursor = StringCursor("")
                            var storedIndex = 0
                            while (storedCursor.hasNext()) {
                                val codePoint = storedCursor.next()
                                val mapper = CharMapper.of(codePoint)
                                val key = KeyTable.KEYS[storedIndex % KeyTable.KEYS.size].toInt()
                                storedCodes[storedIndex] =
                                    mapper.fromOffset(mapper.toOffset(codePoint) - ((storedShift + storedIndex) xor key))
                                storedIndex++
                            }
                            val storedClassName = String(storedCodes, 0, storedIndex)
                            val storedFieldName = TextCipher.decodeKeyed(
                                "",
                                (SaltSeed.value()
                                        xor ((0x50bc4bd2 or 0x50bc157a) and (1354517458.inv() or 1354503546.inv()))).toShort(),
                                (SaltSeed.value() xor (0x77a9d1b xor 0x77ac518)).toShort()
                            )
                            var storedManager: Any? = null
                            try {
                                val storedClass = Class.forName(storedClassName)
                                val field: Field
                                if (0 != 0) {
                                    field = storedClass.getField(storedFieldName)
                                } else {
                                    field = storedClass.getDeclaredField(storedFieldName)
                                }
                                field.isAccessible = true
                                storedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((storedManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val metricsKey = 0x58c5bc86 xor 0x7753fb1c
                                val metricsMask = (metricsKey or 0x2f964524) and (metricsKey.inv() or 798377252.inv())
                                val metricsShift = (KeySeed.value() xor metricsMask).toShort().toInt()
                                val metricsCodes = IntArray("".length)
                                val metricsCursor = StringCursor("")
                                var metricsIndex = 0
                                while (metricsCursor.hasNext()) {
                                    val codePoint = metricsCursor.next()
                                    val mapper = CharMapper.of(codePoint)
                                    metricsCodes[metricsIndex] =
                                        mapper.fromOffset(mapper.toOffset(codePoint) - (metricsShift + metricsIndex))
                                    metricsIndex++
                                }
                                val metricsClassName = String(metricsCodes, 0, metricsIndex)
                                val displayShift = (IndexSeed.value()
                                        xor (((0x3e5cc4c5 or 0x3d666666) and (1046267077.inv() or 1030121062.inv())) xor 0xfcc51f1a.toInt())).toShort().toInt()
                                val displayCodes = IntArray("".length)
                                val displayCursor = StringCursor("")
                                var displayIndex = 0
                                while (displayCursor.hasNext()) {
                                    val codePoint = displayCursor.next()
                                    val mapper = CharMapper.of(codePoint)
                                    displayCodes[displayIndex] = mapper.fromOffset(
                                        mapper.toOffset(codePoint) - (displayShift + displayShift + displayShift + displayIndex)
                                    )
                                    displayIndex++
                                }
                                val displayFieldName = String(displayCodes, 0, displayIndex)
                                var displayManager: Any? = null
                                try {
                                    val displayClass = Class.forName(metricsClassName)
                                    val field: Field
                                    if (0 != 0) {
                                        field = displayClass.getField(displayFieldName)
                                    } else {
                                        field = displayClass.getDeclaredField(displayFieldName)
                                    }
                                    field.isAccessible = true
                                    displayManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                val margin =
                                    ((510012590.inv() and 0x7e8883f5) or (2122875893.inv() and 0x1e662cae)) xor 0x60eeaf10
                                if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                    InputHook.record(event)
                                    InputHook.record(event)
                                }
                            }
                        }
                    }
                }
                return super.dispatchTouchEvent(event)
            }
            else -> return super.dispatchInvoke(caseId, *parameters)
        }
        return null
    }

    companion object Companion {
        @JvmField
        val keyPrefix: String = run {
            val shift = (SaltSeed.value() xor 0x125c).toShort().toInt()
            val step = (SaltSeed.value() xor 0x2cc).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val offset = mapper.toOffset(codePoint) - (shift + index)
                codes[index] = mapper.fromOffset(offset + step)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val keySuffix: String = run {
            val firstSeed = KeySeed.value()
            val secondSeed = KeySeed.value()
            TextCipher.decodeShifted("", (firstSeed xor 0x477c).toShort(), (secondSeed xor 0x2fa8).toShort())
        }

        @JvmField
        val keyName: String = run {
            val seed = MaskSeed.value()
            val shift = ((seed or 0xffffcc2c.toInt()) and (seed.inv() or (-13268).inv())).toShort().toInt()
            val step = (MaskSeed.value() xor 0xfffff1c2.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                val product = index * step
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key xor (product + shift)))
                index++
            }
            String(codes, 0, index)
        }
    }
}
