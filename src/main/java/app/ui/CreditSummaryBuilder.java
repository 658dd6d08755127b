/*
 * Collects the fields of a CreditSummary through chainable setters and then builds it. Every
 * public method forwards a fixed code to dispatchBuilder, which picks a switch case from the
 * remainder of that code divided by 0x586c8949 XOR MersenneRandom.nextInt(). Each setter case
 * stores its single argument and returns this, so calls can be chained, and the build case hands
 * the builder itself to the CreditSummary constructor. Which case a given code reaches depends on
 * the value nextInt returns at call time.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.home.CreditSummary;

public final class CreditSummaryBuilder {

    /**
     * Until a setter case runs, the String fields stay null and score and grade stay 0.
     */
    public String name;
    public String cardNumber;
    public String bankName;
    public String code;
    public String description;
    public int score;
    public String expiryDate;
    public int grade;
    public String status;

    private Object dispatchBuilder(int number, Object... args) {
        final Object result;

        // The codes passed in are all positive, so the remainder runs from 0 to one less than the
        // divisor. A remainder outside 1 to 10 returns null, and a chained call on that null would
        // throw NullPointerException. A divisor of 0 throws ArithmeticException.
        switch (number % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The constructor receives this builder and a null second argument, so it reads
                // the values from this builder's public fields.
                result = new CreditSummary(this, null);
                break;


            case 2:
            {
                String name = (String) args[0];
                this.name = name;
                result = this;
                break;
            }


            case 3:
            {
                // Unboxes args[0] as Integer. setScore autoboxes its int, but a null or
                // non-Integer argument passed through dispatch throws here.
                int score = (Integer) args[0];
                this.score = score;
                result = this;
                break;
            }


            case 4:
            {
                String code = (String) args[0];
                this.code = code;
                result = this;
                break;
            }


            case 5:
            {
                int grade = (Integer) args[0];
                this.grade = grade;
                result = this;
                break;
            }


            case 6:
            {
                String expiryDate = (String) args[0];
                this.expiryDate = expiryDate;
                result = this;
                break;
            }


            case 7:
            {
                String status = (String) args[0];
                this.status = status;
                result = this;
                break;
            }


            case 8:
            {
                String bankName = (String) args[0];
                this.bankName = bankName;
                result = this;
                break;
            }


            case 9:
            {
                String description = (String) args[0];
                this.description = description;
                result = this;
                break;
            }


            case 10:
            {
                String cardNumber = (String) args[0];
                this.cardNumber = cardNumber;
                result = this;
                break;
            }

            default:
                return null;
        }
        return result;
    }

    /**
     * Example: setName("x") calls dispatchBuilder(934012, "x"). If 934012 modulo the divisor is 2,
     * "x" is stored and this is returned. The cast fails on nothing, since a null result casts
     * without error.
     */
    public CreditSummaryBuilder setName(String name) {
        return (CreditSummaryBuilder) dispatchBuilder(934012, name);
    }

    public CreditSummaryBuilder setCode(String code) {
        return (CreditSummaryBuilder) dispatchBuilder(145564, code);
    }

    public CreditSummaryBuilder setExpiryDate(String expiryDate) {
        return (CreditSummaryBuilder) dispatchBuilder(873366, expiryDate);
    }

    /**
     * build passes no arguments, which the build case does not need. A setter case reached with no
     * arguments would throw ArrayIndexOutOfBoundsException on args[0].
     */
    public CreditSummary build() {
        return (CreditSummary) dispatchBuilder(84911);
    }

    public CreditSummaryBuilder setScore(int score) {
        return (CreditSummaryBuilder) dispatchBuilder(181953, score);
    }

    public CreditSummaryBuilder setStatus(String status) {
        return (CreditSummaryBuilder) dispatchBuilder(242607, status);
    }

    public CreditSummaryBuilder setBankName(String bankName) {
        return (CreditSummaryBuilder) dispatchBuilder(376038, bankName);
    }

    public CreditSummaryBuilder setGrade(int grade) {
        return (CreditSummaryBuilder) dispatchBuilder(1055315, grade);
    }

    public CreditSummaryBuilder setCardNumber(String cardNumber) {
        return (CreditSummaryBuilder) dispatchBuilder(206220, cardNumber);
    }

    public CreditSummaryBuilder setDescription(String description) {
        return (CreditSummaryBuilder) dispatchBuilder(788459, description);
    }

    /**
     * Lets outside callers reach any case with any code, under the same remainder rules.
     */
    public Object dispatch(int code, Object... params) {
        return dispatchBuilder(code, params);
    }
}
