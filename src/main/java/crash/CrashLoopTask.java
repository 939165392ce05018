/*
 * Runs one of three crash loop steps on target, chosen by taskId, and returns that step's result
 * from a(). Step 0, on a CrashMonitor, returns the initialization event once while loop monitoring
 * is enabled. Step 1 hands step 2 to the detector's executor, at most once. Step 2, on a
 * CrashLoopMonitor, reads and deletes the stored count and logs a recovery event when the count
 * reached sampleSize. Skipped steps return ay.a.
 */
package crash;

import com.google.android.libraries.navigation.internal.abe.ar;
import com.google.android.libraries.navigation.internal.abe.ay;
import com.google.android.libraries.navigation.internal.abe.bd_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.aig.aj_2;

import java.io.File;

public final class CrashLoopTask implements com.google.android.libraries.navigation.internal.abe.q_2 {

   public final int taskId;
   /**
    * The target's type must match taskId: a CrashMonitor for 0 and 1 and a CrashLoopMonitor
    * otherwise, or the cast below throws ClassCastException.
    */
   public Object target;

   public CrashLoopTask(Object target,int method){
      this.taskId=method;// 0: start monitoring, 1: schedule the recovery check, otherwise: run the recovery check
      this.target=target;
   }



   @Override
   public final bd_2 a() {
     bd_2 task= ay.a;
      switch (taskId){
         case 0:
            CrashMonitor s= (CrashMonitor) target;

            // getAndSet(true) lets only the first step-0 run on a monitor return the event. When
            // loop monitoring is off, && skips getAndSet and the flag stays unset.
            if(s.isLoopMonitoringEnabled()&& !s.loopMonitorStarted.getAndSet(true)){

               return  s.buildMonitoringEvent(aj_2.k_2.c_2.PRIMES_CRASH_LOOP_MONITOR_INITIALIZED, s.stateProvider.a(), s.configProvider.a().ratio);
            }else {
                  task = ay.a;
            }

           break;
         case 1:
            CrashMonitor s1= (CrashMonitor) target;

            if(s1.isLoopMonitoringEnabled()){

               CrashLoopMonitor detector=s1.loopDetector;
               // Clearing enabled first means only the first step-1 run per detector schedules the
               // check; any later run returns ay.a.
               if (!detector.enabled.getAndSet(false)) {
                  return task;
               }
               // Step 2 is passed to ar.a with the detector's own executor, and this run then
               // returns ay.a without waiting for the check.
               ar.a(new CrashLoopTask(detector,2), detector.executor);
            }
            break;
         default:
            CrashLoopMonitor l= (CrashLoopMonitor) target;

            com.google.android.libraries.navigation.internal.aab.ar<File> storageFile = l.storageFileProvider.a();
            com.google.android.libraries.navigation.internal.aab.ar<String> fileName = l.fileNameProvider.a();
            // Both values must report c() true; otherwise nothing is read or deleted and ay.a is
            // returned.
            if (storageFile.c() && fileName.c()) {
               CrashCounter crashCounter = new CrashCounter(storageFile.a(), fileName.a());
               // A failed load is treated as a count of 0, so it can never trigger the recovery
               // event.
               int crashCount = crashCounter.loadCounter() ? crashCounter.crashCount : 0;
               // The file is deleted whatever the count was, so the next period starts with no
               // stored count. The in-memory counter is reset and marked loaded to match the
               // deleted file.
               crashCounter.getStorageFile().delete();
               crashCounter.crashCount = 0;
               crashCounter.loaded = true;
               // For example, with sampleSize 3, a stored count of 3 or 4 logs RECOVERED, while a
               // count of 2 logs nothing.
               if (crashCount >= l.configProvider.a().sampleSize) {
                  aj_2.k_2.c_2 eventType = aj_2.k_2.c_2.PRIMES_CRASH_LOOP_MONITOR_RECOVERED;
                  com.google.android.libraries.navigation.internal.xm.n eventLogger = l.eventLogger;
                  com.google.android.libraries.navigation.internal.xm.e eventBuilder =
                          com.google.android.libraries.navigation.internal.xm.f_2.j();
                  aq.a_2 logBuilder = (aj_2.m_2.a_2) aj_2.m_2.a.o();
                  aq.a_2 monitorBuilder = (aj_2.k_2.a_2) aj_2.k_2.a.o();
                  if (!monitorBuilder.b.z()) {
                     monitorBuilder.p();
                  }
                  aj_2.k_2 monitorEvent = (aj_2.k_2) monitorBuilder.b;
                  // The event type's number is stored, and bit 1 records that the field is set.
                  monitorEvent.c = eventType.f;
                  monitorEvent.b |= 1;
                  if (!logBuilder.b.z()) {
                     logBuilder.p();
                  }
                  aj_2.m_2 logEvent = (aj_2.m_2) logBuilder.b;
                  aj_2.k_2 builtMonitorEvent = (aj_2.k_2) monitorBuilder.n();
                  // getClass() acts as a null check: a null built event throws
                  // NullPointerException here.
                  builtMonitorEvent.getClass();
                  // The monitor event is attached to the log event, with bit 0x2000000 marking
                  // that field as set. The built log event then goes to the logger, and the
                  // logger's result is returned as this task's result.
                  logEvent.u = builtMonitorEvent;
                  logEvent.b |= 0x2000000;
                  task = eventLogger.b(eventBuilder.a((aj_2.m_2) logBuilder.n()).a());
               } else {
                  task = ay.a;
               }

            }
            else
            {task= ay.a;}
            break;
      }



      return  task;
   }
}
