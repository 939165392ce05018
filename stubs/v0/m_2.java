// Stand-in for the obfuscated Compose type v0.m_2 that app.typing.ArgType names as a type argument only (no file uses a
// member of it, so no served class can be matched to it).
package v0;

public final class m_2 {
}
