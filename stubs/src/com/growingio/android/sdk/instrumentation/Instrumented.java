// Stand-in for the GrowingIO analytics SDK's @Instrumented marker (the SDK is not served by any
// Maven registry). It only marks methods whose first line reports to VdsAgent; it has no effect.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Instrumented {
}
