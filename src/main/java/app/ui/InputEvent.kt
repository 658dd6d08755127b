/*
 * Declares no members, so implementing it only adds the InputEvent type.
 */
package app.ui

interface InputEvent
