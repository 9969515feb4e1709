/*
 * Names the JSON key that a field maps to. It is kept at runtime so JsonMapper can read it by
 * reflection, and JsonMapper falls back to the Java field name when it is absent.
 */
package com.dravedor.sdk.obtero.ads;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String value();
}
