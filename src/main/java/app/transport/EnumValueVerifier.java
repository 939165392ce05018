package app.transport;

/** An {@link EnumVerifier} under the name its users give it. */
public interface EnumValueVerifier extends EnumVerifier {
}
