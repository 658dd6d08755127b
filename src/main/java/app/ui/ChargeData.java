package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeData extends ResponseEnvelope2 implements Serializable {
    @SerializedName("data")
    public StampDetail data;
}
