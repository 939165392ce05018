/*
 * Tests the headers the auth interceptor adds when a call starts. start puts the interceptor in
 * front of a next step whose call only records the headers it is started with, then checks that
 * the same header object arrives there. The token source logs each context it is asked for and
 * answers token-N, where N is how many contexts it has seen, so each test's first token is
 * token-1.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.transport.BinaryMetadataKey;
import app.transport.CallOptions;
import app.transport.Stream;
import app.transport.a8_2;
import app.transport.b8_2;
import app.transport.ea_2;
import app.transport.y7_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call through the interceptor starts with a bearer token for its vehicle and tasks, and the field mask if set. */
@RunWith(RobolectricTestRunner.class)
public class AuthTokenInterceptorTest {

  private final List<AuthTokenContext> contexts = new ArrayList<>();
  private final List<Long> latencies = new ArrayList<>();
  private ea_2 sentHeaders;

  private final Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(),
      new Class<?>[] {Logger.class}, (proxy, method, args) -> {
        if (method.getName().equals("logAuthTokenLatency")) {
          latencies.add((Long) args[0]);
        }
        return null;
      });

  private final y7_2 server = new y7_2() {
    @Override
    public b8_2 d(Stream method, CallOptions options) {
      return new b8_2() {
        @Override
        public void zza(a8_2 listener, ea_2 headers) {
          sentHeaders = headers;
        }
      };
    }
  };

  private ea_2 start(CallOptions options) {
    AuthTokenInterceptor interceptor = new AuthTokenInterceptor(context -> {
      contexts.add(context);
      return "token-" + contexts.size();
    }, "vehicle-7", logger);
    ea_2 headers = new ea_2();
    interceptor.zzc(null, options, server).zza(new a8_2() {}, headers);
    // The interceptor must pass on the header object it was started with, not a new one.
    assertSame(headers, sentHeaders);
    return headers;
  }

  @Test
  public void bearerTokenForTheVehicleAndTasksAndTheFieldMask() {
    ea_2 headers = start(CallOptions.DEFAULT
        .withOption(AuthTokenInterceptor.TASK_IDS_KEY, ImmutableList.of("t1", "t2"))
        .withOption(AuthTokenInterceptor.FIELD_MASK_KEY, "remaining_distance_meters"));

    assertEquals("Bearer token-1", headers.get(new BinaryMetadataKey("authorization", ea_2.d)));
    assertEquals("remaining_distance_meters", headers.get(new BinaryMetadataKey("x-goog-fieldmask", ea_2.d)));
    // The context carries the interceptor's own vehicle id and the task ids from the call options.
    assertEquals("vehicle-7", contexts.get(0).getVehicleId());
    assertEquals(ImmutableList.of("t1", "t2"), contexts.get(0).getTaskIds());
    // One token fetch produces exactly one latency report.
    assertEquals(1, latencies.size());
  }

  @Test
  public void emptyFieldMaskAddsNoHeader() {
    ea_2 headers = start(CallOptions.DEFAULT.withOption(AuthTokenInterceptor.FIELD_MASK_KEY, ""));

    // Here the header keys are looked up in a different letter case, so key matching is expected
    // to ignore case.
    assertEquals("Bearer token-1", headers.get(new BinaryMetadataKey("Authorization", ea_2.d)));
    // An empty field mask adds no header at all, not an empty one.
    assertNull(headers.get(new BinaryMetadataKey("X-Goog-FieldMask", ea_2.d)));
  }
}
