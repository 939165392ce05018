/*
 * Multi-purpose adapter whose kind field decides how value is read. Value can be channel state for
 * starting calls and picking a transport, an output stream for little-endian doubles and varints,
 * a future completed from a Task, a counter, or alternating string pairs for count and toString.
 * then turns a ConfigUpdate task result into a RouteSegmentState. Each method casts value to the
 * type it needs, so an instance works only with the methods that match the value it was built
 * with.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzbeu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

// Shared helper; what {@code value} holds depends on {@code kind}.
public final class TaskResultAdapter implements OnCompleteListener, Continuation {

    /**
     * Fixed at construction; it selects the branch taken in count and toString.
     */
    public final int kind;
    public Object value;

    /**
     * No-argument form: kind 7 paired with the shared default value.
     */
    public TaskResultAdapter() {
        SharedValue defaultValue = SharedValues.DEFAULT;
        kind = 7;
        this.value = defaultValue;
    }

    /**
     * Without retries the call goes straight to a picked transport. With retries enabled it is
     * wrapped in a RetryingStream that carries the channel's retry limiter and any retry and
     * hedging policies found in the call options.
     */
    public final ClientStream newCall(Stream method, CallOptions callOptions, ConnectionState headers, Context2 context) {
        ChannelState channelState = (ChannelState) value;
        if (!channelState.retryEnabled) {
            PickArgs args = new PickArgs(method, headers, callOptions);
            StreamTransport bc = selectBackend(args);
            // The context returned by attach is handed to detach in the finally block, so that
            // pairing happens even when newStream throws.
            Context2 from = context.attach();
            tracing.ComposeLambdas[] compose2 = TransportUtil.streamTracers(callOptions, headers, 0, false);

            try {
                ClientStream newStream = bc.newStream(method, headers, callOptions, compose2);
                return newStream;
            } finally {
                context.detach(from);
            }
        }
        Throttle h = channelState.config.retryLimiter;
        // When the PickerConfig option is missing, both policies stay null and RetryingStream
        // receives them as they are.
        PickerConfig propListRequest = (PickerConfig) callOptions.getOption(PickerConfig.KEY);
        RetrySettings rootNodeId = propListRequest == null ? null : propListRequest.retryPolicy;
        HedgingPolicy configInfo = propListRequest == null ? null : propListRequest.hedgingPolicy;
        return new RetryingStream(this, method, headers, callOptions, rootNodeId, configInfo, h, context);
    }

    public final int count() {
        // Kinds without a case treat value as an AtomicInteger and return its current count.
        switch (kind) {
            default: {
                return ((AtomicInteger) this.value).get();
            }
            // Kind 10 calls zzf on the value and returns the fixed number 443.
            case 10: {
                ((zzbeu) this.value).zzf();
                return 443;
            }
            // Kind 11 holds alternating first and second strings, so the pair count is half the
            // array length rounded down: 7 strings give 3.
            case 11: {
                return ((String[]) this.value).length >> 1;
            }
        }
    }

    /**
     * Returns the delayed transport after shutdown or while no picker exists. Otherwise it returns
     * the picker's transport, falling back to the delayed one when none is returned.
     */
    public final StreamTransport selectBackend(PickArgs genericClientCall) {
        ClientTransport channel = ((ChannelState) value).picker;
        if (((ChannelState) value).shutdown.get()) {
            return ((ChannelState) this.value).delayedTransport;
        }
        if (channel == null) {
            // With no picker yet, a DriverTaskRunnable is queued on the sync executor and drain is
            // called right away, while the call itself is parked on the delayed transport.
            Executor2 l = ((ChannelState) this.value).syncContext;
            l.enqueue(new DriverTaskRunnable(this, 3));
            l.drain();
            return ((ChannelState) value).delayedTransport;
        }

        Logger2 logger = channel.getLogger();
        CallOptions callOptions = genericClientCall.settings;
        // Boolean.TRUE.equals treats an unset waitForReady as false.
        StreamTransport m = TransportUtil.transportFor(logger, Boolean.TRUE.equals(callOptions.waitForReady));
        if (m == null) {
            m = ((ChannelState) this.value).delayedTransport;
        }
        return m;
    }

    /**
     * Writes the IEEE 754 bits low byte first. Example: 1.0 has bits 0x3FF0000000000000, so six
     * 0x00 bytes are written, then 0xF0, then 0x3F.
     */
    public final void writeDouble(double v) throws IOException {
        OutputStream oClass = (OutputStream) this.value;
        long iFieldRef = Double.doubleToLongBits(v);
        oClass.write((int) (iFieldRef & 255L));
        oClass.write((int) (iFieldRef >> 8) & 255);
        oClass.write((int) (iFieldRef >> 16) & 255);
        oClass.write((int) (iFieldRef >> 24) & 255);
        oClass.write((int) (iFieldRef >> 32) & 255);
        oClass.write((int) (iFieldRef >> 40) & 255);
        oClass.write((int) (iFieldRef >> 48) & 255);
        oClass.write((int) (iFieldRef >> 56) & 255);
    }

    /**
     * Unsigned base-128 varint: each byte carries seven bits, lowest group first, with 0x80 set on
     * every byte but the last. Example: 300 writes 0xAC and then 0x02. The unsigned shift makes a
     * negative count end after ten bytes instead of looping.
     */
    public final void writeVarint(long count) throws IOException {
        OutputStream lArrayLength = (OutputStream) value;
        for (; (~0x7fL & count) != 0L; count >>>= 7) {
            lArrayLength.write((byte) ((int) count & 0x7f | 0x80));
        }
        lArrayLength.write((byte) (int) count);
    }

    @Override
    public final void onComplete(Task task) {
        // A cancelled task cancels the future, a successful one completes it with the result, and
        // a failed one passes its exception on. A failed task that reports no exception throws
        // IllegalStateException instead.
        TaskFuture future = (TaskFuture) this.value;
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.complete(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception == null) {
                throw new IllegalStateException();
            }
            future.fail(exception);
        }
    }

    @Override
    public final Object then(Task task) {

        // Copies each scalar of the update into a fresh RouteSegmentState builder, calling
        // copyOnWrite before every static setter because those setters write builder.instance
        // directly.
        ConfigUpdate update = (ConfigUpdate) task.getResult();
        MessageBuilder5 routeSegmentState = RouteSegmentState.newBuilder();
        String vehicleId = update.vehicleId;
        routeSegmentState.copyOnWrite();
        RouteSegmentState.setVehicleId((RouteSegmentState) routeSegmentState.instance, vehicleId);
        String routeName = update.routeName;
        routeSegmentState.copyOnWrite();
        RouteSegmentState.setRouteName((RouteSegmentState) routeSegmentState.instance, routeName);
        boolean enabled = update.enabled;
        routeSegmentState.copyOnWrite();
        RouteSegmentState.setEnabled((RouteSegmentState) routeSegmentState.instance, enabled);
        long timestamp = update.timestamp;
        routeSegmentState.copyOnWrite();
        RouteSegmentState.setTimestamp((RouteSegmentState) routeSegmentState.instance, timestamp);
        byte[] rawStatus = update.status;
        // A null status is skipped; a present one is copied into ByteData over its full length.
        if (rawStatus != null) {
            LiteralByteData rawStatusData = ByteData.copyFrom(0, rawStatus.length, rawStatus);
            routeSegmentState.copyOnWrite();
            RouteSegmentState.setStatus((RouteSegmentState) routeSegmentState.instance, rawStatusData);
        }
        // For each segment, every flag becomes one StatusValue added in order, and then the
        // segment's tags are appended; a null tag array is skipped.
        for (FlagGroup segment : update.segments) {
            for (Flag updateSegmentFlag : segment.flags) {
                StatusValue statusValue;
                // The flag type picks the payload: 1 long, 2 boolean, 3 double, 4 string, 5 bytes.
                // Any other type throws IllegalArgumentException naming that type.
                switch (updateSegmentFlag.type) {
                    case 1: {
                        StatusValueBuilder statusValue2 = StatusValue.newBuilder();
                        statusValue2.setName(updateSegmentFlag.name);
                        int type = updateSegmentFlag.type;
                        if (type != 1) {
                            throw new IllegalArgumentException("Not a long type");
                        }
                        long longValue = updateSegmentFlag.longValue;
                        statusValue2.copyOnWrite();
                        StatusValue.setLongValue((StatusValue) statusValue2.instance, longValue);
                        statusValue = (StatusValue) statusValue2.build();
                        break;
                    }
                    case 2: {
                        StatusValueBuilder statusValue2 = StatusValue.newBuilder();
                        statusValue2.setName(updateSegmentFlag.name);
                        int type = updateSegmentFlag.type;
                        if (type != 2) {
                            throw new IllegalArgumentException("Not a boolean type");
                        }
                        boolean booleanValue = updateSegmentFlag.booleanValue;
                        statusValue2.copyOnWrite();
                        StatusValue.setBooleanValue((StatusValue) statusValue2.instance, booleanValue);
                        statusValue = (StatusValue) statusValue2.build();
                        break;
                    }
                    case 3: {
                        StatusValueBuilder statusValue2 = StatusValue.newBuilder();
                        statusValue2.setName(updateSegmentFlag.name);
                        int type = updateSegmentFlag.type;
                        if (type != 3) {
                            throw new IllegalArgumentException("Not a double type");
                        }
                        double doubleValue = updateSegmentFlag.doubleValue;
                        statusValue2.copyOnWrite();
                        StatusValue.setDoubleValue((StatusValue) statusValue2.instance, doubleValue);
                        statusValue = (StatusValue) statusValue2.build();
                        break;
                    }
                    case 4: {
                        StatusValueBuilder statusValue2 = StatusValue.newBuilder();
                        statusValue2.setName(updateSegmentFlag.name);
                        int type = updateSegmentFlag.type;
                        if (type != 4) {
                            throw new IllegalArgumentException("Not a String type");
                        }
                        String stringValue = updateSegmentFlag.stringValue;
                        checks.NullChecks.checkNotNull(stringValue);
                        statusValue2.copyOnWrite();
                        StatusValue.setStringValue((StatusValue) statusValue2.instance, stringValue);
                        statusValue = (StatusValue) statusValue2.build();
                        break;
                    }
                    case 5: {
                        StatusValueBuilder statusValue2 = StatusValue.newBuilder();
                        statusValue2.setName(updateSegmentFlag.name);
                        int type = updateSegmentFlag.type;
                        if (type != 5) {
                            throw new IllegalArgumentException("Not a bytes type");
                        }
                        byte[] bytesValue = updateSegmentFlag.bytesValue;
                        checks.NullChecks.checkNotNull(bytesValue);
                        // The bytes are copied into ByteData over the whole array, starting at
                        // offset 0.
                        LiteralByteData bytesData = ByteData.copyFrom(0, bytesValue.length, bytesValue);
                        statusValue2.copyOnWrite();
                        StatusValue.setBytesValue((StatusValue) statusValue2.instance, bytesData);
                        statusValue = (StatusValue) statusValue2.build();
                        break;
                    }
                    default:
                        throw new IllegalArgumentException(text.Strings.concat("Unrecognized flag type: ", updateSegmentFlag.type));
                }
                routeSegmentState.copyOnWrite();
                RouteSegmentState.addSegment((RouteSegmentState) routeSegmentState.instance, statusValue);
            }
            String[] tags = segment.tags;
            if (tags != null) {
                for (String tag : tags) {
                    routeSegmentState.copyOnWrite();
                    RouteSegmentState.addTag((RouteSegmentState) routeSegmentState.instance, tag);
                }
            }
        }
        return (RouteSegmentState) routeSegmentState.build();
    }

    @Override
    public final String toString() {
        // Kind 11 prints one "first: second" line per pair, with null for any index outside the
        // array, so {"a","b","c","d"} gives "a: b\nc: d\n". Other kinds use Object's form.
        switch (kind) {
            default: {
                return super.toString();
            }
            case 11: {
                int count = count();
                StringBuilder sBuilder = new StringBuilder();
                for (int pair = 0; pair < count; pair++) {
                    int index = pair + pair;
                    int i = index + 1;
                    sBuilder.append(((index < 0 || index >= ((String[]) this.value).length) ? null : ((String[]) this.value)[index]) + ": " + ((i < 0 || i >= ((String[]) this.value).length) ? null : ((String[]) this.value)[i]) + "\n");
                }
                return sBuilder.toString();
            }
        }
    }

    /**
     * Both two-argument constructors store kind and value unchanged; only the argument order
     * differs.
     */
    public TaskResultAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public TaskResultAdapter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 1 leaves value null, kind 13 gets an AtomicInteger, and every other kind gets an empty
     * ConcurrentHashMap.
     */
    public TaskResultAdapter(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 13) {
                ConcurrentHashMap map = new ConcurrentHashMap<>();
                this.value = map;
                return;
            }
            this.value = new AtomicInteger();
        }
    }
}
