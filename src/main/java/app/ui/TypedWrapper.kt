/*
 * Generic class that implements ApiResult10<T> and declares no members of its own.
 */
package app.ui

class TypedWrapper<T> : ApiResult10<T>
