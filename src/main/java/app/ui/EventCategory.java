/*
 * Event category made of a sequence and a name, read by Gson under the evntCatg keys and also
 * Java-serializable.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventCategory extends DispatchingBase implements Serializable {
    @SerializedName("evntCatgSeq")
    public String categorySeq;

    @SerializedName("evntCatgName")
    public String categoryName;

    public EventCategory(String catgSeq, String catgName) {
        categorySeq = catgSeq;
        categoryName = catgName;
    }
}
