/*
 * Builds an intent that opens NeedFdsCddAddressActivity with one string extra, then starts it
 * through a method looked up by reflection and invoked on the supplied context. Both the public
 * call and dispatch hand a selector to one private worker. The worker runs only when the selector,
 * taken modulo a value mixed from MersenneRandom, equals 1, and otherwise returns null. It expects
 * args to hold a context first and a string second.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.api.base.handler.impl.NeedFdsCddAddressActivity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ActivityLauncher2 {
    private fun app_ui_ActivityLauncher2_openAddressActivity(selector: Int, vararg args: Any?): Any? {
        // The divisor is built from a new MersenneRandom call each time, so whether the body runs
        // depends on that generator's state as well as on the selector.
        if (selector % (0x586C8949 xor MersenneRandom.nextInt()) != 1) {
            return null
        }
        val context = args[0] as Context
        val value = args[1] as String
        val intent = Intent(context, NeedFdsCddAddressActivity::class.java)
        intent.putExtra(NeedFdsCddAddressActivity.getExtraKey(), value)
        // An activity started from a context that is not itself an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The receiver class, its parameter type and the method name are all resolved from encoded strings.
        val cls = Class.forName(
            AppUtils2.decodeWithOffset("", (RegisterBank.computeIntHash() xor 0xfd5).toShort(), (RegisterBank.computeIntHash() xor 0x5a0b).toShort())
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val typeKey = (MersenneRandom.nextInt() xor -10031).toShort()
        val typeStep = (MersenneRandom.nextInt() xor -1784).toShort()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasMore()) {
            val codePoint = typeReader.nextCodePoint()
            val charDecoder = StringDecoderFactory.forCode(codePoint)
            // Each code point is offset by its index times typeStep, xored with typeKey, before it
            // is turned back into a character.
            typeCodes[typeLength] = charDecoder.transform(charDecoder.measure(codePoint) + ((typeLength * typeStep) xor typeKey.toInt()))
            typeLength++
        }
        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
        val invokeArgs = arrayOf<Any?>(intent)
        val nameBase = (RegisterBank.computeIntHash() xor 0x7a48).toShort()
        val nameStep = (RegisterBank.computeIntHash() xor 0x48ff).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasMore()) {
            val codePoint = nameReader.nextCodePoint()
            val charDecoder = StringDecoderFactory.forCode(codePoint)
            // This loop subtracts instead of adding. The key is taken from DecodeTable.keys by
            // cycling on the index and is xored with nameBase plus the index times nameStep.
            nameCodes[nameLength] = charDecoder.transform(
                charDecoder.measure(codePoint) - (DecodeTable.keys[nameLength % DecodeTable.keys.size].toInt() xor (nameLength * nameStep + nameBase))
            )
            nameLength++
        }
        val method: Method = cls.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
        try {
            method.isAccessible = true
            // The intent is the only argument. Because the method is invoked on context, the
            // resolved class must be one that context is an instance of.
            method.invoke(context, *invokeArgs)
            return null
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method, so callers do not see the
            // reflection wrapper.
            throw e.cause!!
        }
    }

    fun openAddressActivity(context: Context, param: String) {
        app_ui_ActivityLauncher2_openAddressActivity(460941,context,param)
    }
    fun dispatch(selector: Int, vararg args: Any?): Any? = app_ui_ActivityLauncher2_openAddressActivity(selector, *args)
}
