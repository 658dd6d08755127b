package app.ui

interface ScreenHost {
    fun onSearchRequested(personalInfo: PersonalInfo)
    fun onRequestPhoneOk(message: String)
}
