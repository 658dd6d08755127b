/*
 * Makes ApiResponse48 another name for ErrorInfo3 without creating a new type.
 */
package app.ui

typealias ApiResponse48 = ErrorInfo3
