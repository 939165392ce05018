/*
 * Pairs a Spec with a name and an integer version. Instances are read from a binary stream and
 * compared on all three.
 */
package app.transport;

import java.io.DataInput;
import java.io.IOException;

public final class NamedSpec {
    public final String name;
    public final int version;
    public final Spec spec;

    public static NamedSpec read(DataInput dataInput) throws IOException {
        // Stream order: for the Spec, a char from an unsigned byte, an unsigned byte, a signed
        // byte, an unsigned byte, a boolean and a zone-millis value narrowed to int. Then come a
        // UTF string for the name and another narrowed zone-millis value for the version.
        return new NamedSpec(new Spec((char) dataInput.readUnsignedByte(), dataInput.readUnsignedByte(), dataInput.readByte(), dataInput.readUnsignedByte(), dataInput.readBoolean(), (int) ZoneUtils.readZoneMillis(dataInput)), dataInput.readUTF(), (int) ZoneUtils.readZoneMillis(dataInput));
    }

    public NamedSpec(Spec spec, String name, int version) {
        this.spec = spec;
        this.name = name;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NamedSpec) {
            NamedSpec namedSpec = (NamedSpec) obj;
            if (this.version != namedSpec.version || !this.name.equals(namedSpec.name) || !this.spec.equals(namedSpec.spec)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only name and version; objects differing only in Spec share a hash, which still
        // agrees with equals.
        return name.hashCode() * 31 + version;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.spec.toString());
        sb.append(" named " + this.name);
        // The version is appended with no separator, so name "x" with version 5 ends in " named
        // x5".
        sb.append("" + this.version);
        return sb.toString();
    }
}
