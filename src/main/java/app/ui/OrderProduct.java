/*
 * Empty type that can pass through Java serialization; it holds no fields or behavior.
 */
package app.ui;

import java.io.Serializable;

public class OrderProduct implements Serializable {
}
