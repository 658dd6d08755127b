/*
 * Navigation entry pairing a title with a target class and an optional Intent; the two-argument
 * constructor leaves the intent null.
 */
package app.ui;

import android.content.Intent;

public class NavItem {
	public   String title;
	public Class targetClass;
	public Intent intent;

	public NavItem(String aTitle, Class aClass) {
		title = aTitle;
		targetClass = aClass;
		intent = null;
	}

	public NavItem(String aTitle, Class aClass, Intent extIntent) {
		title = aTitle;
		targetClass = aClass;
		intent = extIntent;
	}
}
