/*
 * Declares one suspending menu fetch taking a KeypadRequest and returning a result with an
 * unspecified payload type.
 */
package app.ui

interface MenuApi {
    suspend fun fetchMenu(query: KeypadRequest): ApiResult12<*>
}
