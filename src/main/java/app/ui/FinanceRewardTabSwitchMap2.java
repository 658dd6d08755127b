/*
 * Empty class with no fields or methods, so only the type itself exists.
 */
package app.ui;

public class FinanceRewardTabSwitchMap2 {

}
