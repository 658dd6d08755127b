/*
 * Turns a string result callback into a Boolean one: success checks the returned string with the
 * biometric manager, and any error reports false.
 */
package app.ui

/**
 * 结果回调适配器：成功时按结果字符串查询并回调 Boolean，失败时回调 false
 */
class ResultCallbackAdapter8(
    val callback: (Boolean) -> Unit
) : ResultCallback39<String> {
    override fun onSuccess(result: String) {
        callback(BiometricManager.getInstance().checkRegistered(result))
    }

    override fun onError(i: Int, str: String?, str2: String?) {
        callback(false)
    }

    // 按编号分派到 onError / onSuccess
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Picks a handler from the remainder of id against a seed-derived modulus; other
        // remainders do nothing, and null is always returned.
        when (id % (0x586c8949 xor SeedProviderX.seedValue())) {
            1089 -> onError(args[0] as Int, args[1] as String?, args[2] as String?)
            8493 -> onSuccess(args[0] as String)
        }
        return null
    }
}
