/*
 * Gson TypeToken that captures ApiResponse3<HomeResponse2> for generic deserialization and holds
 * its LifeHomeListCallback owner.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ListTypeToken8 extends TypeToken<ApiResponse3<HomeResponse2>> {

    public final LifeHomeListCallback owner;

    public ListTypeToken8(LifeHomeListCallback owner) {
        this.owner = owner;
    }
}
