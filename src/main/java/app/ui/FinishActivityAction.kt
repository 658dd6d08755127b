/*
 * A zero-argument callback that finishes the given PointFamilyMemberHomeActivity when it is
 * invoked.
 */
package app.ui

import com.milevo.payapp.menu.point.family.member.PointFamilyMemberHomeActivity

class FinishActivityAction(private val activity: PointFamilyMemberHomeActivity) :
    () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
