/*
 * Holds a value together with its ErrorInfo3 source, as an ApiResult10 implementation.
 */
package app.ui

class TypedHolder<T>(val value: T, val source: ErrorInfo3) : ApiResult10<T>
