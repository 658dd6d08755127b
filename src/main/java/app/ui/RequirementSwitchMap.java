/*
 * Empty class with no fields or methods, so it carries no behaviour.
 */
package app.ui;

public class RequirementSwitchMap {
}
