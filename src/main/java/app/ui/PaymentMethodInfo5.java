/*
 * Gson-mapped payment method entry that adds a sequence value and two flag strings to
 * RegisteredCard. Every getter and setter here goes through dispatch, which hands off to handle.
 * handle reduces the id modulo a constant XORed with a MersenneRandom value. Reduced ids 13 to 17
 * read or write these fields, and every other reduced id goes to the superclass dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * 대상 결제수단.
 */
public class PaymentMethodInfo5 extends RegisteredCard {
    
    @SerializedName("memberPaymentMethodSeq")
    public String memberPaymentMethodSeq;

    @SerializedName("deleteYn")
    public String deleteYn;

    @SerializedName("aliasEditYn")
    public String aliasEditYn;

    // Routes a call id to its handler; unknown ids go to the superclass
    private Object handle(int i, Object... objArr) {
        // The default branch passes this reduced id, not the raw i, on to the superclass.
        int id = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            case 13:
                return this.aliasEditYn;
            case 14:
                return this.deleteYn;
            case 15:
                // Each setter case takes the new value from objArr[0] and returns null; a
                // non-String value there throws ClassCastException.
                this.aliasEditYn = (String) objArr[0];
                return null;
            case 16:
                this.deleteYn = (String) objArr[0];
                return null;
            case 17:
                this.memberPaymentMethodSeq = (String) objArr[0];
                return null;
            default:
                return super.dispatch(id, objArr);
        }
    }

    public void setAliasEditYn(String str) {
        dispatch(97055, str);
    }

    public void setDeleteYn(String str) {
        dispatch(1140236, str);
    }

    public String getDeleteYn() {
        return (String) dispatch(1152364, new Object[0]);
    }

    public void setMemberPaymentMethodSeq(String str) {
        dispatch(303267, str);
    }

    public String getAliasEditYn() {
        return (String) dispatch(727813, new Object[0]);
    }

    /**
     * Any call to dispatch on this object, even one made through a RegisteredCard reference, goes
     * through handle first.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
