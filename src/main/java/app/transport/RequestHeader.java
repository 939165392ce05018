/*
 * An immutable set of client and device descriptors: locale, SDK, OS, device, platform and API
 * level. Equality is tested field by field through the getters of any `RequestHeaderBase`.
 * `hashCode` mixes the same fields in the same order, and `toString` renders every field in a
 * fixed labelled form.
 */
package app.transport;

public final class RequestHeader extends RequestHeaderBase {
    public final int androidApiLevel;
    public final String deviceModel;
    public final String languageCode;
    public final String manufacturer;
    public final String mapsSdkVersion;
    public final String navSdkVersion;
    public final String osVersion;
    public final Platform platform;
    public final String regionCode;
    public final String sdkVersion;
    public final ClientType sdkType;

    /**
     * No argument is checked. A null field later makes `equals`, `hashCode` or `toString` throw
     * `NullPointerException` when that field is dereferenced.
     */
    public RequestHeader(String languageCode2, String regionCode2, String sdkVersion2, String osVersion2, String deviceModel2, ClientType sdkType2, String mapsSdkVersion2, String navSdkVersion2, Platform platform2, String manufacturer2, int androidApiLevel2) {
        this.languageCode = languageCode2;
        this.regionCode = regionCode2;
        this.sdkVersion = sdkVersion2;
        this.osVersion = osVersion2;
        this.deviceModel = deviceModel2;
        this.sdkType = sdkType2;
        this.mapsSdkVersion = mapsSdkVersion2;
        this.navSdkVersion = navSdkVersion2;
        this.platform = platform2;
        this.manufacturer = manufacturer2;
        this.androidApiLevel = androidApiLevel2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing against the base type means any `RequestHeaderBase` whose getters return equal
        // values counts as equal, not only `RequestHeader` instances.
        if (!(obj instanceof RequestHeaderBase)) {
            return false;
        }
        RequestHeaderBase requestHeaderBase = (RequestHeaderBase) obj;
        // The checks follow constructor order, and any mismatch drops out to the final `return
        // false`. Manufacturer and API level are tested last, together.
        if (this.languageCode.equals(requestHeaderBase.getLanguageCode())) {
            if (this.regionCode.equals(requestHeaderBase.getRegionCode())) {
                if (this.sdkVersion.equals(requestHeaderBase.getSdkVersion())) {
                    if (this.osVersion.equals(requestHeaderBase.getOsVersion())) {
                        if (this.deviceModel.equals(requestHeaderBase.getDeviceModel())) {
                            if (this.sdkType.equals(requestHeaderBase.getSdkType())) {
                                if (this.mapsSdkVersion.equals(requestHeaderBase.getMapsSdkVersion())) {
                                    if (this.navSdkVersion.equals(requestHeaderBase.getNavSdkVersion())) {
                                        if (this.platform.equals(requestHeaderBase.getPlatform())) {
                                            // Reaching this point means the nine earlier fields
                                            // all matched, so only manufacturer and API level
                                            // decide the result.
                                            if (!this.manufacturer.equals(requestHeaderBase.getManufacturer()) || this.androidApiLevel != requestHeaderBase.getAndroidApiLevel()) {
                                                return false;
                                            } else {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int getAndroidApiLevel() {
        return this.androidApiLevel;
    }

    @Override
    public final Platform getPlatform() {
        return this.platform;
    }

    @Override
    public final ClientType getSdkType() {
        return this.sdkType;
    }

    @Override
    public final String getDeviceModel() {
        return this.deviceModel;
    }

    @Override
    public final String getLanguageCode() {
        return this.languageCode;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String getMapsSdkVersion() {
        return this.mapsSdkVersion;
    }

    @Override
    public final String getNavSdkVersion() {
        return this.navSdkVersion;
    }

    @Override
    public final String getOsVersion() {
        return this.osVersion;
    }

    @Override
    public final String getRegionCode() {
        return this.regionCode;
    }

    @Override
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final int hashCode() {
        // Starts with `languageCode`'s hash XOR 1000003. Each later field multiplies the running
        // value by 1000003 and XORs in that field's hash; the API level is used as the raw int.
        // For two fields a and b, this is ((a ^ 1000003) * 1000003) ^ b. Int overflow simply
        // wraps.
        return ((((((((((((((((((((this.languageCode.hashCode() ^ 1000003) * 1000003) ^ this.regionCode.hashCode()) * 1000003) ^ this.sdkVersion.hashCode()) * 1000003) ^ this.osVersion.hashCode()) * 1000003) ^ this.deviceModel.hashCode()) * 1000003) ^ this.sdkType.hashCode()) * 1000003) ^ this.mapsSdkVersion.hashCode()) * 1000003) ^ this.navSdkVersion.hashCode()) * 1000003) ^ this.platform.hashCode()) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.androidApiLevel;
    }

    @Override
    public final String toString() {
        String language = this.languageCode;
        String region = this.regionCode;
        String sdk = this.sdkVersion;
        String os = this.osVersion;
        String device = this.deviceModel;
        String type = this.sdkType.toString();
        String maps = this.mapsSdkVersion;
        String nav = this.navSdkVersion;
        String platformText = this.platform.toString();
        String maker = this.manufacturer;
        int apiLevel = this.androidApiLevel;
        // The text reads `RequestHeader{languageCode=…, regionCode=…, sdkVersion=…, osVersion=…,
        // deviceModel=…, sdkType=…, mapsSdkVersion=…, navSdkVersion=…, platform=…, manufacturer=…,
        // androidApiLevel=N}`. The enum fields appear through their own `toString`.
        StringBuilder builder = strings.StringConcat.append(new StringBuilder(), "RequestHeader{languageCode=", language, ", regionCode=", region, ", sdkVersion=");
        strings.StringConcat.append(builder, sdk, ", osVersion=", os, ", deviceModel=");
        strings.StringConcat.append(builder, device, ", sdkType=", type, ", mapsSdkVersion=");
        strings.StringConcat.append(builder, maps, ", navSdkVersion=", nav, ", platform=");
        strings.StringConcat.append(builder, platformText, ", manufacturer=", maker, ", androidApiLevel=");
        return app.query.Helpers.appendIntAndString(builder, apiLevel, "}");
    }
}
