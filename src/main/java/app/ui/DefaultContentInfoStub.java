/*
 * Subclass of ContentInfo2 that declares no members and inherits everything unchanged.
 */
package app.ui;

public class DefaultContentInfoStub extends ContentInfo2 {

}
