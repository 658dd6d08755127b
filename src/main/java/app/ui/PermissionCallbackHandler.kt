package app.ui

import android.os.Handler
import android.os.Looper
import com.ixdatro.payco.permission.PermissionCompatHandlerActivity
import java.lang.reflect.InvocationTargetException

class PermissionCallbackHandler(
    @JvmField val activity: PermissionCompatHandlerActivity
) : PermissionCallback6 {

    override fun onAllPermissionGranted() {
        invokeOnLooper(553611)
    }

    override fun onPermissionDenied(deniedPermissions: Array<out String>) {
        invokeOnLooper(457068, deniedPermissions)
    }

    override fun dispatch(command: Int, vararg args: Any?): Any? {
        return invokeOnLooper(command, *args)
    }

    // Finishes the activity and posts the matching callback on the main looper via reflection.
    private fun invokeOnLooper(command: Int, vararg args: Any?): Any? {
        when (command % (0x586c8949 xor SeedGenerator.getCachedInt())) {
            7761 -> {
                synchronized(activity) {
                    activity.finish()
                    val looperSeed = DispatchSeed.get()
                    val looperClass = Class.forName(
                        StringDecoder.decode("", ((4372.inv() and looperSeed) or (looperSeed.inv() and 0x1114)).toShort())
                    )
                    val noParameterTypes = arrayOfNulls<Class<*>>(0)
                    val noArgs = arrayOfNulls<Any>(0)
                    val getterSeed = MethodKeySeed.getCachedInt()
                    val looperGetter = looperClass.getDeclaredMethod(
                        MethodNameDecoder.decode("", ((29969.inv() and getterSeed) or (getterSeed.inv() and 0x7511)).toShort()),
                        *noParameterTypes
                    )
                    val result = try {
                        looperGetter.isAccessible = true
                        looperGetter.invoke(null, *noArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val looper = result as Looper
                    val handler = Handler(looper)
                    val callback = PermissionGrantedRunnable()
                    val handlerSeed = MethodKeySeed.getCachedInt()
                    val handlerKey = ((13331.inv() and handlerSeed) or (handlerSeed.inv() and 0x3413)).toShort().toInt()
                    val handlerName = IntArray("".length)
                    val handlerChars = CodePointIterator("")
                    var handlerLength = 0
                    while (handlerChars.hasNext()) {
                        val codePoint = handlerChars.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var carry = codec.toValue(codePoint)
                        var sum = (handlerKey and handlerLength) + (handlerKey or handlerLength)
                        // bitwise addition of carry to sum
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        handlerName[handlerLength] = codec.fromValue(sum)
                        handlerLength = (handlerLength and 1) + (handlerLength or 1)
                    }
                    val handlerClass = Class.forName(String(handlerName, 0, handlerLength))
                    val postParameterTypes = arrayOfNulls<Class<*>>(2)
                    val runnableSeed = SeedGenerator.getCachedInt()
                    postParameterTypes[0] = Class.forName(
                        KeyedStringDecoder.decode(
                            "",
                            ((runnableSeed or 0xffff9602.toInt()) and (runnableSeed.inv() or (-27134).inv())).toShort()
                        )
                    )
                    postParameterTypes[1] = java.lang.Long.TYPE
                    val postArgs = arrayOf<Any?>(callback, 10L)
                    val nameSeed = DispatchSeed.get()
                    val keySeed = DispatchSeed.get()
                    val postMethod = handlerClass.getMethod(
                        DualKeyDecoder.decode(
                            "",
                            ((18931.inv() and nameSeed) or (nameSeed.inv() and 0x49f3)).toShort(),
                            ((18070.inv() and keySeed) or (keySeed.inv() and 0x4696)).toShort()
                        ),
                        *postParameterTypes
                    )
                    try {
                        postMethod.isAccessible = true
                        postMethod.invoke(handler, *postArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }

            8258 -> {
                @Suppress("UNCHECKED_CAST")
                val deniedPermissions = args[0] as Array<String>
                synchronized(activity) {
                    activity.finish()
                    val looperClass = Class.forName(
                        DualKeyDecoder.decodeWithKeys(
                            "",
                            (DispatchSeed.get() xor 0xfffff683.toInt()).toShort(),
                            (DispatchSeed.get() xor 0xfffff188.toInt()).toShort()
                        )
                    )
                    val noParameterTypes = arrayOfNulls<Class<*>>(0)
                    val noArgs = arrayOfNulls<Any>(0)
                    val getterSeed = MethodKeySeed.getCachedInt()
                    val getterKeySeed = MethodKeySeed.getCachedInt()
                    val looperGetter = looperClass.getDeclaredMethod(
                        KeyedStringDecoder.decodeWithKeys(
                            "",
                            ((31484.inv() and getterSeed) or (getterSeed.inv() and 0x7afc)).toShort(),
                            ((getterKeySeed or 0x49ce) and (getterKeySeed.inv() or 18894.inv())).toShort()
                        ),
                        *noParameterTypes
                    )
                    val result = try {
                        looperGetter.isAccessible = true
                        looperGetter.invoke(null, *noArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val looper = result as Looper
                    val handler = Handler(looper)
                    val callback = PermissionRequestRunnable2(deniedPermissions)
                    val handlerSeed = DispatchSeed.get()
                    val handlerKey = ((handlerSeed or 0xffffa588.toInt()) and (handlerSeed.inv() or (-23160).inv())).toShort().toInt()
                    val handlerName = IntArray("".length)
                    val handlerChars = CodePointIterator("")
                    var handlerLength = 0
                    while (handlerChars.hasNext()) {
                        val codePoint = handlerChars.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        handlerName[handlerLength] = codec.fromValue(
                            codec.toValue(codePoint) - ((handlerKey or handlerLength) and (handlerKey.inv() or handlerLength.inv()))
                        )
                        // bitwise increment of handlerLength
                        var carry = 1
                        while (carry != 0) {
                            val partial = handlerLength xor carry
                            carry = (handlerLength and carry) shl 1
                            handlerLength = partial
                        }
                    }
                    val handlerClass = Class.forName(String(handlerName, 0, handlerLength))
                    val postParameterTypes = arrayOfNulls<Class<*>>(2)
                    val firstSeed = DispatchSeed.get()
                    val firstKey = ((firstSeed or 0x2194) and (firstSeed.inv() or 8596.inv())).toShort().toInt()
                    val secondSeed = DispatchSeed.get()
                    val secondKey = ((secondSeed or 0x443e) and (secondSeed.inv() or 17470.inv())).toShort().toInt()
                    val runnableName = IntArray("".length)
                    val runnableChars = CodePointIterator("")
                    var runnableLength = 0
                    while (runnableChars.hasNext()) {
                        val codePoint = runnableChars.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val offset = (firstKey and runnableLength) + (firstKey or runnableLength)
                        var sum = (offset and value) + (offset or value)
                        // bitwise addition of secondKey to sum
                        var carry = secondKey
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        runnableName[runnableLength] = codec.fromValue(sum)
                        runnableLength = (runnableLength and 1) + (runnableLength or 1)
                    }
                    postParameterTypes[0] = Class.forName(String(runnableName, 0, runnableLength))
                    postParameterTypes[1] = java.lang.Long.TYPE
                    val postArgs = arrayOf<Any?>(callback, 10L)
                    val postMethod = handlerClass.getMethod(
                        ShortKeyDecoder.decode("", (DispatchSeed.get() xor 0xffffc851.toInt()).toShort()),
                        *postParameterTypes
                    )
                    try {
                        postMethod.isAccessible = true
                        postMethod.invoke(handler, *postArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }

            else -> return null
        }
        return null
    }
}
