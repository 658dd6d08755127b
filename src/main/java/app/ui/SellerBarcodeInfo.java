/*
 * Empty Serializable class with no fields, so its serialized form carries no data.
 */
package app.ui;

import java.io.Serializable;

public class SellerBarcodeInfo implements Serializable {
}
