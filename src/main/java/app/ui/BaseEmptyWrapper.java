/*
 * Adds nothing to WrapperBase and inherits all of its behaviour.
 */
package app.ui;

public class BaseEmptyWrapper extends WrapperBase {
}
