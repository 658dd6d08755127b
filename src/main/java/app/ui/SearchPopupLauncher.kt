/*
 * Builds and launches the PaycoIntegratedSearchMorePopupActivity popup through route. Case 2
 * returns a bare explicit Intent for that activity. Case 1 calls createIntent, adds title,
 * collection-name and keyword extras under keys decoded at run time, and then starts the intent
 * through a method found by reflection. When the context is an Activity,
 * ActivityTransitions.closeAndGoBack runs on it after the launch.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchMorePopupActivity
import java.lang.reflect.InvocationTargetException

class SearchPopupLauncher {
    private fun route(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val context = args[0] as Context
                val title = args[1] as String
                val collection = args[2] as BannerKind.COLLECTION
                val searchKeyword = args[3] as String
                // Each extra key is decoded anew on every call from a literal and two seeds, so
                // the keys follow the seed providers' current output.
                val titleKey = AppUtils2.decodeWithKey(
                    "",
                    (PcgRandom.seedInt() xor 0x14a0).toShort(),
                    (PcgRandom.seedInt() xor 0x3713).toShort()
                )
                val collectionKey = ByteUtils2.decodeWithKey(
                    "",
                    (ByteSeedProvider.nextShortSeed() xor 0x42c8).toShort(),
                    (ByteSeedProvider.nextShortSeed() xor 0x2a71).toShort()
                )
                // Decodes the keyword extra key one code point at a time
                val keywordKeySeed = (ShortSeedProvider2.nextShortSeed() xor 0xffff91d9.toInt()).toShort()
                // The array is sized by the source's length in chars, which is never less than its
                // count of code points, so index cannot overrun it.
                val keywordKeyChars = IntArray("".length)
                val keywordKeyIterator = CodePointIterator("")
                var index = 0
                while (keywordKeyIterator.hasNext()) {
                    val codePoint = keywordKeyIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is shifted down by the seed XOR its position, in the codec's
                    // value space: seed 5 at index 2 subtracts 5 xor 2 = 7.
                    keywordKeyChars[index] = codec.fromValue(codec.toValue(codePoint) - (keywordKeySeed.toInt() xor index))
                    index++
                }
                // Only the first index entries are used, since surrogate pairs fill fewer slots
                // than the char length.
                val keywordKey = String(keywordKeyChars, 0, index)
                val intent = createIntent(context)
                intent.putExtra(titleKey, title)
                intent.putExtra(collectionKey, collection.searchCollectionName)
                intent.putExtra(keywordKey, searchKeyword)
                // The launch method is looked up and invoked reflectively on the context
                val contextClass = Class.forName(
                    KeyedStringDecoder.decode(
                        "",
                        (PcgRandom.seedInt() xor 0x478f).toShort(),
                        (PcgRandom.seedInt() xor 0x58cf).toShort()
                    )
                )
                // This single parameter type must accept the intent passed to invoke below, or
                // getMethod throws NoSuchMethodException.
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        SingleKeyDecoder.decode("", (MersenneRandom.nextInt() xor 0xffff80e9.toInt()).toShort())
                    )
                )
                val methodKeySeed = (ShortSeedProvider.getSeed() xor 0xffffd141.toInt()).toShort()
                val launchMethod = contextClass.getMethod(
                    PairKeyDecoder.decode(
                        "",
                        methodKeySeed,
                        (ShortSeedProvider.getSeed() xor 0xffffe224.toInt()).toShort()
                    ),
                    *parameterTypes
                )
                // An InvocationTargetException is unwrapped, so callers see the launch method's
                // own exception instead of the reflective wrapper.
                try {
                    launchMethod.isAccessible = true
                    launchMethod.invoke(context, intent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Only an Activity context is closed afterwards; any other context just launches.
                if (context is Activity) {
                    ActivityTransitions.closeAndGoBack(context)
                }
                return null
            }
            2 -> {
                // Case 2 yields the intent as the value of the when, which route returns.
                val context = args[0] as Context
                Intent(context, PaycoIntegratedSearchMorePopupActivity::class.java)
            }
            else -> return null
        }
    }
    /**
     * The result is cast to Intent, so an opcode that reduces to any case other than 2 makes this
     * cast throw, since those cases return null.
     */
    fun createIntent(context: Context): Intent {
        return route(570112, context) as Intent
    }
    /**
     * route reads the arguments by position in this order: context, title, collection, keyword.
     */
    fun launchSearchPopup(context: Context, title: String, collection: BannerKind.COLLECTION, searchKeyword: String) {
        route(1018921, context, title, collection, searchKeyword)
    }
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return route(opcode, *args)
    }
}
