// Stand-in for the obfuscated Compose type z0.e that app.typing.ArgType names as a type argument only (no file uses a
// member of it, so no served class can be matched to it).
package z0;

public final class e {
}
