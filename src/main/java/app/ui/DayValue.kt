/*
 * A LabelItem whose value is the day itself; the title is the number as text below 31 (day 5 gives
 * "5") and a fixed decoded label from 31 up.
 */
package app.ui

class DayValue(val day: Int) : LabelItem {

    override val title: String
        get() = if (day < 31) "" + day + "" else Sha256Util.decodeString(
            "",
            (KeyProvider.getIntValue() xor 0x6299).toShort(),
            (KeyProvider.getIntValue() xor 0x2f77).toShort()
        )
    override val value: Int
        get() = day

    companion object {
        const val DEFAULT_KIND = 0
    }
}
