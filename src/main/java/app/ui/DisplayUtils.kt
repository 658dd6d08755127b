/*
 * Groups three window and intent helpers. One sets the window brightness, one turns a bitmap into
 * an inverted copy with alpha taken from colour, and one delivers a pending Intent to a Context
 * through a method looked up by reflection. pendingIntent is the state shared with the caller: it
 * is set beforehand and cleared only when delivery succeeds. A failure is logged, not rethrown.
 */
package app.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.nfc.cardemulation.CardEmulation
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList

class DisplayUtils {

  var cardEmulation: CardEmulation? = null
  lateinit var component: ComponentName
  lateinit var names: ArrayList<String>
  /**
   * Set by callers before launchIntent. While it is null, launchIntent does nothing apart from
   * clearing it.
   */
  var pendingIntent: Intent? = null

  /**
   * Does nothing when AppSettings reports disabled. Otherwise 1.0f forces full brightness, and
   * -1.0f hands brightness back to the user's preference.
   */
  fun setScreenBrightness(activity: Activity, isFull: Boolean) {
    if (AppSettings.getInstance().isEnabled()) {
      val layoutParams = activity.window.attributes
      layoutParams.screenBrightness = if (isFull) 1.0f else -1.0f
      // Reassigns attributes because changing the copied LayoutParams alone does not update the
      // window.
      activity.window.attributes = layoutParams
    }
  }

  /**
   * Returns a new ARGB_8888 bitmap and leaves source untouched. The original alpha is dropped.
   */
  fun invertBitmap(source: Bitmap): Bitmap {
      val width = source.width
      val height = source.height
      val pixels = IntArray(width * height)
      source.getPixels(pixels, 0, width, 0, 0, width, height)
      
      for (i in pixels.indices) {
          // Masks off alpha, then flips the RGB bits. For example, 0xFF102030 becomes 0xEFDFCF.
          val inverted = (pixels[i] and 0xffffff) xor 0xffffff
          
          // The inverted blue channel becomes the alpha channel
          pixels[i] = ((inverted and 0xff) shl 24) or inverted
      }
      
      return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
  }

  companion object {
    @JvmField
    val KEY: String = ConstantDecoder.decode("", (KeyOrigin.value() xor 0xdc7).inv().toShort())
    const val MAX_SIZE = 8
  }

  fun launchIntent(context: Context) {
    try {
      val intent = pendingIntent
      if (intent != null) {
        // Resolves both classes on every call; nothing is cached between calls.
        val targetClass = Class.forName(StringDecoder.decode("", (KeySource.value() xor 0x3423).toShort()))
        val parameterType = Class.forName(ClassNameDecoder.decode("", (KeyOrigin.value() xor -10509).toShort()))

        // Builds the method name from its encoded code points
        val methodKey = (KeyProvider.value() xor 0x6f44).inv().toShort()
        val encodedName = ""
        val nameCodes = IntArray(encodedName.length)
        val nameIterator = CodeIterator(encodedName)
        var nameLength = 0
        while (nameIterator.hasNextCode()) {
          val code = nameIterator.nextCode()
          val codec = GlyphCodec.forCode(code)
          // Unlike Constants19, this loop adds the key plus the position to each code point.
          nameCodes[nameLength] = codec.encode(codec.decode(code) + methodKey + nameLength)
          nameLength++
        }

        // getMethod finds public methods only. A missing method throws NoSuchMethodException,
        // which the outer catch handles.
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), parameterType)
        method.isAccessible = true
        try {
          method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
          // Rethrows the method's own exception so that the log shows the real cause. If that
          // cause is an Error rather than an Exception, it escapes this method.
          throw e.cause!!
        }
      }

      // Reached only on success, so after a failure the intent stays pending for the next call.
      pendingIntent = null
    } catch (e: Exception) {
      // Builds the log tag from its encoded code points
      val tagKey = (KeySupplier.value() xor -540).toShort()
      val encodedTag = ""
      val tagCodes = IntArray(encodedTag.length)
      val tagIterator = CodeIterator(encodedTag)
      var tagLength = 0
      while (tagIterator.hasNextCode()) {
        val code = tagIterator.nextCode()
        val codec = GlyphCodec.forCode(code)
        // Shifts each code point by three times the key plus its position.
        tagCodes[tagLength] = codec.encode(codec.decode(code) + tagKey * 3 + tagLength)
        tagLength++
      }

      Log2.e.printSend(
        String(tagCodes, 0, tagLength),
        MessageDecoder.decode(
          "",
          (KeyProvider.value() xor 0x24c0).inv().toShort(),
          (KeyProvider.value() xor 0xffff9a4d.toInt()).toShort()
        ),
        e
      )
    }
  }
}
