/*
 * Implements Serializable but declares no fields or methods of its own.
 */
package app.ui;

import java.io.Serializable;

public class ResponseResult implements Serializable {
}
