// Stand-in for the Navigation SDK's component getter ir.b_2 (not served): a(type) gives the component registered
// for a type; a concrete component class with a no-argument constructor that nobody registered is made on first
// use and kept; an interface or abstract type that nobody registered gives null.
package com.google.android.libraries.navigation.internal.ir;

import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    private static final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private b_2() {}

    public static <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public static <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            component = components.computeIfAbsent(type, b_2::create);
        }
        return type.cast(component);
    }

    private static Object create(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No component for " + type.getName(), e);
        }
    }
}
