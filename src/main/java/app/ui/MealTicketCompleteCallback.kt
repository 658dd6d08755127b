/*
 * Connects the scan start and stop events of the meal ticket bundle completion screen to
 * handleCallback. In handleCallback, one branch launches a screen through ActivityLauncher7 and
 * another does nothing.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCompleteActivity

/**
 * 식권 묶음 완료 화면의 [ScanCallback] 구현. onStarted에서
 * ActivityLauncher7.openFlagScreen을 호출하고, onStopped는 아무것도 하지 않는다.
 */
class MealTicketCompleteCallback(val activity: MealTicketBundleCompleteActivity) : ScanCallback {
    override fun onStarted() {
        handleCallback(571237)
    }

    override fun onStopped() {
        handleCallback(189413)
    }

    private fun handleCallback(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x586c8949 xor DispatchKey.value())) {
            1127 -> {
                // The activity and true are passed to openFlagScreen. handleCallback returns null
                // in every branch.
                ActivityLauncher7.openFlagScreen(activity, true)
            }
            7463 -> Unit
        }
        return null
    }

    override fun dispatch(methodId: Int, vararg args: Any?): Any? = handleCallback(methodId, *args)
}
