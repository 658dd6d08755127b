/*
 * Declares a suspending two-string request plus a code-based call hook.
 */
package app.ui

interface RequestService : MenuApi {
    suspend fun request(first: String, second: String): ApiResult12<*>

    fun dispatchCall(i: Int, vararg os: Any?): Any?
}
