package app.ui

import com.milevo.payapp.toast.logger.Log2

// Falls back to a UriCheckHandler when the class cannot be instantiated.
fun createInstance(c: Class<out ActivityInterceptor>, tag: String = ""): ActivityInterceptor {
    val kt = runCatching<ActivityInterceptor> { c.getDeclaredConstructor().newInstance() }
    kt.exceptionOrNull()?.let {
        val str = "" + tag + "" + it.message
        Log2.e.printSend("", str, it)
    }
    return kt.getOrDefault(UriCheckHandler())
}
