// Stand-in for Google's ProGuard annotation (not served) that the copied FlagFactory puts on its methods: marks a
// method whose only effect is its result, so that the shrinker may drop calls whose result is unused.
package com.google.android.apps.common.proguard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SideEffectFree {
}
