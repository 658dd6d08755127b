/*
 * Left-pads a label with zeros when its UTF-8 byte length is below width.
 */
package app.ui

object StringPadder : ApiFormatter {
    override fun formatLabel(value: String, width: Int): String {
        // Length is measured in bytes but padding counts characters, so "é" (2 bytes) with width 3
        // becomes "00é".
        return if (value.toByteArray(Charsets.UTF_8).size < width) {
            value.padStart(width, '0')
        } else {
            value
        }
    }
}
