/*
 * Declares a raw Gson TypeToken subclass with no members of its own.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken extends TypeToken {
}
