/*
 * Subclassing TypeToken lets Gson read UafRequest as its type argument at run time.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken46 extends TypeToken<UafRequest> {

}
