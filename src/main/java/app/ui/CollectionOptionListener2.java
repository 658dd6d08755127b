/*
 * Callback contract for applying a collection view option, paired with a code-based dispatch entry
 * point.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;

public interface CollectionOptionListener2 {
    void applyViewOption(CollectionViewOption collectionViewOption);

    Object dispatch(int code, Object... args);
}
