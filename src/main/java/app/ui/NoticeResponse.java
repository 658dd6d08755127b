/*
 * Serializable base for a response that carries a list of notices, mapped from the JSON key
 * notices. Subclasses must supply the dispatch method.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class NoticeResponse implements Serializable {

    @SerializedName(value = "notices")
    public List<NoticeItem> notices;

    public void setNotices(List<NoticeItem> list) {
        this.notices = list;
    }

    public abstract Object dispatch(int what, Object... args);
}
