package app.ui

import androidx.compose.runtime.MutableState

import kotlin.text.Regex

// Strips disallowed characters and accepts the input only up to 7 code points
class NameInputFilter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        val filteredText = p1.replace(Regex(ByteUtils2.decodeWithKey("", (SeedProviderT.nextValue() xor -4955).toShort(), (SeedProviderT.nextValue().let { (it and 15762) or (it.inv() and 15762.inv()) }).toShort())), "")
        if (filteredText.codePointCount(0, filteredText.length) <= 7) {
            state.value = filteredText
        }
    }

}
