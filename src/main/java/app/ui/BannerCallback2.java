/*
 * Lets a holder ask its host to hide or show a banner by track name.
 */
package app.ui;

public interface BannerCallback2 {
    void hideBanner(String trackName);

    void showBanner(String trackName);
}
