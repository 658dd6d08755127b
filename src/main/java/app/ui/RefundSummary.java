/*
 * Serializable class with no fields, so its instances hold no data.
 */
package app.ui;

import java.io.Serializable;

public class RefundSummary implements Serializable {
}
