/*
 * Implements UiState, carrying only an immutable error message string.
 */
package app.ui

class ErrorMessageHolder(val errorMessage: String) : UiState
