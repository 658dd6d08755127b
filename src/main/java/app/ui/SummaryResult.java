/*
 * Gson-mapped result holding a summary string and a list of detail strings. The summary setter
 * goes through a keyed switch, while setDetails assigns directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SummaryResult implements Serializable {
    @SerializedName("summary")
    public String summary;

    @SerializedName("details")
    public ArrayList<String> details;

    public void setSummary(String summary) {
        dispatchData(169822, summary);
    }

    public void setDetails(ArrayList<String> details) {
        // Stores the caller's list itself, so later changes to that list show up here.
        this.details = details;
    }

    public Object dispatch(int key, Object... as) {
        return dispatchData(key, as);
    }

    private Object dispatchData(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 2:
                this.summary = (String) as[0];
                break;
        }
        return null;
    }
}
