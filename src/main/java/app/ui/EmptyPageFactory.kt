package app.ui

object EmptyPageFactory: () -> EmptyPage? {
    override fun invoke(): EmptyPage {
        return EmptyPage()
    }
}
