/*
 * Serializable type that declares no fields, so an instance carries nothing beyond its class.
 */
package app.ui;

import java.io.Serializable;

public class CertificationRequest implements Serializable {
}
