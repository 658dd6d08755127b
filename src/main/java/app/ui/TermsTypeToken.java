/*
 * Empty subclass of Gson's TypeToken, declared with the raw type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class TermsTypeToken extends TypeToken {
}
