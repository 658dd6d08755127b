/*
 * Marker interface with no members; it only gives implementers a shared type.
 */
package app.ui

interface PaymentEventSink
