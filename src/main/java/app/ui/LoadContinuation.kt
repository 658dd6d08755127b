/*
 * Suspends on the loader's load call with a null argument and returns its result.
 */
package app.ui

public suspend fun resume(repository: SuspendLoader): Any = repository.load(null)
