/*
 * Item content for a lazy list of point family terms: each row draws the indexed term full width
 * and builds its check and detail click handlers from the FamilyInviteViewModel.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.point.family.intro.PointFamilyTerm

class TermItemContent(private val terms: List<PointFamilyTerm>, private val actions: FamilyInviteViewModel) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the terms list throws IndexOutOfBoundsException.
        val term = terms[index]
        TermItemView.renderTermItem(
            modifier = Modifier.fillMaxWidth(),
            term = term,
            onTermChecked = TermCheckedLambda(actions, term),
            onViewDetailClick = ViewDetailClickLambda(actions)
        )
    }

}
