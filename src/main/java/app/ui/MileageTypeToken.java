/*
 * Subclassing TypeToken keeps the full generic type ApiResponse3<AutoChargeSettings2>, so Gson can
 * deserialize that parameterized response rather than a raw type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class MileageTypeToken extends TypeToken<ApiResponse3<AutoChargeSettings2>> {
    public final ErrorActionHandler owner;

    public MileageTypeToken(ErrorActionHandler owner){
        this.owner = owner;
    }
}
