package app.ui

/** 항상 null을 반환하는 람다. */
internal object NoOpLambda8 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
