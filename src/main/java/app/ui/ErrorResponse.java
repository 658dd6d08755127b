/*
 * Holds an error's name and message, which Gson maps from the JSON fields "name" and "message".
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("name")
    public String name;

    @SerializedName("message")
    public String message;
}
