/*
 * Runs the card-password step of named-user card issuance on top of the shared password screen.
 * onCreate reads eleven string extras and an IssuanceCardInfo extra from the launching Intent
 * under names computed at run time, subscribes to four view-model streams, then sets the title and
 * the REGISTER password type. When the base class delivers the keypad result, onPasswordEntered
 * passes the eleven values, the certificate timestamp and fincData to requestSaveInfo. Every touch
 * goes through dispatchTouchEvent. Under a lock on TouchEventRecorder's class, it checks two
 * AtomicBoolean flags and WindowManager fields read by reflection, and hands touches away from the
 * display edges to TouchEventRecorder before normal dispatch. onCreate must run before
 * onPasswordEntered, or requestSaveInfo receives the empty defaults.
 */
package com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword

import app.ui.StringDecoder2
import app.ui.DispatchSeed
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.EventLogger
import app.ui.FunctionObserver
import app.ui.KeyTable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The base password activity drives the keypad. This subclass supplies the issuance data and
 * reacts to the result through onPasswordEntered.
 */
class PaycoPointCardIssuanceNamedUserInputCardPasswordActivity : PaycoPointCardCommonV2PasswordActivity() {
    /**
     * Each key string below is built once, when the class is initialised, by a run block that
     * calls DispatchSeed.get() at that moment. The result is then fixed for the life of the
     * process.
     */
    companion object {
        @JvmField
        val FIRST_EXTRA_KEY: String = run {
            // key is seed xor 0xfffff097, because (a or b) and (not a or not b) is exactly a xor
            // b. toShort keeps only the low 16 bits, and the later toInt sign-extends them.
            val seed = DispatchSeed.get()
            val key = ((seed or 0xfffff097.toInt()) and (seed.inv() or (-3945).inv())).toShort()
            val stepSeed = DispatchSeed.get()
            // This uses the other xor form, (not A and s) or (not s and B). -4462 is the inverse
            // of 0x116d, so both masks are the same value and step is stepSeed xor -4462, cut to
            // 16 bits.
            val step = (((-4462).inv() and stepSeed) or (stepSeed.inv() and 0x116d.inv())).toShort()
            // The buffer is sized by the literal's UTF-16 length, which is never smaller than its
            // code-point count. So index cannot run past the end, even when surrogate pairs make
            // the count smaller.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                // CharCodec is chosen per code point, so toValue and fromValue carry each code
                // point into the arithmetic space and back out of it.
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The offset grows with position. With step 3, the character at index 2 gets
                // offset 6, which is then xored with key and subtracted from the value.
                val offset = index * step
                // (not k and o) or (not o and k) is k xor o. For example, key 5 and offset 6 give
                // 3, so a value of 100 becomes 97.
                codes[index] = codec.fromValue(value - ((key.toInt().inv() and offset) or (offset.inv() and key.toInt())))
                // (a and 1) + (a or 1) equals a + 1 for any a, since and plus or always sums to a
                // plus b. For index 2 it is 0 + 3 = 3.
                index = (index and 1) + (index or 1)
            }
            // Only the first index entries are used, which is the number of code points read.
            String(codes, 0, index)
        }

        @JvmField
        val SECOND_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            val stepSeed = DispatchSeed.get()
            // This is the two-short form of StringDecoder2.decode. 0x228 is 552, so the first
            // short is seed xor 552 and the second is stepSeed xor 0x6511 (25873 in decimal).
            StringDecoder2.decode(
                "", ((552.inv() and seed) or (seed.inv() and 0x228)).toShort(),
                ((stepSeed or 0x6511) and (stepSeed.inv() or 25873.inv())).toShort()
            )
        }

        @JvmField
        val THIRD_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            // 0x6c9e equals 27806, so key is seed xor 27806, in 16 bits.
            val key = ((27806.inv() and seed) or (seed.inv() and 0x6c9e)).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each value has index xor key added to it. With key 8, that is 8 at index 0, 9 at
                // index 1 and 10 at index 2.
                codes[index] = codec.fromValue(
                    ((index.inv() and key.toInt()) or (key.toInt().inv() and index)) + codec.toValue(codePoint)
                )
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val FOURTH_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            // 30756 is 0x7824, so key is seed xor 0x7824.
            val key = ((seed or 0x7824) and (seed.inv() or 30756.inv())).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                var value = codec.toValue(codePoint)
                // KeyTable.VALUES is cycled by position. If it held four entries, index 5 would
                // reuse entry 1.
                val tableKey = KeyTable.VALUES[index % KeyTable.VALUES.size]
                // (k and k) + (k or k) is k + k, so sum starts at twice the key.
                var sum = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
                var carry = index
                // This loop adds carry into sum without the + operator: xor adds without carries,
                // and the and shifted left carries the rest. For 5 + 3: sum 6 carry 2, then 4
                // carry 4, then 0 carry 8, then 8 carry 0, giving 8.
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                // The table entry is xored with 2·key + index. The next loop then adds the code
                // point's value to it by the same carry method.
                var total = tableKey.toInt() xor sum
                while (value != 0) {
                    val next = total xor value
                    value = (total and value) shl 1
                    total = next
                }
                codes[index] = codec.fromValue(total)
                // Adds 1 to index with the carry loop. Index 3 becomes 2 with carry 2, then 0 with
                // carry 4, then 4 with carry 0.
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }

        @JvmField
        val FIFTH_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            // 0x861 is 2145, so key is seed xor 2145.
            val key = ((2145.inv() and seed) or (seed.inv() and 0x861)).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Subtracts 2·key + index from each value; the and/or sum is again key + key.
                codes[index] = codec.fromValue(
                    codec.toValue(codePoint) - ((key.toInt() and key.toInt()) + (key.toInt() or key.toInt()) + index)
                )
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val SIXTH_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            // 27477 is 0x6b55, so key is seed xor 0x6b55.
            val key = ((seed or 0x6b55) and (seed.inv() or 27477.inv())).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // (k and i) + (k or i) is k + i, so each value is raised by key + index before the
                // carry loop advances index.
                codes[index] = codec.fromValue((key.toInt() and index) + (key.toInt() or index) + codec.toValue(codePoint))
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }

        @JvmField
        val SEVENTH_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            // This is the one-short form of StringDecoder2.decode. 0xfffffe50 and -432 are the
            // same bit pattern, so the short is seed xor -432.
            StringDecoder2.decode("", ((seed or 0xfffffe50.toInt()) and (seed.inv() or (-432).inv())).toShort())
        }

        @JvmField
        val EIGHTH_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            // -32417 is the inverse of 0x7ea0, so key is seed xor -32417.
            val key = (((-32417).inv() and seed) or (seed.inv() and 0x7ea0.inv())).toShort()
            val stepSeed = DispatchSeed.get()
            // 0xffffc8c1 is -14143, so step is stepSeed xor -14143, in 16 bits.
            val step = ((stepSeed or 0xffffc8c1.toInt()) and (stepSeed.inv() or (-14143).inv())).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Subtracts key + index from the value; the loop below then adds step to the
                // remainder with carries.
                var total = codec.toValue(codePoint) - ((key.toInt() and index) + (key.toInt() or index))
                var addend = step.toInt()
                while (addend != 0) {
                    val next = total xor addend
                    addend = (total and addend) shl 1
                    total = next
                }
                codes[index] = codec.fromValue(total)
                // Same a + 1 identity as above: (index and 1) + (index or 1).
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }

        @JvmField
        val NINTH_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            val stepSeed = DispatchSeed.get()
            // Both shorts are xors: seed with -29537 (0xffff8c9f), and stepSeed with -18478, which
            // is the inverse of 0x482d.
            StringDecoder2.decode(
                "", ((seed or 0xffff8c9f.toInt()) and (seed.inv() or (-29537).inv())).toShort(),
                (((-18478).inv() and stepSeed) or (stepSeed.inv() and 0x482d.inv())).toShort()
            )
        }

        @JvmField
        val TENTH_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            val stepSeed = DispatchSeed.get()
            // Same two-short form. The masks are -28865 and -15663, each written once as a hex
            // pattern and once as its decimal negation.
            StringDecoder2.decode(
                "", ((seed or 0xffff8f3f.toInt()) and (seed.inv() or (-28865).inv())).toShort(),
                ((stepSeed or 0xffffc2d1.toInt()) and (stepSeed.inv() or (-15663).inv())).toShort()
            )
        }

        @JvmField
        val ELEVENTH_EXTRA_KEY: String = run {
            val seed = DispatchSeed.get()
            // key is seed xor -7294. step, on the next line, is a plain xor with 0xfffff9ae. Both
            // are cut to 16 bits.
            val key = ((seed or 0xffffe382.toInt()) and (seed.inv() or (-7294).inv())).toShort()
            val step = (DispatchSeed.get() xor 0xfffff9ae.toInt()).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val tableKey = KeyTable.VALUES[index % KeyTable.VALUES.size]
                // sum and carry both start at key, so the loop produces 2·key.
                var sum = key.toInt()
                var carry = key.toInt()
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                val scaled = index * step
                // and plus or adds again, so combined is 2·key + index·step. It is xored with the
                // table entry, and then the code point's value is added.
                val combined = (sum and scaled) + (sum or scaled)
                codes[index] = codec.fromValue(
                    ((tableKey.toInt() or combined) and (tableKey.toInt().inv() or combined.inv())) + value
                )
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }

        const val PASSWORD_LENGTH = 8
    }

    /**
     * Set in onCreate from the Intent's serializable extra. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var issuanceCardInfo: IssuanceCardInfo

    /**
     * NamedUserViewModelInitializer builds the view model on the first read through viewModel, and
     * the instance is then reused. lazy with only an initializer is synchronized, so racing
     * threads still get a single instance.
     */
    @JvmField
    val viewModelLazy: Lazy<NamedUserCardIssuanceViewModel> = lazy(NamedUserViewModelInitializer.INSTANCE)

    // Issuance parameters passed in by the caller and forwarded with the keypad result
    @JvmField
    var firstIssuanceParam: String = ""

    @JvmField
    var secondIssuanceParam: String = ""

    @JvmField
    var thirdIssuanceParam: String = ""

    @JvmField
    var fourthIssuanceParam: String = ""

    @JvmField
    var fifthIssuanceParam: String = ""

    @JvmField
    var sixthIssuanceParam: String = ""

    @JvmField
    var seventhIssuanceParam: String = ""

    @JvmField
    var eighthIssuanceParam: String = ""

    @JvmField
    var ninthIssuanceParam: String = ""

    @JvmField
    var tenthIssuanceParam: String = ""

    /**
     * All eleven parameters start empty, and onCreate stores "" when an extra is absent. So
     * requestSaveInfo never gets null for any of them.
     */
    @JvmField
    var eleventhIssuanceParam: String = ""

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. The callback keeps a reference to
     * this activity.
     */
    @JvmField
    val firstResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FirstLauncherCallback(this))

    /**
     * Both launchers use the plain StartActivityForResult contract, so their callbacks receive the
     * raw result code and Intent.
     */
    @JvmField
    val secondResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SecondLauncherCallback(this))

    /**
     * Every read goes through the Lazy; whichever read comes first creates the view model.
     */
    private val viewModel: NamedUserCardIssuanceViewModel
        get() = viewModelLazy.value

    /**
     * The observers are bound to this activity's lifecycle. They get updates only while it is at
     * least started and are removed when it is destroyed. Each handler is wrapped in
     * FunctionObserver and keeps a reference to this activity.
     */
    private fun observeViewModel() {
        viewModel.progress.observe(this, FunctionObserver(ProgressChangedHandler(this)))
        viewModel.saveInfoResult.observe(this, FunctionObserver(SaveInfoResultHandler(this)))
        viewModel.apiError.observe(this, FunctionObserver(ApiErrorHandler(this)))
        viewModel.showDialogMessage.observe(this, FunctionObserver(DialogMessageHandler(this)))
    }

    /**
     * The base class calls this with the keypad result. The eleven arguments are all plain
     * strings, so a swapped order would still compile; it must match requestSaveInfo's parameter
     * list.
     */
    override fun onPasswordEntered(data: NumberKeypadInfo.CertData) {
        // The eleven parameters go first, in field order, followed by the certificate timestamp
        // and the fincData from the entered password.
        viewModel.requestSaveInfo(
            firstIssuanceParam,
            secondIssuanceParam,
            thirdIssuanceParam,
            fourthIssuanceParam,
            fifthIssuanceParam,
            sixthIssuanceParam,
            seventhIssuanceParam,
            eighthIssuanceParam,
            ninthIssuanceParam,
            tenthIssuanceParam,
            eleventhIssuanceParam,
            data.getCertTimestamp(),
            data.fincData
        )
    }

    /**
     * When the locked block finishes normally, the event still reaches super. super's return value
     * decides whether the touch was consumed.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Passes touches inside the screen margins to the recorder while its flags are unset
        synchronized(TouchEventRecorder::class.java) {
            // (a or b) and (not a or not b) is a xor b, so baseMask is the xor of the two
            // literals. stepMask then xors it with 0x247ff3f2; 612365298 is that literal in
            // decimal.
            val baseMask = (0x4f518ef6 or 0x6b2e0350) and (1330745078.inv() or 1798177616.inv())
            val stepMask = (612365298.inv() and baseMask) or (baseMask.inv() and 0x247ff3f2)
            // The seed is xored with the xor of two literals and cut to 16 bits.
            val recorderKey = (DispatchSeed.get() xor (0x141a6692 xor 0x141a7b90)).toShort()
            val recorderSeed = DispatchSeed.get()
            // recorderStep is recorderSeed xor stepMask.
            val recorderStep = ((stepMask.inv() and recorderSeed) or (recorderSeed.inv() and stepMask)).toShort()
            // This builds the class name for the reflective read of the first flag. Each code
            // point becomes value + (tableKey xor (2·key + index·step)), with every addition done
            // by carry loops.
            val recorderClassName = run {
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var value = codec.toValue(codePoint)
                    val tableKey = KeyTable.VALUES[index % KeyTable.VALUES.size]
                    var sum = (recorderKey.toInt() and recorderKey.toInt()) + (recorderKey.toInt() or recorderKey.toInt())
                    var carry = index * recorderStep
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // (t or s) and (not t or not s) is t xor s. The value loop below then adds the
                    // code point's value to it.
                    var total = (tableKey.toInt() or sum) and (tableKey.toInt().inv() or sum.inv())
                    while (value != 0) {
                        val next = total xor value
                        value = (total and value) shl 1
                        total = next
                    }
                    codes[index] = codec.fromValue(total)
                    var increment = 1
                    while (increment != 0) {
                        val next = index xor increment
                        increment = (index and increment) shl 1
                        index = next
                    }
                }
                String(codes, 0, index)
            }
            val firstFlagMask = ((-270292398).inv() and 0x101c50d0) or (270291152.inv() and 0xefe3aa52.toInt())
            val firstFlagSeed = DispatchSeed.get()
            // firstFlagKey is firstFlagSeed xor firstFlagMask, in 16 bits.
            val firstFlagKey = ((firstFlagMask.inv() and firstFlagSeed) or (firstFlagSeed.inv() and firstFlagMask)).toShort()
            val firstFlagName = run {
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each value loses key xor index. For example, key 6 at index 3 subtracts 5.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (firstFlagKey.toInt() xor index))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            // Holds the static field's value. It stays null if any step of the lookup throws,
            // because every Throwable is caught.
            var firstFlag: Any? = null
            try {
                val clazz = Class.forName(recorderClassName)
                val field: Field = if (0 != 0) {
                    clazz.getField(firstFlagName)
                } else {
                    clazz.getDeclaredField(firstFlagName)
                }
                // The declared-field lookup also finds private static fields. isAccessible lifts
                // the access check before get(null) reads the static value.
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            // The recording path continues only while this first AtomicBoolean is false.
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassMask = (0x5e4888e or 0x5e4c5ae) and (98863246.inv() or 98878894.inv())
                val secondClassStepMask = 0x3b26bbdc xor 0x3b269bd4
                val secondClassSeed = DispatchSeed.get()
                // secondClassKey is secondClassSeed xor secondClassMask, in the same xor form as
                // elsewhere.
                val secondClassKey =
                    ((secondClassSeed or secondClassMask) and (secondClassSeed.inv() or secondClassMask.inv())).toShort()
                val secondClassStepSeed = DispatchSeed.get()
                val secondClassStep =
                    ((secondClassStepMask.inv() and secondClassStepSeed) or (secondClassStepSeed.inv() and secondClassStepMask)).toShort()
                val secondClassName = run {
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        // The carry loop makes sum key + index, and shifted then adds the code
                        // point's value.
                        var sum = secondClassKey.toInt()
                        var carry = index
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        val shifted = sum + value
                        // and plus or adds step, so each result is key + index + value + step.
                        codes[index] = codec.fromValue(
                            (shifted and secondClassStep.toInt()) + (shifted or secondClassStep.toInt())
                        )
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                // The seed is xored with the xor of three literals.
                val secondFlagKey = (DispatchSeed.get() xor (0x590efe36 xor 0x5cefe385 xor 0xfa1eb13f.toInt())).toShort()
                val secondFlagName = run {
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val tableKey = KeyTable.VALUES[index % KeyTable.VALUES.size]
                        var sum = secondFlagKey.toInt()
                        var carry = index
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // value minus (tableKey xor (key + index)), with key + index built by the
                        // carry loop above.
                        codes[index] = codec.fromValue(
                            value - ((tableKey.toInt() or sum) and (tableKey.toInt().inv() or sum.inv()))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                var secondFlag: Any? = null
                try {
                    val clazz = Class.forName(secondClassName)
                    val field: Field = if (0 != 0) {
                        clazz.getField(secondFlagName)
                    } else {
                        clazz.getDeclaredField(secondFlagName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // Second gate: everything below runs only while this flag is also false.
                if (!(secondFlag as AtomicBoolean).get()) {
                    val holderMask = 0x2fe0be5f xor 0xd01f30a0.toInt()
                    val holderStepMask =
                        ((0x15be1e2b or 0x7e655f3e) and (364781099.inv() or 2120572734.inv())) xor 0x9424f642.toInt()
                    val holderSeed = DispatchSeed.get()
                    // holderKey is holderSeed xor holderMask, and holderStep is built the same way
                    // from its own seed and mask.
                    val holderKey = ((holderMask.inv() and holderSeed) or (holderSeed.inv() and holderMask)).toShort()
                    val holderStepSeed = DispatchSeed.get()
                    val holderStep =
                        ((holderStepMask.inv() and holderStepSeed) or (holderStepSeed.inv() and holderStepMask)).toShort()
                    val holderClassName = run {
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            var sum = holderKey.toInt()
                            var carry = index
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            // Each code point becomes key + index + value − step.
                            codes[index] = codec.fromValue(sum + value - holderStep)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val holderFieldName = StringDecoder2.decode(
                        "",
                        (DispatchSeed.get() xor (((-985655273).inv() and 0x3abf87df) or (985630687.inv() and 0xc5401817.toInt()))).toShort()
                    )
                    // A WindowManager stored in a static field of the holder class. It is null
                    // both when the field holds nothing and when the reflective read fails.
                    var storedWindowManager: Any? = null
                    try {
                        val clazz = Class.forName(holderClassName)
                        val field: Field = if (0 != 0) {
                            clazz.getField(holderFieldName)
                        } else {
                            clazz.getDeclaredField(holderFieldName)
                        }
                        field.isAccessible = true
                        storedWindowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // When nothing is stored, the block below gets a Context from a static method,
                    // asks it for an object using the computed string, and writes the result as a
                    // WindowManager into a static field.
                    if (storedWindowManager as WindowManager? == null) {
                        val appClassMask =
                            ((215602527.inv() and 0x6add0838) or (1792870456.inv() and 0xcd9d55f)) xor 0x99fb2e2a.toInt()
                        val appClassSeed = DispatchSeed.get()
                        // The class comes from a one-short StringDecoder2 call keyed with
                        // appClassSeed xor appClassMask.
                        val appClass = Class.forName(
                            StringDecoder2.decode(
                                "", ((appClassSeed or appClassMask) and (appClassSeed.inv() or appClassMask.inv())).toShort()
                            )
                        )
                        // Empty arrays: the method looked up below takes no parameters and is
                        // invoked with no arguments.
                        val noParameterTypes = arrayOfNulls<Class<*>>(0)
                        val noArguments = arrayOfNulls<Any>(0)
                        val contextMethodKey = (DispatchSeed.get() xor (0x4e54ac47 xor 0x4e54e2f1)).toShort()
                        // The method name is built per code point as 2·key + index + value.
                        val contextMethodName = run {
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                codes[index] = codec.fromValue(
                                    contextMethodKey + contextMethodKey + index + codec.toValue(codePoint)
                                )
                                index = (index and 1) + (index or 1)
                            }
                            String(codes, 0, index)
                        }
                        // getDeclaredMethod sees only methods declared on that class itself, not
                        // inherited ones. If none matches, it throws NoSuchMethodException, which
                        // nothing here catches.
                        val declaredMethod = appClass.getDeclaredMethod(contextMethodName, *noParameterTypes)
                        val contextObject: Any? = try {
                            declaredMethod.isAccessible = true
                            // invoke with a null receiver calls a static method.
                            declaredMethod.invoke(null, *noArguments)
                        } catch (e: InvocationTargetException) {
                            // Unwraps the reflective wrapper, so the caller sees the exception the
                            // method itself threw. A wrapper with no cause turns into a
                            // NullPointerException here.
                            throw e.cause!!
                        }
                        // A null result skips the rest of the storing step, and the holder field
                        // stays as it was.
                        val context = contextObject as Context?
                        if (context != null) {
                            val serviceMask = (0x8010a7a or 0x313b1820) and (134285946.inv() or 825956384.inv())
                            // The argument string for the one-parameter method below, from a
                            // two-short StringDecoder2 call.
                            val serviceName = StringDecoder2.decode(
                                "",
                                (DispatchSeed.get() xor (0x49fe6768 xor 0x4114a608 xor 0xf71539ee.toInt())).toShort(),
                                (DispatchSeed.get() xor ((serviceMask or 0xc6c5faa2.toInt()) and (serviceMask.inv() or (-960103774).inv()))).toShort()
                            )
                            val contextClassStepMask = 0x777fa674 xor 0x88806d86.toInt()
                            val contextClassKey = (DispatchSeed.get()
                                    xor ((0x679bfb06 or 0x9864019f.toInt()) and (1738275590.inv() or (-1738276449).inv()))).toShort()
                            val contextClassSeed = DispatchSeed.get()
                            val contextClassStep =
                                ((contextClassSeed or contextClassStepMask) and (contextClassSeed.inv() or contextClassStepMask.inv())).toShort()
                            val contextClassName = run {
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val value = codec.toValue(codePoint)
                                    var sum = contextClassKey.toInt()
                                    var carry = index
                                    while (carry != 0) {
                                        val next = sum xor carry
                                        carry = (sum and carry) shl 1
                                        sum = next
                                    }
                                    // Each code point becomes value − (key + index) − step.
                                    codes[index] = codec.fromValue(value - sum - contextClassStep)
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            val contextClass = Class.forName(contextClassName)
                            // One slot, filled below with the class resolved from
                            // parameterClassName, so the lookup matches a single-parameter
                            // signature.
                            val parameterTypes = arrayOfNulls<Class<*>>(1)
                            val parameterMask = (1977201798.inv() and 0x75d9805d) or (1977188445.inv() and 0x75d9b486)
                            val parameterSeed = DispatchSeed.get()
                            val parameterKey =
                                ((parameterMask.inv() and parameterSeed) or (parameterSeed.inv() and parameterMask)).toShort()
                            val parameterClassName = run {
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    var value = codec.toValue(codePoint)
                                    // (index xor key) + value, with the addition done by the carry
                                    // loop.
                                    var total = (index.inv() and parameterKey.toInt()) or (parameterKey.toInt().inv() and index)
                                    while (value != 0) {
                                        val next = total xor value
                                        value = (total and value) shl 1
                                        total = next
                                    }
                                    codes[index] = codec.fromValue(total)
                                    index = (index and 1) + (index or 1)
                                }
                                String(codes, 0, index)
                            }
                            parameterTypes[0] = Class.forName(parameterClassName)
                            // The computed service string is the only argument.
                            val arguments = arrayOf<Any?>(serviceName)
                            val serviceMethodBase = (0x7102bca7 or 0x60bdcce6) and (1896004775.inv() or 1623051494.inv())
                            val serviceMethodMask =
                                (serviceMethodBase or 0x11bf436e) and (serviceMethodBase.inv() or 297747310.inv())
                            val serviceMethodSeed = DispatchSeed.get()
                            val serviceMethodKey =
                                ((serviceMethodSeed or serviceMethodMask) and (serviceMethodSeed.inv() or serviceMethodMask.inv())).toShort()
                            val serviceMethodName = run {
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val value = codec.toValue(codePoint)
                                    val tableKey = KeyTable.VALUES[index % KeyTable.VALUES.size]
                                    // sum and carry both start at key, giving 2·key. offset adds
                                    // index, mixed xors that with the table entry, and then the
                                    // value is added.
                                    var sum = serviceMethodKey.toInt()
                                    var carry = serviceMethodKey.toInt()
                                    while (carry != 0) {
                                        val next = sum xor carry
                                        carry = (sum and carry) shl 1
                                        sum = next
                                    }
                                    val offset = sum + index
                                    val mixed = (tableKey.toInt() or offset) and (tableKey.toInt().inv() or offset.inv())
                                    codes[index] = codec.fromValue((mixed and value) + (mixed or value))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            // getMethod finds only public methods, inherited ones included, unlike
                            // the declared lookups used for the fields.
                            val method = contextClass.getMethod(serviceMethodName, *parameterTypes)
                            val serviceObject: Any? = try {
                                method.isAccessible = true
                                // Called on the context instance, with the string as its argument.
                                method.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            // The result is cast to WindowManager?. A null passes through; an
                            // object of another type throws ClassCastException.
                            val windowManager = serviceObject as WindowManager?
                            val targetBase = (684009096.inv() and 0x593ff855) or (1497364565.inv() and 0x28c52688)
                            val targetMask = (targetBase or 0x8e053159.toInt()) and (targetBase.inv() or (-1912262311).inv())
                            val targetSeed = DispatchSeed.get()
                            // The class and field that receive the new WindowManager, the first
                            // from a one-short StringDecoder2 call.
                            val targetClassName = StringDecoder2.decode(
                                "", ((targetSeed or targetMask) and (targetSeed.inv() or targetMask.inv())).toShort()
                            )
                            val targetFieldKey = (DispatchSeed.get()
                                    xor ((0x3559c3cb or 0xcaa6718f.toInt()) and (895075275.inv() or (-895061617).inv()))).toShort()
                            val targetFieldName = run {
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val value = codec.toValue(codePoint)
                                    var sum = targetFieldKey.toInt()
                                    var carry = index
                                    while (carry != 0) {
                                        val next = sum xor carry
                                        carry = (sum and carry) shl 1
                                        sum = next
                                    }
                                    // Each code point becomes key + index + value.
                                    codes[index] = codec.fromValue(sum + value)
                                    index = (index and 1) + (index or 1)
                                }
                                String(codes, 0, index)
                            }
                            // Failures in this lookup or write are swallowed, which leaves the
                            // target field unchanged.
                            try {
                                val targetClass = Class.forName(targetClassName)
                                val field: Field = if (0 != 0) {
                                    targetClass.getField(targetFieldName)
                                } else {
                                    targetClass.getDeclaredField(targetFieldName)
                                }
                                field.isAccessible = true
                                // set(null, value) writes a static field.
                                field.set(null, windowManager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    // The mask is the xor of three literals.
                    val registeredClassMask = 0x2886fcb4 xor 0x749adc2a xor 0xa3e3fba4.toInt()
                    val registeredClassKey = (DispatchSeed.get() xor registeredClassMask).toShort()
                    val registeredClassName = run {
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            // Short + Short gives an Int, so sum starts at 2·key. The first loop
                            // adds key again and the second adds index, giving 3·key + index
                            // before the value is added.
                            var sum = registeredClassKey + registeredClassKey
                            var carry = registeredClassKey.toInt()
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            var indexCarry = index
                            while (indexCarry != 0) {
                                val next = sum xor indexCarry
                                indexCarry = (sum and indexCarry) shl 1
                                sum = next
                            }
                            codes[index] = codec.fromValue((sum and value) + (sum or value))
                            index = (index and 1) + (index or 1)
                        }
                        String(codes, 0, index)
                    }
                    val registeredFieldBase = (1712386798.inv() and 0x45b1af02) or (1169272578.inv() and 0x6610f2ee)
                    val registeredFieldMask = (597780571.inv() and registeredFieldBase) or (registeredFieldBase.inv() and 0x23a1685b)
                    val registeredFieldSeed = DispatchSeed.get()
                    // The field name comes from a two-short StringDecoder2 call, each short a seed
                    // xored with its mask.
                    val registeredFieldName = StringDecoder2.decode(
                        "",
                        ((registeredFieldMask.inv() and registeredFieldSeed) or (registeredFieldSeed.inv() and registeredFieldMask)).toShort(),
                        (DispatchSeed.get() xor ((0xfd4ab6c or 0xfd492cf) and (265595756.inv() or 265589455.inv()))).toShort()
                    )
                    var registeredWindowManager: Any? = null
                    try {
                        val clazz = Class.forName(registeredClassName)
                        val field: Field = if (0 != 0) {
                            clazz.getField(registeredFieldName)
                        } else {
                            clazz.getDeclaredField(registeredFieldName)
                        }
                        field.isAccessible = true
                        registeredWindowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // Display metrics are read, and the touch is recorded, only when this static
                    // field holds a WindowManager.
                    if (registeredWindowManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val displayClassBase = (0x211e756 or 0x29720d0d) and (34727766.inv() or 695340301.inv())
                        val displayClassMask = ((-727952088).inv() and displayClassBase) or (displayClassBase.inv() and 0xd49c5528.toInt())
                        val displayClassStepMask =
                            ((570476035.inv() and 0x49ac85c6) or (1236043206.inv() and 0x2200c603)) xor 0x9453aa47.toInt()
                        val displayClassSeed = DispatchSeed.get()
                        val displayClassStepSeed = DispatchSeed.get()
                        // The display class name comes from a two-short StringDecoder2 call, each
                        // short a seed xored with its mask.
                        val displayClassName = StringDecoder2.decode(
                            "",
                            ((displayClassMask.inv() and displayClassSeed) or (displayClassSeed.inv() and displayClassMask)).toShort(),
                            ((displayClassStepSeed or displayClassStepMask) and (displayClassStepSeed.inv() or displayClassStepMask.inv())).toShort()
                        )
                        val displayFieldMask = 0x34af1215 xor 0xcb50d087.toInt()
                        val displayFieldStepBase = 0x7a86b549 xor 0x50916597
                        val displayFieldStepMask =
                            (displayFieldStepBase or 0xd5e85280.toInt()) and (displayFieldStepBase.inv() or (-706194816).inv())
                        val displayFieldSeed = DispatchSeed.get()
                        val displayFieldKey =
                            ((displayFieldSeed or displayFieldMask) and (displayFieldSeed.inv() or displayFieldMask.inv())).toShort()
                        val displayFieldStepSeed = DispatchSeed.get()
                        val displayFieldStep =
                            ((displayFieldStepSeed or displayFieldStepMask) and (displayFieldStepSeed.inv() or displayFieldStepMask.inv())).toShort()
                        val displayFieldName = run {
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val value = codec.toValue(codePoint)
                                val tableKey = KeyTable.VALUES[index % KeyTable.VALUES.size]
                                val scaled = index * displayFieldStep
                                // and plus or adds, so offset is index·step + key. Each value
                                // loses offset xor tableKey.
                                val offset = (scaled and displayFieldKey.toInt()) + (scaled or displayFieldKey.toInt())
                                codes[index] = codec.fromValue(
                                    value - ((offset.inv() and tableKey.toInt()) or (tableKey.toInt().inv() and offset))
                                )
                                var increment = 1
                                while (increment != 0) {
                                    val next = index xor increment
                                    increment = (index and increment) shl 1
                                    index = next
                                }
                            }
                            String(codes, 0, index)
                        }
                        // Holds the WindowManager whose default display provides the screen size
                        // in pixels for the margin test.
                        var displayWindowManager: Any? = null
                        try {
                            val clazz = Class.forName(displayClassName)
                            val field: Field = if (0 != 0) {
                                clazz.getField(displayFieldName)
                            } else {
                                clazz.getDeclaredField(displayFieldName)
                            }
                            field.isAccessible = true
                            displayWindowManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        // The coordinates are truncated toward zero. For example, 75.9 becomes 75,
                        // which then fails the strict lower bound.
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val marginBase = 0x6190731f xor 0x57514f35
                        // 918633569 is 0x36c13c61, so margin is marginBase xor 0x36c13c61.
                        // marginBase is 0x36c13c2a, which leaves a margin of 75.
                        val margin = (918633569.inv() and marginBase) or (marginBase.inv() and 0x36c13c61)
                        // Strict bounds on all four sides. On a display 1080 pixels wide, x must
                        // be 76 to 1004; touches at 75 or 1005 are ignored. The same rule applies
                        // to y against the height.
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            // The event goes to collect and then to report, both still under the
                            // class lock.
                            TouchEventRecorder.collect(event)
                            TouchEventRecorder.report(event)
                        }
                    }
                }
            }
        }
        // Reached on every path that does not throw, whether or not the touch was recorded.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Order: the eleven string extras, then the card info, then the observers, then the title and
     * password type.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs one event named by a StringDecoder2 call, with null as the second argument.
        EventLogger.log(StringDecoder2.decode("", (DispatchSeed.get() xor 0xffffec49.toInt()).toShort()), null)
        val firstSeed = DispatchSeed.get()
        // 0x4ce9 is 19689, so firstKey is seed xor 19689. firstStep is a plain xor with 0x7965.
        val firstKey = ((19689.inv() and firstSeed) or (firstSeed.inv() and 0x4ce9)).toShort()
        val firstStep = (DispatchSeed.get() xor 0x7965).toShort()
        val firstExtraName = run {
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Three and/or sums in a row, each equal to +: key + index, plus value, plus step.
                // With key 2, index 1, value 100 and step 3, the result is 106.
                val offset = (firstKey.toInt() and index) + (firstKey.toInt() or index)
                val shifted = (offset and value) + (offset or value)
                codes[index] = codec.fromValue((shifted and firstStep.toInt()) + (shifted or firstStep.toInt()))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        // A missing extra becomes "", the same as the field's default.
        firstIssuanceParam = intent.getStringExtra(firstExtraName) ?: ""
        val secondKey = (DispatchSeed.get() xor 0x6b9).toShort()
        val secondExtraName = run {
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val tableKey = KeyTable.VALUES[index % KeyTable.VALUES.size]
                // Short + Int gives an Int key + index. That is xored with the table entry and
                // subtracted from the value.
                val offset = secondKey + index
                codes[index] = codec.fromValue(value - ((offset.inv() and tableKey.toInt()) or (tableKey.toInt().inv() and offset)))
                index++
            }
            String(codes, 0, index)
        }
        secondIssuanceParam = intent.getStringExtra(secondExtraName) ?: ""
        val thirdKey = (DispatchSeed.get() xor 0x4625).toShort()
        val thirdSeed = DispatchSeed.get()
        // Two-short StringDecoder2 call. thirdKey is seed xor 0x4625, and the step is thirdSeed
        // xor 18910 (0x49de).
        thirdIssuanceParam = intent.getStringExtra(
            StringDecoder2.decode("", thirdKey, ((18910.inv() and thirdSeed) or (thirdSeed.inv() and 0x49de)).toShort())
        ) ?: ""
        // fourthKey is seed xor 0xfffffadb, in 16 bits. Each value loses key + index.
        val fourthKey = (DispatchSeed.get() xor 0xfffffadb.toInt()).toShort()
        val fourthExtraName = run {
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (fourthKey + index))
                index++
            }
            String(codes, 0, index)
        }
        fourthIssuanceParam = intent.getStringExtra(fourthExtraName) ?: ""
        val fifthSeed = DispatchSeed.get()
        // -11578 is the inverse of 0x2d39, so fifthKey is seed xor -11578.
        val fifthKey = (((-11578).inv() and fifthSeed) or (fifthSeed.inv() and 0x2d39.inv())).toShort()
        val fifthExtraName = run {
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // doubled is 2·key, and sum adds key once more for 3·key; the carry loop then adds
                // index. With key 4 at index 2, each value loses 14.
                val doubled = (fifthKey.toInt() and fifthKey.toInt()) + (fifthKey.toInt() or fifthKey.toInt())
                var sum = (doubled and fifthKey.toInt()) + (doubled or fifthKey.toInt())
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = codec.fromValue(value - sum)
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        fifthIssuanceParam = intent.getStringExtra(fifthExtraName) ?: ""
        // One-short StringDecoder2 call keyed with seed xor 0x1858.
        sixthIssuanceParam = intent.getStringExtra(StringDecoder2.decode("", (DispatchSeed.get() xor 0x1858).toShort())) ?: ""
        val seventhSeed = DispatchSeed.get()
        val seventhStepSeed = DispatchSeed.get()
        // Two shorts: seed xor 0xbd7 and stepSeed xor 0x5110 (3031 and 20752 are their decimal
        // forms).
        seventhIssuanceParam = intent.getStringExtra(
            StringDecoder2.decode(
                "",
                ((seventhSeed or 0xbd7) and (seventhSeed.inv() or 3031.inv())).toShort(),
                ((20752.inv() and seventhStepSeed) or (seventhStepSeed.inv() and 0x5110)).toShort()
            )
        ) ?: ""
        val eighthSeed = DispatchSeed.get()
        // key and step are each a seed xored with a negative literal, which is the inverse of the
        // hex mask beside it.
        val eighthKey = (((-12867).inv() and eighthSeed) or (eighthSeed.inv() and 0x3242.inv())).toShort()
        val eighthStepSeed = DispatchSeed.get()
        val eighthStep = (((-19737).inv() and eighthStepSeed) or (eighthStepSeed.inv() and 0x4d18.inv())).toShort()
        val eighthExtraName = run {
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point becomes value − (key + index) − step. Then the carry loop
                // increments index.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (eighthKey + index) - eighthStep)
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        eighthIssuanceParam = intent.getStringExtra(eighthExtraName) ?: ""
        val ninthSeed = DispatchSeed.get()
        // -26602 is the inverse of 0x67e9, so ninthKey is seed xor -26602.
        val ninthKey = (((-26602).inv() and ninthSeed) or (ninthSeed.inv() and 0x67e9.inv())).toShort()
        val ninthExtraName = run {
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                var value = codec.toValue(codePoint)
                // Starts from index xor key and adds the value with the carry loop.
                var total = (index.inv() and ninthKey.toInt()) or (ninthKey.toInt().inv() and index)
                while (value != 0) {
                    val next = total xor value
                    value = (total and value) shl 1
                    total = next
                }
                codes[index] = codec.fromValue(total)
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        ninthIssuanceParam = intent.getStringExtra(ninthExtraName) ?: ""
        // tenthKey is seed xor 0x5c3f.
        val tenthKey = (DispatchSeed.get() xor 0x5c3f).toShort()
        val tenthExtraName = run {
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                var value = codec.toValue(codePoint)
                // The table entry is xored with 2·key + index, and the value is added by the loop.
                var total = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor (tenthKey + tenthKey + index)
                while (value != 0) {
                    val next = total xor value
                    value = (total and value) shl 1
                    total = next
                }
                codes[index] = codec.fromValue(total)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        tenthIssuanceParam = intent.getStringExtra(tenthExtraName) ?: ""
        // One-short StringDecoder2 call keyed with seed xor 0x7f88.
        eleventhIssuanceParam =
            intent.getStringExtra(StringDecoder2.decode("", (DispatchSeed.get() xor 0x7f88).toShort())) ?: ""
        val cardInfoSeed = DispatchSeed.get()
        // 0x2238 is 8760, so cardInfoKey is seed xor 8760. Each code point then becomes key +
        // index + value.
        val cardInfoKey = ((8760.inv() and cardInfoSeed) or (cardInfoSeed.inv() and 0x2238)).toShort()
        val cardInfoExtraName = run {
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                var sum = cardInfoKey.toInt()
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = codec.fromValue(sum + value)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        // getSerializableExtra returns null when no extra has that name.
        val serializableExtra = intent.getSerializableExtra(cardInfoExtraName)
        // The non-null cast throws when the extra is missing or of another type, so onCreate stops
        // with an exception instead of leaving issuanceCardInfo unset.
        issuanceCardInfo = serializableExtra as IssuanceCardInfo
        // Subscribes only after every issuance field and the card info have been taken from the
        // Intent.
        observeViewModel()
        val titleKey = (DispatchSeed.get() xor 0xffffb3f8.toInt()).toShort()
        val titleSeed = DispatchSeed.get()
        // The title comes from a two-short StringDecoder2 call. titleKey is seed xor 0xffffb3f8,
        // and the step is titleSeed xor -13431.
        setTitleText(StringDecoder2.decode("", titleKey, (((-13431).inv() and titleSeed) or (titleSeed.inv() and 0x3476.inv())).toShort()))
        // REGISTER is handed to the base class as the type of this password screen.
        setPasswordType(PaycoPointCardCommonV2PasswordActivity.PasswordType.REGISTER)
    }
}
