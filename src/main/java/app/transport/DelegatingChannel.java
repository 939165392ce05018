/*
 * Base for streams that hand every stream operation straight to a wrapped delegate, adding no
 * behaviour except a toString that shows that delegate. Each method casts this to DelegatingStream
 * and reads its delegate field, so only DelegatingStream subclasses work; any other subclass gets
 * ClassCastException on its first call. Every override is final, so subclasses cannot change the
 * forwarding.
 */
package app.transport;

import strings.ToStringHelpers;

import java.io.InputStream;

public abstract class DelegatingChannel implements TransportListener {

    public DelegatingChannel() {
    }

    @Override
    public final void halfClose() {
        ((DelegatingStream) this).delegate.halfClose();
    }

    @Override
    public final void setCompressor(Compressor compressor) {
        ((DelegatingStream) this).delegate.setCompressor(compressor);
    }

    @Override
    public final void setDecompressor(MessageDecompressor decompressor) {
        ((DelegatingStream) this).delegate.setDecompressor(decompressor);
    }

    @Override
    public final void applyOption(StreamOption byteData) {
        ((DelegatingStream) this).delegate.applyOption(byteData);
    }

    @Override
    public final void setMaxInboundSize(int i) {
        ((DelegatingStream) this).delegate.setMaxInboundSize(i);
    }

    @Override
    public final void request(int numMessages) {
        ((DelegatingStream) this).delegate.request(numMessages);
    }

    @Override
    public final void cancel(Metadata metadata) {
        ((DelegatingStream) this).delegate.cancel(metadata);
    }

    @Override
    public final void writeMessage(InputStream inputStream) {
        ((DelegatingStream) this).delegate.writeMessage(inputStream);
    }

    @Override
    public final void setMessageEncoding(MessageEncoding encoding) {
        ((DelegatingStream) this).delegate.setMessageEncoding(encoding);
    }

    @Override
    public final String toString() {
        // The only listed value is the delegate, so the text reflects whatever the wrapped stream
        // prints.
        ToStringHelpers.Helper helper = ToStringHelpers.toStringHelper(this);
        helper.add(((DelegatingStream) this).delegate, "delegate");
        return helper.toString();
    }

    @Override
    public final void flush() {
        ((DelegatingStream) this).delegate.flush();
    }

    @Override
    public final boolean isReady() {
        return ((DelegatingStream) this).delegate.isReady();
    }

    @Override
    public final void drain() {
        ((DelegatingStream) this).delegate.drain();
    }

    @Override
    public final void close() {
        ((DelegatingStream) this).delegate.close();
    }
}
