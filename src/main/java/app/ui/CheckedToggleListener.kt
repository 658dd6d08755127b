/*
 * Toggles a checkbox on click, logs the new state, inverts the shake-mode flag in AppSettings and
 * rebuilds the accessibility description of the surrounding layout. onClick passes a fixed code to
 * handleClick, which runs the body only when that code's remainder selects the 7872 branch; call
 * reaches the same dispatcher with any code. Every label string is assembled at runtime from
 * encoded text, either by a decoder object or by a CodeReader/CodeMapper loop keyed by seed
 * values. The resource text comes from a reflective call on the context.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * context is nullable, but the 7872 branch reads it with !! and throws NullPointerException when
 * it is null.
 */
class CheckedToggleListener(
    @JvmField val checkBox: AppCompatCheckBox,
    @JvmField val layout: LinearLayout,
    @JvmField val context: Context?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        handleClick(941882, view)
    }

    private fun handleClick(i: Int, vararg objArr: Any?): Any? {
        // The branch is picked by the remainder of i against a mask derived from SwitchSeed. Any
        // other remainder returns null without touching the views.
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            7872 -> {
                val view = objArr[0] as View?
                val context = this.context!!
                // The checkbox is flipped first, so every later isChecked read sees the new state,
                // and both the log label and the description suffix follow it.
                checkBox.isChecked = checkBox.isChecked.not()
                val stateLabel = if (checkBox.isChecked) {
                    StringDecoder.decode(
                        "",
                        (StateSeed.value() xor 4080).toShort(),
                        (StateSeed.value() xor 0x9ed).toShort()
                    )
                } else {
                    val labelKey = (LabelSeed.value() xor -5766).toShort().toInt()
                    val labelStep = (LabelSeed.value() xor -28458).toShort().toInt()
                    // The buffer is sized by the input length, and String(codes, 0, index) keeps
                    // only the entries the loop filled.
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CodeMapper.forCode(code)
                        val offset = mapper.codeOf(code)
                        // Each output code is the mapped input plus (index * labelStep xor
                        // labelKey). For example, index 2 with step 3 and key 5 adds (6 xor 5) =
                        // 3.
                        codes[index] = mapper.charOf(((index * labelStep) xor labelKey) + offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                AppLog.log(
                    StringDecoder.unmask(
                        "",
                        (LogSeed.value() xor 5615).toShort(),
                        (LogSeed.value() xor 29823).toShort()
                    ) + stateLabel
                )
                // The stored flag is inverted on its own rather than copied from the checkbox, so
                // the two stay equal only if they were equal before the click.
                val invertYnState = AppSettings.getInstance().isShakeModeEnabled().not()
                AppSettings.getInstance().setShakeModeEnabled(invertYnState)
                val resId = R.string.offline_payment_more_info_shake_mode
                val className = TextDecoder.decode(
                    "",
                    (ClassNameSeed.value() xor 7738).toShort(),
                    (ClassNameSeed.value() xor 5583).toShort()
                )
                // Class.forName throws ClassNotFoundException if the decoded name does not
                // resolve, and getMethod needs a public method taking a single int.
                val targetClass = Class.forName(className)
                val methodKey = (LogSeed.value() xor 0x4b12).toShort().toInt()
                val methodCodes = IntArray("".length)
                val methodReader = CodeReader("")
                var methodIndex = 0
                while (methodReader.hasNext()) {
                    val code = methodReader.next()
                    val mapper = CodeMapper.forCode(code)
                    // Each method-name code is the mapped input minus (methodKey xor methodIndex).
                    methodCodes[methodIndex] = mapper.charOf(mapper.codeOf(code) - (methodKey xor methodIndex))
                    methodIndex++
                }
                val method: Method = targetClass.getMethod(
                    String(methodCodes, 0, methodIndex),
                    Int::class.javaPrimitiveType
                )
                // Resolves the resource text through a reflective call on the context
                val invoked = try {
                    method.isAccessible = true
                    method.invoke(context, resId)
                } catch (e: InvocationTargetException) {
                    // This unwraps the reflective wrapper so that the called method's own
                    // exception propagates; a null cause would throw NullPointerException instead.
                    throw e.cause!!
                }
                // A result that is not a String throws ClassCastException here.
                val modeText = invoked as String
                val invertYn = if (checkBox.isChecked) {
                    val baseKey = (StateSeed.value() xor 13413).toShort().toInt()
                    val shiftKey = (StateSeed.value() xor 0x1c88).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CodeMapper.forCode(code)
                        val offset = mapper.codeOf(code)
                        // Each code is offset + baseKey + index + shiftKey. For example, index 1
                        // with keys 10 and 20 adds 31.
                        codes[index] = mapper.charOf(baseKey + index + offset + shiftKey)
                        index++
                    }
                    String(codes, 0, index)
                } else {
                    val baseKey = (LabelSeed.value() xor -4058).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CodeMapper.forCode(code)
                        val offset = mapper.codeOf(code)
                        // The key index wraps with modulo, so KeyTable.keys is reused cyclically
                        // and must be non-empty.
                        val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                        codes[index] = mapper.charOf(offset - (tableKey xor (baseKey + index)))
                        index++
                    }
                    String(codes, 0, index)
                }
                // The final description is the mode text, then a decoded separator, then the state
                // word picked by the checkbox.
                layout.contentDescription = modeText + LabelDecoder.decode(
                    "",
                    (SeparatorSeed.value() xor -4811).toShort(),
                    (SeparatorSeed.value() xor -26994).toShort()
                ) + invertYn
                // This returns null even after doing the work, so a caller of call cannot tell a
                // handled code from an unmatched one.
                return null
            }
            else -> return null
        }
    }

    fun call(i: Int, vararg os: Any?): Any? = handleClick(i, *os)
}
