package app.ui

interface ReflectiveTask {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun execute()

    // Routes an operation code to the matching member.
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun dispatch(p0: Int, vararg p1: Any?): Any?
}
