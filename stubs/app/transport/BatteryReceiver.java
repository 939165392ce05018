// Stand-in for the Driver SDK's battery receiver of the vehicle reporter (not in the tree): FleetEventHandler
// registers it for the battery broadcasts, and it keeps the battery info (status, power source, charge in percent)
// that each vehicle update carries in its device settings (FleetEventHandler.clock, a MetricsMessage builder) up to
// date, in Fleet Engine's BatteryStatus and PowerSource numbers.
package app.transport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public final class BatteryReceiver extends BroadcastReceiver {
  public final FleetEventHandler handler;

  public BatteryReceiver(FleetEventHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    int status;
    if (Intent.ACTION_BATTERY_LOW.equals(intent.getAction())) {
      status = 5; // BATTERY_STATUS_POWER_LOW
    } else {
      switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
        case BatteryManager.BATTERY_STATUS_CHARGING:
          status = 1;
          break;
        case BatteryManager.BATTERY_STATUS_DISCHARGING:
          status = 2;
          break;
        case BatteryManager.BATTERY_STATUS_FULL:
          status = 3;
          break;
        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
          status = 4;
          break;
        default:
          status = 0;
      }
    }
    MetricsMessageBuilder batteryInfo = handler.clock;
    synchronized (batteryInfo) {
      batteryInfo.copyOnWrite();
      MetricsMessage.setFirst((MetricsMessage) batteryInfo.instance, status);
      if (intent.hasExtra(BatteryManager.EXTRA_PLUGGED)) {
        int powerSource;
        switch (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
          case BatteryManager.BATTERY_PLUGGED_AC:
            powerSource = 1;
            break;
          case BatteryManager.BATTERY_PLUGGED_USB:
            powerSource = 2;
            break;
          case BatteryManager.BATTERY_PLUGGED_WIRELESS:
            powerSource = 3;
            break;
          case 0:
            powerSource = 4; // POWER_SOURCE_UNPLUGGED
            break;
          default:
            powerSource = 0;
        }
        batteryInfo.copyOnWrite();
        MetricsMessage.setSecond((MetricsMessage) batteryInfo.instance, powerSource);
      }
      int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      if (level >= 0 && scale > 0) {
        batteryInfo.copyOnWrite();
        MetricsMessage.setValue((MetricsMessage) batteryInfo.instance, level * 100f / scale);
      }
    }
  }
}
