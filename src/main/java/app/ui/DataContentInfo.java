/*
 * Subclass of ContentInfo2 adding no members; it inherits everything unchanged.
 */
package app.ui;

public class DataContentInfo extends ContentInfo2 {
}
