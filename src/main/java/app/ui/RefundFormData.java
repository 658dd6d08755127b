/*
 * Plain model for a selectable form entry: a code and value pair, a display name and message,
 * selected and checked flags, and an attached data object.
 */
package app.ui;

public class RefundFormData extends BaseModel {

    public boolean selected;

    public String code;


    public String value;
    public Object data;

    public String name;
    public String message;
    public boolean checked;
}
