// Stand-in for Azure Notification Hubs' installation adapter wrapper (obfuscated dg.q_2): hands a save to the adapter it wraps unless that installation was just saved unchanged.
package dg;

public final class q_2 {
    private final b_2 adapter;
    private String lastSaved;

    public q_2(b_2 adapter) {
        this.adapter = adapter;
    }

    public void a(l_2.Installation installation, AuthenticationStatusListener listener) {
        String key = installation.installationId + "|" + installation.pushChannel + "|" + new java.util.TreeSet<>(installation.tags);
        if (key.equals(lastSaved)) {
            return;
        }
        if (adapter.a(installation, listener)) {
            lastSaved = key;
        }
    }
}
