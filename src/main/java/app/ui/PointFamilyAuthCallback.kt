/*
 * Runs after passcode authentication: it wraps the activity and the auth result in a response
 * callback and executes a fresh LncConfigurator with a decoded string.
 */
package app.ui

import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

class PointFamilyAuthCallback(
    private val activity: PointFamilyInputActivity
) : Function1<PassCodeAuthResult, Unit> {

    override fun invoke(result: PassCodeAuthResult) {
        val configurator = LncConfigurator()
        val callback: ResponseCallback =
            ActionCallback3(
                this.activity,
                result
            )
        val seed = SeedProviderT.seed()
        // The key merges a fresh seed with a constant through or/and masks; toShort passes only
        // its low 16 bits to the decoder.
        val key = (seed or 0xffff930a.toInt()) and (seed.inv() or (-27894).inv())
        configurator.execute(StringDecoder4.decodeSingleStep("", key.toShort()), callback)
    }
}
