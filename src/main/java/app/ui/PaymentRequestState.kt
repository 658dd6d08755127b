/*
 * An empty class with no state or behavior of its own.
 */
package app.ui

class PaymentRequestState
