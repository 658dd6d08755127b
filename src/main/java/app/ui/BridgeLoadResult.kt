/*
 * Empty interface that declares no members.
 */
package app.ui

interface BridgeLoadResult
