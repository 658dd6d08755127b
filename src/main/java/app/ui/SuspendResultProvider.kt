/*
 * Suspend source that yields its outcome as a Result of O.
 */
package app.ui

interface SuspendResultProvider<O : Any?> : SuspendSource {
    suspend fun awaitResult(): Result<O>
}
