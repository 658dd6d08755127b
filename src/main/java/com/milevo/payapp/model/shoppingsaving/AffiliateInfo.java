/*
 * Describes a shopping-saving affiliate mall on top of the logo, rate and link fields kept by
 * AffiliateInfoBase, for Gson mapping and Parcelable transfer. As in the base, accessors and
 * parceling run through a private switch keyed by the passed code reduced modulo a key from
 * MersenneRandom.nextInt(). Codes it does not handle go to the base dispatch with the already
 * reduced code, which the base reduces again with a fresh key. Parceling writes the base fields
 * first through super.writeToParcel, then this class's fields and an item-type ordinal, and the
 * Parcel constructor reads them back in that order after super(parcel). Every constructor first
 * gives mLinkType a computed value and sets mItemType to ITEM.
 */
package com.milevo.payapp.model.shoppingsaving;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AffiliateInfoCreator;
import app.ui.CertificateUtil;
import app.ui.CodePointCodec;
import app.ui.ItemTypeEnum;
import app.ui.KeySeedSource;
import app.ui.KeyedStringDecoder;
import app.ui.MaskSeedSource;
import app.ui.MersenneRandom;
import app.ui.PairedStringDecoder;
import app.ui.PcgRandom;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.ShortTable;
import app.ui.StringCursor;

/**
 * Because dispatch is overridden, calls to dispatch on an instance reach this class's switch
 * first, while the inherited base accessors call the base's private switch directly.
 */
public class AffiliateInfo extends AffiliateInfoBase {
   @SerializedName("mallId")
   public int mMallId;
   @SerializedName("mallName")
   public String mMallName;
   @SerializedName("mallDescription")
   public String mMallDescription;
   @SerializedName("mallAdvertisingSlogan")
   public String mMallAdvertisingSlogan;
   @SerializedName("favoriteYn")
   public String mFavoriteYn;
   @SerializedName("linkType")
   public String mLinkType;
   public ItemTypeEnum.ITEM_TYPE mItemType;
   /**
    * Declared again here so a Parcel lookup by this class's name finds AffiliateInfoCreator rather
    * than the creator of the base class.
    */
   public static final Parcelable.Creator<AffiliateInfo> CREATOR = new AffiliateInfoCreator();

   /**
    * Gson calls this no-argument constructor, so the computed mLinkType and the ITEM item type
    * remain when the JSON omits those keys.
    */
   public AffiliateInfo() {
      int seed = MaskSeedSource.nextSeed();
      int seed2 = MaskSeedSource.nextSeed();
      // The two MaskSeedSource seeds, each XORed with a constant, become the decoder's two key
      // arguments.
      this.mLinkType = KeyedStringDecoder.decode("", (short) (seed ^ 0xffffcf78), (short) (seed2 ^ 0xffffbf00));
      this.mItemType = ItemTypeEnum.ITEM_TYPE.ITEM;
      this.mItemType = ItemTypeEnum.ITEM_TYPE.ITEM;
   }

   public AffiliateInfo(Parcel parcel, int mMallId, String mMallName, String mMallDescription, String mMallAdvertisingSlogan, String mFavoriteYn, String mLinkType) {
      // Only the base fields come from the parcel; the mall fields come from the arguments and
      // nothing more is read, so mItemType stays ITEM.
      super(parcel);
      // Initial link type, replaced by the argument below.
      short offset = (short) (RegisterBank.computeIntHash() ^ 0x930);
      short step = (short) (RegisterBank.computeIntHash() ^ 0x7572);
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      // Each source code point is mapped to a value by its CodePointCodec, shifted down by a
      // ShortTable entry (cycled by index) XOR a key that grows by step per index, then mapped
      // back; index ends as the output length.
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
         int value = codec.toValue(codePoint);
         short tableValue = ShortTable.values[index % ShortTable.values.length];
         int key = index * step + offset;
         codePoints[index] = codec.fromValue(value - (tableValue ^ key));
         index++;
      }
      this.mLinkType = new String(codePoints, 0, index);
      this.mItemType = ItemTypeEnum.ITEM_TYPE.ITEM;
      this.mItemType = ItemTypeEnum.ITEM_TYPE.ITEM;
      this.mMallId = mMallId;
      this.mMallName = mMallName;
      this.mMallDescription = mMallDescription;
      this.mMallAdvertisingSlogan = mMallAdvertisingSlogan;
      this.mFavoriteYn = mFavoriteYn;
      this.mLinkType = mLinkType;
   }

   public AffiliateInfo(Parcel parcel) {
      // super(parcel) must run first because the base fields come before this class's fields in
      // the parcel.
      super(parcel);
      int seed = KeySeedSource.nextSeed();
      int seed2 = KeySeedSource.nextSeed();
      this.mLinkType = PairedStringDecoder.decode("", (short) (seed ^ 0x3d14), (short) (seed2 ^ 0x61b8));
      this.mItemType = ItemTypeEnum.ITEM_TYPE.ITEM;
      this.mMallId = parcel.readInt();
      this.mMallName = parcel.readString();
      this.mMallDescription = parcel.readString();
      this.mMallAdvertisingSlogan = parcel.readString();
      this.mFavoriteYn = parcel.readString();
      // Replaces the decoded default with the parceled value.
      this.mLinkType = parcel.readString();
      int itemTypeOrdinal = parcel.readInt();
      // -1 marks a null item type as written by the parceling branch; any other value indexes
      // values(), so reordering or removing ITEM_TYPE constants changes what old parcels decode
      // to, and an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
      this.mItemType = itemTypeOrdinal == -1 ? null : ItemTypeEnum.ITEM_TYPE.values()[itemTypeOrdinal];
   }

   public AffiliateInfo(String logoImageUrl, float maxSavingRate, String linkUrl, String ratePrefix, int mMallId, String mMallName, String mMallDescription, String mMallAdvertisingSlogan, String mFavoriteYn, String mLinkType) {
      // The first four arguments fill the base fields; the rest fill the mall fields after the
      // link-type computation.
      super(logoImageUrl, maxSavingRate, linkUrl, ratePrefix);
      // Initial link type, replaced by the argument below.
      short base = (short) (KeySeedSource.nextSeed() ^ 0x4b1);
      short step = (short) (KeySeedSource.nextSeed() ^ 0x681e);
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
         int value = codec.toValue(codePoint);
         short tableValue = ShortTable.values[index % ShortTable.values.length];
         // Here the key is twice base plus index times step, and the masked table entry is added
         // rather than subtracted, unlike the Parcel-and-arguments constructor.
         int key = base + base + index * step;
         codePoints[index] = codec.fromValue((tableValue ^ key) + value);
         index++;
      }
      this.mLinkType = new String(codePoints, 0, index);
      this.mItemType = ItemTypeEnum.ITEM_TYPE.ITEM;
      this.mItemType = ItemTypeEnum.ITEM_TYPE.ITEM;
      this.mMallId = mMallId;
      this.mMallName = mMallName;
      this.mMallDescription = mMallDescription;
      this.mMallAdvertisingSlogan = mMallAdvertisingSlogan;
      this.mFavoriteYn = mFavoriteYn;
      this.mLinkType = mLinkType;
   }

    // Reads or writes a field selected by the code, reduced modulo a runtime key;
    // unknown codes go to the base class with the reduced code.
    private Object dispatchAffiliateField(int fieldCode, Object... args) {
        // Kept in a variable because the default branch forwards this reduced value, not the
        // original code, to the base.
        int reducedCode = fieldCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedCode) {
            case 10:
                return mFavoriteYn;
            case 11:
                return mLinkType;
            case 12:
                return mMallDescription;
            case 13:
                // mMallId is autoboxed to Integer, which getMallId unboxes.
                return mMallId;
            case 14:
                return mMallName;
            case 15:
                int fwd = PcgRandom.seedInt();
                // Calls equals on the decoded string, so a null mFavoriteYn gives false instead of
                // throwing.
                return CertificateUtil.decodeStringA("", (short) ~(fwd ^ 0x7080)).equals(mFavoriteYn);
            case 16:
                String fav;
                // setFavorite autoboxes its boolean, so args[0] must be a Boolean; true and false
                // each store a separately computed string in mFavoriteYn.
                if (((Boolean) args[0]).booleanValue()) {
                    int retRand = MersenneRandom.nextInt();
                    int retRand2 = MersenneRandom.nextInt();
                    fav = ReflectionHelper.decodeString("",
                            (short) ((retRand | 0xffff8b95) & (~retRand | ~-29803)),
                            (short) ~(retRand2 ^ 0x4f37));
                } else {
                    // Same per-code-point scheme as the constructors, with a key of mask plus
                    // index and the masked table entry subtracted.
                    short mask = (short) (RegisterBank.computeIntHash() ^ 0x6ef0);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int key = mask + index;
                        codePoints[index] = codec.fromValue(value - (key ^ tableValue));
                        index++;
                    }
                    fav = new String(codePoints, 0, index);
                }
                mFavoriteYn = fav;
                return null;
            case 17:
                mFavoriteYn = (String) args[0];
                return null;
            case 18:
                mLinkType = (String) args[0];
                return null;
            case 19:
                mMallAdvertisingSlogan = (String) args[0];
                return null;
            case 20:
                mMallDescription = (String) args[0];
                return null;
            case 21:
                mMallId = ((Integer) args[0]).intValue();
                return null;
            case 22:
                mMallName = (String) args[0];
                return null;
            case 2465:
                return 0;
            case 11391:
                Parcel dest = (Parcel) args[0];
                // Base fields go first with the real flags, matching super(parcel) reading them
                // first in the Parcel constructor.
                super.writeToParcel(dest, ((Integer) args[1]).intValue());
                dest.writeInt(mMallId);
                dest.writeString(mMallName);
                dest.writeString(mMallDescription);
                dest.writeString(mMallAdvertisingSlogan);
                dest.writeString(mFavoriteYn);
                dest.writeString(mLinkType);
                ItemTypeEnum.ITEM_TYPE itemTypeEnum = mItemType;
                // null is written as -1 so the Parcel constructor can restore it.
                dest.writeInt(itemTypeEnum == null ? -1 : itemTypeEnum.ordinal());
                return null;
            default:
                // super.dispatch reduces reducedCode again with a new MersenneRandom value before
                // switching; whatever the base returns, including null for no match, is passed
                // back.
                return super.dispatch(reducedCode, args);
        }
    }

   public void setMallName(String value) {
      this.dispatchAffiliateField(752077, value);
   }

   public void setMallId(int value) {
      this.dispatchAffiliateField(242621, value);
   }

   public String getMallName() {
      return (String)this.dispatchAffiliateField(1188750, new Object[0]);
   }

   public boolean isFavorite() {
      // Unboxes a Boolean; a null from the dispatch throws NullPointerException.
      return ((Boolean)this.dispatchAffiliateField(1043195, new Object[0])).booleanValue();
   }

   public void setLinkType(String value) {
      this.dispatchAffiliateField(1103852, value);
   }

   public int getMallId() {
      return ((Integer)this.dispatchAffiliateField(206223, new Object[0])).intValue();
   }

   public String getLinkType() {
      return (String)this.dispatchAffiliateField(1091712, new Object[0]);
   }

   @Override
   public int describeContents() {
      return ((Integer)this.dispatchAffiliateField(257195, new Object[0])).intValue();
   }

   public void setFavorite(boolean value) {
      // The boolean is boxed, and the matching branch turns it into a string stored in mFavoriteYn
      // rather than into a separate field.
      this.dispatchAffiliateField(618646, value);
   }

   public void setMallDescription(String value) {
      this.dispatchAffiliateField(982549, value);
   }

   public String getMallDescription() {
      return (String)this.dispatchAffiliateField(266871, new Object[0]);
   }

   public String getMallAdvertisingSlogan() {
      return (String)this.dispatchAffiliateField(691424, new Object[0]);
   }

   public void setMallAdvertisingSlogan(String value) {
      this.dispatchAffiliateField(909770, value);
   }

   public void setFavoriteYn(String value) {
      this.dispatchAffiliateField(836988, value);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Routes to the branch that writes base and mall fields, which must stay in step with the
      // Parcel constructor.
      this.dispatchAffiliateField(387421, parcel, Integer.valueOf(flags));
   }

    @Override
    public Object dispatch(int fieldCode, Object... args) {
        // Overrides the base dispatch, so a caller holding an AffiliateInfoBase reference to an
        // AffiliateInfo still reaches this switch first.
        return this.dispatchAffiliateField(fieldCode, args);
    }
}
