/*
 * Declares a string cipher contract with encrypt, decrypt and an integer-selected dispatch entry,
 * all taking and returning nullable values, plus a companion of static helpers. The three instance
 * methods share one list of reflection and javax.crypto checked exceptions. The companion helpers
 * come in two kinds: integer helpers that add or xor their two arguments, and string helpers that
 * return their first argument as given, whatever numbers follow it. No helper keeps state, so
 * calls to them can come in any order.
 */
package app.ui

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

interface StringCipher {
    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Plaintext, key and result are all nullable, so each implementation decides how a null input
     * is treated and may return null.
     */
    fun encrypt(plaintext: String?, key: SecretKey?): String?

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Mirrors encrypt: the input is a wrapped token, and it, the key and the result may all be
     * null.
     */
    fun decrypt(wrappedToken: String?, key: SecretKey?): String?

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * The meaning of variant and of each args entry is left to the implementation; because args is
     * vararg Any?, the compiler checks neither their count nor their types.
     */
    public fun dispatch(variant: Int, vararg args: Any?): Any?

    companion object {
        // @JvmStatic exposes each companion helper as a static method on StringCipher for Java
        // callers. The sum wraps on Int overflow, so add(Int.MAX_VALUE, 1) gives Int.MIN_VALUE.
        @JvmStatic
        fun add(a0: Int, a1: Int): Int = a0.toInt() + a1.toInt()

        // Both Shorts are widened to Int before adding, so the sum cannot wrap as a Short:
        // add(30000, 30000) returns 60000.
        @JvmStatic
        fun add(a0: Short, a1: Short): Int = a0.toInt() + a1.toInt()

        // Xor of the two ints; applying the same second value twice restores the first, as
        // blend(5, 3) is 6 and blend(6, 3) is 5.
        @JvmStatic
        fun blend(a0: Int, a1: Int): Int = a0.toInt() xor a1.toInt()

        // Same sum as add(Int, Int), with the same wrap on overflow.
        @JvmStatic
        fun combine(a0: Int, a1: Int): Int = a0.toInt() + a1.toInt()

        // The result is a0 itself and a1 is ignored, so decipher("abc", 7) returns "abc".
        @JvmStatic
        fun decipher(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decipher(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decipher(a0: String, a1: Short): String = a0

        // The Short overloads behave like the Int ones: the string comes back unchanged and every
        // number is ignored.
        @JvmStatic
        fun decipher(a0: String, a1: Short, a2: Short): String = a0

        // Every decode overload, with one, two or three Int or Short values, returns a0 as given;
        // the numbers never affect the result.
        @JvmStatic
        fun decode(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Int, a2: Int, a3: Int): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeAlternate(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeAlternate(a0: String, a1: Short): String = a0

        // decodeException returns a0 unchanged, and so does each overload from decodeInterleaved
        // through decodeWithSeed below, Int or Short alike.
        @JvmStatic
        fun decodeException(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeException(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeInterleaved(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeInterleaved(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeKey(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeKey(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeLiteral(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeLiteral(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeMasked(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeMasked(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeMessage(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeMessage(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeMixed(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeMixed(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeName(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeName(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodePair(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodePair(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodePaired(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodePaired(a0: String, a1: Short, a2: Short): String = a0

        // Overloads are chosen by argument count and by Int versus Short; a bare literal such as 5
        // picks the Int form, and the Short form needs Short-typed arguments, but every form
        // returns a0.
        @JvmStatic
        fun decodeShifted(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeShifted(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeShifted(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeShifted(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeSingle(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeSingle(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeString(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeString(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeText(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeText(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeText(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeText(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeValue(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeValue(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeVariant(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeVariant(a0: String, a1: Short): String = a0

        // decodeWithKey has one- and two-number forms in both Int and Short, and all four return
        // a0.
        @JvmStatic
        fun decodeWithKey(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeWithKey(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeWithKey(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeWithKey(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeWithKeys(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeWithKeys(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeWithMask(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeWithMask(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeWithPair(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeWithPair(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeWithSeed(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeWithSeed(a0: String, a1: Short): String = a0

        // The companion decrypt is a separate static set from the instance decrypt: it takes a
        // non-null String, no key, and returns a0 for zero, one or two numbers.
        @JvmStatic
        fun decrypt(a0: String): String = a0

        @JvmStatic
        fun decrypt(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decrypt(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decrypt(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decrypt(a0: String, a1: Short, a2: Short): String = a0

        // decryptA, decryptPrimary and decryptSecondary likewise return a0 and ignore the number.
        @JvmStatic
        fun decryptA(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decryptA(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decryptPrimary(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decryptPrimary(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decryptSecondary(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decryptSecondary(a0: String, a1: Short): String = a0

        // Same xor as blend; mask(x, 0) returns x and mask(x, x) returns 0.
        @JvmStatic
        fun mask(a0: Int, a1: Int): Int = a0.toInt() xor a1.toInt()

        @JvmStatic
        fun mix(a0: Int, a1: Int): Int = a0.toInt() xor a1.toInt()

        // The Shorts widen to Int with sign extension before the xor, so mix(-1, 1) gives -2 as an
        // Int.
        @JvmStatic
        fun mix(a0: Short, a1: Short): Int = a0.toInt() xor a1.toInt()

        // Plain Int sum like add and combine; offset(-3, 10) is 7, and overflow wraps.
        @JvmStatic
        fun offset(a0: Int, a1: Int): Int = a0.toInt() + a1.toInt()

        // reveal, with one or two Int or Short values, returns a0 as given.
        @JvmStatic
        fun reveal(a0: String, a1: Int): String = a0

        @JvmStatic
        fun reveal(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun reveal(a0: String, a1: Short): String = a0

        @JvmStatic
        fun reveal(a0: String, a1: Short, a2: Short): String = a0

        // sum(2, 3) is 5; large values wrap as in add.
        @JvmStatic
        fun sum(a0: Int, a1: Int): Int = a0.toInt() + a1.toInt()

        // unmask returns a0 as given in all four overloads.
        @JvmStatic
        fun unmask(a0: String, a1: Int): String = a0

        @JvmStatic
        fun unmask(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun unmask(a0: String, a1: Short): String = a0

        @JvmStatic
        fun unmask(a0: String, a1: Short, a2: Short): String = a0

        // unmaskPair, with an Int or a Short pair, returns a0 unchanged.
        @JvmStatic
        fun unmaskPair(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun unmaskPair(a0: String, a1: Short, a2: Short): String = a0

        // unscramble follows the same rule in all four overloads: the result is a0, and since a0
        // is a non-null String there is no null case to handle.
        @JvmStatic
        fun unscramble(a0: String, a1: Int): String = a0

        @JvmStatic
        fun unscramble(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun unscramble(a0: String, a1: Short): String = a0

        @JvmStatic
        fun unscramble(a0: String, a1: Short, a2: Short): String = a0
    }
}
