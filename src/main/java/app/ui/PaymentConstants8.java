/*
 * Empty final class with no members; it declares only a type.
 */
package app.ui;

public final class PaymentConstants8 {}
