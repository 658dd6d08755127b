/*
 * Turns one credit-state record and its detail object into display values: usage ratios,
 * percentage text, labels and signed change amounts. String resources are picked from the
 * application instance according to the record's type. Every public method passes a fixed index to
 * the private handle method, whose reduced index selects a case; indexes it does not cover go to
 * the parent's dispatch. Most cases read mCreditStateDetail without a null check, so the detail
 * must be set before those getters run. The Parcel constructor restores the parent's fields and
 * then the detail, matching the serialization case.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;

import app.ui.AmountFormatter;
import app.ui.CreditStateCreator;
import app.ui.CreditTypes;
import app.ui.KeyedStringDecoder;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.SecurePRNG;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.RegisterBank;

public class CreditState extends CreditStateBase {

    public static final Parcelable.Creator<CreditState> CREATOR = new CreditStateCreator();

    @SerializedName("detail")
    public CreditStateDetail mCreditStateDetail;

    /**
     * The parent constructor consumes its fields first. The detail is read last, with its own
     * class loader, mirroring the serialization case.
     */
    public CreditState(Parcel parcel) {
        super(parcel);
        mCreditStateDetail = parcel.readParcelable(CreditStateDetail.class.getClassLoader());
    }

    public CreditState(String typeText, String typeDescription, CreditStateDetail stateDetail) {
        super(typeText, typeDescription);
        mCreditStateDetail = stateDetail;
    }

    public CreditState(Parcel creditStateBase, CreditStateDetail stateDetail) {
        super(creditStateBase);
        mCreditStateDetail = stateDetail;
    }

    public String getOwnCountText() {
        return (String) handle(1188756);
    }

    // Calls are routed by index; the index is reduced modulo a key computed at run time.
    private Object handle(int methodIndex, Object... args) {
        Object objRet = null;
        int intRet;
        int index = methodIndex % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 6:
                // Guards against a zero total, since float division would otherwise yield Infinity
                // or NaN. Example: 300 used of 1000 gives 0.3f, and a total of 0 gives 0.0f
                // whatever the usage.
                if (mCreditStateDetail.mTotalLimitAmount == 0) {
                    objRet = 0.0f;
                } else {
                    objRet = (float) mCreditStateDetail.mUseLimitAmount / mCreditStateDetail.mTotalLimitAmount;
                }
                break;
            case 7:
                // Only the CARD type gets a label, filled with the detail's base month; every
                // other type gets an empty string.
                if (getStateType() == CreditTypes.CREDIT_TYPE.CARD) {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.card_credit_state_limit_rate_label, mCreditStateDetail.getBaseMonthAsNumber());
                } else {
                    objRet = "";
                }
                break;
            case 8: {
                getLimitUsageRatio();
                // The ratio is scaled to a rounded percent: 0.514 gives 51 and the over wording,
                // while 0.5 gives 50 and the under wording. Only values strictly above 50 count as
                // over.
                int percent = Math.round(100 * getLimitUsageRatio());
                if (percent > 50) {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.card_credit_state_limit_rate_value_over, percent);
                } else {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.card_credit_state_limit_rate_value_under, percent);
                }
                break;
            }
            case 9:
                // The inherited mName fills the button label's placeholder.
                objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_detail_view_button_label, mName);
                break;
            case 10: {
                // Example: a change of 5000 leads to the plus wording with 5000 formatted, and
                // -5000 leads to the minus wording.
                long amount = mCreditStateDetail.mChangedShortTermLoanAmt;
                int k = RegisterBank.computeIntHash();
                // The key is k XOR 0x39f7, cut to a short. The resulting suffix is appended only
                // to the plus and minus texts.
                final String suffix = StringDecoder.decode("\ud684", (short) (~14839 & k | ~k & 0x39f7));
                if (amount > 0) {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_plus, AmountFormatter.formatObject(amount)) + suffix;
                } else if (amount < 0) {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_minus, AmountFormatter.formatObject(amount)) + suffix;
                } else {
                    // A zero change uses the unchanged resource, with no amount and no suffix.
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_not_changed);
                }
                break;
            }
            case 11: {
                CreditTypes.CREDIT_TYPE creditType = getStateType();
                // The switch below branches on the enum's ordinal, not on its constant names.
                intRet = creditType.ordinal();
                int k2 = SecurePRNG.createInt();
                // Equals k2 XOR 0x723, cut to a short.
                short shift = (short) (~1827 & k2 | ~k2 & 0x723);
                // Suffix decoded at run time
                int[] codePoints = new int["\u9c34".length()];
                StringCursor cursor = new StringCursor("\u9c34");
                int position = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                    int value = strategy.toValue(ch);
                    int sum = shift;
                    int carry = shift;
                    // Adds shift to itself without the + operator
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The inner loop leaves sum at twice the shift, and this line adds the
                    // position. The next line's expression equals offset + value, so each code
                    // point is raised rather than lowered.
                    int offset = sum + position;
                    codePoints[position] = strategy.fromValue((offset & value) + (offset | value));
                    // Equals position + 1, leaving position as the number of code points written.
                    position = (position & 1) + (position | 1);
                }
                String suffix = new String(codePoints, 0, position);
                // Ordinals 1 through 4 all give the same sign-based wording from mChangedAmount,
                // with the suffix joined to the formatted amount before it fills the resource. Any
                // other ordinal yields a formatted zero plus the suffix.
                switch (intRet) {
                    case 2:
                    case 3:
                    case 4: {
                        long amount = mCreditStateDetail.mChangedAmount;
                        if (amount > 0) {
                            objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_plus_without_parenthesis, AmountFormatter.formatObject(amount) + suffix);
                        } else if (amount < 0) {
                            objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_minus_without_parenthesis, AmountFormatter.formatObject(amount) + suffix);
                        } else {
                            // A zero change uses the no-parenthesis unchanged wording, with
                            // neither amount nor suffix.
                            objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_not_changed_without_parenthesis);
                        }
                        break;
                    }
                    case 1: {
                        long amount2 = mCreditStateDetail.mChangedAmount;
                        if (amount2 > 0) {
                            objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_plus_without_parenthesis, AmountFormatter.formatObject(amount2) + suffix);
                        } else if (amount2 < 0) {
                            objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_minus_without_parenthesis, AmountFormatter.formatObject(amount2) + suffix);
                        } else {
                            objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_not_changed_without_parenthesis);
                        }
                        break;
                    }
                    default:
                        objRet = AmountFormatter.formatObject(0) + suffix;
                }
                break;
            }
            case 12: {
                CreditTypes.CREDIT_TYPE creditType2 = getStateType();
                // CARD uses the card label with the base month, LOAN, OVERDUE and SURETY share one
                // label filled with mName, and any other type gets an empty string.
                switch (creditType2) {
                    case CARD:
                        objRet = PaycoApplication.instance.getString(ResourceIds6.string.card_credit_state_amount_label, mCreditStateDetail.getBaseMonthAsNumber());
                        break;
                    case LOAN:
                    case OVERDUE:
                    case SURETY:
                        objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_amount_label, mName);
                        break;
                    default:
                        objRet = "";
                }
                break;
            }
            case 13: {
                CreditTypes.CREDIT_TYPE creditType3 = getStateType();
                switch (creditType3) {
                    case CARD:
                    case LOAN:
                    case OVERDUE:
                    case SURETY:
                        // A zero total trade amount shows the none resource; otherwise the
                        // formatted amount gets a suffix built from two run-time keys. Types
                        // outside these four show none without reading the amount.
                        if (mCreditStateDetail.mTotalTradeAmount == 0) {
                            objRet = PaycoApplication.instance.getString(ResourceIds6.string.none);
                        } else {
                            String amountText = AmountFormatter.formatObject(mCreditStateDetail.mTotalTradeAmount);
                            // firstKey is the next MersenneRandom value XOR 0xfffff2dd, cut to a
                            // short. Both keys are drawn fresh on each call.
                            short firstKey = (short) (MersenneRandom.nextInt() ^ 0xfffff2dd);
                            int k3 = MersenneRandom.nextInt();
                            objRet = amountText + KeyedStringDecoder.decode("\u23c6", firstKey, (short) (~-21842 & k3 | ~k3 & ~0x5551));
                        }
                        break;
                    default:
                        objRet = PaycoApplication.instance.getString(ResourceIds6.string.none);
                }
                break;
            }
            case 14: {
                // Same sign-based choice as the short-term loan text, but on mChangedCount and
                // with no suffix: 3 gives the plus wording, -2 the minus wording, and 0 the
                // unchanged wording.
                int count = mCreditStateDetail.mChangedCount;
                if (count > 0) {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_plus, AmountFormatter.formatObject(count));
                } else if (count < 0) {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_minus, AmountFormatter.formatObject(count));
                } else {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_extra_value_not_changed);
                }
                break;
            }
            case 15: {
                CreditTypes.CREDIT_TYPE creditType4 = getStateType();
                // Same type split as the amount label, except that the CARD label takes no
                // argument.
                switch (creditType4) {
                    case CARD:
                        objRet = PaycoApplication.instance.getString(ResourceIds6.string.card_credit_state_count_label);
                        break;
                    case LOAN:
                    case OVERDUE:
                    case SURETY:
                        objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_count_label, mName);
                        break;
                    default:
                        objRet = "";
                }
                break;
            }
            case 16: {
                int number = mCreditStateDetail.mOwnCount;
                // Zero is checked before the type, so any type with no items shows none. Otherwise
                // CARD gets its own count wording.
                if (number == 0) {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.none);
                } else if (getStateType() == CreditTypes.CREDIT_TYPE.CARD) {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_card_count_value, number);
                } else {
                    objRet = PaycoApplication.instance.getString(ResourceIds6.string.credit_state_count_value, number);
                }
                break;
            }
            case 17:
                // False only when neither amount is above zero.
                objRet = mCreditStateDetail.mTotalLimitAmount > 0 || mCreditStateDetail.mUseLimitAmount > 0;
                break;
            case 18:
                mCreditStateDetail = (CreditStateDetail) args[0];
                break;
            case 2465:
                objRet = 0;
                break;
            case 11391: {
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                // flags is forwarded both to the parent and to the detail's writeParcelable.
                super.writeToParcel(dest, flags);
                dest.writeParcelable(mCreditStateDetail, flags);
                break;
            }
            default:
                // Indexes outside these cases are forwarded, already reduced, to the parent's
                // dispatch.
                return super.dispatch(index, args);
        }
        return objRet;
    }

    public boolean hasLimit() {
        return (boolean) handle(485217);
    }

    public void setCreditStateDetail(CreditStateDetail stateDetail) {
        handle(655038, stateDetail);
    }

    /**
     * The percentage case calls this method, so handle re-enters itself through this fixed index.
     */
    public float getLimitUsageRatio() {
        return (float) handle(812716);
    }

    @Override
    public int describeContents() {
        return (int) handle(1106295);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handle(933271, dest, flags);
    }

    @Override
    public Object dispatch(int methodIndex, Object... args) {
        return handle(methodIndex, args);
    }

    public String getChangedAmountText() {
        return (String) handle(1200881);
    }

    public String getLimitRateValue() {
        return (String) handle(776328);
    }

    public String getTradeAmountText() {
        return (String) handle(36403);
    }

    public String getCountLabel() {
        return (String) handle(266875);
    }

    public String getChangedCountText() {
        return (String) handle(715684);
    }

    public String getDetailButtonLabel() {
        return (String) handle(327519);
    }

    public String getAmountLabel() {
        return (String) handle(1091712);
    }

    public String getLimitRateLabel() {
        return (String) handle(1128097);
    }

    public String getChangedShortTermText() {
        return (String) handle(291130);
    }

}
