/*
 * Describes one finance entry: company name, logo URL, hex colour, subtitle, amount with optional
 * prefix, and a list of detail sections. It can be filled by Gson through the SerializedName keys,
 * from a CreditInfoFinanceBuilder, or from a Parcel. The no-argument and builder constructors set
 * the item type to FINANCE, while the Parcel constructor takes it from the base class's read.
 * Accessors route through dispatchFinanceAccess, which reduces each code and hands remainders it
 * does not handle to the base class's dispatch. Parcel reads and writes must keep the same order:
 * base item type, opened flag, five strings, amount, details.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CreditInfoFinanceBuilder;
import app.ui.CreditInfoFinanceCreator;
import app.ui.CreditTypes;
import app.ui.MersenneRandom;
import app.ui.SeedProviderT;
import app.ui.StringUtils2;

import java.util.List;

public class CreditInfoFinance
    extends CreditInfoItemBase
    implements Parcelable
{
    //////////////////////////////////////////
    // Members
    @SerializedName("financeName")
    public String mFinanceName;          //제휴회사명
    
    @SerializedName("financeBiUrl")
    public String mFinanceBiUrl;         //Bi URL
    
    @SerializedName("financeColor")
    public String mFinanceColor;         //Bi Color(HEX)
    
    @SerializedName("subName")
    public String mSubName;

    @SerializedName("amountPrefix")
    public String mAmountPrefix;
    
    @SerializedName("amount")
    public long mAmount;
    
    @SerializedName("financeDetails")
    public List<CreditInfoFinanceDetail> mCreditInfoFinanceDetails;
    
    /**
     * Starts false in every constructor except the Parcel one, which restores it from a byte.
     */
    public boolean mOpened = false;
    
    
    ////////////////////////////////////////
    // Getters

    public String getFinanceColor()
    {
        return (String)dispatchFinanceAccess(169824);
    }
    
    /**
     * Parses mFinanceColor with Color.parseColor, so "#FF0000" gives 0xFFFF0000. A string it
     * rejects switches to the fallback in case 3.
     */
    public int getParsedFinanceColor()
    {
        return ((Integer)dispatchFinanceAccess(1164483)).intValue();
    }
    
    public boolean hasAmountPrefix()
    {
        return ((Boolean)dispatchFinanceAccess(800585)).booleanValue();
    }
    
    public boolean hasFinanceDetails()
    {
        return ((Boolean)dispatchFinanceAccess(533727)).booleanValue();
    }
    
    public boolean hasFinanceBiUrl()
    {
        return ((Boolean)dispatchFinanceAccess(121306)).booleanValue();
    }
    
    ////////////////////////////////////////////////
    // Constructor
    public CreditInfoFinance()
    {
        mItemType = CreditTypes.ITEM_TYPE.FINANCE;
    }
    
    public CreditInfoFinance(CreditInfoFinanceBuilder builder)
    {
        mItemType = CreditTypes.ITEM_TYPE.FINANCE;
        mFinanceName = builder.reference;
        mFinanceBiUrl = builder.currency;
        mFinanceColor = builder.financeName;
        mSubName = builder.issuer;
        mAmountPrefix =  builder.financeCode;
        mAmount = builder.amount;
        mCreditInfoFinanceDetails = builder.details;
    }

    public CreditInfoFinance(CreditInfoFinanceBuilder builder, Object marker)
    {
        this(builder);
    }

    
    ////////////////////////////////////////////////
    // Parcelable implementation
    public CreditInfoFinance(Parcel in)
    {
        // The base constructor must run first because the base writer puts the item type int ahead
        // of this class's fields.
        super(in);

        // A nonzero byte means opened; the writer emits 1 or 0.
        mOpened = (in.readByte() != 0);
        mFinanceName = in.readString();
        mFinanceBiUrl = in.readString();
        mFinanceColor = in.readString();
        mSubName = in.readString();
        mAmountPrefix = in.readString();
        mAmount = in.readLong();
        // Each detail is rebuilt with CreditInfoFinanceDetail.CREATOR, which pairs with
        // writeTypedList in the write case.
        mCreditInfoFinanceDetails = in.createTypedArrayList(CreditInfoFinanceDetail.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return ((Integer)dispatchFinanceAccess(245065)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dispatchFinanceAccess(1090961, dest, Integer.valueOf(flags));
    }

    public static final Parcelable.Creator<CreditInfoFinance> CREATOR = new CreditInfoFinanceCreator();

    // Routes accessor calls by their reduced code; unknown codes go to the base class
    private Object dispatchFinanceAccess(int defVal, Object... dispVals)
    {
        Object res = null;

        final int dispAdj = 0x586c8949 ^ MersenneRandom.nextInt();
        // The remainder is kept in code so unhandled values can go to the base class without being
        // recomputed.
        final int code = defVal % dispAdj;
        switch (code) {
        case 3:
        {
            int parsedColor;
            try {
                parsedColor = Color.parseColor(mFinanceColor);
            }

            catch (Exception ex) {
                // Unparseable colour: decode the fallback value instead
                int seed = SeedProviderT.seed();
                // (a | c) & (~a | ~c) equals a ^ c, so offset is the seed XORed with the constant
                // and truncated to 16 bits. Step below is built the same way.
                short offset = (short) ((seed | 0xffffa7f1) & (~seed | ~-22543));
                int stepSeed = SeedProviderT.seed();
                short step = (short) ((stepSeed | 0xffffd97c) & (~stepSeed | ~-9860));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted by (index * step ^ offset) in the codec's decoded
                    // space and then re-encoded.
                    codePoints[index] = codec.encode((index * step ^ offset) + codec.decode(codePoint));
                    // (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b). From 0 it
                    // gives 1, then 2, then 3, so index ends as the count of code points written.
                    index = (index & 1) + (index | 1);
                }
                // If this string is not a colour either, parseColor throws here, outside the
                // catch, and the exception reaches the caller of getParsedFinanceColor.
                parsedColor = Color.parseColor(new String(codePoints, 0, index));
            }
            res = parsedColor;
            break;
        }
        case 4:
            res = mFinanceColor;
            break;
        case 5:
            // A blank prefix counts as absent; StringUtils2.isBlank decides what counts as blank.
            res = !StringUtils2.isBlank(mAmountPrefix);
            break;
        case 6:
            res = !StringUtils2.isBlank(mFinanceBiUrl);
            break;
        case 7:
            // Null and empty lists both count as having no details.
            res = (this.mCreditInfoFinanceDetails != null) && (this.mCreditInfoFinanceDetails.size() != 0);
            break;
        case 2465:
            res = Integer.valueOf(0);
            break;
        case 11391:
        {
            Parcel dest = (Parcel)dispVals[0];

            final int flags = ((Integer)dispVals[1]).intValue();

            // Base fields go first so the Parcel constructor's super(in) reads them back before
            // this class's fields.
            super.writeToParcel(dest, flags);

            dest.writeByte(mOpened ? (byte)1 : 0);
            dest.writeString(mFinanceName);
            dest.writeString(mFinanceBiUrl);
            dest.writeString(mFinanceColor);
            dest.writeString(mSubName);
            dest.writeString(mAmountPrefix);
            dest.writeLong(mAmount);
            dest.writeTypedList(mCreditInfoFinanceDetails);
            break;
        }
        default:
            // The already reduced code is forwarded. The base reduces it again and returns null
            // when none of its cases match.
            return super.dispatch(code, dispVals);
        }
        return res;
    }

    @Override
    public Object dispatch(int defVal, Object... dispVals)
    {
        return dispatchFinanceAccess(defVal, dispVals);
    }
}
