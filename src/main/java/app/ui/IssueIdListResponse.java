/*
 * Error-capable response that carries the issue ID list under the JSON key issueIdList.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class IssueIdListResponse extends ApiErrorResponse2 implements Serializable {

    @SerializedName("issueIdList")
    public ArrayList<String> issueIds = new ArrayList<>();

}
