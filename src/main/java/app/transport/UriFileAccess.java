/*
 * Base for file backends that pass each URI through resolveUri and then hand the call to the
 * delegate held by DelegatingUriFileAccess.
 */
package app.transport;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

// Forwards every operation to the wrapped backend after mapping the URI.
public abstract class UriFileAccess implements FileBackend {
    @Override
    public final OutputStream openOutputStream(Uri path) throws IOException {
        // The cast requires this object to be a DelegatingUriFileAccess. Any other subclass throws
        // a ClassCastException here, as well as in delete and rename.
        return ((DelegatingUriFileAccess) this).delegate.openOutputStream(resolveUri(path));
    }

    @Override
    public final void delete(Uri path) throws IOException {
        ((DelegatingUriFileAccess) this).delegate.delete(resolveUri(path));
    }

    /**
     * Both URIs are resolved, old path first, before the delegate's rename runs, so an IOException
     * from either resolution stops the call before anything is renamed.
     */
    @Override
    public final void rename(Uri oldPath, Uri newPath) throws IOException {
        ((DelegatingUriFileAccess) this).delegate.rename(resolveUri(oldPath), resolveUri(newPath));
    }

    public abstract Uri resolveUri(Uri path) throws IOException;
}
