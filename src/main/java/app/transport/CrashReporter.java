/*
 * Sets up crash monitoring for the app. The constructor joins a datatransport channel that sends
 * proto-encoded messages, a Dispatcher and a single-thread executor into a CrashDispatcher. It
 * also creates a breadcrumb directory under the app's files directory. buildReport then turns the
 * context's debuggable flag, the fixed platform value and the version name into a Settings1
 * message through its builder.
 */
package app.transport;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.geo.crash.monitoring.DriverSDK.UncleanTerminationDetector;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.common.collect.ImmutableMap;

import flags.FlagFactory;
import ordinals.Hashing;
import shared.ComposeLambdas;
import transport.CrashDirectoryProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** API adapter for Driver SDK crash monitoring */
public final class CrashReporter extends CrashDirectoryProvider {
  /**
   * Static and mutable, so one value is shared by every instance.
   */
  public static boolean debugEnabled = true;
  public boolean initialized;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final CrashCallbacks callbacks = new CrashCallbacks(this);
  public final Context context;
  public final int platform;
  public final String versionName;
  public final CrashDispatcher dispatcher;
  public final UncleanTerminationDetector terminationDetector;

  /**
   * Constructor needs a Context for app info access and also app internal storage.
   */
  public CrashReporter(Context context) {
  // 1. 初始化 TransportRuntime
  TransportRuntime.initialize(context);
  // TransportRuntime.initialize on the line before must run first, because getInstance needs the
  // runtime already set up.
  Transport dispatcher = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("GMM_REALTIME_COUNTERS", ProtoMessage.class, Encoding.of("proto"), ComposeLambdas.TRANSFORMER);
  // The map key repeats the stream name given to getTransport.
  CounterStore store = new CounterStore(ImmutableMap.of("GMM_REALTIME_COUNTERS", dispatcher));
  Dispatcher dispatcher2 = new Dispatcher(10);
  ExecutorService service = Executors.newSingleThreadExecutor();

  // 2. 初始化核心组件
  UncleanTerminationDetector detector = new UncleanTerminationDetector(FlagFactory.label(2));
  File directory = new File(context.getFilesDir(), FlagFactory.label(2).concat("_crash_breadcrumb"));
  // The boolean result of mkdir is not checked, so construction continues whether the directory
  // already existed or was just made.
  directory.mkdir();

  this.context = context;
  this.platform = 2;
  this.versionName = "4.4.1";
  this.dispatcher = new CrashDispatcher(dispatcher2, service, store);
  this.terminationDetector = detector;
  this.breadcrumbDir = directory;
}

  public final Settings1 buildReport(){
    MessageBuilder5 setting1builder = Settings1.newBuilder();
    ApplicationInfo androidContext = context.getApplicationInfo();
    if ((androidContext.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      // Each static Settings1 setter writes straight into the builder's instance, so ensureMutable
      // is called before every one of them.
      setting1builder.ensureMutable();
      Settings1.setBuildType((Settings1) setting1builder.instance, 7);
    } else {
      setting1builder.ensureMutable();
      Settings1.setBuildType((Settings1) setting1builder.instance, 2);
    }
    int androidVariant = platform;
    int distributionValue = Hashing.ordinalOf(androidVariant);
    int kind=1;
    // Only ordinals 0 and 1 are mapped. With platform fixed at 2, kind becomes 9 if
    // Hashing.ordinalOf(2) returns 0, 10 if it returns 1, and stays 1 for any other result.
    switch(distributionValue){
      case 0:
        kind=9;
        break;
      case 1:
        kind=10;
        break;
    }

    setting1builder.ensureMutable();
    Settings1.setPlatform((Settings1) setting1builder.instance, kind);
    setting1builder.ensureMutable();
    Settings1.setVersionName((Settings1) setting1builder.instance, versionName);
    setting1builder.ensureMutable();
    Settings1.enable((Settings1) setting1builder.instance);
    return (Settings1) setting1builder.build();
  }

}
