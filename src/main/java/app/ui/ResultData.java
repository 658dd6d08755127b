/*
 * A plain holder of five public string fields, with no behavior or checks.
 */
package app.ui;

public class ResultData {
   public String value;
   public String code;
   public String title;
   public String detail;
   public String message;
}
