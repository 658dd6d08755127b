/*
 * Hosts the welfare-point card password-reset screen, with every lifecycle, touch and result
 * callback funnelled through one private dispatcher that picks a branch from a computed index. The
 * creation branch reads an intent extra and an inflow path, configures the password keypad and
 * starts password setup. The touch branch checks two static AtomicBoolean flags found by
 * reflection, fills a static WindowManager slot when it is empty, and passes touches that land
 * away from the screen edges to LayoutUtil before the normal dispatch. The certificate branch ends
 * the screen with RESULT_OK.
 */
package com.milevo.payapp.menu.welfarepoint.card.issuance.register

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

import app.ui.ByteUtils2
import app.ui.CharCodec
import app.ui.KeyTable
import app.ui.LayoutUtil
import app.ui.MersenneRandom
import app.ui.NameCodec
import app.ui.PayloadCodec
import app.ui.PcgRandom
import app.ui.RandomGenerator
import app.ui.RegisterBank
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder2
import com.dranerio.samlib.TextCodec

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Overrides the parent's callbacks and its invokeAction hook so that each one goes through
 * handleDispatch; this class holds no state of its own beyond the companion values.
 */
class WelfarePointCardResetPasswordActivity : WelfarePointCardCommonV2PasswordActivity() {

    /**
     * The vararg args are cast in each branch to the type that branch expects, so callers must
     * pass arguments in the order and types the chosen branch reads; a branch returns null unless
     * it sets ret1.
     */
    private fun handleDispatch(input: Int, vararg args: Any?): Any? {
        var ret1: Boolean? = null
        // The divisor depends on MersenneRandom.nextInt(), so which numbered branch a given input
        // reaches follows from that value and not from the input alone; any index without a branch
        // here goes on to the parent's invokeAction.
        when (val index = input % (0x586c8949 xor MersenneRandom.nextInt())) {
            55 -> {
                // The certificate data is cast but not read; receiving it is enough to finish the
                // screen successfully.
                val cert = args[0] as NumberKeypadInfo.CertData
                setResult(RESULT_OK)
                finish()
            }
            171 -> {
                // The parent's onCreate runs first, so its setup is done before the intent,
                // binding and keypad fields below are used.
                super.onCreate(args[0] as Bundle?)

                val intent = intent
                // Decode the name of the intent extra
                val extraKeyShift = (KeyTable.getIntValue() xor 0x2d8f).toShort().toInt()
                val extraKeyCodes = IntArray("".length)
                val extraKeyCursor = StringCursor("")
                var extraKeyLength = 0
                // Each code point is mapped through its CharCodec and shifted down by three times
                // the key plus its own position, so the same character decodes to different values
                // at different positions.
                while (extraKeyCursor.hasNext()) {
                    val codePoint = extraKeyCursor.next()
                    val codec = CharCodec.of(codePoint)
                    extraKeyCodes[extraKeyLength] = codec.fromCode(codec.toCode(codePoint) - (3 * extraKeyShift + extraKeyLength))
                    extraKeyLength++
                }
                // When the intent carries no extra under the decoded key, an empty string is
                // passed to setupPassword.
                val extra = intent.getStringExtra(String(extraKeyCodes, 0, extraKeyLength)) ?: ""

                val inflow = ShiftStrategy.decode("", (SeedProviderT.currentSeed() xor -16153).toShort())
                // A null decode result becomes an empty string, so inflowPath is never null once
                // this branch has run.
                this.inflowPath = inflow ?: ""
                // The keypad gets the same inflow path as the activity, and its reference key is
                // cleared before any refresh.
                getBinding().passwordKeypad.inflowPath = this.inflowPath
                getBinding().passwordKeypad.referenceKey = ""
                // The keypad is refreshed only when keypad info is already present; otherwise that
                // step is skipped.
                if (this.keypadInfo != null) {
                    WelfarePointCardCommonV2PasswordActivity.refreshKeypad(this)
                }
                setupPassword(extra)
            }
            2521 -> {
                // This branch treats its first argument as the touch event and, whatever the
                // checks below decide, always ends by handing the event to the parent's dispatch.
                val ev = args[0] as MotionEvent
                // Holding the LayoutUtil class lock makes the flag reads, the window-manager
                // fill-in and the LayoutUtil calls below run under one lock with any other code
                // that locks that class object.
                synchronized(LayoutUtil::class.java) {
                    // XOR with a seed value, then truncation to a 16-bit short and sign extension
                    // back to Int, keeps every per-string key within the short range.
                    val flagClassShift = (SeedGenerator.getCachedInt() xor 31534).toShort().toInt()
                    val flagClassCodes = IntArray("".length)
                    val flagClassCursor = StringCursor("")
                    var flagClassLength = 0
                    while (flagClassCursor.hasNext()) {
                        val codePoint = flagClassCursor.next()
                        val codec = CharCodec.of(codePoint)
                        flagClassCodes[flagClassLength] = codec.fromCode((flagClassShift xor flagClassLength) + codec.toCode(codePoint))
                        flagClassLength++
                    }
                    val flagClassName = String(flagClassCodes, 0, flagClassLength)

                    val flagFieldShift = (SeedProviderT.currentSeed() xor -29044).toShort().toInt()
                    val flagFieldCodes = IntArray("".length)
                    val flagFieldCursor = StringCursor("")
                    var flagFieldLength = 0
                    while (flagFieldCursor.hasNext()) {
                        val codePoint = flagFieldCursor.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        // The table index wraps with the modulo, so strings longer than
                        // ShortTable.values reuse its entries from the start.
                        val tableValue = ShortTable.values[flagFieldLength % ShortTable.values.size].toInt()
                        flagFieldCodes[flagFieldLength] = codec.fromCode((tableValue xor (2 * flagFieldShift + flagFieldLength)) + code)
                        flagFieldLength++
                    }
                    val flagFieldName = String(flagFieldCodes, 0, flagFieldLength)

                    var obj: Any? = null
                    try {
                        // The class and field names found by the loops above select a static field
                        // that is read with a null receiver.
                        val cls = Class.forName(flagClassName)
                        val fld: Field = cls.getDeclaredField(flagFieldName)
                        fld.isAccessible = true
                        obj = fld.get(null)
                    } catch (e: Throwable) {
                        // a failed lookup leaves the value null
                    }
                    // The rest of this branch runs only while the first flag reads false.
                    if (!(obj as AtomicBoolean).get()) {
                        val secondClassShift = (PcgRandom.seedInt() xor 8493).toShort().toInt()
                        val secondClassCodes = IntArray("".length)
                        val secondClassCursor = StringCursor("")
                        var secondClassLength = 0
                        while (secondClassCursor.hasNext()) {
                            val codePoint = secondClassCursor.next()
                            val codec = CharCodec.of(codePoint)
                            secondClassCodes[secondClassLength] = codec.fromCode(codec.toCode(codePoint) - (2 * secondClassShift + secondClassLength))
                            secondClassLength++
                        }
                        val clsName = String(secondClassCodes, 0, secondClassLength)

                        val secondFieldShift = (RegisterBank.computeIntHash() xor 3561).toShort().toInt()
                        val secondFieldCodes = IntArray("".length)
                        val secondFieldCursor = StringCursor("")
                        var secondFieldLength = 0
                        while (secondFieldCursor.hasNext()) {
                            val codePoint = secondFieldCursor.next()
                            val codec = CharCodec.of(codePoint)
                            secondFieldCodes[secondFieldLength] = codec.fromCode((secondFieldShift + secondFieldLength) + codec.toCode(codePoint))
                            secondFieldLength++
                        }
                        val fieldName = String(secondFieldCodes, 0, secondFieldLength)

                        var obj2: Any? = null
                        try {
                            val currentClass = Class.forName(clsName)
                            val currentField: Field = currentClass.getDeclaredField(fieldName)
                            currentField.isAccessible = true
                            obj2 = currentField.get(null)
                        } catch (e: Throwable) {
                            // a failed lookup leaves the value null
                        }
                        // A second static flag must also read false before the window-manager work
                        // and edge filtering happen.
                        if (!(obj2 as AtomicBoolean).get()) {
                            val decClsName = ByteUtils2.decodeWithShift("", (PcgRandom.seedInt() xor 1772).toShort())
                            // The field name is unpacked with two keys taken from the same seed
                            // source, each XORed with its own constant.
                            val decFieldName = PayloadCodec.unpack("", (SeedProviderT.currentSeed() xor -32405).toShort(),
                                (SeedProviderT.currentSeed() xor -17716).toShort())
                            var resultObj: Any? = null
                            try {
                                val currentClass2 = Class.forName(decClsName)
                                val currentField2: Field = currentClass2.getDeclaredField(decFieldName)
                                currentField2.isAccessible = true
                                resultObj = currentField2.get(null)
                            } catch (e: Throwable) {
                                // a failed lookup leaves the value null
                            }
                            // A null here means no window manager has been stored in the static
                            // slot yet, so one is obtained and stored before it is read back
                            // below.
                            if ((resultObj as WindowManager?) == null) {
                                // Obtain a context through a static accessor and cache its window manager
                                val mtdClassKey = (MersenneRandom.nextInt() xor -1532).toShort().toInt()
                                val mtdClassStep = (MersenneRandom.nextInt() xor -30617).toShort().toInt()
                                val mtdClassCodes = IntArray("".length)
                                val mtdClassCursor = StringCursor("")
                                var mtdClassLength = 0
                                while (mtdClassCursor.hasNext()) {
                                    val codePoint = mtdClassCursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    mtdClassCodes[mtdClassLength] = codec.fromCode(((mtdClassLength * mtdClassStep) xor mtdClassKey) + codec.toCode(codePoint))
                                    mtdClassLength++
                                }
                                // Unlike the field reads, this class and method lookup is not
                                // wrapped in a try, so a lookup failure leaves dispatchTouchEvent
                                // with an exception.
                                val targetCls = Class.forName(String(mtdClassCodes, 0, mtdClassLength))
                                val mtdNameStr = PayloadCodec.decode("", (SecureSeed.randomInt() xor -873).toShort(),
                                    (SecureSeed.randomInt() xor -10077).toShort())
                                val targetMtd: Method = targetCls.getDeclaredMethod(mtdNameStr)
                                val mResult = try {
                                    targetMtd.isAccessible = true
                                    // A no-argument static method is invoked with a null receiver;
                                    // its result is expected to be a Context or null.
                                    targetMtd.invoke(null)
                                } catch (e: InvocationTargetException) {
                                    // The underlying exception is rethrown without its reflection
                                    // wrapper, so callers see what the invoked method actually
                                    // threw.
                                    throw e.cause!!
                                }
                                // When the accessor returns null, nothing is stored and the slot
                                // stays empty for the next touch.
                                val ctx = mResult as Context?
                                if (ctx != null) {
                                    val serviceKey = (SeedGenerator.getCachedInt() xor 28562).toShort().toInt()
                                    val serviceStep = (SeedGenerator.getCachedInt() xor 10518).toShort().toInt()
                                    val serviceCodes = IntArray("".length)
                                    val serviceCursor = StringCursor("")
                                    var serviceLength = 0
                                    while (serviceCursor.hasNext()) {
                                        val codePoint = serviceCursor.next()
                                        val codec = CharCodec.of(codePoint)
                                        val code = codec.toCode(codePoint)
                                        val tableValue = ShortTable.values[serviceLength % ShortTable.values.size].toInt()
                                        // Each character's offset combines a cycled ShortTable
                                        // entry with twice the key plus the position times a step
                                        // value, which gives a separate shift for each position.
                                        serviceCodes[serviceLength] = codec.fromCode((tableValue xor (2 * serviceKey + serviceLength * serviceStep)) + code)
                                        serviceLength++
                                    }
                                    val serviceName = String(serviceCodes, 0, serviceLength)

                                    val contextTypeKey = (RandomGenerator.nextInt() xor -27462).toShort().toInt()
                                    val contextTypeCodes = IntArray("".length)
                                    val contextTypeCursor = StringCursor("")
                                    var contextTypeLength = 0
                                    while (contextTypeCursor.hasNext()) {
                                        val codePoint = contextTypeCursor.next()
                                        val codec = CharCodec.of(codePoint)
                                        contextTypeCodes[contextTypeLength] = codec.fromCode(codec.toCode(codePoint) - (contextTypeLength xor contextTypeKey))
                                        contextTypeLength++
                                    }
                                    val contextType = Class.forName(String(contextTypeCodes, 0, contextTypeLength))
                                    // The parameter type is decoded on its own so the one-argument
                                    // method can be looked up by its exact signature.
                                    val parameterType = Class.forName(TextCodec.decode("", (SeedGenerator.getCachedInt() xor 16785).toShort(),
                                        (SeedGenerator.getCachedInt() xor 22201).toShort()))

                                    val serviceMethodKey = (KeyTable.getIntValue() xor 19806).toShort().toInt()
                                    val serviceMethodCodes = IntArray("".length)
                                    val serviceMethodCursor = StringCursor("")
                                    var serviceMethodLength = 0
                                    while (serviceMethodCursor.hasNext()) {
                                        val codePoint = serviceMethodCursor.next()
                                        val codec = CharCodec.of(codePoint)
                                        val code = codec.toCode(codePoint)
                                        val tableValue = ShortTable.values[serviceMethodLength % ShortTable.values.size].toInt()
                                        serviceMethodCodes[serviceMethodLength] = codec.fromCode(code - (tableValue xor (serviceMethodKey + serviceMethodLength)))
                                        serviceMethodLength++
                                    }
                                    // getMethod searches public methods, inherited ones included,
                                    // unlike the getDeclaredMethod call used for the accessor
                                    // above.
                                    val serviceMethod: Method = contextType.getMethod(String(serviceMethodCodes, 0, serviceMethodLength), parameterType)
                                    val serviceResult = try {
                                        serviceMethod.isAccessible = true
                                        // The decoded service name is the single argument, and the
                                        // call is made on the context obtained above.
                                        serviceMethod.invoke(ctx, serviceName)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    // The returned object is cast to WindowManager, and a null
                                    // result is allowed through to the store.
                                    val manager = serviceResult as WindowManager?

                                    val wmClsName = NameCodec.decode("", (SeedProviderT.currentSeed() xor -15053).toShort(),
                                        (SeedProviderT.currentSeed() xor -10759).toShort())
                                    val wmFieldKey = (PcgRandom.seedInt() xor 31685).toShort().toInt()
                                    val wmFieldCodes = IntArray("".length)
                                    val wmFieldCursor = StringCursor("")
                                    var wmFieldLength = 0
                                    while (wmFieldCursor.hasNext()) {
                                        val codePoint = wmFieldCursor.next()
                                        val codec = CharCodec.of(codePoint)
                                        wmFieldCodes[wmFieldLength] = codec.fromCode(codec.toCode(codePoint) - (wmFieldKey + wmFieldLength))
                                        wmFieldLength++
                                    }
                                    val decFldName = String(wmFieldCodes, 0, wmFieldLength)
                                    try {
                                        val wmCls = Class.forName(wmClsName)
                                        val wmFld: Field = wmCls.getDeclaredField(decFldName)
                                        wmFld.isAccessible = true
                                        // The manager is written into a static field with a null
                                        // receiver, so later touches find it through the read
                                        // below.
                                        wmFld.set(null, manager)
                                    } catch (e: Throwable) {
                                        // the cached window manager stays unset
                                    }
                                }
                            }

                            val windowClassKey = (KeyTable.getIntValue() xor 14543).toShort().toInt()
                            val windowClassCodes = IntArray("".length)
                            val windowClassCursor = StringCursor("")
                            var windowClassLength = 0
                            while (windowClassCursor.hasNext()) {
                                val codePoint = windowClassCursor.next()
                                val codec = CharCodec.of(codePoint)
                                windowClassCodes[windowClassLength] = codec.fromCode(codec.toCode(codePoint) - (3 * windowClassKey + windowClassLength))
                                windowClassLength++
                            }
                            val windowClassName = String(windowClassCodes, 0, windowClassLength)
                            // Unlike the other names here, the field name comes from ShiftStrategy
                            // with a single key.
                            val windowFieldName = ShiftStrategy.decode("", (KeyTable.getIntValue() xor 17034).toShort())
                            var wmObj: Any? = null
                            try {
                                val windowClass = Class.forName(windowClassName)
                                val windowField: Field = windowClass.getDeclaredField(windowFieldName)
                                windowField.isAccessible = true
                                wmObj = windowField.get(null)
                            } catch (e: Throwable) {
                                // a failed lookup leaves the value null
                            }
                            // Without a window manager in that slot the edge filter is skipped and
                            // the touch goes straight to the parent's dispatch.
                            if ((wmObj as WindowManager?) != null) {
                                // An empty metrics object is filled from the default display
                                // further down and then gives the screen width and height in
                                // pixels.
                                val metrics = DisplayMetrics()
                                val displayClassKey = (KeyTable.getIntValue() xor 17449).toShort().toInt()
                                val displayClassStep = (KeyTable.getIntValue() xor 21412).toShort().toInt()
                                val displayClassCodes = IntArray("".length)
                                val displayClassCursor = StringCursor("")
                                var displayClassLength = 0
                                while (displayClassCursor.hasNext()) {
                                    val codePoint = displayClassCursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    displayClassCodes[displayClassLength] = codec.fromCode(codec.toCode(codePoint) - (displayClassKey xor (displayClassLength * displayClassStep)))
                                    displayClassLength++
                                }
                                val displayClassName = String(displayClassCodes, 0, displayClassLength)

                                val displayFieldKey = (RandomGenerator.nextInt() xor -11421).toShort().toInt()
                                val displayFieldOffset = (RandomGenerator.nextInt() xor -11429).toShort().toInt()
                                val displayFieldCodes = IntArray("".length)
                                val displayFieldCursor = StringCursor("")
                                var displayFieldLength = 0
                                while (displayFieldCursor.hasNext()) {
                                    val codePoint = displayFieldCursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    // The offset is taken away after the key-plus-position shift,
                                    // so each character is moved down by both values.
                                    displayFieldCodes[displayFieldLength] = codec.fromCode(codec.toCode(codePoint) - (displayFieldKey + displayFieldLength) - displayFieldOffset)
                                    displayFieldLength++
                                }
                                val displayFieldName = String(displayFieldCodes, 0, displayFieldLength)

                                var displayObj: Any? = null
                                try {
                                    val displayClass = Class.forName(displayClassName)
                                    val displayField: Field = displayClass.getDeclaredField(displayFieldName)
                                    displayField.isAccessible = true
                                    displayObj = displayField.get(null)
                                } catch (e: Throwable) {
                                    // a failed lookup leaves the value null
                                }
                                (displayObj as WindowManager).defaultDisplay.getMetrics(metrics)
                                // Touch coordinates are truncated toward zero before they are
                                // compared with the pixel bounds.
                                val x = ev.x.toInt()
                                val y = ev.y.toInt()
                                // For a 1080 by 2340 screen the bounds are strict, so x must be 76
                                // to 1004 and y 76 to 2264; a touch at x 75 or x 1005 is not
                                // passed on.
                                val margin = 75
                                // Only touches away from the screen edges are passed on
                                if (x > margin && x < metrics.widthPixels - margin && y > margin && y < metrics.heightPixels - margin) {
                                    // Both LayoutUtil handlers get the same event, handleTouch
                                    // first and onTouch second.
                                    LayoutUtil.handleTouch(ev)
                                    LayoutUtil.onTouch(ev)
                                }
                            }
                        }
                    }
                }
                // The parent's dispatch result becomes the branch's return value, which
                // dispatchTouchEvent then casts to Boolean.
                ret1 = super.dispatchTouchEvent(ev)
            }
            else -> return super.invokeAction(index, *args)
        }
        // Only the touch branch sets ret1, so the creation and certificate branches return null.
        return ret1
    }

    /**
     * Forwards the certificate data as the only argument, so the branch this input reaches must
     * read a CertData at position zero.
     */
    override fun onCertDataReceived(cert: NumberKeypadInfo.CertData) {
        handleDispatch(570165, cert)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The result is cast straight to Boolean, so the branch this input reaches has to return
        // the parent's dispatch result.
        return handleDispatch(681801, ev) as Boolean
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state, which may be null, is passed through unchanged; the reached branch
        // calls the parent's onCreate itself.
        handleDispatch(1091871, savedInstanceState)
    }

    override fun invokeAction(action: Int, vararg params: Any?): Any? {
        // Calls made through the invokeAction hook go through the same dispatcher, and any index
        // it has no branch for goes back to the parent's invokeAction.
        return handleDispatch(action, *params)
    }

    companion object {
        /**
         * A compile-time constant request code of zero, inlined wherever it is used.
         */
        const val REQUEST_CODE = 0

        /**
         * JvmField exposes the label as a plain static field with no getter; it is decoded once,
         * when the companion object is initialised, with a key from SecureSeed.
         */
        @JvmField
        val label: String = StringDecoder2.decode("", (SecureSeed.randomInt() xor -5884).toShort())
    }
}
