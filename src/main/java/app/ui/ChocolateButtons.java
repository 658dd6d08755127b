package app.ui;

/**
 * 홈 메뉴(초콜릿 버튼) 중 배지 수를 받는 버튼
 */
public class ChocolateButtons {

    public enum CHOCOLATE_BUTTON_ID {
        ORDER_SHEET(1),
        SEND_MONEY(2),
        GIFT_POINT(3);

        private final int seqId;

        CHOCOLATE_BUTTON_ID(int seqId) {
            this.seqId = seqId;
        }

        public int getSeqId() {
            return seqId;
        }
    }
}
