/*
 * Gson-mapped, serializable holder for a grade's info and name strings.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GradeInfo implements Serializable {

    @SerializedName("gradeInfo")
    public String gradeInfo;

    @SerializedName("gradeName")
    public String gradeName;
}
