/*
 * Lists six named API features as Google Play services Feature objects, each at version 1, in one
 * static array built when the class loads.
 */
package app.transport;

import com.google.android.gms.common.Feature;

public final class MethodPermissions {
    public static final Feature[] PERMISSIONS;

    static {
        PERMISSIONS = new Feature[]{
                new Feature("set_dimensions_api", 1L),
                new Feature("get_serving_version_api", 1L),
                new Feature("get_experiment_tokens_api", 1L),
                new Feature("sync_after_api", 1L),
                new Feature("sync_after_for_application_api", 1L),
                new Feature("set_runtime_properties_api", 1L)
        };
    }
}
