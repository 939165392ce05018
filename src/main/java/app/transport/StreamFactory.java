/*
 * Creates calls for a ChannelPicker, drawing the settings, stats, tracker and executors from the
 * picker's channel.
 */
package app.transport;

public final class StreamFactory extends TransportFactory {
    public final ChannelPicker picker;

    @Override
    public final ResponseListener newStream(Stream stream, CallOptions callOptions) {
        // The call executor from the options wins, and the channel's executor is used only when it
        // is null. The scheduled executor is passed as null once the channel's shutdown flag is
        // set.
        ChannelCall channelCall = new ChannelCall(stream, callOptions.executor == null ? this.picker.channel.callExecutor : callOptions.executor, callOptions, this.picker.channel.callStats, this.picker.channel.shutdown.get() ? null : this.picker.channel.scheduledExecutor, this.picker.channel.callTracker);
        // The channel's call settings are copied onto each new call after construction.
        channelCall.callSettings = this.picker.channel.callSettings;
        return channelCall;
    }

    @Override
    public final String getName() {
        return this.picker.authority;
    }

    public StreamFactory(ChannelPicker channelPicker) {
        this.picker = channelPicker;
    }
}
