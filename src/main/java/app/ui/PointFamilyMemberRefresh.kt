/*
 * Refreshes the family member home screen by dispatching DefaultSentinel to its view model.
 */
package app.ui

import com.milevo.payapp.menu.point.family.member.PointFamilyMemberHomeActivity

class PointFamilyMemberRefresh(val activity: PointFamilyMemberHomeActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModelOf().dispatch(DefaultSentinel)
    }
}
