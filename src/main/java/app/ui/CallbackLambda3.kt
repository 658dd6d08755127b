package app.ui

/**
 * 전달받은 문자열을 BannerCallbacks 로 넘기는 람다
 */
class CallbackLambda3(val target: BannerCallbacks) : Function1<String, Unit> {
    override fun invoke(it: String) {
        target.onSubtitleChanged(it)
    }
}
