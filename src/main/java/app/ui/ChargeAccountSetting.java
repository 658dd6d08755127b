/*
 * Declares no fields or methods and only implements Serializable, so an instance can pass through
 * Java serialization while carrying no state.
 */
package app.ui;

import java.io.Serializable;

public class ChargeAccountSetting implements Serializable {
}
