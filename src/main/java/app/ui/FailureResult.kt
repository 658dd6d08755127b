/*
 * Failed ApiResult10 variant that carries the thrown exception as data.
 */
package app.ui

class FailureResult<out T>(
    val exception: Throwable
) : ApiResult10<T>
