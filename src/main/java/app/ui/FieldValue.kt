package app.ui

/**
 * File data with an optional binary key and MIME type.
 *
 * @property binaryKey optional binary key, `null` by default
 * @property fileName file name
 * @property content raw bytes
 * @property mimeType optional MIME type, `null` by default
 */
class FieldValue(
    @JvmField val binaryKey: String? = null,
    @JvmField val fileName: String,
    @JvmField val content: ByteArray,
    @JvmField val mimeType: String? = null,
)
