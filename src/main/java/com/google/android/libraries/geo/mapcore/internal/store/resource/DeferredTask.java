/*
 * A Runnable that carries one payload and an int kind, and on run dispatches on kind to
 * GmmGlideModule.initialize, ResourceManager.Initializer.initialize, or b() on a target;
 * GmmGlideModule schedules it with kind 0 and a Context.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.content.Context;

import w8.f_2;

public final class DeferredTask  implements Runnable  {
  private Object payload;
  public final int kind;

  public DeferredTask(Object obj, int i) {
    super();
    this.kind = i;
    this.payload = obj;
  }


  // kind tells what payload holds: 0 a Context, 1 an initializer, otherwise a target.
  @Override // java.lang.Runnable
  public final void run() {
    // A payload that does not match its kind fails with ClassCastException at the cast.
    switch(kind){
      case 0: {

        Object context = payload;
        GmmGlideModule.initialize((Context)context);
        return;
      }
      case 1: {
        ResourceManager.Initializer initializer = (ResourceManager.Initializer)payload;
        initializer.initialize();

        return;
      }
      default:
        f_2 target = (f_2)payload;
        target.b();
    }
  }
}
