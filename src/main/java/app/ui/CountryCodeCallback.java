/*
 * Callback with three outcomes: a country code was found, none was found, or an exception
 * occurred.
 */
package app.ui;

public interface CountryCodeCallback {

    void onCountryCode(String countryCode);

    void onNotFound();

    void onFailure(Exception exception);

}
