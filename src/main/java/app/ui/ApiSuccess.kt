/*
 * ApiResult10 implementation that pairs a value with an ErrorInfo3, both as read-only properties.
 */
package app.ui

class ApiSuccess<out T>(val value: T, val errorInfo: ErrorInfo3) : ApiResult10<T>
