/*
 * Keeps one final k_2 field, assigned the result of bn_2.a applied to the constructor argument.
 */
package maps.model;

import com.google.android.libraries.navigation.internal.nq.bn_2;
import com.google.android.libraries.navigation.internal.nx.k_2;

// Holds a non-null object wrapper.
public final class DynamicWrapper {
    public final k_2 wrapper;

    public DynamicWrapper(k_2 delegate){
      this.wrapper = bn_2.a(delegate);
    }
}
