/*
 * Serializable Gson holder for one question sequence value, kept as a string.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionInfo implements Serializable {
    @SerializedName("questionSeq")
    public String questionSeq;
}
