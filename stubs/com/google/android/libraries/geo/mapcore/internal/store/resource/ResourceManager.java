// Stand-in for the Navigation SDK internal class ResourceManager (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.internal.store.resource;

public class ResourceManager {
    public ResourceManager(Object... args) {}
    public static java.util.function.Supplier bitmapFilter(Object... args) { return null; }
    public static class Initializer {
        public Initializer(Object... args) {}
        public <T> T initialize(Object... args) { return null; }
    }
    public static class Task {
        public Task(Object... args) {}
        public android.graphics.Bitmap render(android.graphics.Bitmap[] bitmaps, android.graphics.Rect tileRect) { return null; }
    }
}
