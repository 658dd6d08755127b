/*
 * A subtype of ContentInfo2 that has no members of its own.
 */
package app.ui;

public class SignedAndEnvelopedContentInfo extends ContentInfo2 {
}
