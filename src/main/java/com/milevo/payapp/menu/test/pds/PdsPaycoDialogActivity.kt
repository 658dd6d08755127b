package com.milevo.payapp.menu.test.pds
import app.ui.IntMath

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.Button
import android.widget.ScrollView

import androidx.viewbinding.ViewBindings

import com.milevo.payapp.base.compat.PaycoCompatActivity
import app.ui.DialogButtonClickListener3
import app.ui.InputHook
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.PayloadCodec
import app.ui.PaycoDialogClickListener
import app.ui.PaycoDialogClickListener3
import app.ui.PaycoDialogClickListener4
import app.ui.PaycoDialogClickListener5
import app.ui.PaycoDialogClickListener6
import app.ui.PaycoDialogClickListener7
import app.ui.PaycoDialogClickListener8
import app.ui.PaycoDialogIntentFactory
import app.ui.PcgRandom
import app.ui.PdsDialogBinding
import app.ui.PdsDialogClickListener
import app.ui.PdsPaycoDialogClickListener
import app.ui.RandomGenerator
import app.ui.ResourceIds6
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedProvider3
import app.ui.ShiftCodec
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.StringDecoderJ
import app.ui.TextCodec
import app.ui.ToastClickListener3

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

class PdsPaycoDialogActivity : PaycoCompatActivity() {

    lateinit var binding: PdsDialogBinding

    companion object {
        // Decoded when the class is loaded
        @JvmField
        val TAG: String = run {
            val key = KeyTable.getIntValue()
            val magic = (key xor 0x116d).toShort()
            val encoded = ""
            val buf = IntArray(encoded.length)
            var idx = 0
            val it = StringCursor(encoded)
            while (it.hasNext()) {
                val code = it.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val raw = strategy.measure(code)
                val unscrambled = raw - (magic + magic + magic + idx)
                buf[idx++] = strategy.transform(unscrambled)
            }
            String(buf, 0, idx)
        }

        @JvmField
        val LAUNCHER = PaycoDialogIntentFactory()

        const val BUTTON_COUNT = 8

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return LAUNCHER.createPaycoDialogIntent(context)
        }

        // Routes numbered static calls to the matching member
        @JvmStatic
        fun dispatchStaticCall(i: Int, vararg os: Any?): Any? {
            when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
                49 -> {
                    val context = os[0] as Context
                    return LAUNCHER.createPaycoDialogIntent(context)
                }
                else -> return null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout without attaching it to a parent
        val xmlResId = ResourceIds6.layout.activity_pds_payco_dialog
        val inflatedView = run {
            val inflater = layoutInflater
            val parent = null as android.view.ViewGroup?
            val view = inflater.inflate(xmlResId, parent, false)
            if (false) {
                parent!!.addView(view)
            }
            view
        }

        // Bind every button; the id looked up last names the missing view
        var buttonId = ResourceIds6.id.dialog_button_1
        val button0 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
        if (button0 != null) {
            buttonId = ResourceIds6.id.dialog_button_10
            val button1 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
            if (button1 != null) {
                buttonId = ResourceIds6.id.dialog_button_11
                val button2 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
                if (button2 != null) {
                    buttonId = ResourceIds6.id.dialog_button_2
                    val button3 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
                    if (button3 != null) {
                        buttonId = ResourceIds6.id.dialog_button_3
                        val button4 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
                        if (button4 != null) {
                            buttonId = ResourceIds6.id.dialog_button_4
                            val button5 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
                            if (button5 != null) {
                                buttonId = ResourceIds6.id.dialog_button_5
                                val button6 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
                                if (button6 != null) {
                                    buttonId = ResourceIds6.id.dialog_button_6
                                    val button7 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
                                    if (button7 != null) {
                                        buttonId = ResourceIds6.id.dialog_button_7
                                        val button8 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
                                        if (button8 != null) {
                                            buttonId = ResourceIds6.id.dialog_button_8
                                            val button9 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
                                            if (button9 != null) {
                                                buttonId = ResourceIds6.id.dialog_button_9
                                                val button10 = ViewBindings.findChildViewById(inflatedView, buttonId) as Button?
                                                if (button10 != null) {
                                                    binding = PdsDialogBinding(
                                                        inflatedView as ScrollView,
                                                        button0, button1, button2, button3,
                                                        button4, button5, button6, button7,
                                                        button8, button9, button10
                                                    )
                                                    setContentView(binding.root)

                                                    // Button click listeners
                                                    binding.btn0.setOnClickListener(PaycoDialogClickListener8(this))
                                                    binding.btn1.setOnClickListener(PaycoDialogClickListener6(this))
                                                    binding.btn2.setOnClickListener(PdsDialogClickListener(this))
                                                    binding.btn3.setOnClickListener(PaycoDialogClickListener(this))
                                                    binding.btn4.setOnClickListener(PaycoDialogClickListener7(this))
                                                    binding.btn5.setOnClickListener(PaycoDialogClickListener5(this))
                                                    binding.btn6.setOnClickListener(PdsPaycoDialogClickListener(this))
                                                    binding.btn7.setOnClickListener(PaycoDialogClickListener4(this))
                                                    binding.btn8.setOnClickListener(DialogButtonClickListener3(this))
                                                    binding.btn9.setOnClickListener(ToastClickListener3(this))
                                                    binding.btn10.setOnClickListener(PaycoDialogClickListener3(this))
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        val missingResId = buttonId
        val resourceName = inflatedView.resources.getResourceName(missingResId)
        throw NullPointerException(
            StringDecoder.decodeText("", (MersenneRandom.nextInt() xor -8606).toShort()) + resourceName
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            // Touches away from the screen edges go to InputHook while both flags are unset
            val sharedObjClass = run {
                val key = (MersenneRandom.nextInt() xor -2283).toShort().toInt()
                val buf = IntArray("".length)
                val cursor = StringCursor("")
                var idx = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    val raw = strategy.measure(code)
                    buf[idx] = strategy.transform(key + key + idx + raw)
                    idx++
                }
                String(buf, 0, idx)
            }
            val sharedObjField = run {
                val key = (SeedGenerator.nextInt() xor -14428).toShort().toInt()
                val step = (SeedGenerator.nextInt() xor -18970).toShort().toInt()
                val buf = IntArray("".length)
                val cursor = StringCursor("")
                var idx = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    val raw = strategy.measure(code)
                    buf[idx] = strategy.transform(raw - (key xor (idx * step)))
                    idx++
                }
                String(buf, 0, idx)
            }
            val sharedObj = try {
                val clazz = Class.forName(sharedObjClass)
                val field: Field = if (false) clazz.getField(sharedObjField) else clazz.getDeclaredField(sharedObjField)
                field.setAccessible(true)
                field.get(null)
            } catch (e: Throwable) {
                null
            }
            if (!(sharedObj as AtomicBoolean).get()) {
                val decryptedClass = run {
                    val key = (RandomGenerator.nextInt() xor 20317).toShort().toInt()
                    val offset = (RandomGenerator.nextInt() xor 15472).toShort().toInt()
                    val buf = IntArray("".length)
                    val cursor = StringCursor("")
                    var idx = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        val raw = strategy.measure(code)
                        buf[idx] = strategy.transform(raw - (key + idx) - offset)
                        idx++
                    }
                    String(buf, 0, idx)
                }
                val decryptedField = run {
                    val key = (SeedGenerator.nextInt() xor -1988).toShort().toInt()
                    val buf = IntArray("".length)
                    val cursor = StringCursor("")
                    var idx = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        val raw = strategy.measure(code)
                        val mixed = idx xor key
                        buf[idx] = strategy.transform(mixed + raw)
                        idx++
                    }
                    String(buf, 0, idx)
                }
                val secPos = try {
                    val clazz = Class.forName(decryptedClass)
                    val field: Field = if (false) clazz.getField(decryptedField) else clazz.getDeclaredField(decryptedField)
                    field.setAccessible(true)
                    field.get(null)
                } catch (e: Throwable) {
                    null
                }
                if (!(secPos as AtomicBoolean).get()) {
                    val managerHolderClass = StringDecoder.decode("", (SeedProvider.nextInt() xor -24175).toShort())
                    val managerHolderField = StringDecoder2.decode("", (SeedGenerator.nextInt() xor -15441).toShort())
                    val managerHolder = try {
                        val c = Class.forName(managerHolderClass)
                        val f: Field = if (false) c.getField(managerHolderField) else c.getDeclaredField(managerHolderField)
                        f.setAccessible(true)
                        f.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if ((managerHolder as WindowManager?) == null) {
                        // Obtain a WindowManager through a context and store it in a static field
                        val contextSourceClass = Class.forName(
                            TextCodec.decode("", (MersenneRandom.nextInt() xor -23517).toShort())
                        )
                        val contextSourceMethodName = run {
                            val key = (SeedProvider.nextInt() xor -3682).toShort().toInt()
                            val buf = IntArray("".length)
                            val cursor = StringCursor("")
                            var idx = 0
                            while (cursor.hasNext()) {
                                val code = cursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                val raw = strategy.measure(code)
                                buf[idx] = strategy.transform(key + key + key + idx + raw)
                                idx++
                            }
                            String(buf, 0, idx)
                        }
                        val contextSourceMethod: Method = contextSourceClass.getDeclaredMethod(contextSourceMethodName)
                        val contextResult = try {
                            contextSourceMethod.setAccessible(true)
                            contextSourceMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val contextMethodArgument = run {
                                val key = (SecureSeed.nextInt() xor -19555).toShort().toInt()
                                val offset = (SecureSeed.nextInt() xor -17462).toShort().toInt()
                                val buf = IntArray("".length)
                                val cursor = StringCursor("")
                                var idx = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.nextChar()
                                    val strategy = ShiftStrategy.forCode(code)
                                    val shifted = strategy.measure(code) - (key + idx)
                                    buf[idx] = strategy.transform(shifted + offset)
                                    idx++
                                }
                                String(buf, 0, idx)
                            }
                            val contextClass = Class.forName(
                                StringDecoderJ.decode(
                                    "",
                                    (SeedProvider3.nextInt() xor 18196).toShort(),
                                    (SeedProvider3.nextInt() xor 30704).toShort()
                                )
                            )
                            val parameterClass = Class.forName(
                                PayloadCodec.decode(
                                    "",
                                    (SeedProvider.nextInt() xor -13139).toShort(),
                                    (SeedProvider.nextInt() xor -31832).toShort()
                                )
                            )
                            val contextMethodName = run {
                                val key = (SeedProvider.nextInt() xor -18952).toShort().toInt()
                                val step = (SeedProvider.nextInt() xor -78).toShort().toInt()
                                val buf = IntArray("".length)
                                val cursor = StringCursor("")
                                var idx = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.nextChar()
                                    val strategy = ShiftStrategy.forCode(code)
                                    val raw = strategy.measure(code)
                                    val tableValue = ShortTable.values[idx % ShortTable.values.size].toInt()
                                    val mixed = tableValue xor (key + key + idx * step)
                                    buf[idx] = strategy.transform(mixed + raw)
                                    idx++
                                }
                                String(buf, 0, idx)
                            }
                            val contextMethod: Method = contextClass.getMethod(contextMethodName, parameterClass)
                            val managerResult = try {
                                contextMethod.setAccessible(true)
                                contextMethod.invoke(context, contextMethodArgument)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = managerResult as WindowManager?
                            val managerTargetClass = IntMath.decode("", (RandomGenerator.nextInt() xor 5242).toShort())
                            val managerTargetField = run {
                                val key = (SeedProvider.nextInt() xor -23444).toShort().toInt()
                                val offset = (SeedProvider.nextInt() xor -28864).toShort().toInt()
                                val buf = IntArray("".length)
                                val cursor = StringCursor("")
                                var idx = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.nextChar()
                                    val strategy = ShiftStrategy.forCode(code)
                                    val raw = strategy.measure(code)
                                    buf[idx] = strategy.transform(key + idx + raw + offset)
                                    idx++
                                }
                                String(buf, 0, idx)
                            }
                            try {
                                val c = Class.forName(managerTargetClass)
                                val f: Field = if (false) c.getField(managerTargetField) else c.getDeclaredField(managerTargetField)
                                f.setAccessible(true)
                                f.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    val windowHolderClass = ShiftCodec.decode("", (MersenneRandom.nextInt() xor -21903).toShort())
                    val windowHolderField = run {
                        val key = (KeyTable.getIntValue() xor 12257).toShort().toInt()
                        val offset = (KeyTable.getIntValue() xor 30513).toShort().toInt()
                        val buf = IntArray("".length)
                        val cursor = StringCursor("")
                        var idx = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            val raw = strategy.measure(code)
                            val shifted = key + idx
                            buf[idx] = strategy.transform(shifted + raw - offset)
                            idx++
                        }
                        String(buf, 0, idx)
                    }
                    val windowHolder = try {
                        val c = Class.forName(windowHolderClass)
                        val f: Field = if (false) c.getField(windowHolderField) else c.getDeclaredField(windowHolderField)
                        f.setAccessible(true)
                        f.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if ((windowHolder as WindowManager?) != null) {
                        val displayMetrics = DisplayMetrics()

                        val dimClass = run {
                            val key = (PcgRandom.nextInt() xor 27816).toShort().toInt()
                            val buf = IntArray("".length)
                            val cursor = StringCursor("")
                            var idx = 0
                            while (cursor.hasNext()) {
                                val code = cursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                buf[idx] = strategy.transform(strategy.measure(code) - (key + idx))
                                idx++
                            }
                            String(buf, 0, idx)
                        }
                        val dimField = run {
                            val key = (SeedProvider.nextInt() xor -3573).toShort().toInt()
                            val buf = IntArray("".length)
                            val cursor = StringCursor("")
                            var idx = 0
                            while (cursor.hasNext()) {
                                val code = cursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                val raw = strategy.measure(code)
                                buf[idx] = strategy.transform(raw - (key + key + key + idx))
                                idx++
                            }
                            String(buf, 0, idx)
                        }
                        var secPosObj: Any? = null
                        try {
                            val c = Class.forName(dimClass)
                            val f: Field = if (false) c.getField(dimField) else c.getDeclaredField(dimField)
                            f.setAccessible(true)
                            secPosObj = f.get(null)
                        } catch (e: Throwable) {
                        }
                        (secPosObj as WindowManager).defaultDisplay.getMetrics(displayMetrics)

                        val touchX = ev.x.toInt()
                        val touchY = ev.y.toInt()
                        val edgeMargin = 75
                        if (touchX > edgeMargin && touchX < displayMetrics.widthPixels - edgeMargin &&
                            touchY > edgeMargin && touchY < displayMetrics.heightPixels - edgeMargin) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Routes numbered calls to the matching member; other numbers go to the base class
    private fun handleCall(p: Int, vararg a: Any?): Any? {
        val caseKey = p % (0x586C8949 xor MersenneRandom.nextInt())
        when (caseKey) {
            50 -> onCreate(a[0] as Bundle?)
            2521 -> return dispatchTouchEvent(a[0] as MotionEvent)
            else -> return super.dispatchCall(caseKey, *a)
        }
        return null
    }

    override fun dispatchCall(i: Int, vararg a: Any?): Any? {
        return handleCall(i, *a)
    }
}
