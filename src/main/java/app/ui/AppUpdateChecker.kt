/*
 * Checks through the Play app update service whether a newer version exists and publishes the
 * answer on a LiveData. checkForUpdate passes a fixed selector and the activity to a private
 * dispatcher. Its branch 9 runs the query, and any other remainder goes to the base class
 * dispatch.
 */
package app.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateChecker : BaseViewModel2() {

    /**
     * Set only from the success listener, so a failed query leaves it holding its earlier value,
     * or none.
     */
    val updateAvailable = MutableLiveData<Boolean>()

    fun checkForUpdate(activity: Activity) {
        dispatchUpdateCheck(776329, activity)
    }

    // Selectors are reduced modulo a runtime key; unknown ones go to the base class
    private fun dispatchUpdateCheck(selector: Int, vararg params: Any?): Any? {
        return when (val reduced = selector % (0x586c8949 xor DispatchSeed.value())) {
            9 -> {
                val activity = params[0] as Activity

                val appUpdateManager = AppUpdateManagerFactory.create(activity)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    updateAvailable.value = isUpdateAvailable
                }
                // The result arrives later through the listener, so this branch returns null at
                // once.
                null
            }

            else -> super.dispatch(reduced, *params)
        }
    }

    override fun dispatch(i: Int, vararg params: Any?): Any? = dispatchUpdateCheck(i, *params)
}
