/*
 * Hands out streams for calls on one channel, routing each through the current picker held in an
 * atomic reference. Until a real picker replaces the initial one, newStream runs channel work on
 * the synchronization context and, if still unresolved, returns a delayed stream that updatePicker
 * later reprocesses. Once a picker is set, calls go straight to pickSubchannelWithFallback.
 */
package app.transport;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

import app.transport.Checks;

/**
 * Creates streams for calls on a channel.
 */
public final class ChannelPicker extends TransportFactory {
    public final ChannelState channel;
    public final StreamFactory pickerHolder;
    public final String authority;
    public final AtomicReference<Picker> state = new AtomicReference(ChannelState.INITIAL_PICKER);

    @Override
    public final String getName() {
        return authority;
    }

    /**
     * A null picker sends the call straight to the stream factory; a ServiceConfigSupplier adds
     * the method's config to the options when one exists; any other picker gets a RetryStream on
     * the channel's call executor.
     */
    public final ResponseListener pickSubchannelWithFallback(final Stream call,
                                                             final CallOptions callOptions
    ) {
        Picker s = state.get();
        if (s == null) {
            return pickerHolder.newStream(call, callOptions);
        }
        if (s instanceof ServiceConfigSupplier) {
            final PickerConfig methodConfig = ((ServiceConfigSupplier) s).config.getMethodConfig(call);
            final CallOptions options = ((methodConfig != null) ? callOptions.withOption(PickerConfig.KEY, methodConfig) : callOptions);
            return pickerHolder.newStream(call, options);
        }
        return new RetryStream(s, pickerHolder, channel.callExecutor, call,
            callOptions);
    }

    /**
     * Only the first swap away from the initial picker replays the channel's pending delayed
     * streams; later swaps just replace the picker.
     */
    public final void updatePicker(final Picker newState) {
        final Picker oldState = state.get();
        state.set(newState);
        if (oldState == ChannelState.INITIAL_PICKER) {
            final Collection pending = channel.pendingCalls;
            if (pending != null) {
                for (Object pendingCall : pending) {
                    DelayedStream m = (DelayedStream) pendingCall;
                    m.reprocess();
                }
            }
        }
    }

    public ChannelPicker(ChannelState channel, String authority) {
        super();
        this.channel = channel;
        this.pickerHolder = new StreamFactory(this);
        Checks.checkNotNull(authority, "authority");
        this.authority = authority;
    }

    @Override
    public final ResponseListener newStream(Stream call, CallOptions callOptions) {
        final InitialPicker state = ChannelState.INITIAL_PICKER;
        if (state != this.state.get()) {
            return pickSubchannelWithFallback(call, callOptions);
        }
        // Drain the queued task first, then recheck: if the drain installed a picker, the call is
        // served without delaying.
        final Executor2 m = channel.syncContext;
        m.enqueue(new ChannelTask(this, 1));
        m.drain();
        if (state != this.state.get()) {
            return pickSubchannelWithFallback(call, callOptions);
        }
        // With no picker and the channel shut down, the call gets a no-op result instead of
        // waiting.
        if (channel.shutdown.get()) {
            return new NoOpLogger();
        }
        final Context2 context = Context2.current();
        final DelayedStream delayedStream = new DelayedStream(this, context, call, callOptions);
        final Executor2 m1 = channel.syncContext;
        m1.enqueue(new ContextRunnable(18, this, delayedStream));
        m1.drain();
        return delayedStream;
    }
}
