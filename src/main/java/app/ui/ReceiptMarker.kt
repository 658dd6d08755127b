/*
 * Declares an empty marker interface; implementers gain no members or behaviour from it.
 */
package app.ui

public interface ReceiptMarker
