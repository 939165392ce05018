// Stand-in for Phenotype's constants class (not in the tree); DriverApi and RegistrationRequestFunction read its flags
// before they name a configuration package (the read that loads the class).
package transport;

public final class ConfigConstants {
  public static final int FLAGS = 0;

  private ConfigConstants() {}
}
