/*
 * Makes blocking unary calls over a channel that is built once in the constructor with the
 * caller's executor and two interceptors: the given one and an fl_2 built from fixed metadata
 * naming the provider. blockingUnaryCall marks the call options as blocking, gives the call a
 * fresh al_2 as its executor, starts the call with the request, and keeps calling zzb on this
 * thread until the response future is done. Failures are then turned into zzarc exceptions
 * carrying the status found in the cause chain.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import com.google.android.gms.internal.transportation_driver.zzarb;
import com.google.android.gms.internal.transportation_driver.zzarc;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.transport.MetadataKey;
import app.transport.al_2;
import app.transport.b8_2;
import app.transport.bl_2;
import app.transport.cl_2;
import app.transport.d8_2;
import app.transport.BinaryMetadataKey;
import app.transport.CallOptions;
import app.transport.Metadata;
import app.transport.Stream;
import app.transport.ea_2;
import app.transport.fl_2;
import app.transport.ib_2;
import app.transport.u9_2;
import app.transport.v9_2;
import app.transport.y7_2;
import app.transport.yk_2;
import app.transport.zk_2;

import com.google.common.base.Preconditions;

/**
 * A GrpcClient that makes blocking unary calls over a channel to the given server. Every call
 * goes through the given interceptor and carries the provider's resource prefix header.
 */
public final class CloudGrpcClient extends GrpcClient {

  private final u9_2 channel;

  /**
   * A null server, providerId, executor or interceptor makes construction fail with
   * NullPointerException.
   */
  public CloudGrpcClient(String server, String providerId, ExecutorService executor,
      d8_2 interceptor, int errorCodeOffset) {
    v9_2 builder = v9_2.zzb(Objects.requireNonNull(server));
    ((ib_2) builder).zze(Objects.requireNonNull(executor));
    builder.zzc(new d8_2[] {
        Objects.requireNonNull(interceptor), new fl_2(getProviderResourceMetadata(providerId))});
    u9_2 channel = builder.zza();
    this.channel = Objects.requireNonNull(channel);
  }

  @Override
  public final <ReqT, RespT> RespT blockingUnaryCall(
      Stream<ReqT, RespT> method,
      ReqT req,
      CallOptions callOptions) {
    al_2 executor = new al_2();
    CallOptions env = new CallOptions(callOptions.withOption(
        cl_2.c, zk_2.BLOCKING));
    env.executor = executor;
    y7_2 channel = this.channel;
    b8_2 call = channel.d(method, env);
    boolean interrupt = false;
    try {
      yk_2 responseFuture = new yk_2(call);
      cl_2.b(call, req, new bl_2(responseFuture));
      // When zzb is interrupted, the interruption is passed to the call's zzb and the flag is
      // saved. The loop keeps going, so the method still ends with a result or a status error.
      while (true) {
        if (responseFuture.isDone()) {
          executor.h();
          try {
            return (RespT) responseFuture.get();
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new zzarc(null, Metadata.CANCELLED.withDescription("Thread interrupted").withCause(e));
          } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            Preconditions.checkNotNull(cause, "t");
            // Uses the status of the first status exception in the cause chain.
            for (Throwable t = cause; t != null; t = t.getCause()) {
              // For example, an ExecutionException wrapping a RuntimeException that wraps a zzarc
              // rethrows that zzarc's z0 and y0, while a zzarb found first supplies only its y0.
              if (t instanceof zzarb) {
                throw new zzarc(null, ((zzarb) t).y0);
              }
              if (t instanceof zzarc) {
                zzarc statusException = (zzarc) t;
                throw new zzarc(statusException.z0, statusException.y0);
              }
            }
            // Reached only when no link in the chain is a zzarb or zzarc; the status is UNKNOWN
            // with the original cause attached.
            throw new zzarc(null, Metadata.UNKNOWN.withDescription("unexpected exception").withCause(cause));
          }
        } else {
          try {
            executor.zzb();
          } catch (InterruptedException interruptedException) {
            call.zzb("Thread interrupted", interruptedException);
            interrupt = true;
            // Now wait for onClose()'s future, to ensure ClientCall is closed before returning
          }
        }
      }
    } catch (RuntimeException | Error e) {
      cl_2.a(call, e);
      throw e; // impossible
    } finally {
      // Restores the interrupt flag consumed while waiting, so the caller still sees the
      // interruption even when a response was returned.
      if (interrupt) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final void close() throws InterruptedException {
    channel.f();
    channel.g(TimeUnit.SECONDS);
  }

  /**
   * For example, providerId "p1" yields the header google-cloud-resource-prefix with the value
   * providers/p1.
   */
  private static ea_2 getProviderResourceMetadata(String providerId) {
    Objects.requireNonNull(providerId);
    ea_2 metadata = new ea_2();
    MetadataKey providerIdKey = new BinaryMetadataKey(
        "google-cloud-resource-prefix", ea_2.d);
    metadata.d(providerIdKey, String.format("providers/%s", providerId));
    return metadata;
  }
}
