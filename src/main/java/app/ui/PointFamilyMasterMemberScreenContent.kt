/*
 * Picks the Compose UI for the member screen from the given screen type, taking its state from the
 * activity's view model. DETAIL shows a full-size focusable bottom sheet bound to that view model.
 * DELETE_COMPLETE shows a confirmation whose title includes the member title. Any other type draws
 * nothing.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.PointFamilyMasterMemberViewModel.PointFamilyMasterMemberScreenType
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity

class PointFamilyMasterMemberScreenContent(val activity: PointFamilyMasterMemberActivity) {

    @Composable
    fun drawScreen(pointFamilyMasterMemberScreenType: PointFamilyMasterMemberScreenType) {
        when (pointFamilyMasterMemberScreenType) {
            PointFamilyMasterMemberScreenType.DETAIL -> {
                FocusableBottomSheet(Modifier.fillMaxSize(), PointFamilyMasterMemberActivity.getViewModel(this.activity))
            }
            PointFamilyMasterMemberScreenType.DELETE_COMPLETE -> {
                val modifierFillMaxSize = Modifier.fillMaxSize()
                val memberVO: MemberVO? = PointFamilyMasterMemberActivity.getViewModel(this.activity).getMember()
                // A missing member gives an empty title instead of failing, so the title string
                // still formats.
                val memberTitle = memberVO?.memberTitle ?: ""
                // The click lambda is remembered with the activity as its key, so recompositions
                // reuse one instance until the activity changes.
                ConfirmButton(
                    modifierFillMaxSize,
                    stringResource(R.string.point_family_master_member_detail_delete_complete_title, memberTitle),
                    stringResource(R.string.point_family_master_member_detail_delete_complete_description),
                    remember(this.activity) { PointFamilyMasterMemberLambda(this.activity) }
                )
            }
            else -> {}
        }
    }
}
