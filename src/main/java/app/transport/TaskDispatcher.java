/*
 * One class serving several small roles, chosen by the integer kind fixed at construction, and
 * each interface method switches on it. By kind it copies, skips or transfers bytes from a read
 * buffer, reports a priority, creates or shuts down a named cached thread pool, or returns a
 * constant string. The static helpers build byte strings regardless of kind. The casts in each
 * branch assume the argument types that kind implies.
 */
package app.transport;

import android.content.Context;
import checks.NullChecks;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import util.IntStringBuilders;

public final class TaskDispatcher implements FrameWriter, Prioritized, Marker, Marker4, PoolSource, ResourceHandle, TypedSource {

    /**
     * The no-argument constructor uses 27, which falls to the default branch of every switch.
     */
    public final int kind;

    public TaskDispatcher() {
        this.kind = 27;
    }

    public static final ByteString fromString(final String text) {
        NullChecks.checkParameterNotNull(text, "<this>");
        // Encodes as UTF-8 and stores the original text on the result alongside the bytes.
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        NullChecks.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        final ByteString sequence = new ByteString(bytes);
        sequence.text = text;
        return sequence;
    }

    public static final ByteString fromBytes(final byte... data) {
        NullChecks.checkParameterNotNull(data, "data");
        // Copies the array so later changes to the caller's bytes do not reach the result.
        final byte[] copy = Arrays.copyOf(data, data.length);
        NullChecks.checkValueNotNull(copy, "copyOf(this, size)");
        return new ByteString(copy);
    }

    @Override
    public final int writeTo(final ReadBuffer source, final int length, final Object target, final int offset) throws IOException {
        switch (this.kind) {
            case 1:
                source.readTo((OutputStream) target, length);
                return 0;
            case 17: {
                // Target is expected to be null, since no Void instance exists; length bytes are
                // discarded.
                final Void ignored = (Void) target;
                source.skip(length);
                return 0;
            }
            default: {
                final ByteBuffer sink = (ByteBuffer) target;
                final int originalLimit = sink.limit();
                // The limit is narrowed so readInto can fill at most length bytes, then restored:
                // position 10 and length 4 give limit 14.
                sink.limit(sink.position() + length);
                source.readInto(sink);
                sink.limit(originalLimit);
                return 0;
            }
        }
    }

    public final int priorityOf(final Object resource) {
        // Kind 12 and the default call the resource's level or priority method but return 5; kind
        // 13 returns the provider's size.
        switch (this.kind) {
            case 12: {
                ((LoadBalancerProvider) resource).getLevel();
                return 5;
            }
            case 13:
                return ((Provider) resource).size();
            default:
                ((BaseTransport) resource).priority();
                return 5;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 19:
                // Kinds 19 and 20 each return a new cached pool whose threads are named from the
                // pattern; other kinds return a fixed version string.
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
            case 20:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
            default:
                return "4.4.1";
        }
    }

    @Override
    public final void release(final Object resource) {
        // For every kind the resource is cast to ExecutorService and shut down.
        switch (this.kind) {
            case 19:
                ((ExecutorService) resource).shutdown();
                return;
            default:
                ((ExecutorService) resource).shutdown();
                return;
        }
    }

    /**
     * Sets kind directly; the two-argument form does not keep its second argument.
     */
    public TaskDispatcher(final int kind) {
        this.kind = kind;
    }

    public TaskDispatcher(final int kind, final int ignored) {
        this.kind = kind;
    }

    /**
     * The argument only selects this overload, which fixes kind 21; the Context form fixes 11 and
     * the owner form 0.
     */
    public TaskDispatcher(final IntStringBuilders builders) {
        this.kind = 21;
    }

    public TaskDispatcher(final Context context) {
        this.kind = 11;
    }

    public TaskDispatcher(final Object owner) {
        this.kind = 0;
    }

    @Override
    public final String toString() {
        // Kind 19 names itself after the pool it creates; other kinds use Object's default.
        switch (this.kind) {
            case 19:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }
}
