package app.ui

import java.lang.reflect.InvocationTargetException
import java.security.Key

import javax.crypto.Cipher

internal object EncryptionUtil {

    // Encrypts the key's own encoded form with the key, then turns the bytes into
    // a string through a static (byte[], int) method resolved by reflection.
    @JvmStatic
    fun encryptKeyToChars(key: Key): CharArray {
        val cipher = Cipher.getInstance("")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val enc = cipher.doFinal(key.encoded)
        val targetClass = Class.forName("")
        val targetMethod =
            targetClass.getDeclaredMethod("", *arrayOf<Class<*>>(ByteArray::class.java, Int::class.javaPrimitiveType!!))
        val result = try {
            targetMethod.isAccessible = true
            targetMethod.invoke(null, *arrayOf<Any>(enc, 0))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return (result as String?)!!.toCharArray()
    }
}
