package app.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationTargetException

/**
 * Decides whether a WebView url is handed off as an intent. shouldOverrideUrl forwards the view
 * and url to a private dispatcher, whose 364 branch checks the url against a decoded prefix. On a
 * match it builds an intent with a decoded action, the new-task flag and the url as data, then
 * calls a method found by reflection on the view's context and returns true. Urls without the
 * prefix return false.
 */
class UrlOverrideHandler2 : WebViewUrlHandler {

    override fun shouldOverrideUrl(view: WebView, url: String): Boolean {
        // If the dispatcher falls into its else branch it returns null, and this cast to Boolean
        // then throws.
        return dispatch319(48884, view, url) as Boolean
    }

    private fun dispatch319(code: Int, vararg args: Any?): Any? {
        val key = code
        when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            364 -> {
                val view = args[0] as WebView
                val url = args[1] as String
                val prefix = StringDecoderR.decodeTextAlt(
                    "",
                    (KeyTable.getIntValue() xor 0x4be8).toShort()
                )
                return if (url.startsWith(prefix)) {
                    // Action of the intent
                    val actionKey = (RegisterBank.computeIntHash() xor 0x27e4).toShort()
                    val actionCodes = IntArray("".length)
                    val actionReader = CodePointReader("")
                    var actionIndex = 0
                    while (actionReader.hasNext()) {
                        val codePoint = actionReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val offset = codec.toOffset(codePoint)
                        val mask = MaskTable.values[actionIndex % MaskTable.values.size]
                        actionCodes[actionIndex] =
                            codec.fromOffset(((actionKey + actionKey + actionIndex) xor mask.toInt()) + offset)
                        actionIndex++
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that need not be
                    // an Activity. The whole url, prefix included, becomes the intent's data.
                    val intent = Intent(String(actionCodes, 0, actionIndex))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(Uri.parse(url))
                    val ctx = view.context

                    // Class that declares the invoked method
                    val classKey = (KeyTable.getIntValue() xor 0x2dd1).toShort()
                    val classCodes = IntArray("".length)
                    val classReader = CodePointReader("")
                    var classIndex = 0
                    while (classReader.hasNext()) {
                        val codePoint = classReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // The class name uses a plain shift of classKey plus the index.
                        // Class.forName throws ClassNotFoundException if the resulting name
                        // matches no class.
                        classCodes[classIndex] = codec.fromOffset(classKey + classIndex + codec.toOffset(codePoint))
                        classIndex++
                    }
                    val ctx2ClassName = String(classCodes, 0, classIndex)
                    val clazz = Class.forName(ctx2ClassName)

                    // Parameter type of the invoked method
                    val paramKey = (RegisterBank.computeIntHash() xor 0x429f).toShort()
                    val paramCodes = IntArray("".length)
                    val paramReader = CodePointReader("")
                    var paramIndex = 0
                    while (paramReader.hasNext()) {
                        val codePoint = paramReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        paramCodes[paramIndex] =
                            codec.fromOffset(paramKey + paramKey + paramKey + paramIndex + codec.toOffset(codePoint))
                        paramIndex++
                    }
                    val ctx2Args = String(paramCodes, 0, paramIndex)
                    val parameterTypes = arrayOf<Class<*>>(Class.forName(ctx2Args))

                    // Name of the invoked method
                    val nameKey = (MersenneRandom.nextInt() xor 0xffffd06c.toInt()).toShort()
                    val nameShift = (MersenneRandom.nextInt() xor 0xffff8a35.toInt()).toShort()
                    val nameCodes = IntArray("".length)
                    val nameReader = CodePointReader("")
                    var nameIndex = 0
                    while (nameReader.hasNext()) {
                        val codePoint = nameReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        nameCodes[nameIndex] =
                            codec.fromOffset(codec.toOffset(codePoint) - (nameKey + nameIndex) + nameShift)
                        nameIndex++
                    }
                    val ctx2Method = String(nameCodes, 0, nameIndex)

                    // getMethod finds only public methods, inherited ones included, with exactly
                    // this parameter list, and it throws NoSuchMethodException otherwise.
                    val method = clazz.getMethod(ctx2Method, *parameterTypes)
                    try {
                        method.isAccessible = true
                        // ctx must be an instance of clazz, or invoke throws
                        // IllegalArgumentException. The intent is the only argument.
                        method.invoke(ctx, intent)
                        true
                    } catch (e: InvocationTargetException) {
                        // This unwraps the reflection wrapper, so callers see the exception that
                        // the invoked method itself threw.
                        throw e.cause!!
                    }
                } else {
                    false
                }
            }
            else -> return null
        }
    }
}
