/*
 * Private helpers that convert between hex strings and byte arrays.
 */
package app.ui

object HexCodec2 {

    private fun matchesEncoded(str: String, bytes: ByteArray): Boolean {
        return str.hexToBytes().contentEquals(bytes)
    }

    private fun String.hexToBytes(): ByteArray {
        // An odd length throws IllegalStateException, so "0aff" gives the bytes 10 and -1.
        if (length % 2 != 0) error("")
        return chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }

    private fun ByteArray.bytesToHex(): String {
        return joinToString(separator = "") { "%02x".format(it) }
    }
}
