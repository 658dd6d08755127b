/*
 * Bound two-argument function reference to CampusMainFragment2.showToast. The constructor
 * registers the bound receiver, the owner class, and the name and signature strings built by the
 * companion. invoke routes its two arguments to showToast on that receiver.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity is 2 and flags are 0; o becomes the receiver that route later casts to
 * CampusMainFragment2.
 */
class CouponFunctionReference(o: Any?) : FunctionReferenceImpl(2, o, CampusMainFragment2::class.java,
    referenceName(),
    referenceSignature(),
    0
), Function2<Any?, Any?, Any?> {
    private fun route(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> {
                // The first argument must be a non-null String and the second may be null; a value
                // of any other type fails the cast.
                val first = args[0] as String
                val second = args[1] as String?
                CampusMainFragment2.showToast(this.receiver as CampusMainFragment2, first, second)
                Unit
            }
            else -> null
        }
    }

    @Override
    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return route(261394, p1, p2)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return route(code, *args)
    }

    private companion object {
        // Decodes the referenced method name.
        fun referenceName(): String {
            // toShort().toInt() keeps only the low 16 bits, sign-extended; for example, an xor
            // result of 0x18000 becomes 0x8000 and then -32768.
            val key = (RegisterBank.computeIntHash() xor 0x7c59).toShort().toInt()
            val step = (RegisterBank.computeIntHash() xor 0x68b4).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                val code = codec.toCode(point)
                val salt = KeyTable.keys[count % KeyTable.keys.size].toInt()
                val shifted = count * step + key
                // Each code point is shifted back by (index * step + key) xor the key-table entry
                // at that index, cycling through KeyTable.keys.
                codes[count] = codec.fromCode(code - (shifted xor salt))
                count++
            }
            return String(codes, 0, count)
        }

        // Decodes the referenced method signature.
        fun referenceSignature(): String {
            val key = (SecureSeed.randomInt() xor 0x72ec).toShort().toInt()
            val step = (SecureSeed.randomInt() xor 0x5e1c).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                val code = codec.toCode(point)
                // Unlike referenceName, this adds (index * step) xor key to each code and uses no
                // key-table salt.
                val mask = (count * step) xor key
                codes[count] = codec.fromCode(mask + code)
                count++
            }
            return String(codes, 0, count)
        }
    }
}
