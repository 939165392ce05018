// Stand-in for a Driver SDK internal that the copied ServiceHolder names: the owner that a ServiceHolder holds its
// three completion callbacks for (no member of it is called).
package app.transport;

public interface ServiceOwner {
}
