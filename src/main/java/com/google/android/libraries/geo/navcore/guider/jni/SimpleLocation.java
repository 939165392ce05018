/*
 * Holds an immutable GuiderLocation made of nine values, as built by
 * RouteGuiderJni.onLocationChanged from a j_2 fix. equals accepts any GuiderLocation and compares
 * it through its getters. Doubles are compared by their bit patterns. hashCode folds the same nine
 * fields, so objects that are equal hash alike.
 */
package com.google.android.libraries.geo.navcore.guider.jni;

import com.google.android.libraries.navigation.internal.re.c_2;

final class SimpleLocation extends GuiderLocation {
    /**
     * May be +infinity, which RouteGuiderJni uses when the source fix had no accuracy.
     */
    private final double accuracy;
    private final double bearing;
    /**
     * +infinity when the source had no bearing, or 10 when it had a bearing without a bearing
     * accuracy.
     */
    private final double bearingAccuracy;
    private final boolean gpsAccurate;
    private final boolean inStartupConfusion;
    /**
     * May be null. equals, hashCode and toString each handle the null case.
     */
    private final c_2 level;
    private final double latitude;
    private final double longitude;
    private final double speed;

    public SimpleLocation(double latitude, double longitude, double accuracy, double speed, double bearing, double bearingAccuracy, boolean inStartupConfusion, c_2 level, boolean gpsAccurate) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.bearing = bearing;
        this.bearingAccuracy = bearingAccuracy;
        this.inStartupConfusion = inStartupConfusion;
        this.level = level;
        this.gpsAccurate = gpsAccurate;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getAccuracy() {
        return this.accuracy;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getBearing() {
        return this.bearing;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getBearingAccuracy() {
        return this.bearingAccuracy;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getLatitude() {
        return this.latitude;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getLongitude() {
        return this.longitude;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        c_2 ownLevel;
        if (obj == this) {
            return true;
        }
        // Any GuiderLocation can be equal, not only a SimpleLocation, because the other side is
        // read through its getters.
        if (obj instanceof GuiderLocation) {
            GuiderLocation guiderLocation = (GuiderLocation) obj;
            // Comparing doubleToLongBits makes two NaN values equal and makes 0.0 differ from
            // -0.0, unlike ==. The level is compared with equals, or both must be null.
            if (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(guiderLocation.getLatitude()) && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(guiderLocation.getLongitude()) && Double.doubleToLongBits(this.accuracy) == Double.doubleToLongBits(guiderLocation.getAccuracy()) && Double.doubleToLongBits(this.speed) == Double.doubleToLongBits(guiderLocation.getSpeed()) && Double.doubleToLongBits(this.bearing) == Double.doubleToLongBits(guiderLocation.getBearing()) && Double.doubleToLongBits(this.bearingAccuracy) == Double.doubleToLongBits(guiderLocation.getBearingAccuracy()) && this.inStartupConfusion == guiderLocation.isInStartupConfusion() && ((ownLevel = this.level) == null ? guiderLocation.getLevel() == null : ownLevel.equals(guiderLocation.getLevel())) && this.gpsAccurate == guiderLocation.isGpsAccurate()) {
                return true;
            }
        }
        return false;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final double getSpeed() {
        return this.speed;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final c_2 getLevel() {
        return this.level;
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final boolean isInStartupConfusion() {
        return this.inStartupConfusion;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each double adds its high 32 bits XOR its low 32 bits, the same value Double.hashCode
        // gives. The running value starts at 1000003 and is multiplied by 1000003 between fields.
        int latitudeHash = (1000003 ^ ((int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude)))) * 1000003;
        int longitudeHash = latitudeHash ^ ((int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude)));
        int accuracyHash = (longitudeHash * 1000003) ^ ((int) ((Double.doubleToLongBits(this.accuracy) >>> 32) ^ Double.doubleToLongBits(this.accuracy)));
        int speedHash = (accuracyHash * 1000003) ^ ((int) ((Double.doubleToLongBits(this.speed) >>> 32) ^ Double.doubleToLongBits(this.speed)));
        int bearingHash = (speedHash * 1000003) ^ ((int) ((Double.doubleToLongBits(this.bearing) >>> 32) ^ Double.doubleToLongBits(this.bearing)));
        // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does.
        int flagsHash = ((((1000003 * bearingHash) ^ ((int) ((Double.doubleToLongBits(this.bearingAccuracy) >>> 32) ^ Double.doubleToLongBits(this.bearingAccuracy)))) * 1000003) ^ (this.inStartupConfusion ? 1231 : 1237)) * 1000003;
        c_2 ownLevel = this.level;
        // A null level adds 0. gpsAccurate uses the same 1231/1237 mapping, written here with the
        // condition negated.
        return ((flagsHash ^ (ownLevel == null ? 0 : ownLevel.hashCode())) * 1000003) ^ (!this.gpsAccurate ? 1237 : 1231);
    }

    @Override // com.google.android.libraries.geo.navcore.guider.jni.GuiderLocation
    public final boolean isGpsAccurate() {
        return this.gpsAccurate;
    }

    @Override // java.lang.Object
    public final String toString() {
        double latitude = this.latitude;
        double longitude = this.longitude;
        double accuracy = this.accuracy;
        double speed = this.speed;
        double bearing = this.bearing;
        double bearingAccuracy = this.bearingAccuracy;
        // String.valueOf prints "null" for a missing level instead of throwing.
        return "SimpleLocation{latitude=" + latitude + ", longitude=" + longitude + ", accuracy=" + accuracy + ", speed=" + speed + ", bearing=" + bearing + ", bearingAccuracy=" + bearingAccuracy + ", inStartupConfusion=" + this.inStartupConfusion + ", level=" + String.valueOf(this.level) + ", isGpsAccurate=" + this.gpsAccurate + "}";
    }
}
