// Stand-in for the Navigation SDK's repackaged protobuf-lite list of a repeated field (not served): a List.
package com.google.android.libraries.navigation.internal.afw;

import java.util.List;

public interface bi<E> extends List<E> {
}
