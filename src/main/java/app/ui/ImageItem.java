/*
 * Serializable type with no fields or methods of its own.
 */
package app.ui;

import java.io.Serializable;

public class ImageItem implements Serializable {
}
