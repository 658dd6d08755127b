/*
 * Supplies the activity binding's lifecycle observer, typed only as Any, each time it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.setting.NotificationSettingActivity

/**
 * 알림 설정 Activity의 Supplier 구현체
 */
class NotificationSettingsSupplier(
    private val activity: NotificationSettingActivity
) : () -> Any {
    override fun invoke(): Any {
        return activity.binding.lifecycleObserver
    }
}
