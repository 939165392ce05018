// Stand-in for gRPC's HttpConnectProxiedSocketAddress as the Driver SDK copies it (not in the tree; gRPC is not
// served): the address of a target reached through an HTTP CONNECT proxy, with the proxy's user name and password.
package app.transport;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class ProxiedSocketAddress extends SocketAddress {
  public final SocketAddress proxyAddress;
  public final InetSocketAddress targetAddress;
  public final String username;
  public final String password;

  public ProxiedSocketAddress(SocketAddress proxyAddress, InetSocketAddress targetAddress, String username,
      String password) {
    this.proxyAddress = proxyAddress;
    this.targetAddress = targetAddress;
    this.username = username;
    this.password = password;
  }
}
