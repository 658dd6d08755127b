package app.ui

internal object ModelFactory2 : Function0<SearchWordHistory2> {
    override operator fun invoke(): SearchWordHistory2 {
        return SearchWordHistory2()
    }

    // Routes a selector code (taken modulo 12130) to the matching member.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % 12130) {
            6662 -> invoke()
            else -> null
        }
    }
}
