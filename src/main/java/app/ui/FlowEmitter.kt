package app.ui

import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Schedules a [DismissRunnable] for every emitted text on a [Handler]. The looper and the
 * handler method are resolved reflectively from encoded names.
 */
class FlowEmitter<T>(
    val source: FlowSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val text = value as String

        // Decode the class that provides the looper
        val providerKey = (DispatchSeed.get() xor 0xffffab12.toInt()).toShort().toInt()
        val providerStep = (DispatchSeed.get() xor 0xffffce35.toInt()).toShort().toInt()
        val providerChars = IntArray("".length)
        val providerCursor = CodePointCursor("")
        var providerLength = 0
        while (providerCursor.hasNext()) {
            val codePoint = providerCursor.next()
            val mapper = CharMapper.of(codePoint)
            providerChars[providerLength] =
                mapper.fromCode((providerLength * providerStep xor providerKey) + mapper.toCode(codePoint))
            providerLength++
        }
        val providerClass = Class.forName(String(providerChars, 0, providerLength))

        // Decode the static method that returns the looper
        val getterKey = (DispatchSeed.get() xor 0xffffa073.toInt()).toShort().toInt()
        val getterStep = (DispatchSeed.get() xor 0xfffff1de.toInt()).toShort().toInt()
        val getterChars = IntArray("".length)
        val getterCursor = CodePointCursor("")
        var getterLength = 0
        while (getterCursor.hasNext()) {
            val codePoint = getterCursor.next()
            val mapper = CharMapper.of(codePoint)
            val mask = KeyTable.keys[getterLength % KeyTable.keys.size].toInt()
            getterChars[getterLength] =
                mapper.fromCode(mapper.toCode(codePoint) - (mask xor (getterLength * getterStep + getterKey)))
            getterLength++
        }
        val getter = providerClass.getDeclaredMethod(String(getterChars, 0, getterLength))
        val looperResult = try {
            getter.isAccessible = true
            getter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val handler = Handler(looperResult as Looper)
        val dismiss = DismissRunnable(text, source)

        // Decode the class and method used to schedule the runnable with a delay
        val targetKey = (DispatchSeed.get() xor 0x64bc).toShort().toInt()
        val targetStep = (DispatchSeed.get() xor 0x63a3).toShort().toInt()
        val targetChars = IntArray("".length)
        val targetCursor = CodePointCursor("")
        var targetLength = 0
        while (targetCursor.hasNext()) {
            val codePoint = targetCursor.next()
            val mapper = CharMapper.of(codePoint)
            val mask = KeyTable.keys[targetLength % KeyTable.keys.size].toInt()
            targetChars[targetLength] =
                mapper.fromCode((mask xor (targetKey + targetKey + targetLength * targetStep)) + mapper.toCode(codePoint))
            targetLength++
        }
        val targetClass = Class.forName(String(targetChars, 0, targetLength))
        val firstParameterType = Class.forName(SingleKeyDecoder.decode("", (DispatchSeed.get() xor 0x6343).toShort()))
        val method = targetClass.getMethod(
            DoubleKeyDecoder.decode(
                "",
                (DispatchSeed.get() xor 0xffffbebb.toInt()).toShort(),
                (DispatchSeed.get() xor 0xfffff798.toInt()).toShort()
            ),
            firstParameterType,
            java.lang.Long.TYPE
        )
        try {
            method.isAccessible = true
            method.invoke(handler, dismiss, 1000L)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
