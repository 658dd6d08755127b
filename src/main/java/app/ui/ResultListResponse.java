/*
 * Payment response extending PaymentResponse3. Gson maps its JSON "result" array into a list of
 * ResultItem entries.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResultListResponse extends PaymentResponse3 implements Serializable {

    @SerializedName("result")
    public ArrayList<ResultItem> results;
}
