package com.milevo.payapp.push.foreground

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.FinishAlertAction
import app.ui.IndexedDecoder
import app.ui.InputHook
import app.ui.LauncherRestartLambda
import app.ui.MaskedDecoder
import app.ui.MixedDecoder
import app.ui.OffsetDecoder
import app.ui.PairKeyDecoder
import app.ui.PaycoAlertDialog
import app.ui.RandomGenerator
import app.ui.RandomSeed
import app.ui.ResourceIds6
import app.ui.SecureSeed
import app.ui.SeedFactory
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.SeedSupplier
import app.ui.ShortTable
import app.ui.SingleKeyDecoder
import app.ui.StringDecoder2
import app.ui.TableDecoder
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.push.model.ForegroundOptions
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PaycoForegroundNotificationAlertActivity : PaycoCompatActivity() {

    companion object {
        @JvmField
        val defaultFlag = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }

        val optionsSeed = RandomGenerator.seed()
        val options = intent.getParcelableExtra<ForegroundOptions>(
            StringDecoder2.decodeWithKeyA("", (optionsSeed xor 0x3481).toShort(), (RandomGenerator.seed() xor 0x5454).toShort())
        )

        val titleOffset = (SeedProvider.seed() xor 0xefe).toShort()
        val titleStep = (SeedProvider.seed() xor 0x44d3).toShort()
        val titleKeyCodes = IntArray("".length)
        val titleKeyIterator = CodePointIterator("")
        var titleKeyLength = 0
        while (titleKeyIterator.hasNext()) {
            val codePoint = titleKeyIterator.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            val tableKey = ShortTable.values[titleKeyLength % ShortTable.values.size]
            val mix = titleKeyLength * titleStep + titleOffset
            titleKeyCodes[titleKeyLength] = codec.encode(decoded - (tableKey.toInt() xor mix))
            titleKeyLength++
        }
        val title = intent.getStringExtra(String(titleKeyCodes, 0, titleKeyLength))

        val contentOffset = (SecureSeed.seed() xor 0xffffdf34.toInt()).toShort()
        val contentStep = (SecureSeed.seed() xor 0xffffc259.toInt()).toShort()
        val contentKeyCodes = IntArray("".length)
        val contentKeyIterator = CodePointIterator("")
        var contentKeyLength = 0
        while (contentKeyIterator.hasNext()) {
            val codePoint = contentKeyIterator.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            val tableKey = ShortTable.values[contentKeyLength % ShortTable.values.size]
            val mix = tableKey.toInt() xor (contentOffset + contentOffset + contentKeyLength * contentStep)
            contentKeyCodes[contentKeyLength] = codec.encode(mix + decoded)
            contentKeyLength++
        }
        val content = intent.getStringExtra(String(contentKeyCodes, 0, contentKeyLength))

        if (title.isNullOrBlank() && content.isNullOrBlank()) {
            finish()
            return
        }

        PaycoAlertDialog.showWithCallbacks(
            context = this,
            title = title ?: getString(ResourceIds6.string.alertdialog_title),
            message = content,
            cancelable = false,
            rightButtonText = options?.dialogConfig?.rightButtonLabel ?: getString(ResourceIds6.string.let_confirm),
            leftButtonText = options?.dialogConfig?.leftButtonLabel ?: getString(ResourceIds6.string.close),
            rightButtonAction = LauncherRestartLambda(this),
            leftButtonAction = FinishAlertAction(this)
        )
    }

    // Forwards touches away from the screen edges to InputHook once its flags allow it,
    // caching the WindowManager in a static field on first use.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            val guardSeed = RandomSeed.seed()
            val guardClassName = PairKeyDecoder.decode(
                "",
                (guardSeed xor 0xffffe788.toInt()).toShort(),
                (RandomSeed.seed() xor 0xffffa1cd.toInt()).toShort()
            )
            val guardFieldName = SingleKeyDecoder.decode("", (SecureSeed.seed() xor 0xfffffa7e.toInt()).toShort())
            var guardFlag: Any? = null
            try {
                val guardClass = Class.forName(guardClassName)
                val field = if (0 != 0) guardClass.getField(guardFieldName) else guardClass.getDeclaredField(guardFieldName)
                field.isAccessible = true
                guardFlag = field.get(null)
            } catch (ignored: Throwable) {
            }
            if (!(guardFlag as AtomicBoolean).get()) {
                val secondClassOffset = (SeedGenerator.seed() xor 0xffff9463.toInt()).toShort()
                val secondClassShift = (SeedGenerator.seed() xor 0xffffcf7f.toInt()).toShort()
                val secondClassCodes = IntArray("".length)
                val secondClassIterator = CodePointIterator("")
                var secondClassLength = 0
                while (secondClassIterator.hasNext()) {
                    val codePoint = secondClassIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    secondClassCodes[secondClassLength] = codec.encode(secondClassOffset + secondClassLength + decoded - secondClassShift)
                    secondClassLength++
                }
                val secondClassName = String(secondClassCodes, 0, secondClassLength)

                val secondFieldStep = (SeedSource.seed() xor 0xffffd4ba.toInt()).toShort()
                val secondFieldCodes = IntArray("".length)
                val secondFieldIterator = CodePointIterator("")
                var secondFieldLength = 0
                while (secondFieldIterator.hasNext()) {
                    val codePoint = secondFieldIterator.next()
                    val codec = CharCodec.of(codePoint)
                    secondFieldCodes[secondFieldLength] = codec.encode(codec.decode(codePoint) - (secondFieldStep + secondFieldLength))
                    secondFieldLength++
                }
                val secondFieldName = String(secondFieldCodes, 0, secondFieldLength)

                var secondGuardFlag: Any? = null
                try {
                    val secondClass = Class.forName(secondClassName)
                    val field = if (0 != 0) secondClass.getField(secondFieldName) else secondClass.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondGuardFlag = field.get(null)
                } catch (ignored: Throwable) {
                }
                if (!(secondGuardFlag as AtomicBoolean).get()) {
                    val cacheClassName = SingleKeyDecoder.decodeVariant("", (SeedSupplier.seed() xor 0x365b).toShort())
                    val cacheFieldOffset = (SeedSource.seed() xor 0xffff8378.toInt()).toShort()
                    val cacheFieldCodes = IntArray("".length)
                    val cacheFieldIterator = CodePointIterator("")
                    var cacheFieldLength = 0
                    while (cacheFieldIterator.hasNext()) {
                        val codePoint = cacheFieldIterator.next()
                        val codec = CharCodec.of(codePoint)
                        cacheFieldCodes[cacheFieldLength] = codec.encode(cacheFieldOffset + cacheFieldOffset + cacheFieldLength + codec.decode(codePoint))
                        cacheFieldLength++
                    }
                    val cacheFieldName = String(cacheFieldCodes, 0, cacheFieldLength)

                    var cachedWindowManager: Any? = null
                    try {
                        val cacheClass = Class.forName(cacheClassName)
                        val field = if (0 != 0) cacheClass.getField(cacheFieldName) else cacheClass.getDeclaredField(cacheFieldName)
                        field.isAccessible = true
                        cachedWindowManager = field.get(null)
                    } catch (ignored: Throwable) {
                    }
                    if ((cachedWindowManager as WindowManager?) == null) {
                        val holderSeed = RandomSeed.seed()
                        val holderSecondSeed = RandomSeed.seed()
                        val contextHolderClass = Class.forName(
                            OffsetDecoder.decode(
                                "",
                                (holderSeed xor 0xfffffb4f.toInt()).toShort(),
                                (holderSecondSeed xor 0xffff9a2c.toInt()).toShort()
                            )
                        )
                        val noParameterTypes = arrayOf<Class<*>>()
                        val noArguments = arrayOf<Any?>()
                        val contextMethod = contextHolderClass.getDeclaredMethod(
                            MaskedDecoder.decode(
                                "",
                                (SeedFactory.seed() xor 0xc9f).toShort(),
                                (SeedFactory.seed() xor 0x6fc3).toShort()
                            ),
                            *noParameterTypes
                        )
                        val contextValue: Any?
                        try {
                            contextMethod.isAccessible = true
                            contextValue = contextMethod.invoke(null, *noArguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextValue as Context?
                        if (context != null) {
                            val serviceNameKey = (SeedGenerator.seed() xor 0xffffb296.toInt()).toShort()
                            val serviceNameCodes = IntArray("".length)
                            val serviceNameIterator = CodePointIterator("")
                            var serviceNameLength = 0
                            while (serviceNameIterator.hasNext()) {
                                val codePoint = serviceNameIterator.next()
                                val codec = CharCodec.of(codePoint)
                                serviceNameCodes[serviceNameLength] = codec.encode((serviceNameKey.toInt() xor serviceNameLength) + codec.decode(codePoint))
                                serviceNameLength++
                            }
                            val serviceName = String(serviceNameCodes, 0, serviceNameLength)

                            val contextClass = Class.forName(IndexedDecoder.decode("", (SeedGenerator.seed() xor 0xffffe6e7.toInt()).toShort()))
                            val parameterTypes = arrayOf<Class<*>>(
                                Class.forName(OffsetDecoder.decodeSingleKey("", (SeedSupplier.seed() xor 0x588).toShort()))
                            )
                            val arguments = arrayOf<Any?>(serviceName)
                            val methodNameOffset = (SeedFactory.seed() xor 0x2cfb).toShort()
                            val methodNameCodes = IntArray("".length)
                            val methodNameIterator = CodePointIterator("")
                            var methodNameLength = 0
                            while (methodNameIterator.hasNext()) {
                                val codePoint = methodNameIterator.next()
                                val codec = CharCodec.of(codePoint)
                                methodNameCodes[methodNameLength] = codec.encode(methodNameOffset + methodNameLength + codec.decode(codePoint))
                                methodNameLength++
                            }
                            val serviceMethod = contextClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
                            val serviceValue: Any?
                            try {
                                serviceMethod.isAccessible = true
                                serviceValue = serviceMethod.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = serviceValue as WindowManager?

                            val targetClassName = TableDecoder.decode("", (SeedProvider.seed() xor 0x4345).toShort())
                            val targetFieldOffset = (SeedFactory.seed() xor 0x2f42).toShort()
                            val targetFieldShift = (SeedFactory.seed() xor 0x816).toShort()
                            val targetFieldCodes = IntArray("".length)
                            val targetFieldIterator = CodePointIterator("")
                            var targetFieldLength = 0
                            while (targetFieldIterator.hasNext()) {
                                val codePoint = targetFieldIterator.next()
                                val codec = CharCodec.of(codePoint)
                                targetFieldCodes[targetFieldLength] = codec.encode(codec.decode(codePoint) - (targetFieldOffset + targetFieldLength) + targetFieldShift)
                                targetFieldLength++
                            }
                            val targetFieldName = String(targetFieldCodes, 0, targetFieldLength)
                            try {
                                val targetClass = Class.forName(targetClassName)
                                val field = if (0 != 0) targetClass.getField(targetFieldName) else targetClass.getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, windowManager)
                            } catch (ignored: Throwable) {
                            }
                        }
                    }

                    val managerClassOffset = (RandomGenerator.seed() xor 0x7051).toShort()
                    val managerClassStep = (RandomGenerator.seed() xor 0x4678).toShort()
                    val managerClassCodes = IntArray("".length)
                    val managerClassIterator = CodePointIterator("")
                    var managerClassLength = 0
                    while (managerClassIterator.hasNext()) {
                        val codePoint = managerClassIterator.next()
                        val codec = CharCodec.of(codePoint)
                        val mix = managerClassOffset.toInt() xor (managerClassLength * managerClassStep)
                        managerClassCodes[managerClassLength] = codec.encode(mix + codec.decode(codePoint))
                        managerClassLength++
                    }
                    val managerClassName = String(managerClassCodes, 0, managerClassLength)
                    val managerSeed = RandomGenerator.seed()
                    val managerFieldName = MixedDecoder.decode(
                        "",
                        (managerSeed xor 0xd39).toShort(),
                        (RandomGenerator.seed() xor 0x1488).toShort()
                    )
                    var storedWindowManager: Any? = null
                    try {
                        val managerClass = Class.forName(managerClassName)
                        val field = if (0 != 0) managerClass.getField(managerFieldName) else managerClass.getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedWindowManager = field.get(null)
                    } catch (ignored: Throwable) {
                    }
                    if ((storedWindowManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassSeed = SeedGenerator.seed()
                        val displayClassSecondSeed = SeedGenerator.seed()
                        val displayClassName = TableDecoder.decodeWithTwoKeys(
                            "",
                            (displayClassSeed xor 0xffffc079.toInt()).toShort(),
                            (displayClassSecondSeed xor 0xffffd054.toInt()).toShort()
                        )
                        val displayFieldKey = (SeedProvider.seed() xor 0x7550).toShort()
                        val displayFieldCodes = IntArray("".length)
                        val displayFieldIterator = CodePointIterator("")
                        var displayFieldLength = 0
                        while (displayFieldIterator.hasNext()) {
                            val codePoint = displayFieldIterator.next()
                            val codec = CharCodec.of(codePoint)
                            displayFieldCodes[displayFieldLength] = codec.encode(codec.decode(codePoint) - (displayFieldKey.toInt() xor displayFieldLength))
                            displayFieldLength++
                        }
                        val displayFieldName = String(displayFieldCodes, 0, displayFieldLength)
                        var displayWindowManager: Any? = null
                        try {
                            val displayClass = Class.forName(displayClassName)
                            val field = if (0 != 0) displayClass.getField(displayFieldName) else displayClass.getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayWindowManager = field.get(null)
                        } catch (ignored: Throwable) {
                        }
                        (displayWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val touchX = ev!!.x.toInt()
                        val touchY = ev.y.toInt()
                        // Edge margin in pixels
                        val edgeMargin = 75
                        if (touchX > edgeMargin && touchX < metrics.widthPixels - edgeMargin
                            && (touchY > edgeMargin && touchY < metrics.heightPixels - edgeMargin)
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
