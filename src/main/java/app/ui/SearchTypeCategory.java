/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package app.ui;

import java.io.Serializable;

public class SearchTypeCategory implements Serializable {
}
