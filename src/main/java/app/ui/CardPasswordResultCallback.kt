/*
 * Handles the result that comes back to the card-password input activity. If the result Intent
 * carries the checked boolean extra as true, its result code and data are passed on as this
 * activity's result before it finishes. In every other case the activity just finishes. This
 * includes a null Intent or a false extra.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword.PaycoPointCardIssuanceNamedUserInputCardPasswordActivity

internal class CardPasswordResultCallback(
    private val activity: PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
) : ActivityResultCallback<ActivityResult> {
    fun dispatchCall(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            7744 -> {
                val activityResult = args[0] as ActivityResult
                // getBooleanExtra falls back to false and a null data makes the chain null, so
                // both of these skip the setResult path.
                activityResult
                    .data?.getBooleanExtra(
                        WordDecoder.decode(
                            "",
                            KeyTable.getIntValue().let { seed -> (15573.inv() and seed or (seed.inv() and 0x3cd5)).toShort() }
                        ),
                        false
                    )?.takeIf { it }
                    ?.let {
                        activity.setResult(
                            activityResult.resultCode,
                            activityResult.data
                        )
                        activity.finish()
                        // Returning here keeps the plain finish below from running a second time.
                        return null
                    }
                activity.finish()
                return null
            }
        }
        return null
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        dispatchCall(723414, activityResult)
    }
}
