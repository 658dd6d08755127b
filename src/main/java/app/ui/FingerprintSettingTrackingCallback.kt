/*
 * Builds a Hashtable of three entries and starts a FIDO UAF registration for the settings activity
 * with it. The entries are the activity's input value, a label value and the session key from
 * AuthFlowManager. The table goes into a ValueTable, and FidoUafManager.startRegistration receives
 * the activity, that ValueTable and a new EmptyCardEventListener. invoke and requestRegistration
 * take the same steps. They differ only in how each table key and the label value are produced:
 * some come from inline code-point loops over StringCursor, others from decoder calls.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity
import java.util.Hashtable

class FingerprintSettingTrackingCallback(val activity: FingerprintSettingActivity) : (String?) -> Unit {

    override fun invoke(input: String?) {
        val fido = FidoUafManager.getInstance()
        val value = ValueTable()
        // Hashtable allows no null key or value, so put throws NullPointerException if
        // activity.inputValue or sessionKey is null.
        val table = Hashtable<String, String>()
        // the table keys are decoded at runtime
        val inputKeySeed = (SeedSource.value() xor 0xfffffb91.toInt()).toShort().toInt()
        // The array is sized by the string's UTF-16 length; each code point uses at least one
        // unit, so inputKeyLength never passes the array size.
        val inputKeyCodes = IntArray("".length)
        val inputKeyCursor = StringCursor("")
        var inputKeyLength = 0
        while (inputKeyCursor.hasNext()) {
            val codePoint = inputKeyCursor.next()
            val transform = CharTransform.of(codePoint)
            // The added offset is the seed plus the character's position, so it grows by one for
            // each character.
            inputKeyCodes[inputKeyLength] = transform.fromCode(transform.toCode(codePoint) + inputKeySeed + inputKeyLength)
            inputKeyLength++
        }
        // Only the filled prefix of inputKeyLength entries becomes the key.
        table.put(String(inputKeyCodes, 0, inputKeyLength), activity.inputValue)
        val labelKeySeed = (SaltSource.value() xor 0x66d5).toShort().toInt()
        val labelKeyCodes = IntArray("".length)
        val labelKeyCursor = StringCursor("")
        var labelKeyLength = 0
        while (labelKeyCursor.hasNext()) {
            val codePoint = labelKeyCursor.next()
            val transform = CharTransform.of(codePoint)
            // This key uses three times its seed plus the position as the offset.
            labelKeyCodes[labelKeyLength] = transform.fromCode(transform.toCode(codePoint) + labelKeySeed * 3 + labelKeyLength)
            labelKeyLength++
        }
        val labelKey = String(labelKeyCodes, 0, labelKeyLength)
        // The label value comes from TextDecoder.reveal, with two 16-bit arguments derived from
        // OffsetSource.
        table.put(labelKey, TextDecoder.reveal("", (OffsetSource.value() xor -24351).toShort(), (OffsetSource.value() xor 0xffffe2c8.toInt()).toShort()))
        val sessionKey = AuthFlowManager.getInstance().sessionKey
        table.put(StringDecoder.decode("", (NonceSource.value() xor -22165).toShort(), (NonceSource.value() xor 0xffff86eb.toInt()).toShort()), sessionKey)
        value.values = table
        // Registration runs with the filled table; its callbacks go to a fresh
        // EmptyCardEventListener.
        fido.startRegistration(activity, value, EmptyCardEventListener())
    }

    /**
     * Builds the same three-entry table as invoke, but the input and label keys come from decoder
     * calls and the label value from LabelDecoder.
     */
    fun requestRegistration(input: String?) {
        val fido = FidoUafManager.getInstance()
        val value = ValueTable()
        val table = Hashtable<String, String>()
        table.put(TextDecoder.decode("", (SeedSource.value() xor 0xffffcb0a.toInt()).toShort(), (SeedSource.value() xor -7895).toShort()), activity.inputValue)
        table.put(KeyDecoder.decode("", (MaskSource.value() xor 0x1042).toShort(), (MaskSource.value() xor 0x68eb).toShort()), LabelDecoder.decode("", (ShiftSource.value() xor 0x3cee).toShort()))
        val sessionKey = AuthFlowManager.getInstance().sessionKey
        // the session key's table key is decoded at runtime
        val sessionKeySeed = (SeedSource.value() xor 0xffffb1d1.toInt()).toShort().toInt()
        val sessionKeyMask = (SeedSource.value() xor -28039).toShort().toInt()
        val sessionKeyCodes = IntArray("".length)
        val sessionKeyCursor = StringCursor("")
        var sessionKeyLength = 0
        while (sessionKeyCursor.hasNext()) {
            val codePoint = sessionKeyCursor.next()
            val transform = CharTransform.of(codePoint)
            // The offset here is seed plus position plus a second mask value.
            sessionKeyCodes[sessionKeyLength] = transform.fromCode(transform.toCode(codePoint) + sessionKeySeed + sessionKeyLength + sessionKeyMask)
            sessionKeyLength++
        }
        table.put(String(sessionKeyCodes, 0, sessionKeyLength), sessionKey)
        value.values = table
        fido.startRegistration(activity, value, EmptyCardEventListener())
    }
}
