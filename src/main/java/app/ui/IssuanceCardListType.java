/*
 * Empty subclass of Gson's TypeToken that adds no members of its own.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class IssuanceCardListType extends TypeToken {
}
