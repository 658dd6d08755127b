/*
 * An empty marker interface with no members of its own.
 */
package app.ui

interface PaymentOptionSource
