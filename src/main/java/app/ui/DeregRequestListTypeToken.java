/*
 * Captures List<AuthResponse4> as a Gson TypeToken so JSON arrays parse into that typed list.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DeregRequestListTypeToken extends TypeToken<List<AuthResponse4>> {
}
