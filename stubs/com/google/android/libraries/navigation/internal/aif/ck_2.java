// Stand-in for the Navigation SDK's queue aif.ck_2 (not served): a queue that several threads add to and
// take from, in order.
package com.google.android.libraries.navigation.internal.aif;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ck_2<T> extends ConcurrentLinkedQueue<T> {
}
