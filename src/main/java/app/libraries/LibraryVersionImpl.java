/*
 * Immutable LibraryVersion whose constructor rejects a null name or version. Its equals and
 * hashCode compare both strings, so equal pairs collapse to one entry in a HashSet.
 */
package app.libraries;

import text.Builders;

public final class LibraryVersionImpl extends LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersionImpl(String str, String str2) {
        // The name is checked first, so passing two nulls reports the libraryName message.
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = str;
        if (str2 == null) {
            throw new NullPointerException("Null version");
        }
        this.version = str2;
    }

    @Override
    public final String libraryName() {
        return this.libraryName;
    }

    @Override
    public final String version() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Equality accepts any LibraryVersion implementation and compares through its accessors.
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (!this.libraryName.equals(libraryVersion.libraryName()) || !this.version.equals(libraryVersion.version())) {
                return false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with 1000003, multiplies with int wraparound, then XORs in the
        // version hash; equal name and version give equal hashes, matching equals.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = Builders.newBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return aj.h_2.i(builder, this.version, "}");
    }
}
