package com.milevo.payapp.menu.invoice.main.view.v2.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceManageItemView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.CharCodec
import app.ui.DualKeyDecoder
import app.ui.InputHook
import app.ui.InvoiceGuideClickListener
import app.ui.InvoiceHistoryNavigator
import app.ui.InvoiceManageMainBinding
import app.ui.KeyTable
import app.ui.MaskKey
import app.ui.MenuRepositoryHolder
import app.ui.OffsetKey
import app.ui.PairKeyDecoder
import com.milevo.payapp.R
import app.ui.RegisteredDocsClickListener
import app.ui.SaltKey
import app.ui.SeedKey
import app.ui.ShiftDecoder
import app.ui.ShiftKey
import app.ui.ShortTable
import app.ui.SimpleDecoder
import app.ui.StringCursor
import app.ui.TextDecoder
import app.ui.XorDecoder
import app.ui.XorKey
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class InvoiceManageMainActivity : PaycoMvvmBaseActivity() {

    @JvmField
    var binding: InvoiceManageMainBinding? = null

    override fun createViewModel(): ViewModel = MenuRepositoryHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.invoice_manage_main_activity, null, false)
        var missingId = R.id.app_bar
        val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, missingId)
        if (appBar != null) {
            missingId = R.id.doc_history_button
            val docHistoryButton = ViewBindings.findChildViewById<InvoiceManageItemView>(view, missingId)
            if (docHistoryButton != null) {
                missingId = R.id.doc_register_manage_button
                val docRegisterManageButton = ViewBindings.findChildViewById<InvoiceManageItemView>(view, missingId)
                if (docRegisterManageButton != null) {
                    missingId = R.id.doc_usage_guide_button
                    val docUsageGuideButton = ViewBindings.findChildViewById<InvoiceManageItemView>(view, missingId)
                    if (docUsageGuideButton != null) {
                        binding = InvoiceManageMainBinding(
                            view as ConstraintLayout,
                            appBar,
                            docHistoryButton,
                            docRegisterManageButton,
                            docUsageGuideButton
                        )
                        setContentView(binding!!.root)

                        binding!!.appBar
                            .setBackButton(null)
                            .setTitleText(getString(R.string.invoice_document_manage_title))
                            .setTheme(R.color.white, R.color.payco_black)

                        binding!!.docHistoryButton.setOnClickListener(InvoiceHistoryNavigator(this))

                        binding!!.docRegisterManageButton.setOnClickListener(RegisteredDocsClickListener(this))

                        binding!!.docUsageGuideButton.setOnClickListener(InvoiceGuideClickListener(this))
                        return
                    }
                }
            }
        }
        // A view of the layout is missing: report the id that was looked up last
        val resourceName = view.resources.getResourceName(missingId)
        val message = run {
            val key = (XorKey.getIntValue() xor 0x388b).toShort().toInt()
            val input = ""
            val codes = IntArray(input.length)
            val cursor = StringCursor(input)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                codes[index] = codec.fromValue((index xor key) + value)
                index++
            }
            String(codes, 0, index)
        }
        throw NullPointerException(message + resourceName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            102 -> {
                if (resultCode != 0) {
                    setResult(327)
                }
            }
        }
    }

    override fun handleCall(id: Int, vararg args: Any?): Any? {
        val code = id % (0x586c8949 xor KeyTable.getIntValue())
        return when (code) {
            48 -> createViewModel()
            54 -> {
                onActivityResult(args[0] as Int, args[1] as Int, args[2] as Intent?)
                null
            }
            55 -> {
                onCreate(args[0] as Bundle?)
                null
            }
            2521 -> dispatchTouchEvent(args[0] as MotionEvent)
            else -> super.handleCall(code, *args)
        }
    }

    companion object {
        const val MAX_ITEMS = 8
    }

    // While both flags are unset, touches away from the screen edges are passed to InputHook;
    // the window manager used for the screen size is looked up and cached via reflection.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val flagClassName = XorDecoder.decode("", (SeedKey.getIntValue() xor 0xFFFF9037.toInt()).toShort())
            val flagFieldName = run {
                val key = (SaltKey.getIntValue() xor 0x5A).toShort().toInt()
                val input = ""
                val codes = IntArray(input.length)
                val cursor = StringCursor(input)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                    codes[index] = codec.fromValue((mask xor (key + key + index)) + value)
                    index++
                }
                String(codes, 0, index)
            }
            var flag: Any? = null
            try {
                val flagClass: Class<*> = Class.forName(flagClassName)
                val field: Field = if (0 != 0) {
                    flagClass.getField(flagFieldName)
                } else {
                    flagClass.getDeclaredField(flagFieldName)
                }
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val secondFlagClassName = run {
                    val key = (MaskKey.getIntValue() xor 0xFFFFCDE4.toInt()).toShort().toInt()
                    val input = ""
                    val codes = IntArray(input.length)
                    val cursor = StringCursor(input)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val secondFlagFieldName = XorDecoder.decodeMasked("", (XorKey.getIntValue() xor 0x3FCD).toShort())
                var secondFlag: Any? = null
                try {
                    val flagClass: Class<*> = Class.forName(secondFlagClassName)
                    val field: Field = if (0 != 0) {
                        flagClass.getField(secondFlagFieldName)
                    } else {
                        flagClass.getDeclaredField(secondFlagFieldName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerClassName = TextDecoder.decode("", (OffsetKey.getIntValue() xor 0xFFFFD5DE.toInt()).toShort())
                    val managerFirstKey = MaskKey.getIntValue()
                    val managerSecondKey = MaskKey.getIntValue()
                    val managerFieldName = ShiftDecoder.decode(
                        "",
                        (managerFirstKey xor 0xFFFF8C00.toInt()).toShort(),
                        (managerSecondKey xor 0xFFFFFD71.toInt()).toShort()
                    )
                    var cachedManager: Any? = null
                    try {
                        val managerClass: Class<*> = Class.forName(managerClassName)
                        val field: Field = if (0 != 0) {
                            managerClass.getField(managerFieldName)
                        } else {
                            managerClass.getDeclaredField(managerFieldName)
                        }
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (cachedManager as WindowManager? == null) {
                        val contextHolderClassName = run {
                            val offset = (OffsetKey.getIntValue() xor 0xFFFFD364.toInt()).toShort().toInt()
                            val step = (OffsetKey.getIntValue() xor 0xFFFFA9D4.toInt()).toShort().toInt()
                            val input = ""
                            val codes = IntArray(input.length)
                            val cursor = StringCursor(input)
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val value = codec.toValue(codePoint)
                                codes[index] = codec.fromValue(((index * step) xor offset) + value)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val contextHolderClass: Class<*> = Class.forName(contextHolderClassName)
                        val noParameterTypes = arrayOf<Class<*>>()
                        val noArguments = arrayOf<Any?>()
                        val contextGetterName = run {
                            val base = (SaltKey.getIntValue() xor 0x7F7A).toShort().toInt()
                            val step = (SaltKey.getIntValue() xor 0x36B7).toShort().toInt()
                            val input = ""
                            val codes = IntArray(input.length)
                            val cursor = StringCursor(input)
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val value = codec.toValue(codePoint)
                                val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                                codes[index] = codec.fromValue(value - (mask xor (index * step + base)))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val contextGetter: Method = contextHolderClass.getDeclaredMethod(contextGetterName, *noParameterTypes)
                        val contextResult: Any? = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null, *noArguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = run {
                                val base = (KeyTable.getIntValue() xor 0xFFFFE1D1.toInt()).toShort().toInt()
                                val step = (KeyTable.getIntValue() xor 0xFFFF9CE3.toInt()).toShort().toInt()
                                val input = ""
                                val codes = IntArray(input.length)
                                val cursor = StringCursor(input)
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val value = codec.toValue(codePoint)
                                    val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                                    val shifted = base + base + index * step
                                    codes[index] = codec.fromValue((mask xor shifted) + value)
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            val contextTypeName = run {
                                val key = (ShiftKey.getIntValue() xor 0x4D49).toShort().toInt()
                                val input = ""
                                val codes = IntArray(input.length)
                                val cursor = StringCursor(input)
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key xor index))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            val contextType: Class<*> = Class.forName(contextTypeName)
                            val parameterFirstKey = SaltKey.getIntValue()
                            val parameterSecondKey = SaltKey.getIntValue()
                            val serviceParameterTypes = arrayOf<Class<*>>(
                                Class.forName(
                                    PairKeyDecoder.decode(
                                        "",
                                        (parameterFirstKey xor 0x7B01).toShort(),
                                        (parameterSecondKey xor 0x5178).toShort()
                                    )
                                )
                            )
                            val serviceArguments = arrayOf<Any?>(serviceName)
                            val serviceGetterName = run {
                                val key = (OffsetKey.getIntValue() xor 0xFFFF8553.toInt()).toShort().toInt()
                                val input = ""
                                val codes = IntArray(input.length)
                                val cursor = StringCursor(input)
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val value = codec.toValue(codePoint)
                                    val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                                    codes[index] = codec.fromValue(value - (mask xor (key + index)))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            val serviceGetter: Method = contextType.getMethod(serviceGetterName, *serviceParameterTypes)
                            val serviceResult: Any? = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, *serviceArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val managerHolderClassName = run {
                                val base = (ShiftKey.getIntValue() xor 0x5588).toShort().toInt()
                                val offset = (ShiftKey.getIntValue() xor 0x308D).toShort().toInt()
                                val input = ""
                                val codes = IntArray(input.length)
                                val cursor = StringCursor(input)
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val value = codec.toValue(codePoint)
                                    codes[index] = codec.fromValue(base + index + value - offset)
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            val managerHolderFieldName = SimpleDecoder.decode("", (OffsetKey.getIntValue() xor 0xFFFFA536.toInt()).toShort())
                            try {
                                val holderClass: Class<*> = Class.forName(managerHolderClassName)
                                val field: Field = if (0 != 0) {
                                    holderClass.getField(managerHolderFieldName)
                                } else {
                                    holderClass.getDeclaredField(managerHolderFieldName)
                                }
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val windowManagerClassName = run {
                        val key = (KeyTable.getIntValue() xor 0xFFFFD6E9.toInt()).toShort().toInt()
                        val input = ""
                        val codes = IntArray(input.length)
                        val cursor = StringCursor(input)
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            codes[index] = codec.fromValue(value - (key + key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val windowManagerFieldName = run {
                        val key = (SaltKey.getIntValue() xor 0x7466).toShort().toInt()
                        val input = "\t\t"
                        val codes = IntArray(input.length)
                        val cursor = StringCursor(input)
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            codes[index] = codec.fromValue(key + key + index + value)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    var windowManager: Any? = null
                    try {
                        val managerClass: Class<*> = Class.forName(windowManagerClassName)
                        val field: Field = if (0 != 0) {
                            managerClass.getField(windowManagerFieldName)
                        } else {
                            managerClass.getDeclaredField(windowManagerFieldName)
                        }
                        field.isAccessible = true
                        windowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (windowManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName = run {
                            val offset = (SeedKey.getIntValue() xor 0xFFFFC874.toInt()).toShort().toInt()
                            val step = (SeedKey.getIntValue() xor 0xFFFFA5DF.toInt()).toShort().toInt()
                            val input = ""
                            val codes = IntArray(input.length)
                            val cursor = StringCursor(input)
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val value = codec.toValue(codePoint)
                                codes[index] = codec.fromValue(value - ((index * step) xor offset))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val displayFieldName = DualKeyDecoder.decode(
                            "",
                            (SeedKey.getIntValue() xor 0xFFFFF6F5.toInt()).toShort(),
                            (SeedKey.getIntValue() xor 0xFFFF843B.toInt()).toShort()
                        )
                        var displayManager: Any? = null
                        try {
                            val displayClass: Class<*> = Class.forName(displayClassName)
                            val field: Field = if (0 != 0) {
                                displayClass.getField(displayFieldName)
                            } else {
                                displayClass.getDeclaredField(displayFieldName)
                            }
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // Distance in pixels from each screen edge inside which touches are ignored
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
                        ) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
