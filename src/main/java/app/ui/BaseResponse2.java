package app.ui;

/**
 * Point auto-charge register/modify request body. authId and authKey are the ARS call values
 * used when the server answers that ARS authentication is needed (1453/1454).
 */
public class BaseResponse2 {
    public String authId;

    public String authKey;
}
