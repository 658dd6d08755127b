/*
 * Serializable holder of one transaction record's public fields, with amount and balance kept as
 * longs.
 */
package app.ui;

import java.io.Serializable;

public class DealHistory implements Serializable {
    public String typeCode;
    public long amount;
    public long balance;
    public String name;
    public String alias;
    public String date;
    public String time;
    public String method;
}
