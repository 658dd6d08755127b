package com.cyvirio.android.acetm.parameter;

import android.content.Context;

import com.cyvirio.android.acetm.logging.AceLogger;
import com.cyvirio.android.acetm.common.AceCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * 이름 : AceProduct.java
 * 기능 : 구매한 상품의 정보를 담고있는 클래스
 */
public class AceProduct {
    public String code;
    public String name;
    public String price;
    public int quantity;
    public ArrayList<AceOption> options;

    public AceProduct(String name, String code, double price, int quantity) {
        this.code = code.replaceAll("", "");
        this.name = name.replaceAll("", "");
        this.price = AceCodec.formatPrice(price);
        this.quantity = quantity;
        this.options = new ArrayList<>();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setCode(String code) {
        this.code = code.replaceAll("", "");
    }

    public void setName(String name) {
        this.name = name.replaceAll("", "");
    }

    public void setPrice(int price) {
        this.price = AceCodec.formatPrice(price);
    }
    public void setPrice(double price) {
        this.price = AceCodec.formatPrice(price);
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }
    public void addOption(AceOption option) {
        this.options.add(option);
    }

    public List<String> toQueryString(Context context) {
        ArrayList<String> list = new ArrayList<>();
        StringBuilder str = new StringBuilder();
        try {
            if (this.options.size() == 0) {
                str.append(this.code)
                        .append("")
                        .append(AceCodec.encode(this.name))
                        .append("")
                        .append(this.price)
                        .append("")
                        .append(this.quantity)
                        .append("");
            } else {
                for (AceOption option : this.options) {
                    if(str.length() > 512) {
                        str.deleteCharAt(str.length() - 1);
                        list.add(str.toString());
                        str = new StringBuilder();
                    }
                    str.append(this.code)
                            .append('@')
                            .append(AceCodec.encode(this.name))
                            .append('@')
                            .append(this.price)
                            .append('@')
                            .append(option.toQueryString())
                            .append('^');
                }
            }
            str.deleteCharAt(str.length() - 1);
            list.add(str.toString());
        } catch (Exception e) {
            AceLogger.error(context, "" + e.getLocalizedMessage() + "", e);
        }
        return list;
    }

    public static List<String> toProductListQueryString(Context context, List<AceProduct> list) {
        List<String> queryStrings = new ArrayList<String>();
    	StringBuilder str = new StringBuilder();
        try {
            for (AceProduct product : list) {
            	
                if(str.length() > 512) {
                    str.deleteCharAt(str.length() - 1);
                    queryStrings.add(str.toString());
                    str = new StringBuilder();
                }
            	
                if (product.options.size() == 0) {
                    str.append(product.code)
                            .append("")
                            .append(AceCodec.encode(product.name))
                            .append("")
                            .append(product.price)
                            .append("")
                            .append(product.quantity)
                            .append("");
                } else {
                    for (AceOption option : product.options) {
                        if(str.length() > 512) {
                            str.deleteCharAt(str.length() - 1);
                            queryStrings.add(str.toString());
                            str = new StringBuilder();
                        }

                        str.append(product.code)
                                .append('@')
                                .append(AceCodec.encode(product.name))
                                .append('@')
                                .append(product.price)
                                .append('@')
                                .append(option.toQueryString())
                                .append('^');
                    }
                }
            }
            str.deleteCharAt(str.length() - 1);

            queryStrings.add(str.toString());
        } catch (Exception e) {
            AceLogger.error(context, "" + e.getLocalizedMessage() + "", e);
        }
        return queryStrings;
    }

    public static class AceOption {
        public String code;
        public String name;
        public int quantity;

        public AceOption(String code, String name, int quantity) {
            this.code = code.replaceAll("", "");
            this.name = name.replaceAll("", "");
            this.quantity = quantity;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setCode(String code) {
            this.code = code.replaceAll("", "");
        }

        public void setName(String name) {
            this.name = name.replaceAll("", "");
        }

        public void Quantity(int quantity) {
            this.quantity = quantity;
        }

        public String toQueryString() {
            return (quantity + "" + code + "" + AceCodec.encode(name));
        }
    }
}
