/*
 * Declares an empty Dagger module with no provider methods.
 */
package app.ui;

@dagger.Module
public final class PaymentModule2 {
}
