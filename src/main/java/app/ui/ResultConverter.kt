/*
 * Contract for a suspending conversion of one input into an output, with the outcome wrapped in a
 * Result.
 */
package app.ui

import kotlin.Result

interface ResultConverter<I, O>: SuspendSource {

    suspend fun convert(param: I): Result<O>
}
