/*
 * Failure case of ApiResult10 that carries the ApiResponse48; out T lets it stand for any result
 * type.
 */
package app.ui

class ApiError2<out T>(val response: ApiResponse48) : ApiResult10<T>
