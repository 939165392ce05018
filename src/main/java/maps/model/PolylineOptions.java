/*
 * Mutable polyline settings whose setters return this so calls can be chained, written to a parcel
 * by writeToParcel under field ids 2 to 13. The no-argument constructor starts with an empty point
 * list and the defaults below. The other constructor takes every value but keeps the defaults
 * where caps or spans arrive null. Patterns and style spans are copied out through getPatterns and
 * getStyleSpans at write time, so the stored lists are not written directly.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends b_2 {
  public static final Parcelable.Creator<PolylineOptions> CREATOR = new PolylineOptionsCreator();
  public float width = 10.0F;
  /**
   * -16777216 is 0xFF000000 as a signed int.
   */
  public int color = -16777216;
  public float zIndex = 0.0F;
  public boolean visible = true;
  public boolean geodesic = false;
  public boolean clickable = false;
  /**
   * Both caps default to StyledCap(0), whose toString is [ButtCap].
   */
  public IconOptions startCap = new StyledCap(0);
  public IconOptions endCap = new StyledCap(0);
  public int jointType = 0;
  /**
   * Stays null until patternList is set; until then getPatterns writes null for field 12.
   */
  public List<PatternItem> patternList = null;
  public List<ProfileData> styleSpans = new ArrayList<ProfileData>();
  public final List<CoordinateKey> points;
  
  public PolylineOptions(){
    this.points = new ArrayList<CoordinateKey>();
  }
  public PolylineOptions add(CoordinateKey point) { this.points.add(point); return this; }
  public PolylineOptions width(float width) { this.width = width; return this; }
  public PolylineOptions color(int color) { this.color = color; return this; }
  public PolylineOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
  public PolylineOptions startCap(IconOptions startCap) { this.startCap = startCap; return this; }
  public PolylineOptions endCap(IconOptions endCap) { this.endCap = endCap; return this; }
  public PolylineOptions jointType(int jointType) { this.jointType = jointType; return this; }
  public PolylineOptions patternList(List<PatternItem> patternList) { this.patternList = patternList; return this; }
  public void writeToParcel(Parcel dest, int flags) {
    int token = c_2.a(dest, 20293);
    c_2.d(dest, 2, new ArrayList<CoordinateKey>(points), false);
    c_2.a(dest, 3, width);
    c_2.a(dest, 4, color);
    c_2.a(dest, 5, zIndex);
    c_2.a(dest, 6, visible);
    c_2.a(dest, 7, geodesic);
    c_2.a(dest, 8,  clickable);
    c_2.a(dest, 9,  startCap.x(), flags, false);
    c_2.a(dest, 10, endCap.x(), flags, false);
    c_2.a(dest, 11, jointType);
    c_2.d(dest, 12, getPatterns(), false);
    c_2.d(dest, 13, getStyleSpans(), false);
    c_2.b(dest,  token);
  }

  public final ArrayList getPatterns() {
    // Returns a copy so the parcel gets a snapshot; with no pattern set the result is null rather
    // than an empty list.
    if (this.patternList != null) {
      return new ArrayList(this.patternList);
    }
    return null;
  }

  // Copies each span, replacing its stroke width and visibility with this polyline's.
  public final List<ProfileData> getStyleSpans() {
    int size = this.styleSpans.size();
    ArrayList<ProfileData> newStyleSpans = new ArrayList<ProfileData>(size);
    // Each new span keeps the source span's cap pair from x(), its C0 binder and its z0 value.
    // Only width and visibility come from this polyline, and they are read at write time, so
    // changing width after adding spans still changes what is written.
    for (int i = 0; i < size; i++) {
      ProfileData spandata = (ProfileData)this.styleSpans.get(i);
      HelpDetails styleSpan = spandata.y0;
      float helper_y0 = styleSpan.y0;
      Pair<Integer, Integer> linecap = styleSpan.x();
      int start_linecap = ((Integer)linecap.first).intValue();
      int end_linecap = ((Integer)linecap.second).intValue();
      WrappedBinder isPressed = styleSpan.C0;
      float width = this.width;
      boolean visible = this.visible;
            HelpDetails helper = new HelpDetails(width, start_linecap, end_linecap, visible, isPressed);
      double helper_y0d = spandata.z0;
       newStyleSpans.add(new ProfileData(helper, helper_y0d));
    }    
    return newStyleSpans;
  }
  public PolylineOptions(ArrayList points,
                  float width, 
                  int color, 
                  float zIndex, 
                  boolean visible, 
                  boolean geodesic,
                  boolean clickable, 
                  IconOptions startCap, 
                  IconOptions endCap, 
                  int jointType, 
                  ArrayList patterns, // List<PatternItem>
                  ArrayList styleSpans) // List<ProfileData>
  {
    // The given list is stored as is, so later add calls also change the caller's list.
    this.points = points;
    this.width = width;
    this.color = color;
    this.zIndex = zIndex;
    this.visible = visible;
    this.geodesic = geodesic;
    this.clickable = clickable;
    // Null caps or spans keep the field defaults, so writeToParcel can call x() on the caps and
    // size() on the spans; patterns may stay null.
    if ( startCap != null) this.startCap = startCap;
    if ( endCap  != null) this.endCap  = endCap;
    this.jointType = jointType;
    this.patternList = patterns;
    if ( styleSpans != null) this.styleSpans = styleSpans;
  }
} // PolylineOptions
