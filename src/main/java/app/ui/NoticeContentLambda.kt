/*
 * Re-runs Content for the owner with the saved changed flags plus their lowest bit; the incoming
 * flags are ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class NoticeContentLambda(
    private val owner: AmountInputViewModel,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Content(owner, composer, updateChangedFlags(changedFlags or 1))
    }
}
