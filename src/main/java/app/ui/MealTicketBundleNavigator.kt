/*
 * Builds the intent that opens the meal-ticket bundle screen with its parcelable extra. It starts
 * that screen by finding a one-argument method on a class looked up by name and calling it
 * reflectively on the given context. Both methods rebuild the strings they need at runtime from
 * code points and from keys read from NonceSource, SaltSource, SeedSource and PepperSource.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleActivity
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleIntentExtra
import java.lang.reflect.InvocationTargetException

object MealTicketBundleNavigator {
    @JvmStatic
    public fun createIntent(context: Context, intentExtra: MealTicketBundleIntentExtra): Intent {
        val intent = Intent(context, MealTicketBundleActivity::class.java)
        // Decode the extra key
        val firstKey = (NonceSource.value() xor 0x5945).toShort()
        val secondKey = (NonceSource.value() xor 0x4148).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            // Each code point is shifted forward by both keys plus its position.
            codes[index] = shifter.fromKey(firstKey + index + shifter.toKey(codePoint) + secondKey)
            index++
        }
        // The cast requires intentExtra to implement Parcelable, or a ClassCastException is thrown
        // before any intent is returned.
        intent.putExtra(String(codes, 0, index), intentExtra as Parcelable)
        return intent
    }

    @JvmStatic
    public fun startBundleActivity(context: Context, intent: Intent) {
        // Class.forName throws ClassNotFoundException if the decoded name matches no class.
        val targetClass = Class.forName(StringDecoder.decodeStringI("", (PepperSource.value() xor -10502).toShort()))
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        // Decode the parameter class name
        val paramKey = (SaltSource.value() xor 0x6eed).toShort()
        val paramCodes = IntArray("".length)
        val paramReader = CodePointReader("")
        var paramIndex = 0
        while (paramReader.hasNext()) {
            val codePoint = paramReader.next()
            val shifter = CharShifter.of(codePoint)
            // Each code point of the parameter class name is shifted back by three times the key
            // plus its position.
            paramCodes[paramIndex] = shifter.fromKey(shifter.toKey(codePoint) - (paramKey + paramKey + paramKey + paramIndex))
            paramIndex++
        }
        parameterTypes[0] = Class.forName(String(paramCodes, 0, paramIndex))
        val args = arrayOf<Any?>(intent)
        // Decode the method name
        val nameKey = (SeedSource.value() xor -24438).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameIndex = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val shifter = CharShifter.of(codePoint)
            // Each code point of the method name is shifted forward by twice the key plus its
            // position.
            nameCodes[nameIndex] = shifter.fromKey(nameKey + nameKey + nameIndex + shifter.toKey(codePoint))
            nameIndex++
        }
        // getMethod finds only public methods, including inherited ones, whose single parameter
        // has exactly this type. If none is found it throws NoSuchMethodException.
        val method = targetClass.getMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
        try {
            method.isAccessible = true
            // The context must be an instance of targetClass, or invoke throws
            // IllegalArgumentException.
            method.invoke(context, *args)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised by the called method itself, so callers see that
            // exception and not the reflection wrapper.
            throw e.cause!!
        }
        // Runs only if the reflective call returned normally, and needs context to be an Activity.
        ActivityLauncher7.applyActivityTransition(context as Activity)
    }

}
