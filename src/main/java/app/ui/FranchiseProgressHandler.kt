/*
 * Maps a nullable visibility flag to showing or dismissing the activity's progress dialog.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity

/**
 * [FranchiseDetailActivity] 의 진행 표시를 전환하는 처리기입니다.
 */
internal class FranchiseProgressHandler(
    private val activity: FranchiseDetailActivity,
) : (Boolean?) -> Unit {
    override fun invoke(isVisible: Boolean?) {
        // A null value throws at the !! check; false dismisses the dialog.
        when (isVisible!!) {
            true -> activity.showProgressDialog()
            else -> activity.dismissProgressDialog()
        }
    }
}
