/*
 * Picks a package that can serve Custom Tabs from two candidate names built at runtime.
 * getCustomTabsPackageName is the entry point. It passes a fixed id to dispatch, and only the
 * branch for remainder 3 calls CustomTabsClient.
 */
package app.ui

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

object CustomTabsPackageResolver {
    const val DEFAULT_FLAG = 0

    @JvmStatic
    fun getCustomTabsPackageName(context: Context): String? {
        // The cast is nullable because dispatch returns null for other remainders, and
        // getPackageName may also find no match.
        return dispatch(1031053, context) as String?
    }

    // Routes the call id to its handler.
    @JvmStatic
    fun dispatch(flag: Int, vararg args: Any?): Any? {
        return when (flag % (0x586c8949 xor MersenneRandom.nextInt())) {
            3 -> {
                val context = args[0] as Context
                val seed = SeedProvider.nextValue()
                // true is the ignoreDefault argument, so the default browser is not preferred over
                // the listed packages. Each candidate's key uses the form (K.inv() and s) or
                // (s.inv() and K), which equals s xor K.
                CustomTabsClient.getPackageName(
                    context,
                    mutableListOf(
                        CertificateUtil.decodeStringB("", ((1585.inv() and seed) or (seed.inv() and 0x631)).toShort()),
                        PayloadParser.transformString("", (PcgRandom.seedInt() xor 0xffffaa63.toInt()).toShort())
                    ),
                    true
                )
            }
            else -> {
                null
            }
        }
    }
}
