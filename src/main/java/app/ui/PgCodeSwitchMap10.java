package app.ui;

import com.ixdatro.payco.entity.payment.PgCode;

// PgCode 상수별 switch 분기 번호 (없는 상수는 건너뜀)
public class PgCodeSwitchMap10 {
	public static final int[] $SwitchMap$com$ixdatro$payco$entity$payment$PgCode = new int[PgCode.values().length];

	static {
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_1.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_2.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_3.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_4.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_5.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_6.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_7.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_8.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_9.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_10.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_11.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_12.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_13.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_14.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_15.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_16.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_17.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_18.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}
	}
}
