package app.ui

/**
 * SmsPage 생성 팩토리
 */
object SmsPageFactory {
    fun create(): SmsPage {
        return SmsPage()
    }
}
