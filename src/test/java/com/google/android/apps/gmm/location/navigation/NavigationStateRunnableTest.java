package com.google.android.apps.gmm.location.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationStateRunnableTest {
    @Test
    public void startTakesLocationsUntilStop() {
        a_2 pipeline = new a_2();
        new NavigationStateRunnable(pipeline, 0).run();
        assertFalse(pipeline.N);
        Location fix = new Location("gps");
        pipeline.r.a(com.google.android.libraries.navigation.internal.ep.a_2.a(fix));
        assertSame(fix, pipeline.T);

        new NavigationStateRunnable(pipeline, 1).run();
        assertTrue(pipeline.N);
        assertTrue(pipeline.L.b);
        pipeline.r.a(com.google.android.libraries.navigation.internal.ep.a_2.a(new Location("network")));
        assertSame(fix, pipeline.T);
    }
}
