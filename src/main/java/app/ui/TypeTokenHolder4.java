/*
 * Captures the SearchResults type for Gson through a TypeToken subclass, keeping a reference to
 * its parser.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class TypeTokenHolder4 extends TypeToken<SearchResults> {
    public final SearchResultsParser owner;

    public TypeTokenHolder4(SearchResultsParser owner) {
        super();
        this.owner = owner;
    }
}
