/*
 * An empty Serializable class: it declares no fields, so a serialized instance carries no data of
 * its own.
 */
package app.ui;

import java.io.Serializable;

public class MerchantInfo4 implements Serializable {
}
