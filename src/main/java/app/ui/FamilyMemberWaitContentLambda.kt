/*
 * Composes the content of the family member wait screen for the given screen type. Invite builds a
 * full-size bottom sheet whose top bar, sheet content and options are built from the activity,
 * scope and sheet state. Complete shows a family account card titled with the member's name from
 * the activity's view model. Any other type composes nothing.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity
import kotlinx.coroutines.CoroutineScope

class FamilyMemberWaitContentLambda(
    private val sheetState: ModalBottomSheetState,
    private val activity: PointFamilyMemberWaitActivity,
    private val scope: CoroutineScope
) : Function3<PointFamilyDialogs.ScreenType, Composer, Int, Unit> {
    override fun invoke(p1: PointFamilyDialogs.ScreenType, p2: Composer, p3: Int) {
        when (p1) {
            PointFamilyDialogs.ScreenType.Invite -> {
                BottomSheetWithOptions(
                    modifier = Modifier.fillMaxSize(),
                    sheetState = sheetState,
                    sheetContent = FamilyMemberSheetContent(activity, scope, sheetState),
                    sheetBackgroundColor = null,
                    contentTopBar = FamilyMemberWaitColumn(activity),
                    sheetOptions = FamilyMemberWaitSheetContent(
                        activity,
                        scope,
                        sheetState
                    ),
                    composer = p2
                )
            }

            PointFamilyDialogs.ScreenType.Complete -> {
                // The title string is formatted with the memberName read from the view model at
                // composition time.
                val contentText = activity.getString(
                    R.string.point_Family_member_invite_complete_title,
                    PointFamilyMemberWaitActivity.getViewModelFor(activity).memberName
                )

                // The click handler is remembered and only recreated when the activity changes
                p2.startReplaceGroup(-1225171321)
                val activityChanged = p2.changed(activity)
                var onClick = p2.rememberedValue()
                // Composer.Empty means no value was stored yet, as on first composition; otherwise
                // the stored handler is reused.
                if (activityChanged || onClick == Composer.Empty) {
                    onClick = NavigateToBridgeLambda(activity)
                    p2.updateRememberedValue(onClick)
                }
                p2.endReplaceGroup()

                // rememberedValue returns an untyped value, so the remembered handler is cast back
                // to a function for the card's click parameter.
                @Suppress("UNCHECKED_CAST")
                FamilyAccountCard.Content(
                    Modifier.fillMaxSize(),
                    contentText,
                    null,
                    onClick as () -> Unit,
                    p2
                )
            }

            else -> {

            }
        }
    }
}
