/*
 * Abstract subtype of BaseEventHandler2 that declares no members of its own.
 */
package app.ui;

public abstract class PaycoMainFinanceListener extends BaseEventHandler2 {
}
