/*
 * Declares MessageState, an empty interface adding no members to its implementers.
 */
package app.ui

interface MessageState
