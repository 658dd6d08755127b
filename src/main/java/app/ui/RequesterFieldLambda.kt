/*
 * Captures a modifier, key and changed flags so that CouponScreens.PlusCountRow can be called
 * again later as a Compose (Composer, Int) lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class RequesterFieldLambda(
    private  val modifier: Modifier, 
    private val key: Int?,  
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        with(CouponScreens) {
            // OR-ing in 1 sets the force bit in the changed flags, so this call does not skip.
            PlusCountRow(
                modifier, 
                key, 
                p1, 
                updateChangedFlags(changedFlags or 1)
            )
        }
    }

}
