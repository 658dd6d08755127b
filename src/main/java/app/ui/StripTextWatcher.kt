/*
 * After each edit, checks whether the field's text contains a string built at runtime. If it does,
 * every occurrence of a second runtime string is removed, the text is reset, and the cursor is
 * placed at the end. Only afterTextChanged does any work; the other two callbacks are left empty.
 * The field passed in is both read and rewritten, so this watcher owns edits to its contents while
 * it is attached.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.widget.BackPressedEditText

class StripTextWatcher(private val text: BackPressedEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = handleTextEvent()

    private fun handleTextEvent() {
        val editable: CharSequence = text.editableText
        // Decodes an obfuscated string at runtime
        val firstKey = (KeyRegistry.value() xor 0x7628).toShort()
        val stepKey = (KeyRegistry.value() xor 0x7cc).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            // For example, index 2, stepKey 5 and firstKey 1 give (2*5) xor 1 = 11, so that
            // character moves up 11 places.
            val mask = (index * stepKey) xor firstKey.toInt()
            decoded[index] = mapper.fromIndex(mask + mapper.toIndex(codePoint))
            index++
        }
        if (editable.contains(String(decoded, 0, index))) {
            val code = AppUtils2.decodeWithKey2("", (SeedGenerator.getCachedInt() xor 0x9063).toShort(), (SeedGenerator.getCachedInt() xor 0xa5cc).toShort())
            // The text is read again from editableText here, so the removal works on the field's
            // current contents.
            val valueToStore = text.editableText.toString()
                .replace(code, "")
            // setText runs this watcher again, so this method re-runs on the stripped text.
            text.setText(valueToStore)
            // Places the cursor after the last character of the new text.
            text.setSelection(text.length())
        }
    }
}
