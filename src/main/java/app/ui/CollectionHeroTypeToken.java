/*
 * Lets Gson deserialize generic JSON into CollectionHeroWithBottomButtons through a captured type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.CollectionHeroWithBottomButtons;

public class CollectionHeroTypeToken extends TypeToken<CollectionHeroWithBottomButtons> {
}
