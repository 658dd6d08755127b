/*
 * Provides one shared PaymentOptionSource instance that adds no members of its own.
 */
package app.ui

object PaymentOptionDefaults : PaymentOptionSource
