/*
 * Serializable holder for auto-payment guideline strings that Gson fills from the
 * auto_payment_guidelines key; subclasses must implement dispatch2.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class AutoPaymentGuidelinesData implements Serializable {
    @SerializedName("auto_payment_guidelines")

    public List<String> guidelines;

    public void setGuidelines(List<String> list) {
        this.guidelines = list;
    }

    public abstract Object dispatch2(int i, Object... objArr);
}
