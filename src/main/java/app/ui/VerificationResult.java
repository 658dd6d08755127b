/*
 * Empty Serializable type with no fields, so instances carry no data.
 */
package app.ui;

import java.io.Serializable;

public class VerificationResult implements Serializable {
}
