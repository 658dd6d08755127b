package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Card face image of a payment method, as the payment information views draw it.
 */
public class CardImageInfo implements Serializable {
    @SerializedName("imageUrl")
    public String imageUrl;
}
