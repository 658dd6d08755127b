/*
 * Empty interface with no members; implementers share only its type.
 */
package app.ui

interface GetBridgeUrlResult
