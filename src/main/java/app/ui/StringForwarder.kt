package app.ui

class StringForwarder(val target: BannerCallbacks) : (String) -> Unit {
    override fun invoke(s: String) {
        target.onTitleChanged(s)
    }
}
