/*
 * Renders a hot keyword chip whose title and underline views are inflated from
 * HotKeywordChipBinding into this RelativeLayout. Setting a keyword and attaching to a window both
 * go through dispatchState, which picks a branch from the call code's remainder under a runtime
 * key and then calls bindKeyword. bindKeyword hands the view to dispatchStatic, which copies the
 * keyword's title into the chip. It shows the underline only when underlineYn matches a value
 * decoded at call time. With no keyword set, binding leaves the views untouched.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.hotkeword

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.milevo.payapp.model.home.financev2.products.hotkeyword.Keyword
import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.HotKeywordChipBinding
import app.ui.KeyProvider2
import app.ui.KeyTable
import app.ui.SeedProvider
import app.ui.ViewVisibility

class FinanceHomeHotKeywordChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    @JvmField
    val binding: HotKeywordChipBinding = HotKeywordChipBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Read by dispatchStatic when binding. Assigning it directly does not refresh the views until
     * the next setKeyword or attach.
     */
    @JvmField
    var keyword: Keyword? = null

    fun getKeywordState(): Keyword? = dispatchState(1) as Keyword?

    fun setKeyword(value: Keyword?) {
        dispatchState(982532, value)
    }

    override fun onAttachedToWindow() {
        dispatchState(1164489)
    }

    fun dispatchPublic(i: Int, vararg args: Any?): Any? = dispatchState(i, *args)

    private fun dispatchState(i: Int, vararg args: Any?): Any? {
        // The call code is reduced by a runtime key to select the handler.
        val code = i % (0x586c8949 xor KeyProvider2.get())
        if (code == 1) {
            return keyword
        }
        // Stores the keyword before binding, since binding reads the field rather than the
        // argument.
        if (code == 2) {
            keyword = args[0] as Keyword?
            bindKeyword(this)
            return null
        }
        // This branch runs the parent's attach handling and then rebinds, so the views show the
        // keyword current at attach time.
        if (code != 9) return null
        super.onAttachedToWindow()
        bindKeyword(this)
        return null
    }

    companion object {
        @JvmField
        val TAG: String = run {
            val key = (SeedProvider.get() xor 0x39b6).toShort().toInt()
            val source = ""
            val codes = IntArray(source.length)
            val reader = CodePointReader(source)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.charOf(codec.codeOf(codePoint) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            // Only remainder 8 binds, and args[0] must be the chip to bind.
            if (i % (0x586c8949 xor KeyProvider2.get()) != 8) return null
            val view = args[0] as FinanceHomeHotKeywordChip
            view.keyword?.let { keyword ->
                val underline = view.binding.underline
                val underlineYn = keyword.underlineYn
                // Both keys are cut to 16 bits and sign-extended, then feed the per-character
                // shift below.
                val baseKey = (KeyProvider2.get() xor 0x3ace).inv().toShort().toInt()
                val stepKey = (KeyProvider2.get() xor 0xfffff60d.toInt()).toShort().toInt()
                // Decodes the value that marks an underlined keyword.
                val source = ""
                val codes = IntArray(source.length)
                val reader = CodePointReader(source)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.codeOf(codePoint)
                    val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                    // Each character is shifted down by a table entry cycled by index, XORed with
                    // a step that grows linearly with the index.
                    codes[index] = codec.charOf(value - (tableKey xor (index * stepKey + baseKey)))
                    index++
                }
                // The underline is visible only on an exact string match, so a null underlineYn
                // never matches.
                ViewVisibility.setVisible(underline, underlineYn == String(codes, 0, index))
                view.binding.title.text = keyword.title
            }
            return null
        }

        @JvmStatic
        fun bindKeyword(view: FinanceHomeHotKeywordChip) {
            dispatchStatic(1103838, view)
        }
    }
}
