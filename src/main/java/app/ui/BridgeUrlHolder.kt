/*
 * Wraps a single bridge URL string as a GetBridgeUrlResult.
 */
package app.ui

class BridgeUrlHolder(val bridgeUrl: kotlin.String) : GetBridgeUrlResult
