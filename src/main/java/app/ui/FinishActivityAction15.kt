/*
 * Callback that finishes the point-family-member wait activity it was built with.
 */
package app.ui

import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity

class FinishActivityAction15(private val activity: PointFamilyMemberWaitActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
