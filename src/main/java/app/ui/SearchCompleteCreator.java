package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.swap.model.entity.SearchComplete;

/**
 * Rebuilds search results from a Parcel by passing the parcel to SearchComplete's own constructor,
 * which reads its fields in written order.
 */
public class SearchCompleteCreator implements Parcelable.Creator<SearchComplete> {
    @Override
    public SearchComplete createFromParcel(Parcel source) {
        return new SearchComplete(source);
    }

    @Override
    public SearchComplete[] newArray(int size) {
        return new SearchComplete[size];
    }
}
