/*
 * Opens the family guide url from the activity's view model member info when invoked, and does
 * nothing if the member info or url is null.
 */
package app.ui

import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity

class FamilyGuideOpenLambda(
    private val activity: PointFamilyMemberWaitActivity,
) : Function0<Unit> {
    override fun invoke() {
        val data = PointFamilyMemberWaitActivity.getViewModelFor(this.activity).getMemberInfo()
        val guideUrl = data?.familyGuideUrl
        if (guideUrl != null) {
            UrlHandler.handleUrl(this.activity, null, guideUrl)
        }
    }
}
