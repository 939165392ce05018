// Stand-in for the Navigation SDK's Gservices reader b_2 (not served): reads settings from the
// Google services content provider; without the provider (or the setting) the default is returned
// and a prefix query gives an empty map.
package com.google.android.libraries.navigation.internal.ox;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    private static final Uri PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");

    private b_2() {}

    public static int a(ContentResolver resolver, String key, int defaultValue) {
        try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null)) {
            if (cursor == null || !cursor.moveToFirst() || cursor.getString(1) == null) {
                return defaultValue;
            }
            return Integer.parseInt(cursor.getString(1));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static Map<String, String> a(ContentResolver resolver, String prefix) {
        Map<String, String> values = new HashMap<>();
        try (Cursor cursor = resolver.query(PREFIX_URI, null, null, new String[] {prefix}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return values;
    }
}
