/*
 * Rewrites a registrar's component list. Each component that has a name is rebuilt with its
 * factory wrapped in an AppInfoComponentFactory, which receives that name, the constant 1 and the
 * original component. Components without a name pass through as they are, and the output keeps the
 * order of getComponents().
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import app.libraries.AppInfoComponentFactory;

import java.util.ArrayList;
import java.util.List;

public final class NamedComponentProcessor implements ComponentRegistrarProcessor {
  @Override
  public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> registrations = new ArrayList<>();
    for (Component<?> app_registration : registrar.getComponents()) {
      String lib_id = app_registration.getName();
      if (lib_id != null) {
        // Named components get a wrapping factory; all other parts are copied unchanged.
        AppInfoComponentFactory lib_factory = new AppInfoComponentFactory(lib_id, 1, app_registration);
        app_registration = app_registration.withFactory(lib_factory);
      }
      registrations.add(app_registration);
    }
    return registrations;
  }
}
