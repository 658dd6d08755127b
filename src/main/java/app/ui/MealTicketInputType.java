package app.ui;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

import java.io.Serializable;

/**
 * The cash-receipt (tax) information of the member: which proof the receipt is issued for (tax type),
 * which number identifies the member (input type), the number itself and when it was registered.
 * The tax register screen fills taxType / inputType while the user picks them and sends the codes;
 * the tax manager screen builds one from the server's issue info and hands it to the info screen.
 */
public class MealTicketInputType implements Serializable {

    // What the receipt is issued for: the person's income deduction or the business's expense proof.
    public enum TAX_TYPE {
        PERSONAL("0", R.string.tax_select_person_proof_title),
        BUSINESS("1", R.string.tax_select_enterprise_proof_title);

        private final String typeCode;
        private final int nameRes;

        TAX_TYPE(String typeCode, int nameRes) {
            this.typeCode = typeCode;
            this.nameRes = nameRes;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return PaycoApplication.instance.getString(nameRes);
        }

        public static TAX_TYPE fromCode(String code) {
            for (TAX_TYPE type : values()) {
                if (type.typeCode.equals(code)) {
                    return type;
                }
            }
            return null;
        }
    }

    // Which number the receipt is issued to.
    public enum INPUT_TYPE {
        PHONE("MOBILE", R.string.tax_input_type_phone),
        CASH_CARD("CARD", R.string.tax_input_type_cash_card),
        BUSINESS_CODE("BIZNO", R.string.tax_input_type_business_code);

        private final String typeCode;
        private final int nameRes;

        INPUT_TYPE(String typeCode, int nameRes) {
            this.typeCode = typeCode;
            this.nameRes = nameRes;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return PaycoApplication.instance.getString(nameRes);
        }

        public static INPUT_TYPE fromCode(String code) {
            for (INPUT_TYPE type : values()) {
                if (type.typeCode.equals(code)) {
                    return type;
                }
            }
            return null;
        }
    }

    public TAX_TYPE taxType = TAX_TYPE.PERSONAL;
    public INPUT_TYPE inputType = INPUT_TYPE.PHONE;
    public String taxNumber;
    public String registerDate;
    public boolean registered;

    public String getTaxNumber() {
        return taxNumber;
    }
}
