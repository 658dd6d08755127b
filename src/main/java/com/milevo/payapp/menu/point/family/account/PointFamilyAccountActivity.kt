package com.milevo.payapp.menu.point.family.account
import app.ui.StringDecoder2
import app.ui.InputHook

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import app.ui.AuthResultHandler
import app.ui.ByteUtils2
import app.ui.CharCodec
import app.ui.FieldDecoder
import app.ui.FieldNameDecoder
import app.ui.KeyDecoder
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.NameDecoder
import app.ui.ObserverAdapter
import app.ui.PayloadCodec
import app.ui.PcgRandom
import app.ui.PointFamilyAccountContent
import app.ui.PointFamilyResultHandler
import app.ui.RandomGenerator
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.ShiftSeed
import app.ui.StringCursor
import app.ui.ValueDecoder
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class PointFamilyAccountActivity : PaycoMvvmBaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0

        @JvmField
        val accountKey: String = ByteUtils2.decryptInt("", (MersenneRandom.nextInt() xor -1676).toShort(), (MersenneRandom.nextInt() xor -13001).toShort())

        @JvmField
        val stringKey: String = PayloadCodec.decodeString("", (PcgRandom.nextInt() xor -13324).toShort())
    }

    private val viewModel: AuthResultHandler
        get() = getViewModel() as AuthResultHandler

    override fun createViewModel(): ViewModel = AuthResultHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // pull navigation inputs
        with(viewModel) {
            accountId = intent.getLongExtra(KeyDecoder.decode("", (KeySeed.nextInt() xor 4331).toShort(), (KeySeed.nextInt() xor 0x2658).toShort()), DEFAULT_FLAG.toLong())
            val pathKeySeed = (SeedGenerator.nextInt() xor 0x910).toShort()
            val pathKeyCodes = IntArray("".length)
            val pathKeyCursor = StringCursor("")
            var pathKeyLength = 0
            while (pathKeyCursor.hasNext()) {
                val code = pathKeyCursor.next()
                val codec = CharCodec.of(code)
                pathKeyCodes[pathKeyLength] = codec.encode(codec.decode(code) - (KeyTable.KEYS[pathKeyLength % KeyTable.KEYS.size].toInt() xor (pathKeySeed + pathKeyLength)))
                pathKeyLength++
            }
            intent.getStringExtra(String(pathKeyCodes, 0, pathKeyLength))?.uppercase(Locale.ROOT)?.let {
                inflowPath = AuthResultHandler.PointFamilyAccountInflowPath.valueOf(it)
            }
        }

        setContent {
            PointFamilyAccountContent(activity = this)
        }

        observeEvents()

        // initial load
        viewModel.loadAccount()
    }

    // Subscribe to view model events
    private fun observeEvents() {
        viewModel.events.observe(this, ObserverAdapter(PointFamilyResultHandler(this)))
    }

    // Passes touches away from the screen edges to TouchCollector while both flags are unset
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val firstClassKey = (RandomGenerator.nextInt() xor 0x7d2c).toShort()
            val firstClassOffset = (RandomGenerator.nextInt() xor 0x14a9).toShort()
            val firstClassCodes = IntArray("".length)
            val firstClassCursor = StringCursor("")
            var firstClassLength = 0
            while (firstClassCursor.hasNext()) {
                val code = firstClassCursor.next()
                val codec = CharCodec.of(code)
                firstClassCodes[firstClassLength] = codec.encode(firstClassKey + firstClassLength + codec.decode(code) + firstClassOffset)
                firstClassLength++
            }
            val firstClassName = String(firstClassCodes, 0, firstClassLength)
            val firstFieldKey = (RandomGenerator.nextInt() xor 0x4623).toShort()
            val firstFieldCodes = IntArray("".length)
            val firstFieldCursor = StringCursor("")
            var firstFieldLength = 0
            while (firstFieldCursor.hasNext()) {
                val code = firstFieldCursor.next()
                val codec = CharCodec.of(code)
                firstFieldCodes[firstFieldLength] = codec.encode(codec.decode(code) - (KeyTable.KEYS[firstFieldLength % KeyTable.KEYS.size].toInt() xor (firstFieldKey + firstFieldLength)))
                firstFieldLength++
            }
            val firstFieldName = String(firstFieldCodes, 0, firstFieldLength)
            var firstFlag: Any? = null
            try {
                val holder = Class.forName(firstClassName)
                val field = if (0 != 0) {
                    holder.getField(firstFieldName)
                } else {
                    holder.getDeclaredField(firstFieldName)
                }
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassName = NameDecoder.decodeClassName("", (SeedGenerator.nextInt() xor 0x0d0c).toShort(), (SeedGenerator.nextInt() xor 0x5f72).toShort())
                val secondFieldName = PayloadCodec.decode("", (SeedProvider.nextInt() xor -14710).toShort())
                var secondFlag: Any? = null
                try {
                    val holder = Class.forName(secondClassName)
                    val field = if (0 != 0) {
                        holder.getField(secondFieldName)
                    } else {
                        holder.getDeclaredField(secondFieldName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerClassKey = (SeedGenerator.nextInt() xor 0x776d).toShort()
                    val managerClassCodes = IntArray("".length)
                    val managerClassCursor = StringCursor("")
                    var managerClassLength = 0
                    while (managerClassCursor.hasNext()) {
                        val code = managerClassCursor.next()
                        val codec = CharCodec.of(code)
                        managerClassCodes[managerClassLength] = codec.encode(codec.decode(code) - (managerClassKey + managerClassKey + managerClassKey + managerClassLength))
                        managerClassLength++
                    }
                    val managerClassName = String(managerClassCodes, 0, managerClassLength)
                    val managerFieldName = FieldDecoder.decodeField("", (ShiftSeed.nextInt() xor -27911).toShort())
                    var cachedManager: Any? = null
                    try {
                        val holder = Class.forName(managerClassName)
                        val field = if (0 != 0) {
                            holder.getField(managerFieldName)
                        } else {
                            holder.getDeclaredField(managerFieldName)
                        }
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (cachedManager as WindowManager? == null) {
                        val appClassKey = (SeedGenerator.nextInt() xor 0x08fe).toShort()
                        val appClassStep = (SeedGenerator.nextInt() xor 0xce).toShort()
                        val appClassCodes = IntArray("".length)
                        val appClassCursor = StringCursor("")
                        var appClassLength = 0
                        while (appClassCursor.hasNext()) {
                            val code = appClassCursor.next()
                            val codec = CharCodec.of(code)
                            val step = appClassLength * appClassStep
                            appClassCodes[appClassLength] = codec.encode(codec.decode(code) - (appClassKey.toInt() xor step))
                            appClassLength++
                        }
                        val appClass = Class.forName(String(appClassCodes, 0, appClassLength))
                        val noParameterTypes = arrayOf<Class<*>>()
                        val noArguments = arrayOf<Any?>()
                        val methodKeySeed = ShiftSeed.nextInt()
                        val methodOffsetSeed = ShiftSeed.nextInt()
                        val contextMethod = appClass.getDeclaredMethod(StringDecoder2.decode("", (methodKeySeed xor -3279).toShort(), (methodOffsetSeed xor -13107).toShort()), *noParameterTypes)
                        val contextValue: Any?
                        try {
                            contextMethod.isAccessible = true
                            contextValue = contextMethod.invoke(null, *noArguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextValue as Context?
                        if (context != null) {
                            val serviceName = ValueDecoder.decode("", (SeedProvider.nextInt() xor -24082).toShort())
                            val contextClass = Class.forName(FieldDecoder.decodeClass("", (MersenneRandom.nextInt() xor -8396).toShort()))
                            val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                            val parameterKey = (ShiftSeed.nextInt() xor -24881).toShort()
                            val parameterCodes = IntArray("".length)
                            val parameterCursor = StringCursor("")
                            var parameterLength = 0
                            while (parameterCursor.hasNext()) {
                                val code = parameterCursor.next()
                                val codec = CharCodec.of(code)
                                parameterCodes[parameterLength] = codec.encode(codec.decode(code) - (parameterKey + parameterKey + parameterLength))
                                parameterLength++
                            }
                            serviceParameterTypes[0] = Class.forName(String(parameterCodes, 0, parameterLength))
                            val serviceArguments = arrayOf<Any?>(serviceName)
                            val methodNameKey = (PcgRandom.nextInt() xor -32120).toShort()
                            val methodNameCodes = IntArray("".length)
                            val methodNameCursor = StringCursor("")
                            var methodNameLength = 0
                            while (methodNameCursor.hasNext()) {
                                val code = methodNameCursor.next()
                                val codec = CharCodec.of(code)
                                methodNameCodes[methodNameLength] = codec.encode(methodNameKey + methodNameLength + codec.decode(code))
                                methodNameLength++
                            }
                            val serviceMethod = contextClass.getMethod(String(methodNameCodes, 0, methodNameLength), *serviceParameterTypes)
                            val serviceValue: Any?
                            try {
                                serviceMethod.isAccessible = true
                                serviceValue = serviceMethod.invoke(context, *serviceArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceValue as WindowManager?
                            val cacheClassName = ByteUtils2.decrypt("", (MersenneRandom.nextInt() xor -19470).toShort())
                            val cacheFieldName = FieldNameDecoder.decode("", (SeedGenerator.nextInt() xor 0x0c22).toShort(), (SeedGenerator.nextInt() xor 0x2166).toShort())
                            try {
                                val holder = Class.forName(cacheClassName)
                                val field = if (0 != 0) {
                                    holder.getField(cacheFieldName)
                                } else {
                                    holder.getDeclaredField(cacheFieldName)
                                }
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val displayClassSeed = (KeySeed.nextInt() xor 0x6753).toShort()
                    val displayClassName = NameDecoder.decodeTypeName("", displayClassSeed, (KeySeed.nextInt() xor 0x29cc).toShort())
                    val displayFieldKey = (MersenneRandom.nextInt() xor -7605).toShort()
                    val displayFieldStep = (MersenneRandom.nextInt() xor -27018).toShort()
                    val displayFieldCodes = IntArray("".length)
                    val displayFieldCursor = StringCursor("")
                    var displayFieldLength = 0
                    while (displayFieldCursor.hasNext()) {
                        val code = displayFieldCursor.next()
                        val codec = CharCodec.of(code)
                        val tableKey = KeyTable.KEYS[displayFieldLength % KeyTable.KEYS.size]
                        val offset = displayFieldLength * displayFieldStep + displayFieldKey
                        displayFieldCodes[displayFieldLength] = codec.encode(codec.decode(code) - (tableKey.toInt() xor offset))
                        displayFieldLength++
                    }
                    val displayFieldName = String(displayFieldCodes, 0, displayFieldLength)
                    var displayManager: Any? = null
                    try {
                        val holder = Class.forName(displayClassName)
                        val field = if (0 != 0) {
                            holder.getField(displayFieldName)
                        } else {
                            holder.getDeclaredField(displayFieldName)
                        }
                        field.isAccessible = true
                        displayManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (displayManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassKey = KeySeed.nextInt()
                        val metricsClassOffset = KeySeed.nextInt()
                        val metricsClassName = ByteUtils2.decryptInt("", (metricsClassKey xor 0x25a9).toShort(), (metricsClassOffset xor 0x5bd2).toShort())
                        val metricsFieldName = PayloadCodec.decodeString("", (PcgRandom.nextInt() xor -12851).toShort())
                        var metricsManager: Any? = null
                        try {
                            val holder = Class.forName(metricsClassName)
                            val field = if (0 != 0) {
                                holder.getField(metricsFieldName)
                            } else {
                                holder.getDeclaredField(metricsFieldName)
                            }
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val margin = 0x4b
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
}
