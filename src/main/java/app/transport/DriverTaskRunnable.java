package app.transport;

import android.app.ActivityManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.SystemClock;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.query.StringHelper;

import com.google.android.gms.internal.transportation_driver.zzarc;
import com.google.android.libraries.geo.crash.monitoring.DriverSDK.UncleanTerminationDetector;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;

import pointer.input.FutureCanceller;

import h7.ViewBindings;

import java.io.IOException;
import java.net.Socket;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import mi.ScheduledCallback;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.base.Preconditions;

/**
 * Runs one of several actions chosen by taskId on target. The target's runtime type must match
 * what that task casts it to, or run() throws ClassCastException.
 */
public final class DriverTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public DriverTaskRunnable(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        boolean z = false;
        switch (this.taskId) {
            case 0:
                ((BufferedDelegate) this.target).delegate.onComplete();
                return;
            case 1:
                ((PendingCallback) this.target).callback.zzg();
                return;
            case 2: {
                // Takes the transport, then clears both fields before shutting it down, so the
                // subchannel no longer points at a transport that is closing.
                InternalSubchannel internalSubchannel = (InternalSubchannel) ((ContextRunnable) this.target).owner;
                ManagedTransport transport = internalSubchannel.shutdownTransport;
                internalSubchannel.scheduledShutdown = null;
                internalSubchannel.shutdownTransport = null;
                transport.shutdown(Metadata.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 3:
                ((ChannelState) ((TaskResultAdapter) this.target).value).exitIdleMode();
                return;
            case 4: {
                ChannelState channelState = ((NameResolverRefresher) this.target).channel;
                // Must run inside the channel's synchronization context. The pending refresh timer
                // and its backoff are dropped so only this immediate refresh happens.
                channelState.syncContext.throwIfNotInThisContext();
                channelState.syncContext.throwIfNotInThisContext();
                ScheduledHandle handle = channelState.scheduledRefresh;
                if (handle != null) {
                    handle.cancel();
                    channelState.scheduledRefresh = null;
                    channelState.refreshBackoff = null;
                }
                channelState.syncContext.throwIfNotInThisContext();
                // Refresh is skipped when the resolver has not started; the timer is still
                // cancelled.
                if (channelState.resolverStarted) {
                    channelState.nameResolver.refresh();
                }
                return;
            }
            case 5: {
                DelayedStream delayedStream = (DelayedStream) this.target;
                // A null pendingCalls means the pending set was already emptied and released, so
                // nothing is done.
                Collection collection = delayedStream.owner.channel.pendingCalls;
                if (collection != null) {
                    collection.remove(delayedStream);
                    // Only removing the last pending call clears the in-use mark and nulls the
                    // collection. If the channel is already shut down, the uncommitted streams get
                    // the shutdown status then.
                    if (((DelayedStream) this.target).owner.channel.pendingCalls.isEmpty()) {
                        ChannelState channelState2 = ((DelayedStream) this.target).owner.channel;
                        channelState2.inUseAggregator.updateInUse(channelState2.pendingCallsToken, false);
                        ChannelState channelState3 = ((DelayedStream) this.target).owner.channel;
                        channelState3.pendingCalls = null;
                        if (channelState3.shutdown.get()) {
                            ((DelayedStream) this.target).owner.channel.uncommittedStreams.shutdownWith(ChannelState.SHUTDOWN_STATUS);
                        }
                    }
                }
                return;
            }
            case 6: {
                InternalSubchannel subchannel = ((SubchannelHolder) this.target).subchannel;
                Metadata metadata = ChannelState.SUBCHANNEL_SHUTDOWN_STATUS;
                Executor2 serializer = subchannel.serializer;
                // The shutdown is queued on the serializer and drained at once, so it runs in
                // order with other queued subchannel work rather than directly on this thread.
                serializer.enqueue(new ContextRunnable(15, subchannel, metadata));
                serializer.drain();
                return;
            }
            case 7:
                ((PendingTaskHolder) this.target).task.execute();
                return;
            case 8: {
                RetriableStream retriableStream = (RetriableStream) this.target;
                // A closed stream gets no callback.
                if (!retriableStream.closed) {
                    retriableStream.pendingCallback.zzg();
                }
                return;
            }
            case 9: {
                RetriableStream retriableStream2 = (RetriableStream) ((ContextRunnable) this.target).owner;
                // The substream is created outside the lock. If the hedge was cancelled meanwhile,
                // it is cancelled below instead of drained.
                Substream substream = retriableStream2.createSubstream(retriableStream2.state.hedgingAttemptCount, false);
                FutureCanceller canceller = null;
                boolean cancelled = true;
                synchronized (((RetriableStream) ((ContextRunnable) this.target).owner).lock) {
                    ContextRunnable contextRunnable = (ContextRunnable) this.target;
                    // The canceller checked here is the one this task was scheduled with. Once it
                    // is cancelled, this hedge is not added.
                    if (!((FutureCanceller) contextRunnable.argument).cancelled) {
                        RetriableStream retriableStream3 = (RetriableStream) contextRunnable.owner;
                        retriableStream3.state = retriableStream3.state.addActiveHedge(substream);
                        RetriableStream retriableStream4 = (RetriableStream) ((ContextRunnable) this.target).owner;
                        boolean scheduleNext = false;
                        // A next hedge is scheduled only if the policy still allows one and the
                        // throttle, if any, holds more tokens than its threshold. A null throttle
                        // never blocks hedging.
                        if (retriableStream4.hasPotentialHedging(retriableStream4.state)) {
                            Throttle throttle = ((RetriableStream) ((ContextRunnable) this.target).owner).throttle;
                            scheduleNext = throttle == null || throttle.tokenCount.get() > throttle.threshold;
                        }
                        if (scheduleNext) {
                            RetriableStream retriableStream5 = (RetriableStream) ((ContextRunnable) this.target).owner;
                            canceller = retriableStream5.scheduledHedging = new FutureCanceller(retriableStream5.lock);
                        } else {
                            // No further hedge may be scheduled: freeze hedging.
                            RetriableStream retriableStream6 = (RetriableStream) ((ContextRunnable) this.target).owner;
                            RetryState state = retriableStream6.state;
                            retriableStream6.state = !state.hedgingFrozen
                                    ? new RetryState(state.buffer, state.drainedSubstreams, state.activeHedges, state.winningSubstream, state.cancelled, state.passThrough, true, state.hedgingAttemptCount)
                                    : state;
                            ((RetriableStream) ((ContextRunnable) this.target).owner).scheduledHedging = null;
                        }
                        cancelled = false;
                    }
                }
                // cancelled stays true only when the canceller had been cancelled before the lock
                // was taken.
                if (cancelled) {
                    substream.stream.cancel(Metadata.CANCELLED.withDescription("Unneeded hedging"));
                } else {
                    // The next hedge is scheduled outside the lock, after hedgingDelayNanos. Its
                    // future is attached to the canceller so a later cancel can stop it.
                    if (canceller != null) {
                        RetriableStream retriableStream7 = (RetriableStream) ((ContextRunnable) this.target).owner;
                        canceller.setFuture(retriableStream7.scheduledExecutor.schedule(new ContextRunnable(21, retriableStream7, canceller), retriableStream7.hedgingPolicy.hedgingDelayNanos, TimeUnit.NANOSECONDS));
                    }
                    ((RetriableStream) ((ContextRunnable) this.target).owner).drain(substream);
                }
                return;
            }
            case 10: {
                RetryAttempt attempt = ((SubstreamRetryTask) this.target).attempt;
                RetriableStream retriableStream8 = attempt.retriableStream;
                // The new attempt's number is one past the failed substream's, e.g.
                // previousAttempts 2 gives 3.
                int attemptCount = attempt.substream.previousAttempts + 1;
                Substream l2 = retriableStream8.createSubstream(attemptCount, false);
                ((SubstreamRetryTask) this.target).attempt.retriableStream.drain(l2);
                return;
            }
            case 11: {
                FleetEventHandler fleetEventHandler = (FleetEventHandler) this.target;
                // Must run on the handler's event thread.
                Preconditions.checkState(fleetEventHandler.eventThread.getId() == Thread.currentThread().getId());
                // The next run is scheduled before any work, so a failed update below does not
                // stop the periodic loop. Once running is false, no further run is scheduled.
                if (fleetEventHandler.running.get()) {
                    fleetEventHandler.scheduleRefresh(fleetEventHandler.refreshIntervalMillis);
                }
                LocationManager locationManager = fleetEventHandler.locationManager;
                boolean z2 = locationManager != null && locationManager.isProviderEnabled("gps");
                LocationProviderMapper locationProviderMapper = fleetEventHandler.eventBuffer;
                Location location = (Location) fleetEventHandler.lastLocation.get();
                Location location2 = (Location) fleetEventHandler.lastRawLocation.get();
                Location location3 = (Location) fleetEventHandler.pendingLocation.get();
                // Every numeric field starts at zero with its presence bit set. Real values from
                // the fixes overwrite them below and set the matching bit again.
                VehicleLocationBuilder builder = new VehicleLocationBuilder();
                builder.latLngAccuracy = 0.0d;
                short initialBits = (short) (builder.bitField | 1);
                builder.heading = 0;
                builder.headingAccuracy = 0.0d;
                builder.altitude = 0.0d;
                builder.altitudeAccuracy = 0.0d;
                builder.speed = 0.0d;
                builder.speedAccuracy = 0.0d;
                builder.isRoadSnapped = false;
                builder.timeSinceUpdate = 0;
                builder.numStaleUpdates = 0;
                builder.bitField = (short) (initialBits | 2 | 4 | 8 | 0x10 | 0x20 | 0x40 | 0x80 | 0x200 | 0x400);
                builder.setFlpLatLngAccuracyMeters(0.0d);
                builder.setFlpHeadingDegrees(0);
                builder.supplementalLocationAccuracy = 0.0d;
                short supplementalBits = (short) (builder.bitField | 0x4000);
                builder.rawLocationAccuracy = 0.0d;
                builder.bitField = (short) (supplementalBits | 0x800);
                if (location != null) {
                    BaseBundle extras = location.getExtras();
                    // Missing extras count as not road-snapped.
                    builder.isRoadSnapped = extras != null && extras.getBoolean("is_road_snapped", false);
                    builder.bitField |= 0x80;
                    LatLngBuilder newBuilder = DoubleMessage.newBuilder();
                    newBuilder.setLatitude(location.getLatitude());
                    newBuilder.setLongitude(location.getLongitude());
                    builder.location = (DoubleMessage) newBuilder.build();
                    if (location.hasAccuracy()) {
                        builder.latLngAccuracy = location.getAccuracy();
                        builder.bitField |= 1;
                    }
                    if (location.hasBearing()) {
                        // Bearing is truncated toward zero, e.g. 359.7 degrees becomes 359.
                        builder.heading = (int) location.getBearing();
                        builder.bitField |= 2;
                    }
                    if (location.hasBearingAccuracy()) {
                        builder.headingAccuracy = location.getBearingAccuracyDegrees();
                        builder.bitField |= 4;
                    }
                    if (location.hasSpeed()) {
                        builder.speed = location.getSpeed();
                        builder.bitField |= 0x20;
                    }
                    if (location.hasSpeedAccuracy()) {
                        builder.speedAccuracy = location.getSpeedAccuracyMetersPerSecond();
                        builder.bitField |= 0x40;
                    }
                    if (location.hasAltitude()) {
                        builder.altitude = location.getAltitude();
                        builder.bitField |= 8;
                    }
                    if (location.hasVerticalAccuracy()) {
                        builder.altitudeAccuracy = location.getVerticalAccuracyMeters();
                        builder.bitField |= 0x10;
                    }
                    builder.locationSensor = LocationProviderMapper.fromProviderName(location.getProvider());
                    // Converts the fix's time since boot to absolute milliseconds, e.g. an elapsed
                    // time of 5,000,000,000 ns adds 5,000 ms to BOOT_TIME_MILLIS.
                    long j = LocationProviderMapper.BOOT_TIME_MILLIS + (location.getElapsedRealtimeNanos() / 1000000L);
                    builder.updateTime = Timestamps.fromMillis(j);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Count consecutive fixes that carry the same timestamp.
                    int sameCount;
                    // Repeated fixes with one timestamp count 0, 1, 2 and so on. A new timestamp,
                    // or no earlier fix recorded, resets the count and the time of the last fresh
                    // fix.
                    if (j == locationProviderMapper.lastElapsed && locationProviderMapper.lastFixTime != 0L) {
                        sameCount = locationProviderMapper.sampleCount + 1;
                        locationProviderMapper.sampleCount = sameCount;
                    } else {
                        locationProviderMapper.lastElapsed = j;
                        sameCount = 0;
                        locationProviderMapper.sampleCount = 0;
                        locationProviderMapper.lastFixTime = elapsedRealtime;
                    }
                    builder.numStaleUpdates = sameCount;
                    short countBits = builder.bitField |= 0x400;
                    // Seconds since the last fresh fix, truncated, e.g. 2,500 ms gives 2.
                    builder.timeSinceUpdate = (int) (elapsedRealtime - locationProviderMapper.lastFixTime) / 1000;
                    builder.bitField = (short) (countBits | 0x200);
                }
                // The raw fix's accuracy is copied even when hasAccuracy() is false.
                if (location2 != null) {
                    LatLngBuilder newBuilder2 = DoubleMessage.newBuilder();
                    newBuilder2.setLatitude(location2.getLatitude());
                    newBuilder2.setLongitude(location2.getLongitude());
                    builder.rawLocation = (DoubleMessage) newBuilder2.build();
                    builder.rawLocationTime = Timestamps.fromMillis(LocationProviderMapper.BOOT_TIME_MILLIS + (location2.getElapsedRealtimeNanos() / 1000000L));
                    builder.rawLocationAccuracy = location2.getAccuracy();
                    builder.bitField |= 0x800;
                    builder.rawLocationSensor = LocationProviderMapper.fromProviderName(location2.getProvider());
                }
                if (location3 != null) {
                    LatLngBuilder newBuilder3 = DoubleMessage.newBuilder();
                    newBuilder3.setLatitude(location3.getLatitude());
                    newBuilder3.setLongitude(location3.getLongitude());
                    builder.supplementalLocation = (DoubleMessage) newBuilder3.build();
                    builder.supplementalLocationTime = Timestamps.fromMillis(LocationProviderMapper.BOOT_TIME_MILLIS + (location3.getElapsedRealtimeNanos() / 1000000L));
                    if (location3.hasAccuracy()) {
                        builder.supplementalLocationAccuracy = location3.getAccuracy();
                        builder.bitField |= 0x4000;
                    }
                    builder.supplementalLocationSensor = LocationProviderMapper.fromProviderName(location3.getProvider());
                }
                builder.isGpsSensorEnabled = z2;
                builder.bitField |= 0x100;
                VehicleLocation vehicleLocation = builder.build();
                fleetEventHandler.rawUpdateCount.set(vehicleLocation.numStaleUpdates);
                Preconditions.checkState(fleetEventHandler.eventThread.getId() == Thread.currentThread().getId());
                RouteRequestResult startRouting = fleetEventHandler.startRouting(vehicleLocation);
                FieldMask updateMask = startRouting.updateMask;
                // With an empty update mask nothing is sent and no status is reported.
                if (!updateMask.getPaths().isEmpty()) {
                    try {
                        // Counted before the call and reset only on success, so a failure reports
                        // how many attempts in a row have failed.
                        fleetEventHandler.pendingCount++;
                        fleetEventHandler.fleetClient.sendWithRetry(startRouting.request, updateMask, fleetEventHandler.refreshIntervalMillis);
                        fleetEventHandler.onGuidanceEnd(startRouting);
                        fleetEventHandler.pendingCount = 0;
                        fleetEventHandler.reportStatus(DriverContext.StatusListener.StatusLevel.DEBUG,
                                DriverContext.StatusListener.StatusCode.DEFAULT, "Successful update.");
                        // A success after backoff restores the default interval and reschedules
                        // under the handler's monitor.
                        if (fleetEventHandler.refreshIntervalMillis > fleetEventHandler.defaultIntervalMillis) {
                            synchronized (fleetEventHandler) {
                                fleetEventHandler.logger.logFleetEngineHandlerReset();
                                fleetEventHandler.refreshIntervalMillis = fleetEventHandler.defaultIntervalMillis;
                                fleetEventHandler.scheduleRefresh(fleetEventHandler.refreshIntervalMillis);
                            }
                        }
                    } catch (zzarc e) {
                        // Not-found and permission-denied errors leave the interval unchanged. All
                        // other status codes back off.
                        if (Metadata.NOT_FOUND.code.equals(e.y0.code)) {
                            fleetEventHandler.reportStatus(DriverContext.StatusListener.StatusLevel.ERROR,
                                    DriverContext.StatusListener.StatusCode.VEHICLE_NOT_FOUND, "Vehicle not found.");
                        } else if (Metadata.PERMISSION_DENIED.code.equals(e.y0.code)) {
                            fleetEventHandler.reportStatus(DriverContext.StatusListener.StatusLevel.ERROR,
                                    DriverContext.StatusListener.StatusCode.PERMISSION_DENIED, "Permission denied.");
                        } else {
                            // Back off by 10% per failed attempt, capped at the maximum interval.
                            fleetEventHandler.refreshIntervalMillis = (int) (fleetEventHandler.refreshIntervalMillis * 1.1d);
                            // With the 10% growth truncated to whole milliseconds, 5,000 ms
                            // becomes 5,500 and then 6,050, until oneMinuteMillis caps it.
                            long j2 = fleetEventHandler.refreshIntervalMillis;
                            long j3 = FleetEventHandler.oneMinuteMillis;
                            if (j2 > j3) {
                                fleetEventHandler.refreshIntervalMillis = j3;
                            }
                            ((AtomicLong) fleetEventHandler.watchdog.intervalMillis).set(fleetEventHandler.refreshIntervalMillis);
                            Metadata status = e.y0;
                            String description = status.description;
                            // Gives "CODE: description", or the code alone when there is no
                            // description.
                            String statusText = description == null
                                    ? status.code.toString()
                                    : StringHelper.concat(String.valueOf(status.code), ": ", description);
                            String message = String.format(Locale.US,
                                    "Backend connectivity issue. Attempt: %d. gRPC StatusCode: %s.",
                                    Integer.valueOf(fleetEventHandler.pendingCount), statusText);
                            fleetEventHandler.reportStatus(DriverContext.StatusListener.StatusLevel.ERROR,
                                    DriverContext.StatusListener.StatusCode.BACKEND_CONNECTIVITY_ERROR, message);
                        }
                        // Every status error path, including not-found and permission-denied,
                        // notifies the failure.
                        fleetEventHandler.onGuidanceUpdate(startRouting);
                    } catch (Exception e3) {
                        fleetEventHandler.reportWarning("Failed update: ".concat(e3.toString()));
                        fleetEventHandler.reportStatus(DriverContext.StatusListener.StatusLevel.ERROR,
                                DriverContext.StatusListener.StatusCode.UNKNOWN_ERROR, "Unknown error.");
                        fleetEventHandler.onGuidanceUpdate(startRouting);
                    } catch (Error e2) {
                        fleetEventHandler.onGuidanceUpdate(startRouting);
                        throw e2;
                    }
                }
                return;
            }
            case 12:
                // Write, sink close and socket close each have their own try, so an IOException in
                // one does not skip the later steps. Each exception goes to the handler.
                try {
                    AsyncSink asyncSink = (AsyncSink) this.target;
                    Sink sink = asyncSink.sink;
                    if (sink != null) {
                        Buffer2 buffer2 = asyncSink.buffer;
                        long j4 = buffer2.size;
                        // An empty buffer is not written.
                        if (j4 > 0) {
                            sink.write(buffer2, j4);
                        }
                    }
                } catch (IOException e4) {
                    ((AsyncSink) this.target).exceptionHandler.onException(e4);
                }
                try {
                    Sink sink2 = ((AsyncSink) this.target).sink;
                    if (sink2 != null) {
                        sink2.close();
                    }
                } catch (IOException e5) {
                    ((AsyncSink) this.target).exceptionHandler.onException(e5);
                }
                try {
                    Socket socket = ((AsyncSink) this.target).socket;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e6) {
                    ((AsyncSink) this.target).exceptionHandler.onException(e6);
                }
                return;
            case 13:
                ((ScheduledCallback) this.target).invoke();
                return;
            case 14: {
                WriteQueue writeQueue = (WriteQueue) this.target;
                // The drain task is submitted first. Then, under the lock, the pending limit is
                // lifted to Integer.MAX_VALUE and the queue is flushed.
                writeQueue.executor.execute(writeQueue.drainTask);
                synchronized (((WriteQueue) this.target).lock) {
                    WriteQueue queue = (WriteQueue) this.target;
                    queue.maxPending = Integer.MAX_VALUE;
                    queue.flush();
                }
                return;
            }
            case 15: {
                UncleanTerminationDetector uncleanTerminationDetector = (UncleanTerminationDetector) this.target;
                // The flag is checked and cleared under the detector's monitor, so concurrent runs
                // do this teardown at most once per start.
                synchronized (uncleanTerminationDetector) {
                    if (uncleanTerminationDetector.started) {
                        uncleanTerminationDetector.started = false;
                        uncleanTerminationDetector.lifecycle.removeObserver(uncleanTerminationDetector);
                        uncleanTerminationDetector.clearMarker();
                        uncleanTerminationDetector.markerPath = null;
                    }
                }
                return;
            }
            case 16: {
                CrashReporter crashReporter = (CrashReporter) this.target;
                UncleanTerminationDetector uncleanTerminationDetector2 = crashReporter.terminationDetector;
                Context context = crashReporter.context;
                // Holds the same monitor as task 15, so setup and teardown never interleave.
                synchronized (uncleanTerminationDetector2) {
                    uncleanTerminationDetector2.startDetection(context, ProcessLifecycleOwner.get().getLifecycle());
                }
                return;
            }
            case 17: {
                ListenableFuture resultFuture = (ListenableFuture) this.target;
                try {
                    Futures.getDone(resultFuture);
                } catch (ExecutionException e7) {
                    // Rethrow the failure on the main thread.
                    DriverTaskRunnable driverTaskRunnable = new DriverTaskRunnable(e7, 18);
                    ViewBindings.mainHandler().post(driverTaskRunnable);
                }
                return;
            }
            case 18:
                // The cause is wrapped unchecked so it can leave run().
                throw new RuntimeException(((ExecutionException) this.target).getCause());
            default: {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                boolean stateKnown = true;
                try {
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                } catch (RuntimeException unused) {
                    // If the memory state cannot be read, the process is left running.
                    stateKnown = false;
                }
                // Exit only when the process has dropped to background importance.
                if (stateKnown && runningAppProcessInfo.importance >= 400) {
                    z = true;
                }
                if (Boolean.valueOf(z).booleanValue()) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    // Reached only if killProcess returns.
                    System.exit(0);
                }
                return;
            }
        }
    }

    /**
     * Always creates task 13, invoking the callback.
     */
    public DriverTaskRunnable(ScheduledCallback callback) {
        this.taskId = 13;
        this.target = callback;
    }
}
