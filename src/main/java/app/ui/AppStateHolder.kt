/*
 * Holds shared instances in mutable, nullable companion properties that the whole process can
 * reach. Each starts as null, so every reader must handle null until some caller sets it.
 */
package app.ui

/**
 * Process-wide holder for shared instances, kept in companion properties.
 */
internal class AppStateHolder {
    companion object {

        var jsonIntegerMapper: JsonIntegerMapper? = null

        var jsonResultChecker: JsonResultChecker? = null

        var requestExecutor: RequestExecutor? = null

        var itemList: List<Selectable>? = null

        var commonHeadersHolder: CommonHeadersHolder? = null

        var errorMessageMapper: ErrorMessageMapper? = null
    }
}
