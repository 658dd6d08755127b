/*
 * Builds an intent aimed at PaycoIntegratedSearchActivity, fills its extras, and passes it as the
 * only argument to a context method that is looked up by reflection. The class, parameter type and
 * method names are built at runtime from Seed values. launchScreen drives the whole path:
 * createIntent, then sendIntentToActivity, then the reflective call, then
 * ActivityEffects.afterLaunch when the context is an Activity. None of the names used along the
 * way appear as literals here.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity
import java.lang.reflect.InvocationTargetException

object ActivityLauncher9 {
    @JvmStatic
    fun launchScreen(
        context: Context,
        routineName: String? = null,
        speed: String? = null,
        trafficSource: String? = null
    ) {
        // Extras are written before the reflective call, so the invoked method receives the
        // finished intent.
        val intent = createIntent(context)
        sendIntentToActivity(intent, routineName, speed, trafficSource)

        // The context method that receives the intent is resolved and invoked reflectively
        val contextClass = Class.forName(
            StringDecoderH.decodeVariant("", (SeedGamma.value() xor 0x7242).toShort())
        )

        // Each code point is shifted down by twice the key plus its index. The buffer is sized by
        // the source's char count, which bounds the number of code points.
        val paramKey = (SeedDelta.value() xor -20583).toShort().toInt()
        val paramCodes = IntArray("".length)
        val paramIterator = CodePointIterator("")
        var paramIndex = 0
        while (paramIterator.hasNext()) {
            val ch = paramIterator.next()
            val codec = CharCodec.forChar(ch)
            paramCodes[paramIndex] = codec.fromCode(codec.toCode(ch) - (paramKey + paramKey + paramIndex))
            paramIndex++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(paramCodes, 0, paramIndex)))

        val nameKey = (SeedEpsilon.value() xor 0x228a).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameIterator = CodePointIterator("")
        var nameIndex = 0
        while (nameIterator.hasNext()) {
            val ch = nameIterator.next()
            val codec = CharCodec.forChar(ch)
            nameCodes[nameIndex] = codec.fromCode((nameKey + nameIndex) + codec.toCode(ch))
            nameIndex++
        }
        // getMethod finds only public methods, inherited ones included, that take exactly this
        // parameter list.
        val method = contextClass.getMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Only Activity contexts get the post-launch effects; any other kind of context skips
        // them.
        if (context is Activity) {
            ActivityEffects.afterLaunch(context)
        }
    }

    @JvmStatic
    fun createIntent(context: Context): Intent = Intent(context, PaycoIntegratedSearchActivity::class.java)

    private fun sendIntentToActivity(
        intent: Intent,
        routineName: String?,
        speed: String?,
        trafficSource: String?
    ) {
        routineName?.let {
            intent.putExtra(StringDecoderH.decode("", (SeedBeta.value() xor -12874).toShort()), it)
        }
        // A null speed is replaced by a decoded default, so this extra is always present. By
        // contrast, the routineName extra is left out when routineName is null.
        val sp = speed ?: StringDecoderU.decode(
            "",
            (SeedAlpha.value() xor -8681).toShort(),
            (SeedAlpha.value() xor -30771).toShort()
        )
        intent.putExtra(
            StringDecoderF.decode(
                "",
                (SeedAlpha.value() xor -800).toShort(),
                (SeedAlpha.value() xor -28554).toShort()
            ),
            sp
        )

        val key = (SeedBeta.value() xor -12459).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val ch = iterator.next()
            val codec = CharCodec.forChar(ch)
            // Here the key is XORed with the index before being added, unlike the subtracting
            // loops in launchScreen.
            codes[index] = codec.fromCode((key xor index) + codec.toCode(ch))
            index++
        }
        // A null trafficSource is stored as an empty string, so this extra also always exists.
        intent.putExtra(String(codes, 0, index), trafficSource ?: "")
    }
}
