/*
 * Opens VtsPaymentAuthActivity with extras built from the caller's inputs. Each public launcher
 * passes a fixed integer code and its arguments to one dispatcher. The dispatcher's branches cast
 * those arguments back by position, so the argument order in a launcher must match the branch that
 * reads it. Two branches only fill in defaults and call another launcher. The other three build an
 * Intent whose extra keys are computed at runtime, then reflectively invoke a single-parameter
 * method on the context with that Intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment
import java.io.Serializable
import java.lang.reflect.InvocationTargetException

/**
 * Holds no fields, so every launch depends only on its arguments and on the shared provider and
 * decoder objects that dispatchCall reads.
 */
class PaymentAuthLauncher {

    // Rebuilds a string by passing every code point of the source through the glyph codec
    private inline fun decodeText(source: String, transform: (value: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never less than the number of code points,
        // so it cannot overflow; unused slots are dropped at the end.
        val codePoints = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            // The transform gets the codec value and the position, so the same character maps
            // differently at different indices; e.g. value - (base + index) with base 5 subtracts
            // 5 at index 0 and 7 at index 2.
            codePoints[index] = codec.fromValue(transform(codec.toValue(point), index))
            index++
        }
        // Only the first index entries are used, which is the number of code points actually read.
        return String(codePoints, 0, index)
    }

    // Routes every launch entry point to its body by code
    private fun dispatchCall(code: Int, vararg args: Any?): Any? {
        // The branch is the remainder of code by a constant XOR MersenneRandom.nextInt(), so which
        // branch a code reaches depends on that call's result; a remainder that matches no branch
        // does nothing.
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // Arguments are read by position with unchecked casts, so a caller passing a
                // different order or type fails here with a cast exception.
                val context = args[0] as Context
                val paymentMethod = args[1] as PaymentMethod
                val flagA = args[2] as Boolean
                val flagB = args[3] as Boolean
                // Fills in the defaults, no title and a NONE destination, and re-enters through
                // launchWithModel.
                launchWithModel(
                    context,
                    paymentMethod, flagA, flagB, null, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE)
                )
            }
            2 -> {
                val context = args[0] as Context
                val paymentMethod = args[1] as PaymentMethod
                val flagA = args[2] as Boolean
                val flagB = args[3] as Boolean
                val title = args[4] as String?
                val destination = args[5] as DestinationAfterOfflinePayment
                // Key parameters are 16-bit values cut from a provider result XOR a constant; they
                // widen back to Int inside the lambdas.
                val paymentMethodKeyBase = (KeyTable.getIntValue() xor 0x5809).toShort()
                val paymentMethodKeyStep = (KeyTable.getIntValue() xor 10574).toShort()
                // The mask cycles through XorTable.keys by position, so the index equal to
                // keys.size reuses the first mask.
                val paymentMethodKey = decodeText("") { value, index ->
                    val mask = XorTable.keys[index % XorTable.keys.size].toInt()
                    (mask xor (paymentMethodKeyBase + paymentMethodKeyBase + index * paymentMethodKeyStep)) + value
                }
                val intent = Intent(context, VtsPaymentAuthActivity::class.java)
                // The Serializable cast selects that putExtra overload and throws if PaymentMethod
                // is not Serializable.
                intent.putExtra(paymentMethodKey, paymentMethod as Serializable)
                val destinationKeyBase = (ShiftProvider.value() xor 0xffff9faf.toInt()).toShort()
                val destinationKeyOffset = (ShiftProvider.value() xor -16703).toShort()
                val destinationKey = decodeText("") { value, index ->
                    destinationKeyBase + index + value + destinationKeyOffset
                }
                // The Parcelable cast selects the Parcelable overload of putExtra.
                intent.putExtra(destinationKey, destination as Parcelable)
                val flagBKeyBase = (SeedProvider.value() xor -439).toShort()
                val flagBKey = decodeText("") { value, index ->
                    val mask = XorTable.keys[index % XorTable.keys.size].toInt()
                    value - ((flagBKeyBase + index) xor mask)
                }
                intent.putExtra(flagBKey, flagB)
                intent.putExtra(
                    ShortPairDecoder.decode(
                        "",
                        (MaskProvider.value() xor 0xffffdd34.toInt()).toShort(),
                        (MaskProvider.value() xor 0xffffb716.toInt()).toShort()
                    ), flagA
                )
                // TextUtils.isEmpty is true for both null and zero length, so in either case the
                // Intent carries no title key.
                if (!TextUtils.isEmpty(title)) {
                    val titleKeyBase = (SeedProvider.value() xor -28660).toShort()
                    intent.putExtra(decodeText("") { value, index -> value - (titleKeyBase + index) }, title)
                }
                // The class, parameter type and method name are all resolved by name at runtime,
                // so a wrong name throws ClassNotFoundException or NoSuchMethodException before
                // anything is invoked.
                val clazz = Class.forName(NameDecoder.decodeName("", (NonceProvider.value() xor 0x2b86).toShort()))
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        PayloadCodec.decodeString("", (KeyTable.getIntValue() xor 4350).toShort())
                    )
                )
                val args2 = arrayOf<Any>(intent)
                val method = clazz.getMethod(
                    ApkCertLoader.decodeStringWithKey(
                        "", (MersenneRandom.nextInt() xor -28238).toShort(),
                        (MersenneRandom.nextInt() xor 0xffff8f00.toInt()).toShort()
                    ), *parameterTypes
                )
                try {
                    method.setAccessible(true)
                    // The context is the receiver and the intent is the sole argument, matching
                    // the one parameter type; if the context is not an instance of the resolved
                    // class, invoke throws IllegalArgumentException.
                    method.invoke(context, *args2)
                } catch (ex: InvocationTargetException) {
                    // Unwraps the reflective wrapper so that callers see the exception thrown by
                    // the invoked method itself.
                    throw ex.cause!!
                }
            }
            3 -> {
                val context = args[0] as Context
                val url = args[1] as String
                val token = args[2] as String?
                val flagA = args[3] as Boolean
                // Sets flagB to true, unlike the pass-through in case 1, and adds no title and a
                // NONE destination.
                launchWithUrl(
                    context, url, token,
                    flagA, true, null, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE)
                )
            }
            4 -> {
                val context = args[0] as Context
                val url = args[1] as String
                val token = args[2] as String?
                val flagA = args[3] as Boolean
                val flagB = args[4] as Boolean
                val title = args[5] as String?
                val destination = args[6] as DestinationAfterOfflinePayment
                // The url extra is always set; token and title are added only when they are
                // non-empty.
                val urlKey = ApkCertLoader.decodeSingleKey("", (KeyTable.getIntValue() xor 2575).toShort())
                val intent = Intent(context, VtsPaymentAuthActivity::class.java)
                intent.putExtra(urlKey, url)
                if (!TextUtils.isEmpty(token)) {
                    val tokenKeyBase = (MaskProvider.value() xor 0xffffe9fe.toInt()).toShort()
                    // The key parameter is added three times plus the index, e.g. base 4 at index
                    // 1 adds 13 to the value.
                    intent.putExtra(decodeText("") { value, index ->
                        tokenKeyBase + tokenKeyBase + tokenKeyBase + index + value
                    }, token)
                }
                intent.putExtra(
                    TextDecoder.decodeMixed(
                        "",
                        (MaskProvider.value() xor -66).toShort(),
                        (MaskProvider.value() xor 0xffffb362.toInt()).toShort()
                    ), destination as Parcelable
                )
                val flagBKeyMask = (SeedProvider.value() xor -19233).toShort()
                val flagBKeyStep = (SeedProvider.value() xor 0xffff9479.toInt()).toShort()
                // The step is multiplied by the position before the XOR, so at index 0 only the
                // mask is added.
                intent.putExtra(decodeText("") { value, index ->
                    ((index * flagBKeyStep) xor flagBKeyMask.toInt()) + value
                }, flagB)
                intent.putExtra(
                    TextDecoder.decodePair(
                        "",
                        (SeedProvider.value() xor -20151).toShort(),
                        (SeedProvider.value() xor -11465).toShort()
                    ), flagA
                )
                if (!TextUtils.isEmpty(title)) {
                    val titleKeyBase = (MersenneRandom.nextInt() xor -28486).toShort()
                    val titleKeyStep = (MersenneRandom.nextInt() xor -812).toShort()
                    intent.putExtra(decodeText("") { value, index ->
                        val mask = XorTable.keys[index % XorTable.keys.size].toInt()
                        (mask xor (titleKeyBase + titleKeyBase + index * titleKeyStep)) + value
                    }, title)
                }
                // Uses the same reflective pattern as case 2, but resolves the names through
                // different decoders.
                val clazz = Class.forName(KeyedDecoder.decode("", (OffsetProvider.value() xor 9855).toShort()))
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        DualKeyDecoder.decode(
                            "",
                            (MersenneRandom.nextInt() xor 0xffff943a.toInt()).toShort(),
                            (MersenneRandom.nextInt() xor 0xffffb3a3.toInt()).toShort()
                        )
                    )
                )
                val args2 = arrayOf<Any>(intent)
                val method = clazz.getMethod(
                    NameDecoder.decodeMember("", (ShiftProvider.value() xor 0xffffd95f.toInt()).toShort()),
                    *parameterTypes
                )
                try {
                    method.setAccessible(true)
                    method.invoke(context, *args2)
                } catch (ex: InvocationTargetException) {
                    throw ex.cause!!
                }
            }
            5 -> {
                val context = args[0] as Context
                val flagA = args[1] as Boolean
                val flagB = args[2] as Boolean
                // Takes no URL or payment method; instead it sets a mode string extra, computing
                // both its key and its value here.
                val intent = Intent(context, VtsPaymentAuthActivity::class.java)
                val modeKeyBase = (MaskProvider.value() xor -22585).toShort()
                val modeKey = decodeText("") { value, index -> value - (modeKeyBase + index) }
                val modeBase = (NonceProvider.value() xor 22897).toShort()
                val mode = decodeText("") { value, index -> value - (modeBase + modeBase + modeBase + index) }
                intent.putExtra(modeKey, mode)
                // The declared Parcelable type selects the Parcelable overload of putExtra.
                val parcelable: Parcelable = DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE)
                intent.putExtra(PayloadCodec.decodeString("", (MaskProvider.value() xor -18623).toShort()), parcelable)
                val flagBKeyBase = (MaskProvider.value() xor -14394).toShort()
                val flagBKeyStep = (MaskProvider.value() xor -1198).toShort()
                intent.putExtra(decodeText("") { value, index ->
                    value - (flagBKeyBase.toInt() xor (index * flagBKeyStep))
                }, flagB)
                val flagAKeyBase = (MaskProvider.value() xor -23767).toShort()
                val flagAKeyOffset = (MaskProvider.value() xor -16342).toShort()
                // Subtracts base plus index and then the offset, e.g. base 3 and offset 2 at index
                // 1 subtract 6.
                intent.putExtra(decodeText("") { value, index ->
                    value - (flagAKeyBase + index) - flagAKeyOffset
                }, flagA)
                val clazz = Class.forName(PayloadParser.transformString("", (KeyTable.getIntValue() xor 11932).toShort()))
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        PayloadCodec.decodeAlternate("", (MaskProvider.value() xor -27929).toShort())
                    )
                )
                val args2 = arrayOf<Any>(intent)
                // Here the method name comes from the local transform, not from a helper decoder.
                val methodNameBase = (ShiftProvider.value() xor 0xffffc308.toInt()).toShort()
                val method = clazz.getMethod(
                    decodeText("") { value, index -> value - (methodNameBase + methodNameBase + index) },
                    *parameterTypes
                )
                try {
                    method.setAccessible(true)
                    method.invoke(context, *args2)
                } catch (ex: InvocationTargetException) {
                    throw ex.cause!!
                }
            }
        }
        // The branches produce no value, so dispatch returns null unless a branch throws.
        return null
    }

    fun startAuthFlags(context: Context, flagA: Boolean, flagB: Boolean): Unit {
        // Passes context, flagA and flagB, the three-argument shape that case 5 reads.
        dispatchCall(388165, context, flagA, flagB)
    }

    fun launchWithUrl(context: Context, url: String, token: String?, flagA: Boolean, flagB: Boolean, title: String?, destination: DestinationAfterOfflinePayment): Unit {
        // Passes the seven-argument shape that case 4 reads.
        dispatchCall(145564, context, url, token, flagA, flagB, title, destination)
    }

    fun launchWithModel(context: Context, paymentMethod: PaymentMethod, flagA: Boolean, flagB: Boolean, title: String?, destination: DestinationAfterOfflinePayment): Unit {
        // Passes the six-argument shape that case 2 reads.
        dispatchCall(424552, context, paymentMethod, flagA, flagB, title, destination)
    }

    fun launchSimple(context: Context, url: String, token: String?, flagA: Boolean): Unit {
        // Passes the four-argument shape that case 3 reads, with a String in second place.
        dispatchCall(1091703, context, url, token, flagA)
    }

    fun launchForModel(context: Context, paymentMethod: PaymentMethod, flagA: Boolean, flagB: Boolean): Unit {
        // Passes the four-argument shape that case 1 reads, with a PaymentMethod in second place.
        dispatchCall(460941, context, paymentMethod, flagA, flagB)
    }

    /**
     * Exposes the raw dispatcher, so callers must supply arguments in the exact order and types
     * that the reached branch casts.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCall(code, *args)
}
