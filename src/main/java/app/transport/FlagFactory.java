/*
 * Creates CachedFlag settings that share one enabled switch and one key set, differing only in
 * default value and in how text and typed values are converted. Each call builds a new flag with
 * its own ImmutableSet copy of the keys, so changes to the set after a flag is made do not reach
 * that flag.
 */
package app.transport;

import com.google.android.apps.common.proguard.SideEffectFree;

import java.util.Set;

public final class FlagFactory {
  public final Set keys;
  
  public final boolean enabled;
  
  public FlagFactory(Set keys, boolean enabled) {
    this.keys = keys;
    this.enabled = enabled;
  }
  
  @SideEffectFree
  public final CachedFlag booleanSetting(String name) {
    // Boolean flags default to false and parse text with Boolean.parseBoolean, so anything other
    // than a case-insensitive "true" reads as false.
    return new CachedFlag(name, Boolean.valueOf(false), new FlagValueSource(this.enabled, com.google.common.collect.ImmutableSet.copyOf(this.keys), text -> Boolean.parseBoolean((String) text), new TypeConverter(Boolean.class, 2)), true);
  }
  
  @SideEffectFree
  public final CachedFlag doubleSetting(String name) {
    return new CachedFlag(name, Double.valueOf(1.0D), new FlagValueSource(this.enabled, com.google.common.collect.ImmutableSet.copyOf(this.keys), FlagParsers.PARSE_DOUBLE, new TypeConverter(Double.class, 0)), true);
  }
  
  @SideEffectFree
  public final CachedFlag longSetting(String name) {
    return new CachedFlag(name, Long.valueOf(1000L), new FlagValueSource(this.enabled, com.google.common.collect.ImmutableSet.copyOf(this.keys), FlagParsers.PARSE_LONG, new TypeConverter(Long.class, 3)), true);
  }
  
  @SideEffectFree
  public final CachedFlag customSetting(String name, EmptyMessage defaultValue, ObjectParser converter) {
    return new CachedFlag(name, defaultValue, new FlagValueSource(this.enabled, com.google.common.collect.ImmutableSet.copyOf(this.keys), new FunctionWrapper(converter, 0), new FunctionWrapper(converter, 1)), true);
  }
}
