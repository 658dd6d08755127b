/*
 * Gson type token that captures ArrayList<String> so a JSON array can be parsed into a list of
 * strings.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken3 extends TypeToken<ArrayList<String>> {}
