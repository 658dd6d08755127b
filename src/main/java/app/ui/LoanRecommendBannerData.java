/*
 * Holds one loan recommendation banner's values in public mutable fields, all strings except the
 * int index, with no validation; unset fields stay null, or 0 for index.
 */
package app.ui;

public class LoanRecommendBannerData {
    public String gaCategory;
    public String gaAction;
    public String gaLabel;
    public int index;
    public String ciImageUrl;
    public String limit;
    public String productTitle;
    public String linkType;
    public String loginType;
    public String linkUrl;
    public String rate;
    public String rateLabel;
    public String deliberation;
    public String keyColor;
    public String promotionText;
    public String corporationName;
}
