package app.transport;

/** Stand-in for gRPC's ASCII header key under the Driver SDK's obfuscated name: a key whose values are text. */
public final class y9_2 extends aa_2 {
  public y9_2(String name, ea_2.AsciiMarshaller marshaller) {
    super(name);
  }
}
