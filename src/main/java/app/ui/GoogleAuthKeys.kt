package app.ui

import com.milevo.payapp.menu.gauth.GoogleAuthActivity

/**
 * Google Auth 인증 취소/성공 Action 값
 */
class GoogleAuthKeys{
    val authKeySecondary: String get() = GoogleAuthActivity.CANCEL_ACTION
    val authKeyTertiary: String get() = GoogleAuthActivity.SUCCESS_ACTION
}
