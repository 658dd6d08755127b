/*
 * An empty class that declares no fields and no methods.
 */
package app.ui;

public class ViewTypeSwitchMap10 {

}
