/*
 * Gson model of a store entry, with public fields mapped by @SerializedName and most accessors
 * routed through accessField. accessField reduces each code against a divisor mixed from
 * MersenneRandom.nextInt(), and the remainder picks one action. Actions include building a
 * ContactInfo, returning address, location, name or phone with empty values replaced by "",
 * returning the menu fields, testing the new flag or whether a location or phone is present, and
 * writing one field from args[0]. times is read and written directly, and the constructor gives
 * hasNewYn a decoded default.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreInfo2 {
    @SerializedName("addr")
    public String addr;
    @SerializedName("categoryCode")
    public String categoryCode;
    @SerializedName("categoryName")
    public String categoryName;
    @SerializedName("groupTag")
    public int groupTag;
    @SerializedName("location")
    public String location;
    @SerializedName("merchantCode")
    public String merchantCode;
    @SerializedName("name")
    public String name;
    @SerializedName("menuUrl")
    public String menuUrl;
    @SerializedName("menuTitle")
    public String menuTitle;
    @SerializedName("hasNewYn")
    public String hasNewYn;
    @SerializedName("outLinkUrl")
    public String outLinkUrl;
    @SerializedName("paycoOrderUrl")
    public String paycoOrderUrl;
    @SerializedName("telNo")
    public String telNo;
    @SerializedName("times")
    public List<String> times;

    // Reads or writes a field selected by the operation code.
    private Object accessField(int idx, Object... args) {
        // Setter cases and unmatched remainders leave ret null, so those calls return null.
        Object ret = null;
        switch (idx % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:

                // A new ContactInfo is built on each call from the current location, name, addr
                // and telNo, so later field writes do not change one already returned.
                ContactInfo _contactInfo = new ContactInfo();
                _contactInfo.location = location;
                _contactInfo.name = name;
                _contactInfo.addr = addr;
                _contactInfo.telNo = telNo;
                ret = _contactInfo;
                break;

            case 2:

                // When StringUtils2.isEmpty reports addr as empty, "" is returned in its place;
                // the next three cases do the same for their fields.
                ret = StringUtils2.isEmpty(addr) ? "" : addr;
                break;

            case 3:

                ret = StringUtils2.isEmpty(location) ? "" : location;
                break;

            case 4:

                ret = StringUtils2.isEmpty(name) ? "" : name;
                break;

            case 5:

                ret = StringUtils2.isEmpty(telNo) ? "" : telNo;
                break;

            case 7:

                // Menu title and URL are returned as stored with no substitution, so they may be
                // null.
                ret = menuTitle;
                break;

            case 8:

                ret = menuUrl;
                break;
            case 9: {
                int _from = PcgRandom.seedInt();
                // equals is called on the decoded string, so a null hasNewYn gives false instead
                // of throwing; the result is true only on an exact match.
                ret = StringDecoderM.decodeStringB(")", (short) (~-5951 & _from | ~_from & ~0x173e)).equals(hasNewYn);
                break;
            }
            case 10: {

                String _location = location;
                // The null test runs first, so isEmpty only ever sees a non-null location here;
                // the result is true for a non-null, non-empty value.
                ret = _location != null && !StringUtils2.isEmpty(_location);
                break;
            }
            case 11: {

                String _telNo = telNo;
                ret = _telNo != null && !StringUtils2.isEmpty(_telNo);
                break;
            }
            case 12: {
                // Write cases cast args[0], so a wrong type throws ClassCastException and a call
                // with no arguments throws ArrayIndexOutOfBoundsException.
                this.addr = (String) args[0];
                break;
            }
            case 13: {
                this.categoryCode = (String) args[0];
                break;
            }

            case 14: {
                this.categoryName = (String) args[0];
                break;
            } case 15: {
                // Casting Object to int unboxes an Integer, so a null argument throws
                // NullPointerException.
                this.groupTag = (int) args[0];
                break;
            } case 16: {
                this.location = (String) args[0];
                break;
            } case 17: {
                this.merchantCode = (String) args[0];
                break;
            } case 18: {
                this.name = (String) args[0];
                break;
            } case 19: {
                this.hasNewYn = (String) args[0];
                break;
            } case 20: {
                this.paycoOrderUrl = (String) args[0];
                break;
            } case 21: {
                this.telNo = (String) args[0];
                break;
            } case 23: {
                this.menuTitle = (String) args[0];
                break;
            } case 24: {
                this.menuUrl = (String) args[0];
                break;
            } case 25: {
                this.outLinkUrl = (String) args[0];
                break;
            }
        }

        return ret;
    }

    /**
     * Gson uses an available no-arg constructor, so the default set here remains when the JSON has
     * no hasNewYn.
     */
    public StoreInfo2() {
        int seed = PcgRandom.seedInt();
        short key = (short) (~-1948 & seed | ~seed & ~0x79b);
        short offset = (short) (PcgRandom.seedInt() ^ 0xffff82c6);
        // Decode the default flag value character by character.
        int[] codes = new int["`".length()];
        CodePointReader reader = new CodePointReader("`");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.of(ch);
            int charCode = mapper.toIndex(ch);
            // Each code point moves by key plus its index minus offset; the first character, at
            // index 0, moves by key - offset.
            codes[index] = mapper.fromIndex(key + index + charCode - offset);
            index++;
        }
        this.hasNewYn = new String(codes, 0, index);
    }

    public void setGroupTag(int value) {
        // The int is autoboxed to Integer for the varargs call, which the (int) cast in the write
        // case unboxes again.
        accessField(1006805, value);
    }

    public void setMenuTitle(String menuTitle) {
        accessField(1018945, menuTitle);
    }

    public void setCategoryCode(String categoryCode) {
        accessField(194099, categoryCode);
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    public String getAddr() {
        return (String) accessField(1152355);
    }

    public void setMerchantCode(String merchantCode) {
        accessField(400311, merchantCode);
    }

    public String getLocation() {
        return (String) accessField(436684);
    }

    public String getName() {
        return (String) accessField(764193);
    }

    public String getTelNo() {
        return (String) accessField(1043187);
    }

    public boolean isNewYn() {
        return (boolean) accessField(473080);
    }

    public String getMenuTitle() {
        return (String) accessField(521598);
    }


    public void setAddr(String addr) {
        accessField(824853, addr);
    }

    public void setCategoryName(String categoryName) {
        accessField(655043, categoryName);
    }

    public void setPaycoOrderUrl(String paycoOrderUrl) {
        accessField(873380, paycoOrderUrl);
    }

    public void setTelNo(String telNo) {
        accessField(1067454, telNo);
    }


    public ContactInfo getContactInfo() {
        return (ContactInfo) accessField(1200871);
    }

    public void setOutLinkUrl(String outLinkUrl) {
        accessField(24276, outLinkUrl);
    }



    public void setLocation(String location) {
        accessField(606517, location);
    }

    public List<String> getTimes() {
        // A null list is replaced by a fresh empty ArrayList on each call, so anything added to
        // that result is not stored in the field.
        return times == null ? new ArrayList<>() : times;
    }

    public String getMenuUrl() {
        return (String) accessField(181952);
    }



    public void setName(String name) {
        accessField(667174, name);
    }

    public void setHasNewYn(String hasNewYn) {
        accessField(691422, hasNewYn);
    }



    public boolean hasLocation() {
        return (boolean) accessField(739939);
    }

    public boolean hasTelNo() {
        return (boolean) accessField(861241);
    }

    /**
     * objArr is passed on as the varargs array itself, not wrapped.
     */
    public Object dispatch(int i, Object... objArr) {
        return accessField(i, objArr);
    }




    public void setMenuUrl(String menuUrl) {
        accessField(873378, menuUrl);
    }





}
