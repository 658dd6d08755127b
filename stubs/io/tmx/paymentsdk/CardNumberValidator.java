// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Card number check: 13 to 19 digits passing the Luhn checksum. Spaces and dashes are ignored.
package io.tmx.paymentsdk;

public class CardNumberValidator {

    private final String number;

    public CardNumberValidator(String number) {
        this.number = number == null ? "" : number.replaceAll("[\\s-]", "");
    }

    public String getValue() {
        return number;
    }

    public boolean isValid() {
        if (!number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubleDigit = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubleDigit) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleDigit = !doubleDigit;
        }
        return sum % 10 == 0;
    }
}
