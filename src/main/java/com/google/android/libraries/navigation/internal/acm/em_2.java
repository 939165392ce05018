/*
 * Converts a JSON style array into a compact text form, one rule per array entry. a(String) parses
 * the array and passes each object to a(JSONObject). That method turns featureType into "s.t:"
 * plus a numeric id from b, elementType into "s.e:" plus a short code from c, and the stylers
 * array, through a(JSONArray), into "p.<key>:<value>" parts using d. Parts within a rule are
 * joined with "|" and rules with ",". For example, featureType "road", elementType "geometry" and
 * stylers [{"color":"#aabbcc"}] become "s.t:3|s.e:g|p.c:#ffaabbcc" when h_2.b() returns false.
 * Unknown names and empty values raise ep, while JSON syntax errors become
 * IllegalArgumentException.
 */
package com.google.android.libraries.navigation.internal.acm;

import com.google.android.libraries.navigation.internal.acj.x_2;
import com.google.android.libraries.navigation.internal.ahm.h_2;

import java.util.Iterator;
import java.util.Locale;

import numbers.NumberConcat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import strings.StringConcat;

public final class em_2 {
    // Converts a JSON style array into the compact style string, one rule per comma-separated entry.
    public static String a(String jsonStyleDefinition) throws ep {
        // Input flagged by x_2.a is rejected before parsing, with the same message used for
        // malformed JSON.
        if (x_2.a(jsonStyleDefinition)) {
            throw new IllegalArgumentException("JSON parsing error");
        }
        StringBuffer sb = new StringBuffer();
        try {
            JSONArray jSONArray = new JSONArray(jsonStyleDefinition);
            // Entries that are not objects give null from optJSONObject, and a rule whose text
            // x_2.a flags is dropped without adding a separator.
            for (int i = 0; i < jSONArray.length(); i++) {
                String styleRuleToString = a(jSONArray.optJSONObject(i));
                if (!x_2.a(styleRuleToString)) {
                    a(sb, styleRuleToString, ",");
                }
            }
            return sb.toString();
        } catch (JSONException e) {
            // org.json also throws JSONException when a rule lacks a "stylers" array, so that case
            // surfaces as this IllegalArgumentException rather than as ep.
            throw new IllegalArgumentException("JSON parsing error", e);
        }
    }

    /**
     * Expects an already lowercased dotted path. Any path not listed returns null so the caller
     * can throw ep; for example "road.highway" gives 49 and "roads" gives null.
     */
    private static Integer b(String jsonFeatureType) {
        switch (jsonFeatureType) {
            case "all":
                return 0;
            case "administrative":
                return 1;
            case "administrative.locality":
                return 19;
            case "administrative.neighborhood":
                return 20;
            case "administrative.land_parcel":
                return 21;
            case "administrative.province":
                return 18;
            case "administrative.country":
                return 17;
            case "landscape":
                return 5;
            case "landscape.man_made":
                return 81;
            case "landscape.man_made.business_corridor":
                return 1299;
            case "landscape.man_made.building":
                return 1297;
            case "landscape.natural":
                return 82;
            case "landscape.natural.landcover":
                return 1313;
            case "landscape.natural.terrain":
                return 1314;
            case "poi":
                return 2;
            case "poi.attraction":
                return 37;
            case "poi.business":
                return 33;
            case "poi.government":
                return 34;
            case "poi.medical":
                return 36;
            case "poi.park":
                return 40;
            case "poi.place_of_worship":
                return 38;
            case "poi.school":
                return 35;
            case "poi.sports_complex":
                return 39;
            case "road":
                return 3;
            case "road.arterial":
                return 50;
            case "road.highway":
                return 49;
            case "road.highway.controlled_access":
                return 785;
            case "road.local":
                return 51;
            case "transit":
                return 4;
            case "transit.line":
                return 65;
            case "transit.station":
                return 66;

            case "transit.station.airport":
                return 1059;

            case "transit.station.bus":
                return 1058;

            case "transit.station.ferry":
                return 1060;
            case "transit.station.rail":
                return 1057;
            case "water":
                return 6;
            default:
                return null;
        }
    }

    /**
     * "all" maps to an empty code, which a(JSONObject) accepts without writing an "s.e:" part.
     * Unlisted names give null and lead to ep.
     */
    private static String c(String jsonElementType) {
        switch (jsonElementType) {
            case "all":
                return "";
            case "geometry":
                return "g";
            case "geometry.fill":
                return "g.f";
            case "geometry.stroke":
                return "g.s";
            case "labels":
                return "l";
            case "labels.icon":
                return "l.i";
            case "labels.text":
                return "l.t";
            case "labels.text.fill":
                return "l.t.f";
            case "labels.text.stroke":
                return "l.t.s";
            default:
                return null;
        }
    }

    /**
     * Abbreviates a lowercased styler key, for example "invert_lightness" to "il". Null means the
     * key is unknown, and a(JSONArray) then throws ep.
     */
    private static String d(String stylerKey) {
        switch (stylerKey) {
            case "color":
                return "c";
            case "gamma":
                return "g";
            case "hue":
                return "h";
            case "invert_lightness":
                return "il";
            case "lightness":
                return "l";
            case "saturation":
                return "s";
            case "visibility":
                return "v";
            case "weight":
                return "w";
            default:
                return null;
        }
    }

    /**
     * True for values flagged by x_2.a or whose trimmed, lowercased text is empty, "{}", "null" or
     * "false". So {"visibility": false}, which optString reads as "false", is rejected.
     */
    private static boolean e(String styleValue) {
        if (x_2.a(styleValue)) {
            return true;
        }
        String trim = styleValue.trim().toLowerCase(Locale.getDefault());
        return trim.isEmpty() || trim.equals("{}") || trim.equals("null") || trim.equals("false");
    }

    private static String a(JSONArray stylersArray) throws ep {
        StringBuffer sb = new StringBuffer();
        if (stylersArray == null) {
            return null;
        }
        // Every key of every styler object becomes its own "p." part, so
        // [{"hue":"#ff0000","gamma":"1.5"}] yields two parts joined by "|".
        for (int i = 0; i < stylersArray.length(); i++) {
            JSONObject styler = stylersArray.optJSONObject(i);
            if (styler != null) {
                Iterator<String> keys = styler.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // optString turns numbers and booleans into text, so {"weight":2} gives
                        // the value "2".
                        String value = styler.optString(key);
                        // Only the key is lowercased for lookup; the value keeps its case.
                        String cssStylerName = d(key.toLowerCase(Locale.getDefault()));
                        if (x_2.a(cssStylerName)) {
                            throw new ep(androidx.appcompat.widget.a_2.k("Unknown styler key: ",key));
                        }
                        if (e(value)) {
                            throw new ep(StringConcat.concat("Empty or null style value for ", key, ": ", value));
                        }
                        // Six-digit colors get a fully opaque alpha prefix.
                        if (!h_2.b() && cssStylerName.equals(d("color")) && value.matches("#[a-fA-F0-9][a-fA-F0-9][a-fA-F0-9][a-fA-F0-9][a-fA-F0-9][a-fA-F0-9]")) {
                            // Applies only when h_2.b() is false and the value is exactly "#" plus
                            // six hex digits. "#aabbcc" becomes "#ffaabbcc", while "#abc" or
                            // "#80aabbcc" pass through unchanged.
                            value = androidx.appcompat.widget.a_2.k("#ff", value.substring(1));
                        }
                        a(sb, StringConcat.concat("p.",cssStylerName,":", value),"|");
                    }
                }
            }
        }
        return sb.toString();
    }

    private static String a(JSONObject jsonRule) throws JSONException, ep {
        if (jsonRule == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // optString yields an empty string for an absent featureType. When x_2.a flags it, no
        // "s.t:" part is written.
        String jsonFeatureType = jsonRule.optString("featureType");
        if (!x_2.a(jsonFeatureType)) {
            // Lowercasing with the default locale lets "Road.Highway" match, while the error
            // message keeps the original spelling.
            Integer featureTypeId = b(jsonFeatureType.toLowerCase(Locale.getDefault()));
            if (featureTypeId == null) {
                throw new ep(androidx.appcompat.widget.a_2.k("Unknown feature type: ",jsonFeatureType));
            }
            a(sb, NumberConcat.concat("s.t:",featureTypeId.intValue()),"|");
        }
        String jsonElementType = jsonRule.optString("elementType");
        if (!x_2.a(jsonElementType)) {
            String elementTypeCode = c(jsonElementType.toLowerCase(Locale.getDefault()));
            if (elementTypeCode == null) {
                throw new ep(androidx.appcompat.widget.a_2.k("Unknown element type: ",jsonElementType));
            }
            if (!elementTypeCode.isEmpty()) {
                a(sb, androidx.appcompat.widget.a_2.k("s.e:",elementTypeCode),"|");
            }
        }
        String stylersString = a(jsonRule.getJSONArray("stylers"));
        if (x_2.a(stylersString)) {
            // A rule whose stylers text x_2.a flags is discarded entirely, selectors included, so
            // a(String) leaves it out of the output.
            return null;
        }
        a(sb, stylersString, "|");
        return sb.toString();
    }

    /**
     * The delimiter goes only before items after the first, so joined text never starts with a
     * separator. Because selectors are written first, the stylers follow them after "|".
     */
    private static void a(StringBuffer stringBuffer, String str, String delimiter) {
        if (stringBuffer.length() > 0) {
            stringBuffer.append(delimiter);
        }
        stringBuffer.append(str);
    }
}
