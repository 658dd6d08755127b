/*
 * Converts a Play Core update check result into a true/false flag on the AppUpdateChecker's
 * updateAvailable value.
 */
package app.ui

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE

/**
 * AppUpdateManager의 AppUpdateInfo를 받아 업데이트 가능 여부를 holder에 전달하는 리스너입니다.
 */
class UpdateAvailabilityListener(
    val holder: AppUpdateChecker
) : (AppUpdateInfo) -> Unit {
    
    override fun invoke(info: AppUpdateInfo) {
        // Any status other than UPDATE_AVAILABLE, including unknown, sets the flag to false.
        if (info.updateAvailability() == UPDATE_AVAILABLE) {
            holder.updateAvailable.value = true
        } else {
            holder.updateAvailable.value = false
        }
    }
}
