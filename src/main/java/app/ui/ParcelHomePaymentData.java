package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * Payment notice of a home-pickup parcel shown by ParcelHomePopupView: the payment date and the
 * lines of description under it.
 */
public class ParcelHomePaymentData implements Serializable {
    public String paymentDate;
    public List<String> descriptions;
}
