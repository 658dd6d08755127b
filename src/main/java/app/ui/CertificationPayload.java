/*
 * Serializable type with no state of its own; an instance carries only its class.
 */
package app.ui;

import java.io.Serializable;

public class CertificationPayload implements Serializable {
}
