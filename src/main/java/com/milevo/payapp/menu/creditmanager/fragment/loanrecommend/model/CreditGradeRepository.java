/*
 * Keeps a context, a load callback and the current CreditGrade, and routes every public call
 * through one private handler keyed by an integer code taken modulo a divisor built from
 * SeedProviderKq. The remainder picks a branch that starts the basic-info request, reads the grade
 * or writes it, and reading and writing both act only on the grade field.
 */
package com.milevo.payapp.menu.creditmanager.fragment.loanrecommend.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.creditmanager.CreditGrade;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ApiClient;
import app.ui.ErrorLogger;
import app.ui.CreditGradeCallback;
import app.ui.SeedProviderQB;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;

/**
 * 신용등급 정보를 가지고있는 CreditGrage 모델을 관리하는 리포지토리
 *
 */
public class CreditGradeRepository {
    public static final String TEXT;
    public static final String KEY;

    public Context context;
    public LoadCallback2<CreditGrade> gradeCallback;
    public CreditGrade grade;

    // 문자열 상수 초기화
    static {
        int seed = IntMath.combine(SecretKeys.value(), 1311734745);
        TEXT = StringDecoder2.decode("",
                (short) IntMath.combine(SecretKeys.value(), seed));
        int seed1 = IntMath.combine(1394345469, -1394362485);
        int mixed = IntMath2.combine(1521893189, 1612172788);
        // Same as mixed ^ 0xc55e3442, because (a | b) & (~a | ~b) equals a ^ b and -983681982 is
        // 0xc55e3442 as a signed int.
        int key = (mixed | 0xc55e3442) & (~mixed | ~-983681982);
        short shift = (short) IntMath2.combine(SeedProviderQB.value(), seed1);
        int seed2 = SeedProviderQB.value();
        short xorKey = (short) ((seed2 | key) & (~seed2 | ~key));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (shift & index) + (shift | index) equals shift + index, so each character is mixed
            // with a per-position value and then with xorKey.
            codePoints[index] = codec.fromValue(IntMath.mix(IntMath.mix((shift & index) + (shift | index), codec.toValue(codePoint)), xorKey));
            // Same as index + 1, since (a & 1) + (a | 1) equals a + 1.
            index = (index & 1) + (index | 1);
        }
        KEY = new String(codePoints, 0, index);
    }

    public CreditGradeRepository(Context context) {
        this.context = context;
    }

    private Object handle(int code, Object... args) {
        Integer result = null;
        // 요청 코드에 따라 동작을 분기한다
        switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 1:
                {
                    String url = ApiEndpoint.LOAN_RECOMMEND.LOAN_RECOMMEND_BASIC_INFO.getUrl();
                    // Only sends the request; the CreditGradeCallback built with this repository
                    // and the URL handles the reply.
                    ApiClient.request(context, new RequestParams3(), new CreditGradeCallback(this, url));
                    break;
                }
            case 2:
                {
                    CreditGrade current = grade;
                    // With no grade loaded yet this reads as 0 instead of failing.
                    result = current == null ? 0 : current.mUserCreditGrade;
                    break;
                }
            case 3:
                {
                    int gUserCreditGrade = (Integer) args[0];
                    CreditGrade current = grade;
                    // Without a loaded grade the new value is dropped, not stored.
                    if (current == null) {
                        break;
                    }
                    current.mUserCreditGrade = gUserCreditGrade;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public int getUserCreditGrade() {
        // The cast unboxes the result, so this depends on the code landing on the read branch; a
        // null from any other branch would throw here.
        return (Integer) handle(276482);
    }

    public void setUserCreditGrade(int gUserCreditGrade) {
        handle(445443, gUserCreditGrade);
    }

    public void loadBasicInfo() {
        handle(606721);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
