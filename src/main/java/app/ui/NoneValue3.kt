/*
 * A singleton empty marker whose toString returns a decoded fixed string instead of the data
 * object default.
 */
package app.ui

internal data object NoneValue3 : EmptyMarker4 {
    override fun toString(): String {
        return StringDecoder.decode(
            "",
            (KeyTable.getShortValue() xor 0x2508).toShort(),
            (KeyTable.getShortValue() xor 0x515e).toShort(),
        )
    }
}
