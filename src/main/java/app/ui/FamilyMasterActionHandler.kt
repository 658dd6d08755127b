/*
 * Routes action events from the family master screen. Each event is claimed, and the action is
 * matched by type either to finishing the activity or to launching another family screen for a
 * result. Every launch goes through IntentResultLauncher with a callback object wrapping the same
 * activity, so results return to this screen. The handler keeps no state of its own: ids come from
 * the action or, for the invite case, from the activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity
import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity
import com.milevo.payapp.menu.point.family.invite.PointFamilyInviteActivity
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterActivity
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterSettingActivity

internal class FamilyMasterActionHandler(private val activity: PointFamilyMasterActivity) : Function1<ActionEvent3<out FamilyInviteAction>, Unit> {
    override fun invoke(event: ActionEvent3<out FamilyInviteAction>) {
        onEventReceived(event)
    }

    fun onEventReceived(event: ActionEvent3<out FamilyInviteAction>) {
        // A null claim returns early. Because this when is a statement, an action of any unlisted
        // type has no effect.
        when (val action = event.claim() ?: return) {
            is FamilyMemberKey -> {
                // This action type closes the master screen without launching anything.
                activity.finish()
            }
            is FamilyMemberKey2 -> {
                // The invite launch reads familySeq from the view model's current home. With no
                // current home it passes 0L.
                IntentResultLauncher.launchForResult(
                    activity,
                    PointFamilyInviteActivity.createInviteIntent(
                        activity,
                        PointFamilyMasterActivity.getViewModel(activity).currentHome?.familySeq ?: 0L,
                    ),
                    FamilyMasterResultHandler2(activity),
                )
            }
            is FamilyMemberKey21 -> {
                // The account screen is told, through the inflow path constant, that it was opened
                // from the family master.
                IntentResultLauncher.launchForResult(
                    activity,
                    PointFamilyAccountActivity.createIntent(
                        activity,
                        action.familySeq,
                        PointFamilyAccountTypes.PointFamilyAccountInflowPath.FAMILY_MASTER,
                    ),
                    PointFamilyResultCallback(activity),
                )
            }
            is FamilyMemberKey22 -> {
                // The member detail screen needs both the family and member sequence numbers
                // carried by the action.
                IntentResultLauncher.launchForResult(
                    activity,
                    PointFamilyMasterMemberActivity.createMemberIntent(
                        activity,
                        action.familySeq,
                        action.familyMemberSeq,
                    ),
                    ActivityResultHandler21(activity),
                )
            }
            is FamilyMemberKey23 -> {
                // Opens the input screen in edit mode, prefilled with the member's name and both
                // sequence numbers.
                IntentResultLauncher.launchForResult(
                    activity,
                    PointFamilyInputActivity.createIntent(activity, isEditMode = true, action.memberName, action.familySeq, action.familyMemberSeq),
                    PointFamilyResultHandler2(activity),
                )
            }
            is FamilyMemberKey24 -> {
                // Opens the settings screen as single-top with the family sequence as extra
                IntentResultLauncher.launchForResult(
                    activity,
                    PointFamilyMasterSettingActivity.createIntent(activity, action.familySeq),
                    PointFamilyResultLambda(activity),
                )
            }
        }
    }
}
