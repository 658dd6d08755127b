/*
 * Starts the Visa provisioning screen. launch decodes an extra key and puts the payment method and
 * session id on an explicit Intent for VisaProvisioningTokenActivity. It then decodes a class
 * name, a parameter type and a method name, looks up that public method by reflection and invokes
 * it on the context with the intent. Exceptions thrown inside that method reach the caller as
 * themselves, not wrapped in InvocationTargetException.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity
import java.lang.reflect.InvocationTargetException

object VisaProvisioningLauncher {
    @JvmStatic
    fun launch(context: Context, sessionId: String, paymentMethod: PaymentMethod) {
        // Extra keys and the reflective target are stored encoded and decoded at runtime
        val keySeed = (OffsetSeed.value() xor 0x1740).inv().toShort()
        val keyCodes = IntArray("".length)
        val keyScanner = CodePointScanner("")
        var keyLength = 0
        while (keyScanner.hasNext()) {
            val codePoint = keyScanner.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each key character is lowered by three times the seed plus its position.
            keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keySeed + keySeed + keySeed + keyLength))
            keyLength++
        }
        val paymentMethodKey = String(keyCodes, 0, keyLength)
        val intent = Intent(context, VisaProvisioningTokenActivity::class.java).apply {
            putExtra(paymentMethodKey, paymentMethod)
            putExtra(LiteralDecoder.decode("", (CipherSeed.value() xor 0x280).toShort()), sessionId)
        }

        val classSeed = (CipherSeed.value() xor 0x38ed).toShort()
        val classStep = (CipherSeed.value() xor 0x43f9).toShort()
        val classCodes = IntArray("".length)
        val classScanner = CodePointScanner("")
        var classLength = 0
        while (classScanner.hasNext()) {
            val codePoint = classScanner.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The per-position shift is the position times classStep, XORed with classSeed, so it
            // is not a plain running offset.
            classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - ((classLength * classStep) xor classSeed.toInt()))
            classLength++
        }
        // If the decoded name does not resolve, Class.forName throws ClassNotFoundException, and
        // nothing here catches it.
        val targetClass = Class.forName(String(classCodes, 0, classLength))

        val typeSeed = (StepSeed.value() xor 0x1231).toShort()
        val typeOffset = (StepSeed.value() xor 0x24d8).toShort()
        val typeCodes = IntArray("".length)
        val typeScanner = CodePointScanner("")
        var typeLength = 0
        while (typeScanner.hasNext()) {
            val codePoint = typeScanner.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - (typeSeed + typeLength) - typeOffset)
            typeLength++
        }
        val paramType = Class.forName(String(typeCodes, 0, typeLength))
        // getMethod finds only public methods, including inherited ones. It throws
        // NoSuchMethodException when no method matches both the name and the single parameter
        // type.
        val launchMethod = targetClass.getMethod(
            SymbolDecoder.decode("", (OffsetSeed.value() xor 0x3eee).inv().toShort()),
            paramType
        )

        try {
            launchMethod.isAccessible = true
            // The context is the receiver, so it must be an instance of the resolved class, or
            // invoke throws IllegalArgumentException.
            launchMethod.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause gives callers the exception the target method itself raised.
            throw e.cause!!
        }
    }
}
