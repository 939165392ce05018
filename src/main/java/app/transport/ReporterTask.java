/*
 * A Callable that runs one of two jobs, chosen by kind, and casts target and argument to suit that
 * job. Kind 0 validates a vehicle stop list against a ReporterState and records it, returning the
 * reservation ids. Any other kind uploads a TraceRecord through an UploadService with a single
 * fallback request, and returns null when an IOException or RuntimeException occurs.
 */
package app.transport;

import android.net.Uri;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.RecordingBackend;
import com.google.common.base.Preconditions;

public final class ReporterTask implements Callable {
  public final Object target;
  public final Object argument;
  public final int kind;

  public ReporterTask(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        ReporterState state = (ReporterState) target;
        List value = (List) argument;

        // The cleaned-up check runs first, so a cleaned-up reporter fails before the list is
        // inspected.
        if (state.cleanedUp.get()) {
          throw new IllegalStateException("VehicleReporter has been cleaned up.");
        }
        Preconditions.checkNotNull(value, "The vehicle stops list is null.");
        // Guava's copyOf throws NullPointerException on a null element, so every stop is non-null
        // afterwards.
        ImmutableList vehicleStopList = ImmutableList.copyOf(value);
        // Index 0 is skipped, so the first stop may be in any state. For example, states [2, 1, 1]
        // pass, while [1, 2] fails at index 1.
        for (int idx = 1; idx < vehicleStopList.size(); ++idx) {
          if (((VehicleStop) vehicleStopList.get(idx)).getVehicleStopState() != 1) {
            throw new IllegalArgumentException(
                "VehicleStops after the first one may only be set in the NEW state.");
          }
        }
        RecordingBackend recorder = state.recorder;
        ReservationListener listener = state.listener;
        Object reservationIds = recorder.recordTransactionIds(vehicleStopList);
        // getClass throws NullPointerException if the listener is null, before the ids are
        // returned.
        listener.getClass();
        reservationIds = SetConverter.checkStateError(reservationIds);
        return reservationIds;
      }
      default: {
        PhenotypeConfigUri configUri = (PhenotypeConfigUri) target;
        TraceRecord request = (TraceRecord) argument;
        // Null check: a null target throws here, before any request is built.
        configUri.getClass();
        UploadRequest fallback = new UploadRequest(0);
        try {
          UploadService uploadService = (UploadService)
                  configUri.
                          config.
                          timeProvider.
                              get();
          UploadRequest req = new UploadRequest(request);
          Uri contentUri = configUri.uri;
          // The request made with argument 0 is attached as the only fallback.
          req.fallbacks = new UploadRequest[]{fallback};
          // Returns whatever send yields for the upload call, cast to Void.
          return (Void) req.send(uploadService.upload(contentUri));
        }
        catch (IOException | RuntimeException e) {
          // Failures are ignored.
          return null;
        }
      }
    }
  }
}
