/*
 * An ApiResult10 that carries an ErrorInfo3 as its source and is covariant in T.
 */
package app.ui

class SourceWrapper<out T>(val source: ErrorInfo3) : ApiResult10<T>
