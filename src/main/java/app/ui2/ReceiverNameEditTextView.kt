package app.ui2
import app.ui.StringUtils2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.ClearReceiverNameListener
import app.ui.KeyTable
import app.ui.MaskProvider
import app.ui.MersenneRandom
import app.ui.OffsetProvider
import com.milevo.payapp.R
import app.ui.RandomGenerator
import app.ui.ReceiverFocusListener
import app.ui.ReceiverNameCallback
import app.ui.ReceiverNameEditTextBinding
import app.ui.ReceiverNameEditorActionListener
import app.ui.ReceiverNameWatcher
import app.ui.SeedGenerator
import app.ui.ShiftProvider
import app.ui.ShiftStrategy
import app.ui.SoftInputHelper
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringUnmasker
import app.ui.StringUnshifter
import java.lang.reflect.InvocationTargetException

class ReceiverNameEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {
    @JvmField
    val label: String
    @JvmField
    var callback: ReceiverNameCallback? = null
    @JvmField
    val binding: ReceiverNameEditTextBinding

    // Entry points are selected by their id modulo a runtime key
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> return binding.nameEdit.text.toString()
            2 -> {
                this.binding.nameEdit.requestFocus()
                this.binding.inputContainer.isFocused = true
                SoftInputHelper.showKeyboardForView(this.binding.nameEdit)
                return null
            }
            3 -> {
                val text = os[0] as String
                val color = os[1] as Int
                this.binding.hintText.setTextColor(color)
                this.binding.hintText.text = text
                return null
            }
            9 -> {
                binding.hintText.setTextColor(Color.parseColor(StringUnshifter.unshift("", (ShiftProvider.nextInt() xor 0xffffc48d.toInt()).toShort())))
                val hintView = binding.hintText
                val viewContext = context
                val hintResId = R.string.sendmoney_receiver_tab_account_receiver_hint
                val classSeed = MersenneRandom.nextInt()
                val classKey = ((classSeed or 0xffffbc7a.toInt()) and (classSeed.inv() or (-17286).inv())).toShort().toInt()
                val classCodes = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val ch = classCursor.next()
                    val strategy = ShiftStrategy.of(ch)
                    var code = strategy.codeOf(ch)
                    var sum = classKey
                    var addend = classKey
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    addend = classKey
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    addend = classLength
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    while (code != 0) {
                        val partial = sum xor code
                        code = (sum and code) shl 1
                        sum = partial
                    }
                    classCodes[classLength] = strategy.charOf(sum)
                    classLength = (classLength and 1) + (classLength or 1)
                }
                val targetClass = Class.forName(String(classCodes, 0, classLength))
                val parameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                val arguments = arrayOf<Any?>(hintResId)
                val methodKey = (SeedGenerator.nextInt() xor 0x784d).toShort()
                val methodSeed = SeedGenerator.nextInt()
                val method = targetClass.getMethod(StringUnmasker.unmask("", methodKey,
                        ((2590.inv() and methodSeed) or (methodSeed.inv() and 0xa1e)).toShort()), *parameterTypes)
                val result: Any?
                try {
                    method.isAccessible = true
                    result = method.invoke(viewContext, *arguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                hintView.text = StringUtils2.format(result as String)
                binding.nameEdit.setOnFocusChangeListener(ReceiverFocusListener(this))
                binding.nameEdit.setOnEditorActionListener(ReceiverNameEditorActionListener(this))
                binding.nameEdit.addTextChangedListener(ReceiverNameWatcher(this))
                binding.clearButton.setOnClickListener(ClearReceiverNameListener(this))
                return null
            }
        }
        return null
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        this.binding = ReceiverNameEditTextBinding.inflate(layoutInflater, this, true)
        val labelKey = (SeedGenerator.nextInt() xor 0x1b7d).toShort()
        val labelSeed = SeedGenerator.nextInt()
        this.label = StringDecoder.decode("", labelKey, ((labelSeed or 0x13b) and (labelSeed.inv() or 315.inv())).toShort())

        val colorView = binding.hintText
        val colorKey = (OffsetProvider.nextInt() xor 0x3b8f).toShort().toInt()
        val colorCodes = IntArray("".length)
        val colorCursor = StringCursor("")
        var colorLength = 0
        while (colorCursor.hasNext()) {
            val ch = colorCursor.next()
            val strategy = ShiftStrategy.of(ch)
            var code = strategy.codeOf(ch)
            var sum = (colorKey or colorLength) and (colorKey.inv() or colorLength.inv())
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            colorCodes[colorLength] = strategy.charOf(sum)
            colorLength++
        }
        colorView.setTextColor(Color.parseColor(String(colorCodes, 0, colorLength)))

        val hintView = binding.hintText
        val viewContext = this.context
        val hintResId = R.string.sendmoney_receiver_tab_account_receiver_hint
        val classSeed = RandomGenerator.nextInt()
        val classKey = ((classSeed or 0x1b29) and (classSeed.inv() or 6953.inv())).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val strategy = ShiftStrategy.of(ch)
            val code = strategy.codeOf(ch)
            classCodes[classLength] = strategy.charOf((KeyTable.KEYS[classLength % KeyTable.KEYS.size].toInt() xor
                    ((classKey and classKey) + (classKey or classKey) + classLength)) + code)
            classLength = (classLength and 1) + (classLength or 1)
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))
        val parameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
        val arguments = arrayOf<Any?>(hintResId)
        val methodKey = (MaskProvider.nextInt() xor 0xffffaf4f.toInt()).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val ch = methodCursor.next()
            val strategy = ShiftStrategy.of(ch)
            val code = strategy.codeOf(ch)
            var sum = methodKey
            var addend = methodKey
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            methodCodes[methodLength] = strategy.charOf(code - (sum + methodLength))
            methodLength++
        }
        val method = targetClass.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
        val result: Any?
        try {
            method.isAccessible = true
            result = method.invoke(viewContext, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        hintView.text = StringUtils2.format(result as String)
        binding.nameEdit.setOnFocusChangeListener(ReceiverFocusListener(this))
        binding.nameEdit.setOnEditorActionListener(ReceiverNameEditorActionListener(this))
        binding.nameEdit.addTextChangedListener(ReceiverNameWatcher(this))
        binding.clearButton.setOnClickListener(ClearReceiverNameListener(this))
    }

    fun getInputText(): String {
        return dispatch(1) as String
    }

    fun setEditFocusIn() {
        dispatch(1152352)
    }

    fun setHintText(text: String, color: Int) {
        dispatch(206213, text, color)
    }

    private fun refreshText() {
        dispatch(618639)
    }

    fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
