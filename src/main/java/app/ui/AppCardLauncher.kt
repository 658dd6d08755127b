/*
 * Starts FromAppCardActivity with a string map attached as a serializable extra, calling the
 * launch method reflectively on the given Context. openAppCard and dispatch both go into
 * launchFromAppCard, which picks a branch from the remainder of its selector against a divisor
 * derived at run time. Only remainder 1 builds and starts the intent; any other remainder does
 * nothing and returns null. The class names, the method name and the extra key all come from
 * decoder calls keyed with seed values, so they are only known at run time.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.method.registration.appcard.FromAppCardActivity
import java.io.Serializable
import java.lang.reflect.InvocationTargetException

class AppCardLauncher {
    companion object {
        fun dispatch(i: Int, vararg o: Any?): Any? {
            return launchFromAppCard(i, *o)
        }

        private fun launchFromAppCard(i: Int, vararg o: Any?): Any? {
            // The divisor is 0x586C8949 xor MersenneRandom.nextInt(), so which branch runs depends
            // on what that call returns.
            when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
                1 -> {
                    val context = o[0] as Context
                    val data = o[1] as HashMap<String, String>
                    val intent = Intent(context, FromAppCardActivity::class.java).apply {
                        putExtra(
                            StringDecoder2.decodeWithKeyB(
                                "", (SecureSeed.randomInt() xor 11245).toShort(), (SecureSeed.randomInt() xor 1918).toShort()
                            ), data as Serializable
                        )
                    }
                    // The target method is looked up and called reflectively on the context
                    val targetClass = Class.forName(
                        CertificateUtil.decodeStringB(
                            "", (SeedProviderT.nextValue() xor 0x619F.inv()).toShort()
                        )
                    )
                    val parameterType = Class.forName(
                        PayloadParser.transformString(
                            "", (SecureSeed.randomInt() xor 32469).toShort()
                        )
                    )
                    // The method is looked up by its name plus the one parameter type resolved
                    // above, so its signature must take exactly that type.
                    val method = targetClass.getMethod(
                        PayloadCodec.decodeString("", (SeedGenerator.getCachedInt() xor 0x7379).toShort()), parameterType
                    )

                    try {
                        method.isAccessible = true
                        method.invoke(context, intent)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the invoked method's own exception in place of the reflective
                        // wrapper, so callers see the original failure; a null cause throws
                        // NullPointerException here.
                        throw e.cause!!
                    }
                }

                else -> return null
            }
            return null
        }

        @JvmStatic
        fun openAppCard(context: Context, data: HashMap<String, String>) {
            // Passes the context and map in that order, matching the o[0] and o[1] casts in the
            // branch.
            launchFromAppCard(218341, context, data)
        }
    }
}
