// Stand-in for Azure Notification Hubs' listener of installation saves.
package dg;

public interface AuthenticationStatusListener {
    void onAuthenticationSuccess();

    void onAuthenticationFailure(ServiceFailure failure);
}
