/*
 * Interface that adds no methods of its own beyond those of PaymentMarker.
 */
package app.ui;

public interface BannerListener2 extends PaymentMarker {}
