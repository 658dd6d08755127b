package app.ui

import android.graphics.Bitmap

/**
 * BitmapFileEntry
 *
 * @property fileName String
 * @property bitmap Bitmap
 */
data class BitmapFileEntry(var fileName: String, var bitmap: Bitmap) {

    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the call code modulo the runtime dispatch key.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            1 -> return fileName
            2 -> return bitmap
            3 -> {
                bitmap = os[0] as Bitmap
                return null
            }

            4 -> {
                fileName = os[0] as String
                return null
            }

            2794 -> return equals(os[0])
            6430 -> return hashCode()
            10768 -> return toString()
            else -> return null
        }
    }
}
