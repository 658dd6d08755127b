/*
 * Fits a string to exactly i characters: longer input keeps its last i, so "123456" with 4 gives
 * "3456", and shorter input is left-padded with zeros, so "42" with 5 gives "00042".
 */
package app.ui

object StringPadder2 : ApiFormatter {

    override fun formatLabel(s: String, i: Int): String {
        val length = s.length
        return if (length == i) {
            s
        } else {
            if (length > i) {
                // A negative i always lands here and makes substring throw, because the start
                // index passes the end.
                val substring = s.substring(s.length - i)
                substring
            } else {
                s.padStart(i, '0')
            }
        }
    }
}
