/*
 * Fluent builder that collects gift order fields through chained setters, each storing its
 * argument and returning the same builder. build then hands the builder to a ProductItem
 * constructor. No setter checks its input, so unset strings stay null and quantity stays 0.
 */
package app.ui;

public final class GiftOrderRequestBuilder {
    public String memberNo;
    public String receiverName;
    public String phone;
    public String message;
    public String address;
    public String productName;
    public int quantity;
    public String memo;

    public GiftOrderRequestBuilder setMemberNo(String str) {
       memberNo = str;
       return this;
    }

    public GiftOrderRequestBuilder setReceiverName(String str) {
       receiverName = str;
       return this;
    }

    public GiftOrderRequestBuilder setPhone(String str) {
       phone = str;
       return this;
    }

    public GiftOrderRequestBuilder setMessage(String str) {
       message = str;
       return this;
    }

    public GiftOrderRequestBuilder setAddress(String str) {
       address = str;
       return this;
    }

    public GiftOrderRequestBuilder setProductName(String str) {
       productName = str;
       return this;
    }

    public GiftOrderRequestBuilder setMemo(String str) {
       memo = str;
       return this;
    }

    public GiftOrderRequestBuilder setQuantity(int i) {
      quantity = i;
      return this;
    }

    public ProductItem build() {
        // Each call creates a new ProductItem, passing this builder and a null second argument.
        ProductItem productItem=new ProductItem(this, null);
        return productItem;
    }
}
