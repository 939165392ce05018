// Stand-in for a Play services measurement internal (not served): the app that a conditional-property call is made
// for, named by its app id.
package measurement;

public final class AppDescriptor {
  public final String appId;

  public AppDescriptor(String appId) {
    this.appId = appId;
  }
}
