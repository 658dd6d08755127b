/*
 * Stores four strings that Gson maps by JSON key. Every getter and setter routes through dispatch
 * with a fixed numeric key, so which field a call reads or writes depends on the remainder
 * computed there.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class InquiryRecord {

  /**
   * Gson fills these fields through reflection, so deserialization bypasses dispatch and the
   * setters.
   */
  @SerializedName("code")
  public String code;

  @SerializedName("inquiryDate")
  public String inquiryDate;

  @SerializedName("name")
  public String name;

  @SerializedName("searchUrl")
  public String searchUrl;

  public String getSearchUrl() {
    return (String) dispatch(994664);
  }

  public void setCode(final String code) {
    dispatch(169825, code);
  }

  public String getCode() {
    return (String) dispatch(424551);
  }

  public void setName(final String name) {
    dispatch(157697, name);
  }

  public String getInquiryDate() {
    return (String) dispatch(727802);
  }

  public String getName() {
    return (String) dispatch(97043);
  }

  public void setInquiryDate(final String inquiryDate) {
    dispatch(181956, inquiryDate);
  }

  public void setSearchUrl(final String searchUrl) {
    dispatch(400298, searchUrl);
  }

  // Routes a call by its key; the divisor is derived from a runtime value.
  public Object dispatch(int what, Object... args) {
    // The keys passed in are positive, so a nonzero divisor of either sign gives a non-negative
    // remainder. Remainders 1 to 4 read a field, 5 to 8 write args[0] into one, and anything else
    // returns null.
    switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 1:
        return code;
      case 2:
        return inquiryDate;
      case 3:
        return name;
      case 4:
        return searchUrl;
      case 5:
        code = ((String) args[0]);
        return null;
      case 6:
        inquiryDate = ((String) args[0]);
        return null;
      case 7:
        name = ((String) args[0]);
        return null;
      case 8:
        searchUrl = ((String) args[0]);
        return null;
    }
    return null;
  }
}
