/*
 * Runs each vehicle-reporter operation as a template method. The public method first logs the call
 * together with the reporter's config, then hands off to an abstract method that a subclass
 * implements. Any Error or RuntimeException from either step goes to CrashReporter.reportCrash and
 * is then rethrown unchanged, so callers still see the failure. The only state is the logger and
 * config fixed at construction.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import android.location.Location;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.util.concurrent.TimeUnit;

import app.transport.VehicleReporterType;

public abstract class NavigationVehicleReporter {

  public NavigationVehicleReporter(Logger logger, VehicleReporterType config) {
    this.logger = logger;
    this.config = config;
  }

  public final Logger logger;
  public final VehicleReporterType config;

  /**
   * Implemented by the SDK.
   */
  public abstract void doEnableLocationTracking();

  public void enableLocationTracking() {
    try {
      // Logging comes before delegation, so the call is recorded even when the subclass throws.
      logger.logVehicleReporterEnableLocationTracking(config);
      doEnableLocationTracking();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      // The same exception object is rethrown, so its type and stack trace reach the caller
      // intact.
      throw e;
    }
  }

  /**
   * Implemented by the SDK.
   */
  public abstract void doDisableLocationTracking();

  public void disableLocationTracking() {
    try {
      logger.logVehicleReporterDisableLocationTracking(config);
      doDisableLocationTracking();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Implemented by the SDK.
   */
  public abstract boolean doIsLocationTrackingEnabled();

  public boolean isLocationTrackingEnabled() {
    try {
      logger.logVehicleReporterIsLocationTrackingEnabled(config);
      return doIsLocationTrackingEnabled();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Implemented by the SDK.
   */
  public abstract void doSetLocationReportingInterval(long interval, TimeUnit unit);

  public void setLocationReportingInterval(long interval, TimeUnit unit) {
    try {
      // The logger gets whole seconds, while the subclass gets the original interval and unit.
      // TimeUnit.convert truncates, so 1500 milliseconds is logged as 1 second.
      long seconds = TimeUnit.SECONDS.convert(interval, unit);
      logger.logVehicleReporterSetLocationReportingInterval(seconds, config);
      doSetLocationReportingInterval(interval, unit);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Implemented by the SDK.
   */
  public abstract long readLocationReportingInterval();

  /**
   * The value from readLocationReportingInterval is returned as is, with no unit conversion here.
   */
  public long getLocationReportingIntervalMillis() {
    try {
      logger.logVehicleReporterGetLocationReportingInterval(config);
      return readLocationReportingInterval();
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Implemented by the SDK.
   */
  public abstract void doSetSupplementalLocation(Location location);

  public void setSupplementalLocation(Location location) {
    try {
      logger.logVehicleReporterSetSupplementalLocation(config);
      doSetSupplementalLocation(location);
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }
}
