/*
 * Registers a one-off activity-result launcher under a generated key and launches the given intent
 * with it, sending the result to the caller's callback. The key is a decoded prefix followed by a
 * random number. A shared reference carries the launcher to ActivityResultForwarder, and it is
 * filled before launch so the launcher is available by the time a result arrives.
 */
package app.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.jvm.internal.Ref
import kotlin.random.Random

object IntentResultLauncher {
    @JvmStatic
    fun launchForResult(
        activity: ComponentActivity,
        intent: Intent,
        callback: (ActivityResult) -> Unit
    ) {
        // Created empty because the forwarder must be built before the launcher exists.
        val launcherRef = Ref.ObjectRef<ActivityResultLauncher<*>?>()
        // The suffix ranges from 0 to 9999, so two calls can still draw the same key.
        val requestId = Random.nextInt(10000)
        val registry = activity.activityResultRegistry

        // The key prefix is stored encoded and decoded code point by code point.
        val keyBase = (ShiftProvider.getSeed() xor -21966).toShort()
        // Both keys come from one seed xored with different constants and truncated to 16 bits.
        val keyOffset = (ShiftProvider.getSeed() xor -9842).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point moves down by keyBase plus its position, then up by keyOffset; with
            // base 5, position 2 and offset 1, offset 100 becomes 94.
            val shifted = codec.toOffset(codePoint) - (keyBase + keyLength)
            keyCodes[keyLength] = codec.fromOffset(shifted + keyOffset)
            keyLength++
        }
        val requestKey = "${String(keyCodes, 0, keyLength)}$requestId"
        
        // Registering on the registry directly is allowed at any time, unlike
        // registerForActivityResult, which must run before the activity starts.
        val launcher = registry.register(
            requestKey,
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultForwarder(launcherRef, callback)
        )
        
        // This assignment has to come before launch, or the forwarder could see a null launcher.
        launcherRef.element = launcher
        launcher.launch(intent)
    }
}
