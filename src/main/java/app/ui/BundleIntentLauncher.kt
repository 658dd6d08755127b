/*
 * Builds an intent for the meal-ticket bundle completion activity and launches it through
 * reflection. createBundleIntent puts the bundle id and data under two extra keys computed at run
 * time: one decoded code point by code point, the other from Crc32Utility. startBundleActivity
 * resolves a class, a parameter type and a method from names computed the same way. It then
 * invokes that method on the context with the intent and passes the context, cast to Activity, to
 * ActivityLauncher7.closeAndGoBack.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCompleteActivity
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.JvmStatic

object BundleIntentLauncher {

    @JvmStatic
    fun createBundleIntent(context: Context, bundleId: String, bundleData: String): Intent {
        // Decodes the extra key for the bundle id one code point at a time
        val idKeyBase = (MersenneRandom.nextInt() xor -25711).toShort()
        val idKeyStep = (MersenneRandom.nextInt() xor 0xffff865b.toInt()).toShort()
        val idKeyChars = IntArray("".length)
        val idKeyIterator = CodePointIterator("")
        var idKeyLength = 0
        while (idKeyIterator.hasNext()) {
            val codePoint = idKeyIterator.next()
            val mapper = CharMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            // Table entries repeat by position, so positions 0 and VALUES.size read the same
            // entry.
            val tableValue = KeyTable.VALUES[idKeyLength % KeyTable.VALUES.size]
            // The shift grows by idKeyStep for each position, starting from idKeyBase; both Shorts
            // widen to Int before the arithmetic.
            val shift = idKeyLength * idKeyStep + idKeyBase
            idKeyChars[idKeyLength] = mapper.fromIndex(index - (tableValue.toInt() xor shift))
            idKeyLength++
        }
        // Only the filled prefix of idKeyChars, up to idKeyLength, becomes the key.
        val bundleIdKey = String(idKeyChars, 0, idKeyLength)
        val bundleDataKey = Crc32Utility.computeChecksum(
            "",
            (SaltSource.value() xor 0x4d4e).toShort(),
            (SaltSource.value() xor 0x5051).toShort()
        )
        return Intent(context, MealTicketBundleCompleteActivity::class.java).apply {
            putExtra(bundleIdKey, bundleId)
            putExtra(bundleDataKey, bundleData)
        }
    }

    @JvmStatic
    fun startBundleActivity(context: Context, intent: Intent) {
        val contextClass = Class.forName(
            CustomStringStore.pushString("", (NonceSource.value() xor -13295).toShort())
        )
        // Decodes the parameter type name one code point at a time
        val typeKeyBase = (TypeAdapterRuntimeFactory.getEndValue() xor 0xe68).toShort()
        val typeKeyOffset = (TypeAdapterRuntimeFactory.getEndValue() xor 0x4ac1).toShort()
        val typeNameChars = IntArray("".length)
        val typeNameIterator = CodePointIterator("")
        var typeNameLength = 0
        while (typeNameIterator.hasNext()) {
            val codePoint = typeNameIterator.next()
            val mapper = CharMapper.of(codePoint)
            typeNameChars[typeNameLength] =
                mapper.fromIndex(typeKeyBase + typeNameLength + mapper.toIndex(codePoint) - typeKeyOffset)
            typeNameLength++
        }
        val intentClass = Class.forName(String(typeNameChars, 0, typeNameLength))
        val launchMethod = contextClass.getMethod(
            CharsetConverter.encode("", (TypeAdapterRuntimeFactory.getEndValue() xor 0x55f6).toShort()), intentClass
        )
        try {
            launchMethod.isAccessible = true
            launchMethod.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper.
            throw e.cause!!
        }
        // Reached only if the invocation returns normally; the cast throws ClassCastException when
        // the context is not an Activity.
        ActivityLauncher7.closeAndGoBack(context as Activity)
    }
}
