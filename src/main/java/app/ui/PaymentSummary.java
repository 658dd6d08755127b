/*
 * Holds a payment's exchange rate, payment method and point information, serialized by Gson under
 * the keys named in each annotation. Each getter and setter goes through route. Cases 1 to 3 read
 * a field, and cases 4 to 6 cast args[0] and write it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentSummary implements Serializable {

    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change the serialized
     * form.
     */
    @SerializedName(value = "exchangeRate")
    public ExchangeInfo exchangeRate;

    @SerializedName(value = "paymentMethod")
    public PaymentMethod paymentMethod;

    @SerializedName(value = "point")
    public PointInfo point;

    // Runs the getter or setter selected by the given id.
    private Object route(int id, Object... args) {
        // Setter cases leave result null, so they return null like an unknown id.
        Object result = null;
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                result = this.exchangeRate;
                break;
            case 2:
                result = this.paymentMethod;
                break;
            case 3:
                result = this.point;
                break;
            case 4:
                // An argument of the wrong type fails here with ClassCastException before the
                // field changes.
                this.exchangeRate = (ExchangeInfo) args[0];
                break;
            case 5:
                this.paymentMethod = (PaymentMethod) args[0];
                break;
            case 6:
                this.point = (PointInfo) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public ExchangeInfo getExchangeRate() {
        return (ExchangeInfo) route(169821);
    }

    public PaymentMethod getPaymentMethod() {
        return (PaymentMethod) route(12132);
    }

    public PointInfo getPoint() {
        return (PointInfo) route(885493);
    }

    public void setExchangeRate(ExchangeInfo exchangeRate) {
        route(1152354, exchangeRate);
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        route(521595, paymentMethod);
    }

    public void setPoint(PointInfo point) {
        route(1200876, point);
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }

}
