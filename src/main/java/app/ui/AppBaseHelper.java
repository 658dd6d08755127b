/*
 * Declares a subclass of ContentInfo2 that adds no members of its own.
 */
package app.ui;

public class AppBaseHelper extends ContentInfo2 {}
