/*
 * Gives Gson the full HashSet<String> type so parsed elements stay Strings.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

public class StringSetTypeToken extends TypeToken<HashSet<String>> {
}
