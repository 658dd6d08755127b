/*
 * Serializable class that declares no fields or methods of its own.
 */
package app.ui;

import java.io.Serializable;

public class GifImage implements Serializable {
}
