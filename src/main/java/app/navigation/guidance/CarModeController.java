package app.navigation.guidance;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The location sources in use while the phone is connected to a car (such as "Car-GPS").
 */
public final class CarModeController {
    public final Set<String> locationSources = new LinkedHashSet<>();
}
