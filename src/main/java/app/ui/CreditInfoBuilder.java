/*
 * Builder that collects the parts of a credit-info home screen and produces a CreditInfoHome from
 * them. Most setters go through handle, whose branches store args[0] in one field and return this
 * so that calls can chain. setCreditStates and setPaycoGuides assign their field directly. build
 * hands the builder itself, with null, to the CreditInfoHome constructor.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.FinanceBanner;
import com.milevo.payapp.model.creditinfo.PaycoGuide;
import com.milevo.payapp.model.creditinfo.home.CreditGradeHistory;
import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;
import com.milevo.payapp.model.creditinfo.home.CreditState;
import com.milevo.payapp.model.creditinfo.home.CreditSummary;
import com.milevo.payapp.model.creditinfo.home.CreditTopBanner;

import java.util.List;

public final class CreditInfoBuilder {

    public List<PaycoGuide> paycoGuides;

    public CreditGradeHistory creditGradeHistory;

    public FinanceBanner financeBanner;

    public List<CreditState> creditStates;

    public CreditSummary creditSummary;

    public CreditTopBanner creditTopBanner;

    public long timestamp;

    public boolean flag;

    private Object handle(int i, Object... args) {
        Object result;
        // There are no branches for 5 or 7. A code that reduces to any missing remainder returns
        // null, so the setter that made the call returns null instead of the builder.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                // The second constructor argument is always null here.
                result = new CreditInfoHome(this, null);
                break;
            case 2: {
                // Unboxing throws NullPointerException if args[0] is null.
                boolean value = (Boolean) args[0];
                result = this;
                flag = value;
                break;
            }
            case 3: {
                FinanceBanner banner = (FinanceBanner) args[0];
                result = this;
                financeBanner = banner;
                break;
            }
            case 4: {
                CreditGradeHistory history = (CreditGradeHistory) args[0];
                result = this;
                creditGradeHistory = history;
                break;
            }
            case 6: {
                // The long from setTimestamp is boxed to Long by the varargs call and unboxed
                // here.
                long value = (Long) args[0];
                result = this;
                timestamp = value;
                break;
            }
            case 8: {
                CreditSummary summary = (CreditSummary) args[0];
                result = this;
                creditSummary = summary;
                break;
            }
            case 9: {
                CreditTopBanner banner = (CreditTopBanner) args[0];
                result = this;
                creditTopBanner = banner;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public CreditInfoBuilder setBanner(FinanceBanner financeBanner) {
        // The chain continues only if the selected branch returns this.
        return (CreditInfoBuilder) handle(460943, financeBanner);
    }

    public CreditInfoBuilder setCreditStates(List<CreditState> list) {
        // This setter assigns directly, without handle, so it always returns this.
        creditStates = list;
        return this;
    }

    public CreditInfoBuilder setFlag(boolean z) {
        return (CreditInfoBuilder) handle(1164482, z);
    }

    public CreditInfoBuilder setGradeHistory(CreditGradeHistory creditGradeHistory) {
        return (CreditInfoBuilder) handle(655024, creditGradeHistory);
    }

    public CreditInfoBuilder setPaycoGuides(List<PaycoGuide> list) {
        paycoGuides = list;
        return this;
    }

    public CreditInfoBuilder setSummary(CreditSummary creditSummary) {
        return (CreditInfoBuilder) handle(788458, creditSummary);
    }

    public CreditInfoBuilder setTimestamp(long j) {
        return (CreditInfoBuilder) handle(861236, j);
    }

    public CreditInfoHome build() {
        // The result is a CreditInfoHome only if the code reaches that branch; other branches
        // return this or null, and the cast fails for this.
        return (CreditInfoHome) handle(157691);
    }

    public CreditInfoBuilder setTopBanner(CreditTopBanner creditTopBanner) {
        return (CreditInfoBuilder) handle(715679, creditTopBanner);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
