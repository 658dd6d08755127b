/*
 * Serializable class with no fields; its instances carry no data.
 */
package app.ui;

import java.io.Serializable;

public class RegistrationTermsInfo implements Serializable {
}
