// Stand-in for the Navigation SDK internal filter a RenderQueue takes (not served).
package com.google.android.libraries.navigation.internal.filter;

public interface RenderFilter {
}
