package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.gson.annotations.SerializedName

import java.lang.reflect.InvocationTargetException

/**
 * Image serialized as a string under "file" that can be decoded to a bitmap
 */
data class ImagePreview(@SerializedName("file") var questionImage: String) {

    fun getBitmap(): Bitmap? {
        return try {
            // Resolves a static (value, int) -> ByteArray method reflectively and decodes its result
            val loaderClass = Class.forName(StringDecoderH.decodeString(
                "", (SeedSource.value() xor 0x46FE).toShort()))
            val parameterClass = Class.forName(StringDecoderB.decodeString(
                "", (MaskSource.value() xor -12689).toShort()))
            val loadMethod = loaderClass.getDeclaredMethod(
                StringDecoderR.decodeText("", (OffsetSource.value() xor 0x3193).toShort()),
                parameterClass,
                Int::class.java
            )
            loadMethod.isAccessible = true
            val result = try {
                loadMethod.invoke(null, questionImage, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e
            }
            val bytes = result as ByteArray
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            null
        }
    }
}
