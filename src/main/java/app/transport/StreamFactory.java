package app.transport;

public final class StreamFactory extends TransportFactory {
    public final ChannelPicker picker;

    @Override
    public final ResponseListener newStream(Stream stream, CallOptions callOptions) {
        // A null executor in callOptions falls back to the channel's executor. After shutdown, the
        // call gets no scheduler.
        ChannelCall channelCall = new ChannelCall(stream, callOptions.b == null ? this.picker.channel.executor : callOptions.b, callOptions, this.picker.channel.callStats, this.picker.channel.shutdown ? null : this.picker.channel.timerService.getScheduler(), this.picker.channel.callTracker);
        // Set after construction, so every new call picks up the channel's current callSettings.
        channelCall.callSettings = this.picker.channel.callSettings;
        return channelCall;
    }

    @Override
    public final String getName() {
        return this.picker.name;
    }

    public StreamFactory(ChannelPicker channelPicker) {
        this.picker = channelPicker;
    }
}
