package app.ui;

import java.io.Serializable;

/**
 * A Serializable class with no fields or methods; its instances carry no data.
 */
public class DirectDepositChargeSetting implements Serializable {
}
