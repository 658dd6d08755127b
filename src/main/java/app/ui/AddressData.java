package app.ui;

import java.io.Serializable;

/**
 * Name, phone and postal address of a saved parcel destination (sender or receiver), with the flag
 * that marks it as the default address. The postal address is the searched road address, the
 * searched detail (lot-number) address and the rest of the address that the user typed.
 */
public class AddressData implements Serializable {
    public String name;
    public String phoneNumber;
    public String zipCode;
    public String roadAddress;
    public String detailAddress;
    public String extraAddress;
    public String defaultFlag;

    public String getExtraAddress() {
        return extraAddress;
    }

    /**
     * The parts of the address that are set, in order, as shown on one line.
     */
    public String getFullAddress() {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[] {roadAddress, detailAddress, extraAddress}) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
