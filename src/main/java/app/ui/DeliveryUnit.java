/*
 * Plain holder of four public text fields, all null until assigned.
 */
package app.ui;

public class DeliveryUnit {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
}
