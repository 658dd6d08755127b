/*
 * Loads a nine-patch drawable from a raw resource. A class name and a method name are decoded from
 * seeded values, and that zero-argument method is called on the context by reflection; its result
 * is used as Resources to open the raw resource by id, and the drawable is built from that stream.
 * An IOException is logged with a decoded tag and message, and a drawable built from no stream is
 * returned instead; any other failure is rethrown after the same fallback call.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.Log
import java.io.BufferedInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException

class DrawableLoader(private val context: Context, private val resourceId: Int, private val resourceName: String?) {
    suspend fun load(): Drawable? {
        // With no name given, the id's decimal text is used, so id 42 gives "42".
        val name = resourceName ?: resourceId.toString()
        val seed = SecureSeed.randomInt()
        val seed1 = SecureSeed.randomInt()
        val className = StringDecoder.decodeWithOffset(
            "",
            ((seed or 0x20b6) and (seed.inv() or 8374.inv())).toShort(),
            ((9601.inv() and seed1) or (seed1.inv() and 0x2581)).toShort()
        )
        // 逐个码点解码方法名
        val key2 = SeedGenerator.getCachedInt()
        val mask = ((1126.inv() and key2) or (key2.inv() and 0x466)).toShort()
        val key3 = SeedGenerator.getCachedInt()
        val step = ((1202.inv() and key3) or (key3.inv() and 0x4b2)).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val offset = index * step
            // (a|m)&(~a|~m) is offset XOR mask, so each position gets its own key derived from
            // index * step.
            val mixed = (offset or mask.toInt()) and (offset.inv() or mask.toInt().inv())
            // (k&v)+(k|v) equals k+v, so each code point value is shifted by that position's key
            // before being mapped back.
            codePoints[index] = mapper.fromValue((mixed and value) + (mixed or value))
            index++
        }
        // Only the first index entries are taken, as exactly that many code points were written.
        val methodName = String(codePoints, 0, index)
        val stream = try {
            // 通过反射获取 Resources
            val c = Class.forName(className)
            val cs = arrayOf<Class<*>>()
            val os = arrayOf<Any>()
            val method = c.getMethod(methodName, *cs)
            method.isAccessible = true
            val invoked = try {
                method.invoke(context, *os)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so the invoked method's own exception propagates.
                throw e.cause!!
            }
            // If the invoked method returns anything other than Resources, the cast throws
            // ClassCastException, which falls into the Throwable branch below.
            BufferedInputStream((invoked as Resources).openRawResource(resourceId))
        } catch (e: IOException) {
            val tagSeed = SeedGenerator.getCachedInt()
            val tagSeed1 = SeedGenerator.getCachedInt()
            val tag = ByteUtils2.decodeWithMask(
                "",
                (((-26828).inv() and tagSeed) or (tagSeed.inv() and 0x68cb.inv())).toShort(),
                ((tagSeed1 or 0xffffbdaa.toInt()) and (tagSeed1.inv() or (-16982).inv())).toShort()
            )
            val msgSeed = SeedGenerator.getCachedInt()
            val msgSeed1 = SeedGenerator.getCachedInt()
            val message = ByteUtils2.decodeWithKey(
                "",
                ((msgSeed or 0x1e20) and (msgSeed.inv() or 7712.inv())).toShort(),
                ((msgSeed1 or 0x7a54) and (msgSeed1.inv() or 31316.inv())).toShort()
            )
            try {
                Log.e(tag, message)
            } catch (t: Throwable) {
                NinePatchDrawable.createFromStream(null, name)
                throw t
            }
            // 读取失败时返回不带数据的 Drawable
            return NinePatchDrawable.createFromStream(null, name)
        } catch (e: Throwable) {
            NinePatchDrawable.createFromStream(null, name)
            throw e
        }
        val drawable = NinePatchDrawable.createFromStream(stream, name)
        // Closed only after the drawable is built, because decoding reads from the stream.
        stream.close()
        return drawable
    }
}
