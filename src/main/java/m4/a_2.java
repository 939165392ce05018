package m4;

import androidx.viewbinding.ViewBinding;

/** The obfuscated name under which the hand-written bindings implement androidx's ViewBinding. */
public interface a_2 extends ViewBinding {}
