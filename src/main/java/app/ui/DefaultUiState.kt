/*
 * Stateless shared singleton used as the plain default UI state.
 */
package app.ui

object DefaultUiState : UiState
