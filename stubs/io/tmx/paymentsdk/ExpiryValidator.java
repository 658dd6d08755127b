// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Expiry check: a month 1-12 of a year that has not passed yet; two-digit years are 20YY.
package io.tmx.paymentsdk;

import java.util.Calendar;
import java.util.Locale;

public class ExpiryValidator {

    private final int month;
    private final int year;

    public ExpiryValidator(int month, int year) {
        this.month = month;
        this.year = year < 100 ? 2000 + year : year;
    }

    /**
     * The expiry as "MM/YY".
     */
    public String getValue() {
        return String.format(Locale.US, "%02d/%02d", month, year % 100);
    }

    public boolean isValid() {
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
