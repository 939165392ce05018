/*
 * Checks the crash-loop monitor across simulated process restarts. Each crash builds a new
 * CrashMonitor on the same Application and sends it one crash event, then reads the stored count
 * back from the app's files through a CrashCounter. loopsDetected is passed in through the
 * configuration's metricExtensionProvider, and the tests expect it to rise once, when the count
 * reaches the detection threshold. A further process with no crash event, followed by an activity
 * being set up, paused and stopped, should leave the stored count at zero.
 */
package crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.android.libraries.navigation.internal.aab.ar;
import com.google.android.libraries.navigation.internal.abe.z_2;
import com.google.android.libraries.navigation.internal.xi.c_2;
import com.google.android.libraries.navigation.internal.xm.o_2;
import com.google.android.libraries.navigation.internal.ya.f_2;

import java.io.File;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The crash-loop monitor: each process that crashes counts one crash; the count reaching the detection threshold is a loop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashLoopMonitorTest {

  /**
   * Maps the detection threshold onto sampleSize and the overflow threshold onto thresholdCount,
   * with the monitor enabled and ratio 1; the fields are written directly on the
   * CrashLoopMonitorConfig the builder holds, which is then built.
   */
  private static CrashLoopMonitorConfig loopConfig(int detectionThreshold, int overflowThreshold) {
    CrashLoopMonitorConfig.Builder builder = (CrashLoopMonitorConfig.Builder) CrashLoopMonitorConfig.DEFAULT_INSTANCE.o();
    CrashLoopMonitorConfig config = (CrashLoopMonitorConfig) builder.b;
    config.enabled = true;
    config.ratio = 1f;
    config.sampleSize = detectionThreshold;
    config.thresholdCount = overflowThreshold;
    config.logSize = 60_000;
    return (CrashLoopMonitorConfig) builder.n();
  }

  // A new process: a new crash monitor on the app's files, as the monitor's providers make it.
  private static CrashMonitor startProcess(Application app, CrashConfiguration configuration, CrashLoopMonitorConfig loopConfig) {
    // Each call builds a new factory and monitor, while the Application and its files stay the
    // same across calls, so the count read back comes from those files.
    CrashLoopMonitorFactory factory = (CrashLoopMonitorFactory) new CrashLoopMonitorFactoryProvider(
        () -> z_2.INSTANCE, () -> configuration, o_2::new, () -> loopConfig).a();
    return new CrashMonitor(new o_2(), app, z_2.INSTANCE, () -> configuration, ar.b(null), new c_2(app),
        new f_2(new Random()), () -> CrashLoopRecord.DEFAULT_INSTANCE, () -> loopConfig, factory);
  }

  // The crash count that the monitor keeps in the app's files.
  private static int storedCrashCount(Application app) {
    // loadCounter must succeed before the count is read, so a missing or unreadable primes/crash
    // file fails the test rather than yielding a count.
    CrashCounter counter = new CrashCounter(new File(app.getFilesDir(), "primes/crash"),
        com.google.android.libraries.navigation.internal.yj.a_2.a(app));
    assertTrue(counter.loadCounter());
    return counter.crashCount;
  }

  private static CrashConfiguration configuration(AtomicInteger loopsDetected) {
    // The provider is built from loopsDetected::incrementAndGet, so the counter rises whenever
    // that method reference runs; the tests read it as the number of loops reported.
    CrashConfigurationBuilder builder = CrashConfiguration.builder();
    builder.metricExtensionProvider = ar.b(loopsDetected::incrementAndGet);
    return builder.buildOrThrow();
  }

  @Test
  public void crashesInSuccessiveProcessesAreCountedUntilTheLoopThreshold() {
    Application app = RuntimeEnvironment.getApplication();
    AtomicInteger loopsDetected = new AtomicInteger();
    CrashConfiguration configuration = configuration(loopsDetected);
    CrashLoopMonitorConfig loopConfig = loopConfig(3, 10);

    // With a threshold of 3, crashes 1 and 2 are stored with no loop reported, and the third
    // reports exactly one.
    for (int crash = 1; crash <= 3; crash++) {
      startProcess(app, configuration, loopConfig).onEvent(new com.google.android.libraries.navigation.internal.agi.a_2());
      assertEquals(crash, storedCrashCount(app));
      assertEquals(crash < 3 ? 0 : 1, loopsDetected.get());
    }
  }

  @Test
  public void aProcessThatLivesOnAfterALoopClearsTheCount() {
    Application app = RuntimeEnvironment.getApplication();
    AtomicInteger loopsDetected = new AtomicInteger();
    CrashConfiguration configuration = configuration(loopsDetected);
    CrashLoopMonitorConfig loopConfig = loopConfig(2, 10);
    for (int crash = 1; crash <= 2; crash++) {
      startProcess(app, configuration, loopConfig).onEvent(new com.google.android.libraries.navigation.internal.agi.a_2());
    }
    // Two crashes reach a threshold of 2, so one loop has been reported.
    assertEquals(1, loopsDetected.get());

    // The next process gets no crash event; after an activity is set up, paused and stopped, the
    // stored count must be zero.
    startProcess(app, configuration, loopConfig).c();
    Robolectric.buildActivity(Activity.class).setup().pause().stop();

    assertEquals(0, storedCrashCount(app));
  }
}
