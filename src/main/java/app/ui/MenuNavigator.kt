/*
 * Builds the intent for BizMultiCompaniesSettingActivity and starts a given intent by looking up a
 * start method reflectively and invoking it on the caller's Context. Each public entry passes a
 * fixed operation number into runOperation, which reduces it modulo a divisor derived from
 * MersenneRandom.nextInt() and branches on the remainder. One branch only builds the intent; the
 * other performs the reflective call and then notifies ActivityStartHook when the context is an
 * Activity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Creates the multi-company settings intent and starts activities through a reflective call.
 */
object MenuNavigator {
    /**
     * Returns the new intent from the building branch, and null from the starting branch and from
     * any unmatched remainder. args must fit the branch: a Context first, plus the Intent to start
     * for the starting branch.
     */
    private fun runOperation(operation: Int, vararg args: Any?): Any? {
        var intent: Intent? = null
        when (operation % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val context = args[0] as Context
                intent = Intent(context, BizMultiCompaniesSettingActivity::class.java)
                intent.addFlags(536870912)
            }
            2 -> {
                val context = args[0] as Context
                val targetIntent = args[1] as Intent
                // The owner class, the parameter type and the method name are decoded at runtime
                val ownerKey = (MaskSource.get() xor 0x79bb).toShort().toInt()
                val ownerCodes = IntArray("".length)
                val ownerCursor = StringCursor("")
                var ownerCount = 0
                while (ownerCursor.hasNext()) {
                    val ch = ownerCursor.next()
                    val codec = CharCodec.forChar(ch)
                    // Each character's code is lowered by its index xor the key; with index 3 and
                    // key 5 the shift is 6.
                    ownerCodes[ownerCount] = codec.charOf(codec.codeOf(ch) - (ownerCount xor ownerKey))
                    ownerCount++
                }
                val ownerClass = Class.forName(String(ownerCodes, 0, ownerCount))
                val firstSeed = MaskSource.get()
                val secondSeed = MaskSource.get()
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        PairKeyCipher.decode("", (firstSeed xor 0x66ad).toShort(), (secondSeed xor 0x6d1).toShort())
                    )
                )
                val arguments = arrayOf<Any?>(targetIntent)
                val methodKey = (OffsetSource.get() xor -0x4168).toShort().toInt()
                val methodCodes = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodCount = 0
                while (methodCursor.hasNext()) {
                    val ch = methodCursor.next()
                    val codec = CharCodec.forChar(ch)
                    // The table entry cycles with the index, so an index equal to the table size
                    // reuses the first entry.
                    val tableValue = KeyTable.values[methodCount % KeyTable.values.size].toInt()
                    methodCodes[methodCount] =
                        codec.charOf(codec.codeOf(ch) - ((methodKey + methodCount) xor tableValue))
                    methodCount++
                }
                val method: Method = ownerClass.getMethod(String(methodCodes, 0, methodCount), *parameterTypes)
                try {
                    method.isAccessible = true
                    // The method is called on context with the target intent as its single
                    // argument, matching the one parameter type resolved above.
                    method.invoke(context, *arguments)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause lets callers see the exception thrown by the invoked
                    // method rather than the reflection wrapper.
                    throw e.cause!!
                }
                if (context is Activity) {
                    // The hook runs only after the call returned normally.
                    ActivityStartHook.afterStart(context)
                }
            }
            else -> return null
        }
        return intent
    }

    @JvmStatic
    fun startActivity(context: Context, intent: Intent) {
        runOperation(618632, context, intent)
    }

    @JvmStatic
    fun createSettingsIntent(context: Context): Intent = runOperation(788451, context) as Intent

    fun dispatch(operation: Int, vararg args: Any?): Any? {
        return runOperation(operation, *args)
    }
}
