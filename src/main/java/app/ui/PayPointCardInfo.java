/*
 * Serializable type with no fields, so its instances carry no data of their own.
 */
package app.ui;

import java.io.Serializable;

public class PayPointCardInfo implements Serializable {
}
