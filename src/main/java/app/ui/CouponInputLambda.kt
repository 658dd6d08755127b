/*
 * Captures every argument of a MyCardOptions call so the call can be run again later with
 * whichever composer is passed in.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CouponInputLambda(
    val modifier: Modifier,
    val title: String,
    val hint: String,
    val value: String,
    val readOnly: Boolean,
    val onValueChange: (String, String) -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, rawChange: Int) {
        // rawChange is ignored. The captured flags get their lowest bit set and pass through
        // updateChangedFlags.
        MyCardOptions(modifier, title, hint, value, readOnly, onValueChange, composer, updateChangedFlags(flags or 1))
    }
}
