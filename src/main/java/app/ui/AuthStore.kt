/*
 * Stages five helper objects and, on save, copies each one into the matching AppStateHolder field.
 * Unset properties are copied as null and clear whatever was stored before.
 */
package app.ui

class AuthStore {
    var account: RequestExecutor? = null
    var settings: CommonHeadersHolder? = null
    var profile: JsonResultChecker? = null
    var session: JsonIntegerMapper? = null
    var summary: ErrorMessageMapper? = null

    fun save() {
        AppStateHolder.requestExecutor = account
        AppStateHolder.commonHeadersHolder = settings
        AppStateHolder.jsonResultChecker = profile
        AppStateHolder.jsonIntegerMapper = session
        AppStateHolder.errorMessageMapper = summary
    }
}
