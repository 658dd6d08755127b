/*
 * Empty Serializable base; fields added by subclasses take part in standard Java serialization.
 */
package app.ui;

import java.io.Serializable;

public class BaseAuthentication implements Serializable {
}
