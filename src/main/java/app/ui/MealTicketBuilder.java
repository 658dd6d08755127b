/*
 * Collects the fields of a meal ticket and turns them into a MealTicket. Each setter's code maps,
 * in dispatchSetter's switch, to a single field assignment that returns this builder, so calls can
 * be chained. The build code constructs the ticket from the builder. The fields are public, so
 * their values can also be read or written without the setters.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.MealTicket;

/**
 * MealTicket의 객체 생성을 위한 Builder 클래스
 */
public final class MealTicketBuilder {

    /**
     * Fields that are never set stay at Java defaults, 0 for ints and null for strings, except
     * validUntil and barcode, which the constructor fills.
     */
    public int amount;
    public String brandName;
    public int pageSize;
    public int quantity;
    public String issuerName;
    public String productName;
    public String category;
    public String title;
    public int ticketCount;
    public int maxUsage;
    public String description;
    public String subtitle;
    public String imageUrl;
    public String sellerName;
    public String expireDate;
    public String validUntil;
    public String barcode;

    public MealTicketBuilder() {
        int seed = PcgRandom.nextLong();
        // Since ~-30216 is 0x7607, the first key is the complement of seed XOR 0x7607; the second
        // key is a fresh PcgRandom value XOR a constant, cut to 16 bits.
        validUntil = TextDecoder.decode("Q_`abcd", (short) (~-30216 & seed | ~seed & ~0x7607), (short) (PcgRandom.nextLong() ^ 0xffffde08));
        int seed2 = RandomGenerator.getSeedInt();
        // Since -22999 is 0xffffa629, this key is seed2 XOR that constant.
        barcode = TextUnscrambler.unscramble("", (short) ((seed2 | 0xffffa629) & (~seed2 | ~-22999)));
    }

    // Every setter and build() go through this dispatcher by action code
    private Object dispatchSetter(int action, Object... args) {
        Object result;
        // The case is the remainder of action modulo 0x586c8949 XOR MersenneRandom.nextInt(); a
        // remainder with no case returns null, which the public setters return to their callers
        // after the cast.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Each call makes a new MealTicket from this builder with a null second argument;
                // the builder keeps its values and can be reused.
                result = new MealTicket(this, null);
                break;
            case 2: {
                // The int cases unbox their argument: null throws NullPointerException and a
                // non-Integer throws ClassCastException, both before the field changes.
                int value = (Integer) args[0];
                // Returning this allows chains such as new
                // MealTicketBuilder().setTitle(t).setAmount(5).build().
                result = this;
                maxUsage = value;
                break;
            }
            case 3: {
                // The String cases store the reference as given, null included, with no checks; a
                // later call for the same field overwrites the earlier value.
                String value = (String) args[0];
                result = this;
                validUntil = value;
                break;
            }
            case 4: {
                int value = (Integer) args[0];
                result = this;
                amount = value;
                break;
            }
            case 5: {
                String value = (String) args[0];
                result = this;
                productName = value;
                break;
            }
            case 6: {
                String value = (String) args[0];
                result = this;
                expireDate = value;
                break;
            }
            case 7: {
                String value = (String) args[0];
                result = this;
                title = value;
                break;
            }
            case 8: {
                String value = (String) args[0];
                result = this;
                description = value;
                break;
            }
            case 9: {
                String value = (String) args[0];
                result = this;
                subtitle = value;
                break;
            }
            case 10: {
                String value = (String) args[0];
                result = this;
                sellerName = value;
                break;
            }
            case 11: {
                String value = (String) args[0];
                result = this;
                brandName = value;
                break;
            }
            case 12: {
                int value = (Integer) args[0];
                result = this;
                ticketCount = value;
                break;
            }
            case 13: {
                int value = (Integer) args[0];
                result = this;
                pageSize = value;
                break;
            }
            case 14: {
                int value = (Integer) args[0];
                result = this;
                quantity = value;
                break;
            }
            case 15: {
                String value = (String) args[0];
                result = this;
                barcode = value;
                break;
            }
            case 16: {
                String value = (String) args[0];
                result = this;
                imageUrl = value;
                break;
            }
            case 17: {
                String value = (String) args[0];
                result = this;
                category = value;
                break;
            }
            case 18: {
                String value = (String) args[0];
                result = this;
                issuerName = value;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Each setter forwards one fixed code and its value; the cast expects the switch to return
     * this builder.
     */
    public MealTicketBuilder setSellerName(String sellerName) {
        return (MealTicketBuilder) dispatchSetter(509470, sellerName);
    }

    public MealTicketBuilder setDescription(String description) {
        return (MealTicketBuilder) dispatchSetter(497338, description);
    }

    public MealTicketBuilder setQuantity(int quantity) {
        return (MealTicketBuilder) dispatchSetter(824854, quantity);
    }

    public MealTicketBuilder setPageSize(int pageSize) {
        return (MealTicketBuilder) dispatchSetter(84923, pageSize);
    }

    public MealTicketBuilder setCategory(String category) {
        return (MealTicketBuilder) dispatchSetter(436697, category);
    }

    public MealTicketBuilder setProductName(String productName) {
        return (MealTicketBuilder) dispatchSetter(436685, productName);
    }

    public MealTicketBuilder setTicketCount(int ticketCount) {
        return (MealTicketBuilder) dispatchSetter(897632, ticketCount);
    }

    public MealTicketBuilder setExpireDate(String expireDate) {
        return (MealTicketBuilder) dispatchSetter(121306, expireDate);
    }

    public MealTicketBuilder setMaxUsage(int maxUsage) {
        return (MealTicketBuilder) dispatchSetter(194082, maxUsage);
    }

    public MealTicketBuilder setIssuerName(String issuerName) {
        return (MealTicketBuilder) dispatchSetter(1188758, issuerName);
    }

    public MealTicketBuilder setBarcode(String barcode) {
        return (MealTicketBuilder) dispatchSetter(436695, barcode);
    }

    public MealTicketBuilder setValidUntil(String validUntil) {
        return (MealTicketBuilder) dispatchSetter(60653, validUntil);
    }

    public MealTicketBuilder setAmount(int amount) {
        return (MealTicketBuilder) dispatchSetter(145564, amount);
    }

    public MealTicketBuilder setTitle(String title) {
        return (MealTicketBuilder) dispatchSetter(473077, title);
    }

    public MealTicketBuilder setImageUrl(String imageUrl) {
        return (MealTicketBuilder) dispatchSetter(48536, imageUrl);
    }

    public MealTicketBuilder setBrandName(String brandName) {
        return (MealTicketBuilder) dispatchSetter(994671, brandName);
    }

    public MealTicketBuilder setSubtitle(String subtitle) {
        return (MealTicketBuilder) dispatchSetter(121309, subtitle);
    }

    public MealTicket build() {
        // build sends only a code; the cast to MealTicket expects the branch that constructs the
        // ticket.
        return (MealTicket) dispatchSetter(630761);
    }

    /**
     * Exposes the switch directly; args arrive as the varargs array, so args[0] is the first value
     * passed.
     */
    public Object dispatch(int action, Object... args) {
        return dispatchSetter(action, args);
    }
}
