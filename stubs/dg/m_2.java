// Stand-in for Azure Notification Hubs' network listener (obfuscated dg.m_2): saves the hub's installation again once the network is back.
package dg;

public final class m_2 {
    private final l_2 hub;

    public m_2(l_2 hub) {
        this.hub = hub;
    }

    public void a() {
        hub.a();
    }
}
