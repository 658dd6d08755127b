/*
 * Wraps a mutable, nullable value as a ViewState; equality follows its current value.
 */
package app.ui

data class NotificationSettingState(var value: ApiResponse42?) : ViewState()
