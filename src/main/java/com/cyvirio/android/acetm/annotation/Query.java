package com.cyvirio.android.acetm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 이름 : Query.java
 * 기능 : 필드에 붙여 name attribute로 query 변수명을 지정하는 어노테이션
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Query {
    String name() default "";
}
