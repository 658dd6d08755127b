/*
 * Runnable that parses the cached JSON held in MealTicketInquiryState into a MealTicketMoreView.
 * It stores that view back on the state and passes it to the state's listener when one is set.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.inquiry.MealTicketMoreView;

import java.lang.reflect.Type;

/**
 * 저장된 식권 JSON을 파싱해 결과를 리스너에 전달
 */
public class MealTicketLoader4 implements Runnable {

    public final MealTicketInquiryState state;

    public MealTicketLoader4(MealTicketInquiryState mealTicketInquiryState) {
        this.state = mealTicketInquiryState;
    }

    @Override
    public void run() {
        handle(688890);
    }

    private Object handle(int i, Object... objArr) {
        // The branch comes from the remainder of the code by 0x586c8949 XOR
        // MersenneRandom.nextInt(). Exceptions from the parse or the cast propagate out of run,
        // since nothing catches them.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                Type type = new MealTicketType2(this).getType();
                ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(this.state.cachedJson, type);
                // The view is stored on the state before the listener is told, so both hold the
                // same object.
                this.state.moreView = (MealTicketMoreView) response.result;
                if (this.state.listener != null) {
                    this.state.listener.onSuccess(this.state.moreView);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
