/*
 * When invoked, writes one debug log entry whose tag and message are each decoded at runtime using
 * keys derived from seed provider values.
 */
package app.ui

import android.util.Log

internal object DebugLogAction : () -> Unit {
    override fun invoke() {
        Log.d(StringDecoderU.decodeString("", (SeedProviderH.getCachedValue() xor 0x587C).toShort()),
                StringDecoderJ.deobfuscateString("", (SeedProviderK.getSeedValue() xor 0x1B4A).toShort(),
                (SeedProviderK.getSeedValue() xor 0x6D3C).toShort()))
    }
}
