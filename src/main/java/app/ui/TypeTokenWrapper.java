/*
 * Gson TypeToken that captures ApiResponse3 through its generic superclass, and also keeps a
 * CampusChangeHandler reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class TypeTokenWrapper extends TypeToken<ApiResponse3> {

    public final CampusChangeHandler type;

    public TypeTokenWrapper(CampusChangeHandler type){
        this.type = type;
    }
}
