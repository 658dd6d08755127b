/*
 * Marker interface with no members; implementers share only this type.
 */
package app.ui

interface EncryptSwapAlertParams
