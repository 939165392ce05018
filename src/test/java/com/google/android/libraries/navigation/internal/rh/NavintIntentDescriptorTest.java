package com.google.android.libraries.navigation.internal.rh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.libraries.navigation.internal.mv.g_2;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavintIntentDescriptorTest {

  @Test
  public void anIntentIsDescribedAsSyntheticWithItsActionAndUri() {
    IntentDescriptor descriptor = new IntentDescriptor("android.intent.action.VIEW", "google.navigation:q=1", true);
    assertEquals("IntentDescriptor{action=android.intent.action.VIEW, uri=google.navigation:q=1, synthetic=true}",
        descriptor.toString());
    g_2 form = descriptor.a();
    assertEquals(descriptor.c(), form.tag);
    assertEquals(Map.of("action", "android.intent.action.VIEW", "uri", "google.navigation:q=1", "synthetic", true),
        form.values);
  }

  @Test
  public void aMissingActionIsLeftOutAndAMissingUriFails() {
    assertEquals("IntentDescriptor{uri=geo:0,0, synthetic=true}", new IntentDescriptor(null, "geo:0,0", true).toString());
    assertThrows(NullPointerException.class, () -> new IntentDescriptor("a", null, true));
  }
}
