// Stand-in for the Navigation SDK's bound data of a pager (not served): the value of a pager's data
// property, handed on to ArrowViewPager.setData with the view it is bound to.
package com.google.android.libraries.navigation.internal.binding;

public interface BindingData {
}
