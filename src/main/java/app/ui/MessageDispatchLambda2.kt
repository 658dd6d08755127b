/*
 * Adapts a two-string callback into a no-argument function that sends the status's nextUrl plus a
 * computed second string.
 */
package app.ui

import kotlin.jvm.internal.Lambda

internal class MessageDispatchLambda2(val messaging: (String, String) -> Unit, val status: LabeledInt) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        messaging(status.nextUrl, getObfuscatedStringFour("", (SeedProviderK.getCachedInt() xor 0x1c1c).toShort(), (SeedProviderK.getCachedInt() xor 0x7f52).toShort()))
    }
}
