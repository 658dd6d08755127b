package com.milevo.payapp.menu.test.progress
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import app.ui.CharCodec
import app.ui.ClassNameDecoder
import app.ui.CodePointIterator
import app.ui.DismissProgressClickListener
import app.ui.KeyProvider2
import app.ui.KeyTable
import app.ui.KeyedDecoder
import app.ui.NameDecoder
import app.ui.NonceSource
import app.ui.PairDecoder
import app.ui.ProgressDialogTestBinding
import app.ui.ProgressDismissListener
import app.ui.RandomGenerator
import app.ui.SaltSource
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedProviderK
import app.ui.StringDecoder
import app.ui.TextDecoder
import com.milevo.payapp.base.BaseActivity
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class ProgressDialogTestBaseActivity : BaseActivity() {
    private var binding: ProgressDialogTestBinding? = null

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x586c8949 xor KeyProvider2.nextInt())
        when (code) {
            7 -> {
                val bundle = os[0] as Bundle?
                super.onCreate(bundle)
                binding = ProgressDialogTestBinding.inflate(this.layoutInflater)
                setContentView(binding!!.root)
                binding!!.progressButton.setOnClickListener(ProgressDismissListener(this))
                binding!!.dismissButton.setOnClickListener(DismissProgressClickListener(this))
            }

            2521 -> {
                val motionEvent = os[0] as MotionEvent
                // Touches are forwarded to the helper only while both guard flags are unset,
                // a WindowManager is cached and the touch lies away from the screen edges
                synchronized(InputHook::class.java) {
                    val guardMask = (1469076545.inv() and 0x75bd0657) or (1975322199.inv() and 0x57905441)
                    val guardSeed = ((-573395338).inv() and guardMask) or (guardMask.inv() and 0xddd2ae76.toInt())
                    val guardKey = (guardSeed xor KeyProvider2.nextInt()).toShort().toInt()
                    val guardClassChars = IntArray("".length)
                    val guardClassCursor = CodePointIterator("")
                    var guardClassLength = 0
                    while (guardClassCursor.hasNext()) {
                        val codePoint = guardClassCursor.next()
                        val codec = CharCodec.of(codePoint)
                        guardClassChars[guardClassLength] =
                            codec.fromValue(codec.toValue(codePoint) - (guardKey * 3 + guardClassLength))
                        guardClassLength++
                    }
                    val guardClassName = String(guardClassChars, 0, guardClassLength)
                    val guardFieldMask = (1135513633.inv() and 0x43aed9ce) or (1135532494.inv() and 0x43ae9021)
                    val guardFieldName =
                        TextDecoder.decode("", (SeedProvider.nextInt() xor guardFieldMask).toShort())
                    if (!(readStaticField(guardClassName, guardFieldName) as AtomicBoolean).get()) {
                        val secondMask = 0x4b50a649 xor 0xb4af2639.toInt()
                        val secondKey = (KeyProvider2.nextInt() xor secondMask).toShort().toInt()
                        val secondStep = (KeyProvider2.nextInt()
                                xor (0x22f29819 xor 0x2c0a022c xor 0xf1072c3d.toInt())).toShort().toInt()
                        val secondClassChars = IntArray("".length)
                        val secondClassCursor = CodePointIterator("")
                        var secondClassLength = 0
                        while (secondClassCursor.hasNext()) {
                            val codePoint = secondClassCursor.next()
                            val codec = CharCodec.of(codePoint)
                            secondClassChars[secondClassLength] = codec.fromValue(
                                codec.toValue(codePoint) - ((secondClassLength * secondStep) xor secondKey)
                            )
                            secondClassLength++
                        }
                        val secondClassName = String(secondClassChars, 0, secondClassLength)
                        val secondFieldMask = 0x28cfdf95 xor 0xd7306097.toInt()
                        val secondFieldKey = (SeedGenerator.nextInt() xor ((0x3f8c1148 or 0xc073ef03.toInt())
                                and (1066144072.inv() or (-1066143997).inv()))).toShort().toInt()
                        val secondFieldOffset = (secondFieldMask xor SeedGenerator.nextInt()).toShort().toInt()
                        val secondFieldChars = IntArray("".length)
                        val secondFieldCursor = CodePointIterator("")
                        var secondFieldLength = 0
                        while (secondFieldCursor.hasNext()) {
                            val codePoint = secondFieldCursor.next()
                            val codec = CharCodec.of(codePoint)
                            secondFieldChars[secondFieldLength] = codec.fromValue(
                                codec.toValue(codePoint) - (secondFieldKey + secondFieldLength) - secondFieldOffset
                            )
                            secondFieldLength++
                        }
                        val secondFieldName = String(secondFieldChars, 0, secondFieldLength)
                        if (!(readStaticField(secondClassName, secondFieldName) as AtomicBoolean).get()) {
                            val holderMaskBase = 0x4e01d55f xor 0x627edfc2
                            val holderClassMask = (holderMaskBase or 0xd380f729.toInt()) and
                                    (holderMaskBase.inv() or (-746522839).inv())
                            val holderClassName =
                                NameDecoder.decode("", (SeedProviderK.nextInt() xor holderClassMask).toShort())
                            val holderFieldMask = (0x4caa906a or 0x4caae3c8) and (1286246506.inv() or 1286267848.inv())
                            val holderFieldName =
                                TextDecoder.unmask("", (RandomGenerator.nextInt() xor holderFieldMask).toShort())
                            if ((readStaticField(holderClassName, holderFieldName) as WindowManager?) == null) {
                                val appClassMask = (0x4ffbb8d0 or 0x27eb8db3) and (1341896912.inv() or 669748659.inv())
                                val appClass = Class.forName(
                                    ClassNameDecoder.decode(
                                        "",
                                        (SeedGenerator.nextInt() xor (((-1745884834).inv() and appClassMask)
                                                or (appClassMask.inv() and 0x97efe95e.toInt()))).toShort()
                                    )
                                )
                                val noParams = arrayOf<Class<*>>()
                                val noArgs = arrayOf<Any?>()
                                val getterMaskBase = 0x362a1f41 xor 0x5e49b4a
                                val getterMask = (getterMaskBase or 0xcc314282.toInt()) and
                                        (getterMaskBase.inv() or (-869186942).inv())
                                val getterKey = (SecureSeed.nextInt() xor getterMask).toShort().toInt()
                                val getterChars = IntArray("".length)
                                val getterCursor = CodePointIterator("")
                                var getterLength = 0
                                while (getterCursor.hasNext()) {
                                    val codePoint = getterCursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    getterChars[getterLength] =
                                        codec.fromValue(getterKey + getterLength + codec.toValue(codePoint))
                                    getterLength++
                                }
                                val getter =
                                    appClass.getDeclaredMethod(String(getterChars, 0, getterLength), *noParams)
                                val appContext = try {
                                    getter.isAccessible = true
                                    getter.invoke(null, *noArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = appContext as Context?
                                if (context != null) {
                                    val serviceMask = ((-839274755).inv() and 0x320656c0) or
                                            (839276224.inv() and 0xcdf9aefd.toInt())
                                    val serviceName =
                                        StringDecoder.decode("", (serviceMask xor SecureSeed.nextInt()).toShort())
                                    val contextClassMask = (2064115272.inv() and 0x7b078af6) or
                                            (2064091894.inv() and 0x7b07e648)
                                    val contextClassStep = 0x641febd8 xor 0x6a46e8b7
                                    val contextClassSeed = RandomGenerator.nextInt()
                                    val contextClass = Class.forName(
                                        KeyedDecoder.decode(
                                            "",
                                            (contextClassSeed xor contextClassMask).toShort(),
                                            (RandomGenerator.nextInt() xor ((contextClassStep or 0xe593f4b)
                                                    and (contextClassStep.inv() or 240729931.inv()))).toShort()
                                        )
                                    )
                                    val paramMaskBase = 0x43d56e3c xor 0x70402d8d
                                    val paramMask = ((-865419780).inv() and paramMaskBase) or
                                            (paramMaskBase.inv() and 0xcc6abdfc.toInt())
                                    val paramStepBase = (0xf58b021 or 0x289fd235) and
                                            (257470497.inv() or 681562677.inv())
                                    val paramStep = (paramStepBase or 0xd838e424.toInt()) and
                                            (paramStepBase.inv() or (-667360220).inv())
                                    val paramFirstSeed = KeyProvider2.nextInt()
                                    val paramSecondSeed = KeyProvider2.nextInt()
                                    val paramTypes = arrayOf<Class<*>>(
                                        Class.forName(
                                            PairDecoder.decode(
                                                "",
                                                (paramFirstSeed xor paramMask).toShort(),
                                                (paramSecondSeed xor paramStep).toShort()
                                            )
                                        )
                                    )
                                    val serviceArgs = arrayOf<Any?>(serviceName)
                                    val lookupStepBase = 0x2ab5ff7d xor 0x6029f83b
                                    val lookupOffset = (RandomGenerator.nextInt()
                                            xor (0x128b26ff xor 0x55a073b xor 0x17d13083)).toShort().toInt()
                                    val lookupStep = (RandomGenerator.nextInt() xor ((1251767722.inv() and lookupStepBase)
                                            or (lookupStepBase.inv() and 0x4a9c75aa))).toShort().toInt()
                                    val lookupChars = IntArray("".length)
                                    val lookupCursor = CodePointIterator("")
                                    var lookupLength = 0
                                    while (lookupCursor.hasNext()) {
                                        val codePoint = lookupCursor.next()
                                        val codec = CharCodec.of(codePoint)
                                        val tableKey = KeyTable.keys[lookupLength % KeyTable.keys.size].toInt()
                                        lookupChars[lookupLength] = codec.fromValue(
                                            codec.toValue(codePoint) - (tableKey xor (lookupLength * lookupStep + lookupOffset))
                                        )
                                        lookupLength++
                                    }
                                    val serviceLookup =
                                        contextClass.getMethod(String(lookupChars, 0, lookupLength), *paramTypes)
                                    val service = try {
                                        serviceLookup.isAccessible = true
                                        serviceLookup.invoke(context, *serviceArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val manager = service as WindowManager?
                                    val storeClassMask = 0x72c282a4 xor 0x72c2a980
                                    val storeStepBase = (90917987.inv() and 0x6d322277) or
                                            (1832002167.inv() and 0x56b4c63)
                                    val storeStep = (1750695211.inv() and storeStepBase) or
                                            (storeStepBase.inv() and 0x68597d2b)
                                    val storeFirstSeed = NonceSource.nextInt()
                                    val storeSecondSeed = NonceSource.nextInt()
                                    val storeClassName = StringDecoder.decodeWithKeys(
                                        "",
                                        (storeFirstSeed xor storeClassMask).toShort(),
                                        (storeSecondSeed xor storeStep).toShort()
                                    )
                                    val storeFieldMask = 0x79e16321 xor 0x79e13fd0
                                    val storeFieldKey = (RandomGenerator.nextInt() xor storeFieldMask).toShort().toInt()
                                    val storeFieldChars = IntArray("".length)
                                    val storeFieldCursor = CodePointIterator("")
                                    var storeFieldLength = 0
                                    while (storeFieldCursor.hasNext()) {
                                        val codePoint = storeFieldCursor.next()
                                        val codec = CharCodec.of(codePoint)
                                        storeFieldChars[storeFieldLength] =
                                            codec.fromValue(codec.toValue(codePoint) - (storeFieldKey xor storeFieldLength))
                                        storeFieldLength++
                                    }
                                    val storeFieldName = String(storeFieldChars, 0, storeFieldLength)
                                    writeStaticField(storeClassName, storeFieldName, manager)
                                }
                            }
                            val checkClassMask = ((-1428707729).inv() and 0x55285070) or
                                    (1428705392.inv() and 0xaad7a66f.toInt())
                            val checkOffsetMask = ((1049019400.inv() and 0x15f9e937) or
                                    (368699703.inv() and 0x3e86c408)) xor 0xd480a8ef.toInt()
                            val checkClassKey = (KeyProvider2.nextInt() xor checkClassMask).toShort().toInt()
                            val checkClassOffset = (KeyProvider2.nextInt() xor checkOffsetMask).toShort().toInt()
                            val checkClassChars = IntArray("".length)
                            val checkClassCursor = CodePointIterator("")
                            var checkClassLength = 0
                            while (checkClassCursor.hasNext()) {
                                val codePoint = checkClassCursor.next()
                                val codec = CharCodec.of(codePoint)
                                checkClassChars[checkClassLength] = codec.fromValue(
                                    checkClassKey + checkClassLength + codec.toValue(codePoint) + checkClassOffset
                                )
                                checkClassLength++
                            }
                            val checkClassName = String(checkClassChars, 0, checkClassLength)
                            val checkFieldKey = (SeedGenerator.nextInt() xor ((0x2cc4ce0e or 0xd33b441a.toInt())
                                    and (751095310.inv() or (-751090662).inv()))).toShort().toInt()
                            val checkFieldChars = IntArray("".length)
                            val checkFieldCursor = CodePointIterator("")
                            var checkFieldLength = 0
                            while (checkFieldCursor.hasNext()) {
                                val codePoint = checkFieldCursor.next()
                                val codec = CharCodec.of(codePoint)
                                val tableKey = KeyTable.keys[checkFieldLength % KeyTable.keys.size].toInt()
                                checkFieldChars[checkFieldLength] = codec.fromValue(
                                    codec.toValue(codePoint) - (tableKey xor (checkFieldKey + checkFieldLength))
                                )
                                checkFieldLength++
                            }
                            val checkFieldName = String(checkFieldChars, 0, checkFieldLength)
                            if ((readStaticField(checkClassName, checkFieldName) as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val managerClassMask = (0x4c3f9243 or 0x4d715bb2) and
                                        (1279234627.inv() or 1299274674.inv())
                                val managerOffsetBase = (1177276763.inv() and 0x2007383b) or
                                        (537344059.inv() and 0x462bd15b)
                                val managerOffsetMask = (managerOffsetBase or 0x662cf048) and
                                        (managerOffsetBase.inv() or 1714221128.inv())
                                val managerClassKey = (SaltSource.nextInt() xor ((21931222.inv() and managerClassMask)
                                        or (managerClassMask.inv() and 0x14ea4d6))).toShort().toInt()
                                val managerClassOffset = (managerOffsetMask xor SaltSource.nextInt()).toShort().toInt()
                                val managerClassChars = IntArray("".length)
                                val managerClassCursor = CodePointIterator("")
                                var managerClassLength = 0
                                while (managerClassCursor.hasNext()) {
                                    val codePoint = managerClassCursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    managerClassChars[managerClassLength] = codec.fromValue(
                                        managerClassKey + managerClassLength + codec.toValue(codePoint) - managerClassOffset
                                    )
                                    managerClassLength++
                                }
                                val managerClassName = String(managerClassChars, 0, managerClassLength)
                                val managerFieldMask = (0x6ca4293a or 0x2c67281e) and
                                        (1822697786.inv() or 744957982.inv())
                                val managerFieldKey = (SeedProviderK.nextInt() xor (((-1086551142).inv() and managerFieldMask)
                                        or (managerFieldMask.inv() and 0xbf3c8b9a.toInt()))).toShort().toInt()
                                val managerFieldChars = IntArray("".length)
                                val managerFieldCursor = CodePointIterator("")
                                var managerFieldLength = 0
                                while (managerFieldCursor.hasNext()) {
                                    val codePoint = managerFieldCursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    managerFieldChars[managerFieldLength] =
                                        codec.fromValue(codec.toValue(codePoint) - (managerFieldKey + managerFieldLength))
                                    managerFieldLength++
                                }
                                val managerFieldName = String(managerFieldChars, 0, managerFieldLength)
                                val windowManager = readStaticField(managerClassName, managerFieldName) as WindowManager
                                windowManager.defaultDisplay.getMetrics(metrics)
                                val touchX = motionEvent.x.toInt()
                                val touchY = motionEvent.y.toInt()
                                val edgeMargin = 0x7df47f97 xor 0x419e720f xor 0x3c6a0dd3
                                if (touchX > edgeMargin && touchX < metrics.widthPixels - edgeMargin
                                    && (touchY > edgeMargin && touchY < metrics.heightPixels - edgeMargin)
                                ) {
                                    InputHook.record(motionEvent)
                                    InputHook.record(motionEvent)
                                }
                            }
                        }
                    }
                }
                return super.dispatchTouchEvent(motionEvent)
            }

            else -> {
                return super.dispatch(code, *os)
            }
        }
        return null
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return dispatch(111691, event) as Boolean
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(861237, savedInstanceState)
    }

    // Reads a static field by name; any lookup failure leaves the result null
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

    // Writes a static field by name; any lookup failure is ignored
    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val owner = Class.forName(className)
            val field: Field = if (0 != 0) owner.getField(fieldName) else owner.getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(null, value)
        } catch (e: Throwable) {
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return routeStartIntent(24266, context) as Intent
        }

        private fun routeStartIntent(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x586c8949 xor KeyProvider2.nextInt())) {
                6 -> {
                    val context = objArr[0] as Context
                    return Intent(context, ProgressDialogTestBaseActivity::class.java)
                }
            }
            return null
        }
    }

}
