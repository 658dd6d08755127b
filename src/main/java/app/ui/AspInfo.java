/*
 * Serializable class with no fields, so its instances carry no data.
 */
package app.ui;

import java.io.Serializable;

public class AspInfo implements Serializable {
}
