/*
 * Builds the query string of a log request. AceUrlBuilder collects the log text and the context.
 * build() fills appid from the package name and referrer from the static value or the stored
 * preference. toUrl turns every @Query field into name=value pairs through reflection.
 */
package com.cyvirio.android.acetm.parameter;

import android.content.Context;

import com.cyvirio.android.acetm.annotation.Query;
import com.cyvirio.android.acetm.common.AceCodec;

import java.lang.reflect.Field;

/**
 * 이름 : AceParameters.java
 * 기능 : 로그 전송 파라미터를 담고 query string 으로 만드는 클래스
 */
public class AceParameters {

    /**
     * Campaign referrer received at install time.
     */
    public static String referrerValue;

    @Query
    public String log;
    @Query
    public String appid;
    @Query
    public String referrer;

    private AceParameters(AceUrlBuilder builder) {
        this.log = builder.log;
        this.appid = AceCodec.getAppId(builder.context);
        // The static referrerValue wins when set. Otherwise the value stored through AceCodec is
        // used, which may be null and then drops out of the query.
        this.referrer = referrerValue != null ? referrerValue : AceCodec.getReferrer(builder.context);
    }

    /**
     * "?" followed by name=value pairs of every non-null {@link Query} field; a blank query name
     * falls back to the field name.
     */
    public String toUrl() {
        StringBuilder url = new StringBuilder("?");
        // getDeclaredFields also returns the static referrerValue, but it has no @Query and is
        // skipped. The pairs follow the order the runtime returns fields in, which Java does not
        // guarantee.
        for (Field field : AceParameters.class.getDeclaredFields()) {
            Query query = field.getAnnotation(Query.class);
            if (query == null) {
                continue;
            }
            try {
                Object value = field.get(this);
                if (value == null) {
                    continue;
                }
                // The separator goes in only after a first pair exists. With log null and appid
                // "a" the result is "?appid=a"; with every field null it is just "?".
                if (url.length() > 1) {
                    url.append('&');
                }
                String name = query.name().isEmpty() ? field.getName() : query.name();
                url.append(name).append('=').append(AceCodec.encode(String.valueOf(value)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return url.toString();
    }

    public static class AceUrlBuilder {
        public final Context context;
        public String log;

        public AceUrlBuilder(Context context) {
            this.context = context;
        }

        public AceUrlBuilder setLog(String log) {
            this.log = log;
            return this;
        }

        public AceParameters build() {
            return new AceParameters(this);
        }
    }
}
