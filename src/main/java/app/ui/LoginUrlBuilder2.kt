/*
 * Assembles login URLs as lists of PaycoLoginQueryParameter key/value pairs and hands each list to
 * a three-argument buildLoginUrl overload along with LoginUrl.Kl and true. Every key and most
 * values are produced at run time. Each comes from a string literal plus one or two Short
 * arguments, built from a seed source and a constant, passed to a decoding helper or to the
 * private decodeInline. The client id and system info are read at call time, so each call builds
 * its list anew. appendQueryParameter and dispatch both go through invokeDispatch, which picks a
 * branch from the opcode modulo a seed-derived divisor.
 */
package app.ui

import com.milevo.payapp.R
import android.net.Uri
import com.ixdatro.payco.login.constants.LoginUrl
import com.ixdatro.payco.login.model.PaycoLoginQueryParameter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Stateless object: no mutable fields, so every call recomputes all parameters from the seed
 * sources.
 */
object LoginUrlBuilder2 {
    const val ZERO_VALUE = 0

    /**
     * Returns null unless 48522 modulo (0x586c8949 xor DispatchSeed.currentValue()) is 2. In that
     * branch url gains one query parameter with a decoded key and this value, and url comes back
     * unchanged if parsing or appending throws.
     */
    fun appendQueryParameter(url: String, value: String): String? {
        return invokeDispatch(48522, url, value) as String?
    }

    fun buildSimpleLoginUrl(
        extraQueries: List<PaycoLoginQueryParameter>? = null
    ): String {
        // Each Short argument keeps the low 16 bits of a seed combined with a constant. The form
        // (s or c) and (s.inv() or c.inv()) equals s xor c, as does (c.inv() and s) or (s.inv()
        // and c). For example, the third argument below is seed0 xor 0xfffff0f8, because -3848 has
        // that bit pattern.
        val first0 = (RandomGenerator.getSeedInt() xor 0xffffeac0.toInt()).toShort()
        val seed0 = RandomGenerator.getSeedInt()
        val key0 = StringScrambler.decode(
            "", first0,
            ((seed0 or 0xfffff0f8.toInt()) and (seed0.inv() or (-3848).inv())).toShort()
        )
        val seed1 = KeySeed.currentValue()
        val value0 = StringUnmasker.unmask(
            "", ((seed1 or 0xffffaa09.toInt()) and (seed1.inv() or (-22007).inv())).toShort()
        )
        val parameter0 = PaycoLoginQueryParameter(key0, value0)

        val seed2 = KeySeed.currentValue()
        val seed3 = KeySeed.currentValue()
        val key1 = StringShifter.shift(
            "", ((22327.inv() and seed2) or (seed2.inv() and 0x5737)).toShort(),
            ((14116.inv() and seed3) or (seed3.inv() and 0x3724)).toShort()
        )
        val seed4 = DispatchSeed.currentValue()
        val value1 = StringRotator.rotate(
            "", (((-4001).inv() and seed4) or (seed4.inv() and 0xfa0.inv())).toShort()
        )
        val parameter1 = PaycoLoginQueryParameter(key1, value1)

        val seed5 = DispatchSeed.currentValue()
        val key2 = StringUnmasker.unshift(
            "", ((seed5 or 0xffffd5c8.toInt()) and (seed5.inv() or (-10808).inv())).toShort()
        )
        // sharedValue is decoded once and reused as the value of parameter2, parameter6 and
        // parameter8.
        val sharedValue = StringCipher.decode("", (PcgRandom.seedInt() xor 0xffffea48.toInt()).toShort())
        val parameter2 = PaycoLoginQueryParameter(key2, sharedValue)

        val seed6 = SeedProviderT.currentValue()
        val base3 = ((7207.inv() and seed6) or (seed6.inv() and 0x1c27)).toShort()
        val step3 = (SeedProviderT.currentValue() xor 0x7390).toShort()
        // For code k at index i the result is k - ((i * step3) xor base3). With step3 = 2 and
        // base3 = 1, index 3 subtracts 6 xor 1 = 7.
        val key3 = decodeInline("") { index, code -> code - ((index * step3) xor base3.toInt()) }
        val seed7 = KeySeed.currentValue()
        val seed8 = KeySeed.currentValue()
        val value3 = StringDecoderF.decodeString(
            "", ((seed7 or 0xffffe077.toInt()) and (seed7.inv() or (-8073).inv())).toShort(),
            (((-19932).inv() and seed8) or (seed8.inv() and 0x4ddb.inv())).toShort()
        )
        val parameter3 = PaycoLoginQueryParameter(key3, value3)

        // The client id is read from the resources through a reflective call
        val context = AppHolder.appContext
        val simpleClientId = R.string.simple_client_id
        val seed9 = PcgRandom.seedInt()
        // The class is found by a name decoded at run time; Class.forName throws
        // ClassNotFoundException if no class has that name.
        val targetClass = Class.forName(
            StringMixer.unmix("", ((seed9 or 0xffffc63b.toInt()) and (seed9.inv() or (-14789).inv())).toShort())
        )
        // A single primitive int parameter matches the resource id in arguments; getMethod finds
        // only public methods with exactly this signature.
        val parameterTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val arguments = arrayOf<Any?>(simpleClientId)
        val seed10 = RandomGenerator.getSeedInt()
        val base4 = (((-20233).inv() and seed10) or (seed10.inv() and 0x4f08.inv())).toShort()
        // Each code k at index i gets KeyTable.values[i mod size] xor (2 * base4 + i) added, so
        // the table repeats from its start when the name is longer than it.
        val methodName = decodeInline("") { index, code ->
            (KeyTable.values[index % KeyTable.values.size].toInt() xor (base4 + base4 + index)) + code
        }
        val method: Method = targetClass.getMethod(methodName, *parameterTypes)
        val invoked: Any? = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // Reflection wraps anything the target throws in InvocationTargetException; rethrowing
            // the cause gives callers the original exception type.
            throw e.cause!!
        }
        // Raises ClassCastException if the invoked method returns anything other than a String.
        val clientId = invoked as String
        val seed12 = RandomGenerator.getSeedInt()
        val key4 = StringMixer.unmix(
            "", ((seed12 or 0xffffd4c4.toInt()) and (seed12.inv() or (-11068).inv())).toShort()
        )
        val parameter4 = PaycoLoginQueryParameter(key4, clientId)

        val key5 = StringXorer.xor("", (WordSeed.currentValue() xor 0x1071).toShort())
        val first5 = (WordSeed.currentValue() xor 0x17cb).toShort()
        val seed13 = WordSeed.currentValue()
        val value5 = StringShifter.shift(
            "", first5, ((seed13 or 0x3872) and (seed13.inv() or 14450.inv())).toShort()
        )
        val parameter5 = PaycoLoginQueryParameter(key5, value5)

        val base6 = (KeySeed.currentValue() xor 0x2562).toShort()
        val seed14 = KeySeed.currentValue()
        val step6 = ((11327.inv() and seed14) or (seed14.inv() and 0x2c3f)).toShort()
        val key6 = decodeInline("") { index, code -> ((index * step6) xor base6.toInt()) + code }
        val parameter6 = PaycoLoginQueryParameter(key6, sharedValue)

        val seed15 = HashSeed.currentValue()
        val key7 = StringShifter.unshift(
            "", ((seed15 or 0x53a3) and (seed15.inv() or 21411.inv())).toShort(),
            (HashSeed.currentValue() xor 0x37d2).toShort()
        )
        val first7 = (RandomGenerator.getSeedInt() xor 0xffff9c47.toInt()).toShort()
        val seed16 = RandomGenerator.getSeedInt()
        val value7 = StringXorer.xorPair(
            "", first7, (((-21964).inv() and seed16) or (seed16.inv() and 0x55cb.inv())).toShort()
        )
        val parameter7 = PaycoLoginQueryParameter(key7, value7)

        val seed17 = PcgRandom.seedInt()
        val key8 = StringRotator.rotateBack(
            "", (((-16707).inv() and seed17) or (seed17.inv() and 0x4142.inv())).toShort()
        )
        val parameter8 = PaycoLoginQueryParameter(key8, sharedValue)

        // System info is read on every call and appended after a decoded prefix to form value9.
        val clientInfo = UserAgentProvider.getSystemInfo()
        val seed18 = SeedProviderT.currentValue()
        val prefix9 = StringScrambler.decode(
            "", ((16139.inv() and seed18) or (seed18.inv() and 0x3f0b)).toShort(),
            (SeedProviderT.currentValue() xor 0x1416).toShort()
        )
        val value9 = StringBuilder(prefix9).append(clientInfo).toString()
        val key9 = StringUnmasker.unmask("", (HashSeed.currentValue() xor 0x3ef).toShort())
        val parameter9 = PaycoLoginQueryParameter(key9, value9)

        // Order is fixed: the ten built parameters come first, then extraQueries in their own
        // order. Duplicate keys are not filtered.
        val queries = mutableListOf(
            parameter0, parameter1, parameter2, parameter3, parameter4,
            parameter5, parameter6, parameter7, parameter8, parameter9
        )
        // A null extraQueries and an empty one give the same list.
        if (extraQueries != null) {
            queries.addAll(extraQueries)
        }
        // Calls the three-argument overload. This object's buildLoginUrl takes only a list, so the
        // call does not recurse into it.
        return buildLoginUrl(LoginUrl.Kl, true, queries)
    }

    /**
     * Uses the same scheme as buildSimpleLoginUrl but with nine parameters. Two values come from
     * ConfigConstants4, value2 is reused for parameter6, and no client id or reflection is
     * involved.
     */
    fun buildLoginUrl(
        extraQueries: List<PaycoLoginQueryParameter>? = null
    ): String {
        val valueA = ConfigConstants4.valueA
        val seed0 = SeedProviderT.currentValue()
        val seed1 = SeedProviderT.currentValue()
        val key0 = StringResolver.resolve(
            "", ((seed0 or 0x2e16) and (seed0.inv() or 11798.inv())).toShort(),
            ((23918.inv() and seed1) or (seed1.inv() and 0x5d6e)).toShort()
        )
        val parameter0 = PaycoLoginQueryParameter(key0, valueA)

        val seed2 = RandomGenerator.getSeedInt()
        val seed3 = RandomGenerator.getSeedInt()
        val key1 = StringDecoderF.decodeString(
            "", (((-4564).inv() and seed2) or (seed2.inv() and 0x11d3.inv())).toShort(),
            ((seed3 or 0xffffcaf5.toInt()) and (seed3.inv() or (-13579).inv())).toShort()
        )
        val mask1 = (DispatchSeed.currentValue() xor 0xffff8a90.toInt()).toShort()
        // Code k at index i becomes k + (i xor mask1); with mask1 = 4, index 0 adds 4 and index 1
        // adds 5.
        val value1 = decodeInline("") { index, code -> (index xor mask1.toInt()) + code }
        val parameter1 = PaycoLoginQueryParameter(key1, value1)

        val base2 = (DispatchSeed.currentValue() xor 0xffff9318.toInt()).toShort()
        val key2 = decodeInline("") { index, code ->
            (KeyTable.values[index % KeyTable.values.size].toInt() xor (base2 + base2 + index)) + code
        }
        val value2 = StringResolver.resolve("", (SeedProviderT.currentValue() xor 0x1791).toShort())
        val parameter2 = PaycoLoginQueryParameter(key2, value2)

        val base3 = (KeySeed.currentValue() xor 0xffff8a6d.toInt()).toShort()
        // Adds base3 + i to each code, so a base3 of 10 shifts the code at index 2 by 12.
        val key3 = decodeInline("") { index, code -> base3 + index + code }
        val value3 = StringXorer.xor("", (RandomGenerator.getSeedInt() xor 0xffffddc1.toInt()).toShort())
        val parameter3 = PaycoLoginQueryParameter(key3, value3)

        val valueB = ConfigConstants4.valueB
        val seed4 = KeySeed.currentValue()
        val base4 = (((-32034).inv() and seed4) or (seed4.inv() and 0x7d21.inv())).toShort()
        val seed5 = KeySeed.currentValue()
        val offset4 = ((seed5 or 0xffff8fda.toInt()) and (seed5.inv() or (-28710).inv())).toShort()
        // Computes k - (base4 + i) + offset4; with base4 = 5 and offset4 = 2, the code at index 1
        // drops by 4.
        val key4 = decodeInline("") { index, code -> code - (base4 + index) + offset4 }
        val parameter4 = PaycoLoginQueryParameter(key4, valueB)

        val seed6 = PcgRandom.seedInt()
        val key5 = StringShifter.rotate(
            "", (((-1902).inv() and seed6) or (seed6.inv() and 0x76d.inv())).toShort(),
            (PcgRandom.seedInt() xor 0xffffc2ca.toInt()).toShort()
        )
        val seed7 = HashSeed.currentValue()
        val base5 = ((31671.inv() and seed7) or (seed7.inv() and 0x7bb7)).toShort()
        val step5 = (HashSeed.currentValue() xor 0x53f7).toShort()
        // Subtracts ((i * step5 + base5) xor KeyTable.values[i mod size]), cycling through the
        // table as in the method-name decoding.
        val value5 = decodeInline("") { index, code ->
            code - ((index * step5 + base5) xor KeyTable.values[index % KeyTable.values.size].toInt())
        }
        val parameter5 = PaycoLoginQueryParameter(key5, value5)

        val seed8 = HashSeed.currentValue()
        val base6 = ((1189.inv() and seed8) or (seed8.inv() and 0x4a5)).toShort()
        val step6 = (HashSeed.currentValue() xor 0x1824).toShort()
        val key6 = decodeInline("") { index, code ->
            (KeyTable.values[index % KeyTable.values.size].toInt() xor (base6 + base6 + index * step6)) + code
        }
        val parameter6 = PaycoLoginQueryParameter(key6, value2)

        val mask7 = (KeySeed.currentValue() xor 0xffff9e8a.toInt()).toShort()
        val key7 = decodeInline("") { index, code -> code - (mask7.toInt() xor index) }
        val seed9 = RandomGenerator.getSeedInt()
        val base7 = ((seed9 or 0xffff834c.toInt()) and (seed9.inv() or (-31924).inv())).toShort()
        val seed10 = RandomGenerator.getSeedInt()
        val offset7 = (((-6485).inv() and seed10) or (seed10.inv() and 0x1954.inv())).toShort()
        // Adds base7 + i + offset7 to each code; base7 and offset7 are Shorts promoted to Int
        // before the sum.
        val value7 = decodeInline("") { index, code -> base7 + index + code + offset7 }
        val parameter7 = PaycoLoginQueryParameter(key7, value7)

        val clientInfo = UserAgentProvider.getSystemInfo()
        val seed11 = SeedProviderT.currentValue()
        val prefix8 = StringUnmasker.unmask("", ((231.inv() and seed11) or (seed11.inv() and 0xe7)).toShort())
        // value8 is a decoded prefix followed by the current system info, as for value9 in
        // buildSimpleLoginUrl.
        val value8 = StringBuilder(prefix8).append(clientInfo).toString()
        val seed12 = SeedProviderT.currentValue()
        val seed13 = SeedProviderT.currentValue()
        val key8 = StringShifter.shift(
            "", ((seed12 or 0x11b6) and (seed12.inv() or 4534.inv())).toShort(),
            ((seed13 or 0xe47) and (seed13.inv() or 3655.inv())).toShort()
        )
        val parameter8 = PaycoLoginQueryParameter(key8, value8)

        // The nine built parameters come first, then any extraQueries in their given order.
        val queries = mutableListOf(
            parameter0, parameter1, parameter2, parameter3, parameter4,
            parameter5, parameter6, parameter7, parameter8
        )
        if (extraQueries != null) {
            queries.addAll(extraQueries)
        }
        return buildLoginUrl(LoginUrl.Kl, true, queries)
    }

    /**
     * Public entry that forwards opcode and arguments unchanged to invokeDispatch.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return invokeDispatch(opcode, *args)
    }

    private fun invokeDispatch(opcode: Int, vararg args: Any?): Any? {
        // Only a remainder of 2 is handled, and every other remainder yields null. Kotlin's %
        // keeps the dividend's sign, so a negative opcode can never select branch 2.
        return when (opcode % (0x586c8949 xor DispatchSeed.currentValue())) {
            2 -> {
                // Branch 2 expects the base URL in args[0] and the value in args[1], both Strings.
                // Other types throw ClassCastException, and fewer arguments throw
                // ArrayIndexOutOfBoundsException.
                val baseURL = args[0] as String
                val value = args[1] as String
                // A parse failure returns from invokeDispatch itself with the unchanged base URL,
                // not null.
                val builder = try {
                    Uri.parse(baseURL).buildUpon()
                } catch (e: Exception) {
                    return baseURL
                }
                val seed = PcgRandom.seedInt()
                val base = (((-17348).inv() and seed) or (seed.inv() and 0x43c3.inv())).toShort()
                // Code k at index i becomes k - (3 * base + i).
                val key = decodeInline("") { index, code -> code - (base + base + base + index) }
                try {
                    // Uri.Builder percent-encodes the key and value; any exception while appending
                    // or building falls back to baseURL.
                    builder.appendQueryParameter(key, value).build().toString()
                } catch (e: Exception) {
                    baseURL
                }
            }
            else -> null
        }
    }

    /** Decodes [encoded] code point by code point; [shift] maps (index, code) to the decoded code. */
    private inline fun decodeInline(encoded: String, shift: (Int, Int) -> Int): String {
        // Sized by UTF-16 length, which is never less than the code point count, so every decoded
        // code fits.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // The codec for each code point converts it to the integer the lambda shifts and back
            // again; index counts code points, not chars.
            codes[index] = codec.fromCode(shift(index, codec.toCode(codePoint)))
            index++
        }
        // Only the first index entries are used, since surrogate pairs leave index smaller than
        // the array length.
        return String(codes, 0, index)
    }
}
