/*
 * Stores thirty-seven values, set once through the constructors. toString labels them as a
 * Waypoint's entityType, query, position, EV, parking, transit, alert and imprecision data, and
 * each value has its own single-letter override of bo that returns it unchanged. Equality is by
 * value: equals checks every field, in constructor-parameter order, against any bo through that
 * object's accessors. hashCode folds the same fields in the same order with an
 * XOR-and-multiply-by-1000003 chain, so equal objects hash alike. A new field must be threaded
 * through both constructors, an accessor, equals, hashCode and toString, or these fall out of
 * step.
 */
package com.google.android.libraries.navigation.internal.cu;

import com.google.android.libraries.navigation.internal.aad.dz;
import com.google.android.libraries.navigation.internal.aew.cy;
import com.google.android.libraries.navigation.internal.aew.db;
import com.google.android.libraries.navigation.internal.aew.df_2;
import util.Builders;
import util.IntStringBuilders;
import app.query.Helpers;

import java.util.Arrays;

final class o_2 extends bo {
    /**
     * Version identifier that Java serialization compares when reading an instance back. If
     * instances are serialized, changing it makes streams written earlier fail to load.
     */
    public static final long serialVersionUID = 5027661431752341498L;
    /**
     * Printed as address and returned by d(). Like most generic c_2 fields here it may be null;
     * equals matches null only to null, and hashCode counts it as 0.
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.a_2> y;
    /**
     * Printed as alert and returned by e(). It is kept apart from the x list of further alerts,
     * and equals compares both.
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<cy.a_2> w;
    /**
     * Printed as boardedTransitVehicleToken and returned by y(). Null is allowed and compared
     * null-safely.
     */
    private final String v;
    /**
     * Printed as otherAlerts and returned by s(). equals and hashCode call methods on it with no
     * null guard, so the constructor must receive a non-null value.
     */
    private final dz<com.google.android.libraries.navigation.internal.kt.c_2<cy.a_2>> x;
    /**
     * Printed as entityType and returned by v(). It is the first field equals and hashCode
     * examine, and both dereference it directly, so it must be non-null.
     */
    private final db.a_2 a;
    /**
     * Printed as query and returned by B().
     */
    private final String b;
    /**
     * Printed as featureId and returned by o().
     */
    private final com.google.android.libraries.geo.mapcore.api.model.j_2 c;
    /**
     * Printed as position and returned by q(). It shares its type with G, which p() returns, so
     * the two accessors are easy to swap by mistake.
     */
    private final com.google.android.libraries.geo.mapcore.api.model.q_2 d;
    /**
     * Printed as placeId and returned by A().
     */
    private final String e;
    /**
     * Printed as evChargingStationDetails and returned by f().
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.aj_2> f;
    /**
     * Printed as userProvidedEvInfo and returned by m().
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<db.f_2> g;
    /**
     * Printed as evTripPlanningInfo and returned by h().
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.ak_2> h;
    /**
     * Printed as reverseGeocodeEnabled and returned by H(). In the hash, true counts as 1231 and
     * false as 1237.
     */
    private final boolean i;
    /**
     * Printed as preferSameSideOfRoad and returned by G().
     */
    private final boolean j;
    /**
     * Printed as preferredSegmentHeading and returned by b(). No range is checked here, and the
     * raw int is XORed into the hash.
     */
    private final int k;
    /**
     * Printed as level and returned by r().
     */
    private final com.google.android.libraries.navigation.internal.re.c_2 l;
    /**
     * Printed as text and returned by C().
     */
    private final String m;
    /**
     * Printed as textIsFixed and returned by J().
     */
    private final boolean n;
    /**
     * Printed as parkingDifficulty and returned by u(). equals and hashCode call it without a null
     * guard, so it must be non-null.
     */
    private final com.google.android.libraries.navigation.internal.aeu.az o;
    /**
     * Printed as parkingPlanner and returned by k().
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bj_2> p;
    /**
     * Printed as parkingOptions and returned by j().
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bi> q;
    /**
     * Printed as locationFilters and returned by i().
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<db.d_2> r;
    /**
     * Printed as renderables and returned by t(). Like a, o and x, it must be non-null because
     * equals and hashCode dereference it directly.
     */
    private final dz<com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bl_2>> s;
    /**
     * Printed as suggestSearchContext and returned by L(). equals compares it by content with
     * Arrays.equals and hashCode uses Arrays.hashCode, so separate arrays holding the same bytes
     * count as equal. The array is held by reference, so writes into it after construction change
     * both equality and the hash.
     */
    private final byte[] t;
    /**
     * Printed as searchRequestTemplate and returned by K(). The same by-content and by-reference
     * rules apply as for t.
     */
    private final byte[] u;
    /**
     * Printed as shouldSkipOdelayDirectionsCache and returned by I().
     */
    private final boolean z;
    /**
     * Printed as ei and returned by z().
     */
    private final String A;
    /**
     * Printed as ved and returned by D().
     */
    private final String B;
    /**
     * Printed as weather and returned by n().
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<df_2.d_2> C;

    /**
     * Printed as isParking and returned by E().
     */
    private final boolean D;

    /**
     * Printed as isTransitStation and returned by F().
     */
    private final boolean E;
    /**
     * Printed as transitStrictlyMatchWaypoint and returned by x(). Being a boxed Boolean, it has
     * three states. null hashes to 0, false to 1237 and true to 1231, so all three stay distinct.
     */
    private final Boolean F;
    /**
     * Printed as droppedPinPosition and returned by p().
     */
    private final com.google.android.libraries.geo.mapcore.api.model.q_2 G;
    /**
     * Printed as evInfo and returned by g(). It is a separate slot from the f and g EV fields.
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.w_2> H;
    /**
     * Printed as personalAction and returned by l().
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aez.l_2> I;
    /**
     * Printed as imprecisionType and returned by w(). It may be null.
     */
    private final db.c_2 J;
    /**
     * Printed as imprecisionRadiusMeters and returned by a(). It is the last value folded into the
     * hash, XORed in with no trailing multiply.
     */
    private final int K;

    /**
     * Copies each argument into its field one-to-one, with no validation and no defensive copy of
     * the byte arrays. Field letters do not follow parameter order (entityType lands in a, address
     * in y), so match fields by the assignment lines when editing. Nulls pass through, but a, o, s
     * and x must be non-null for equals and hashCode to work.
     */
    private o_2(db.a_2 entityType, String query, com.google.android.libraries.geo.mapcore.api.model.j_2 featureId, com.google.android.libraries.geo.mapcore.api.model.q_2 position, String placeId, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.aj_2> evChargingStationDetails, com.google.android.libraries.navigation.internal.kt.c_2<db.f_2> userProvidedEvInfo, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.ak_2> evTripPlanningInfo, boolean reverseGeocodeEnabled, boolean preferSameSideOfRoad, int preferredSegmentHeading, com.google.android.libraries.navigation.internal.re.c_2 level, String text, boolean textIsFixed, com.google.android.libraries.navigation.internal.aeu.az parkingDifficulty, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bj_2> parkingPlanner, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bi> parkingOptions, com.google.android.libraries.navigation.internal.kt.c_2<db.d_2> locationFilters, dz<com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bl_2>> renderables, byte[] suggestSearchContext, byte[] searchRequestTemplate, String boardedTransitVehicleToken, com.google.android.libraries.navigation.internal.kt.c_2<cy.a_2> alert, dz<com.google.android.libraries.navigation.internal.kt.c_2<cy.a_2>> otherAlerts, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.a_2> address, boolean shouldSkipOdelayDirectionsCache, String ei, String ved, com.google.android.libraries.navigation.internal.kt.c_2<df_2.d_2> weather, boolean isParking, boolean isTransitStation, Boolean transitStrictlyMatchWaypoint, com.google.android.libraries.geo.mapcore.api.model.q_2 droppedPinPosition, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.w_2> evInfo, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aez.l_2> personalAction, db.c_2 imprecisionType, int imprecisionRadiusMeters) {
        this.a = entityType;
        this.b = query;
        this.c = featureId;
        this.d = position;
        this.e = placeId;
        this.f = evChargingStationDetails;
        this.g = userProvidedEvInfo;
        this.h = evTripPlanningInfo;
        this.i = reverseGeocodeEnabled;
        this.j = preferSameSideOfRoad;
        this.k = preferredSegmentHeading;
        this.l = level;
        this.m = text;
        this.n = textIsFixed;
        this.o = parkingDifficulty;
        this.p = parkingPlanner;
        this.q = parkingOptions;
        this.r = locationFilters;
        this.s = renderables;
        this.t = suggestSearchContext;
        this.u = searchRequestTemplate;
        this.v = boardedTransitVehicleToken;
        this.w = alert;
        this.x = otherAlerts;
        this.y = address;
        this.z = shouldSkipOdelayDirectionsCache;
        this.A = ei;
        this.B = ved;
        this.C = weather;
        this.D = isParking;
        this.E = isTransitStation;
        this.F = transitStrictlyMatchWaypoint;
        this.G = droppedPinPosition;
        this.H = evInfo;
        this.I = personalAction;
        this.J = imprecisionType;
        this.K = imprecisionRadiusMeters;
    }

    // Entry point for the builder; the trailing byte only distinguishes this overload.
    public o_2(db.a_2 entityType, String query, com.google.android.libraries.geo.mapcore.api.model.j_2 featureId, com.google.android.libraries.geo.mapcore.api.model.q_2 position, String placeId, com.google.android.libraries.navigation.internal.kt.c_2 evChargingStationDetails, com.google.android.libraries.navigation.internal.kt.c_2 userProvidedEvInfo, com.google.android.libraries.navigation.internal.kt.c_2 evTripPlanningInfo, boolean reverseGeocodeEnabled, boolean preferSameSideOfRoad, int preferredSegmentHeading, com.google.android.libraries.navigation.internal.re.c_2 level, String text, boolean textIsFixed, com.google.android.libraries.navigation.internal.aeu.az parkingDifficulty, com.google.android.libraries.navigation.internal.kt.c_2 parkingPlanner, com.google.android.libraries.navigation.internal.kt.c_2 parkingOptions, com.google.android.libraries.navigation.internal.kt.c_2 locationFilters, dz renderables, byte[] suggestSearchContext, byte[] searchRequestTemplate, String boardedTransitVehicleToken, com.google.android.libraries.navigation.internal.kt.c_2 alert, dz otherAlerts, com.google.android.libraries.navigation.internal.kt.c_2 address, boolean shouldSkipOdelayDirectionsCache, String ei, String ved, com.google.android.libraries.navigation.internal.kt.c_2 weather, boolean isParking, boolean isTransitStation, Boolean transitStrictlyMatchWaypoint, com.google.android.libraries.geo.mapcore.api.model.q_2 droppedPinPosition, com.google.android.libraries.navigation.internal.kt.c_2 evInfo, com.google.android.libraries.navigation.internal.kt.c_2 personalAction, db.c_2 imprecisionType, int imprecisionRadiusMeters, byte unused) {
        // Forwards all thirty-seven arguments, in the same order, to the private constructor. The
        // raw c_2 and dz parameters reach its generic parameters by unchecked conversion, so their
        // element types are not checked at this point.
        this(entityType, query, featureId, position, placeId, evChargingStationDetails, userProvidedEvInfo, evTripPlanningInfo, reverseGeocodeEnabled, preferSameSideOfRoad, preferredSegmentHeading, level, text, textIsFixed, parkingDifficulty, parkingPlanner, parkingOptions, locationFilters, renderables, suggestSearchContext, searchRequestTemplate, boardedTransitVehicleToken, alert, otherAlerts, address, shouldSkipOdelayDirectionsCache, ei, ved, weather, isParking, isTransitStation, transitStrictlyMatchWaypoint, droppedPinPosition, evInfo, personalAction, imprecisionType, imprecisionRadiusMeters);
    }


    /**
     * Returns placeId, field e. Field A is returned by z() instead: accessor letters and field
     * letters differ throughout, so go by each return statement, not the letter.
     */
    @Override
    public final String A() {
        return this.e;
    }

    /**
     * Returns query, field b.
     */
    @Override
    public final String B() {
        return this.b;
    }

    /**
     * Returns text, field m.
     */
    @Override
    public final String C() {
        return this.m;
    }

    /**
     * Returns ved, field B.
     */
    @Override
    public final String D() {
        return this.B;
    }

    /**
     * Returns isParking, field D.
     */
    @Override
    public final boolean E() {
        return this.D;
    }

    /**
     * Returns isTransitStation, field E.
     */
    @Override
    public final boolean F() {
        return this.E;
    }

    /**
     * Returns preferSameSideOfRoad, field j.
     */
    @Override
    public final boolean G() {
        return this.j;
    }

    /**
     * Returns reverseGeocodeEnabled, field i.
     */
    @Override
    public final boolean H() {
        return this.i;
    }

    /**
     * Returns shouldSkipOdelayDirectionsCache, field z.
     */
    @Override
    public final boolean I() {
        return this.z;
    }

    /**
     * Returns textIsFixed, field n.
     */
    @Override
    public final boolean J() {
        return this.n;
    }

    /**
     * Returns the stored searchRequestTemplate array itself, not a copy. Writing into it alters
     * this instance's equality and hash, so callers must treat it as read-only.
     */
    @Override
    public final byte[] K() {
        return this.u;
    }

    /**
     * Returns the stored suggestSearchContext array, field t, with the same read-only rule as K().
     * Note that L() maps to t and K() to u, the reverse of their alphabetical order.
     */
    @Override
    public final byte[] L() {
        return this.t;
    }

    /**
     * Returns imprecisionRadiusMeters, field K.
     */
    @Override
    public final int a() {
        return this.K;
    }

    /**
     * Returns preferredSegmentHeading, field k.
     */
    @Override
    public final int b() {
        return this.k;
    }

    /**
     * Builds a new n from this instance on every call and returns it typed as bo.a_2. This
     * object's own fields are final and are not changed by the call.
     */
    @Override
    public final bo.a_2 c() {
        return new n(this);
    }

    /**
     * Returns address, field y.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.a_2> d() {
        return this.y;
    }

    /**
     * Returns the single alert, field w, not the otherAlerts list.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<cy.a_2> e() {
        return this.w;
    }

    /**
     * Returns true only when all thirty-seven fields match, stopping at the first mismatch. It
     * accepts any bo and reads the other side through its accessors, so a different bo
     * implementation returning equal values compares equal. Nullable references use a
     * null-equals-null rule; a, o, s and x call equals directly.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut that skips the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        // A non-bo argument, including null since instanceof is false for null, skips every check
        // and reaches the final false.
        if (obj instanceof bo) {
            bo other = (bo) obj;
            // entityType is compared first and dereferenced without a null check.
            if (this.a.equals(other.v())) {
                String query = this.b;
                if (query == null ? other.B() == null : query.equals(other.B())) {
                    com.google.android.libraries.geo.mapcore.api.model.j_2 featureId = this.c;
                    if (featureId == null ? other.o() == null : featureId.equals(other.o())) {
                        com.google.android.libraries.geo.mapcore.api.model.q_2 position = this.d;
                        if (position == null ? other.q() == null : position.equals(other.q())) {
                            String placeId = this.e;
                            if (placeId == null ? other.A() == null : placeId.equals(other.A())) {
                                com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.aj_2> evChargingStationDetails = this.f;
                                if (evChargingStationDetails == null ? other.f() == null : evChargingStationDetails.equals(other.f())) {
                                    com.google.android.libraries.navigation.internal.kt.c_2<db.f_2> userProvidedEvInfo = this.g;
                                    if (userProvidedEvInfo == null ? other.m() == null : userProvidedEvInfo.equals(other.m())) {
                                        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.ak_2> evTripPlanningInfo = this.h;
                                        if (evTripPlanningInfo == null ? other.h() == null : evTripPlanningInfo.equals(other.h())) {
                                            // The two primitive booleans and the heading int are
                                            // compared with ==: i against H(), j against G(), k
                                            // against b().
                                            if (this.i == other.H() && this.j == other.G() && this.k == other.b()) {
                                                com.google.android.libraries.navigation.internal.re.c_2 level = this.l;
                                                if (level == null ? other.r() == null : level.equals(other.r())) {
                                                    String text = this.m;
                                                    // text is compared null-safely, then the n flag
                                                    // against J(), then o against u() with no null
                                                    // guard.
                                                    if ((text == null ? other.C() == null : text.equals(other.C())) && this.n == other.J() && this.o.equals(other.u())) {
                                                        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bj_2> parkingPlanner = this.p;
                                                        if (parkingPlanner == null ? other.k() == null : parkingPlanner.equals(other.k())) {
                                                            com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bi> parkingOptions = this.q;
                                                            if (parkingOptions == null ? other.j() == null : parkingOptions.equals(other.j())) {
                                                                com.google.android.libraries.navigation.internal.kt.c_2<db.d_2> locationFilters = this.r;
                                                                if (locationFilters == null ? other.i() == null : locationFilters.equals(other.i())) {
                                                                    // renderables compares through dz's own equals
                                                                    // against the other's t().
                                                                    if (this.s.equals(other.t())) {
                                                                        byte[] suggestSearchContext = this.t;
                                                                        // When the other object is also an o_2, its arrays
                                                                        // are read directly; otherwise L() and K() are used.
                                                                        // For an o_2 both paths yield the same arrays, since
                                                                        // those accessors return the fields. Arrays.equals
                                                                        // compares length and every byte, and treats two
                                                                        // null arrays as equal.
                                                                        boolean sameClass = other instanceof o_2;
                                                                        if (Arrays.equals(suggestSearchContext, sameClass ? ((o_2) other).t : other.L()) && Arrays.equals(this.u, sameClass ? ((o_2) other).u : other.K())) {
                                                                            String boardedTransitVehicleToken = this.v;
                                                                            if (boardedTransitVehicleToken == null ? other.y() == null : boardedTransitVehicleToken.equals(other.y())) {
                                                                                com.google.android.libraries.navigation.internal.kt.c_2<cy.a_2> alert = this.w;
                                                                                if (alert == null ? other.e() == null : alert.equals(other.e())) {
                                                                                    // otherAlerts is compared against s() without a null
                                                                                    // guard.
                                                                                    if (this.x.equals(other.s())) {
                                                                                        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.a_2> address = this.y;
                                                                                        if (address == null ? other.d() == null : address.equals(other.d())) {
                                                                                            if (this.z == other.I()) {
                                                                                                String ei = this.A;
                                                                                                if (ei == null ? other.z() == null : ei.equals(other.z())) {
                                                                                                    String ved = this.B;
                                                                                                    if (ved == null ? other.D() == null : ved.equals(other.D())) {
                                                                                                        com.google.android.libraries.navigation.internal.kt.c_2<df_2.d_2> weather = this.C;
                                                                                                        if (weather == null ? other.n() == null : weather.equals(other.n())) {
                                                                                                            // isParking and isTransitStation are compared with
                                                                                                            // == against E() and F().
                                                                                                            if (this.D == other.E() && this.E == other.F()) {
                                                                                                                Boolean transitStrictlyMatchWaypoint = this.F;
                                                                                                                // Boolean.equals matches by value, so any two true
                                                                                                                // values are equal regardless of instance, and null
                                                                                                                // matches only null.
                                                                                                                if (transitStrictlyMatchWaypoint == null ? other.x() == null : transitStrictlyMatchWaypoint.equals(other.x())) {
                                                                                                                    com.google.android.libraries.geo.mapcore.api.model.q_2 droppedPinPosition = this.G;
                                                                                                                    if (droppedPinPosition == null ? other.p() == null : droppedPinPosition.equals(other.p())) {
                                                                                                                        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.w_2> evInfo = this.H;
                                                                                                                        if (evInfo == null ? other.g() == null : evInfo.equals(other.g())) {
                                                                                                                            com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aez.l_2> personalAction = this.I;
                                                                                                                            if (personalAction == null ? other.l() == null : personalAction.equals(other.l())) {
                                                                                                                                db.c_2 imprecisionType = this.J;
                                                                                                                                // Last check: imprecisionType null-safely, then the
                                                                                                                                // radius with ==. Only a run that passes every check
                                                                                                                                // reaches the true return.
                                                                                                                                if ((imprecisionType == null ? other.w() == null : imprecisionType.equals(other.w())) && this.K == other.a()) {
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
        }
        // Every failed comparison, and every non-bo argument, falls through to here.
        return false;
    }

    /**
     * Returns evChargingStationDetails, field f.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.aj_2> f() {
        return this.f;
    }

    /**
     * Returns evInfo, field H, not either of the f or g EV fields.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.w_2> g() {
        return this.H;
    }

    /**
     * Returns evTripPlanningInfo, field h.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.ak_2> h() {
        return this.h;
    }

    /**
     * Folds the fields in the same order equals checks them. Each step XORs the running value with
     * a field's hash and multiplies by 1000003, with int overflow wrapping silently. null adds 0
     * and primitive booleans add 1231 for true or 1237 for false. Byte arrays use Arrays.hashCode,
     * so content-equal arrays hash alike, matching the Arrays.equals test in equals.
     */
    @Override
    public final int hashCode() {
        // Seeds the chain with a's hash XOR 1000003; an entityType hash of 0 gives 1000003.
        int entityTypeHash = this.a.hashCode() ^ 1000003;
        String query = this.b;
        // Continuing the example with a null query: 1000003 * 1000003 = 1000006000009, which wraps
        // to -721379959 as an int. XOR with 0 leaves it unchanged before the next multiply.
        int queryHash = ((entityTypeHash * 1000003) ^ (query == null ? 0 : query.hashCode())) * 1000003;
        com.google.android.libraries.geo.mapcore.api.model.j_2 featureId = this.c;
        int featureIdHash = (queryHash ^ (featureId == null ? 0 : featureId.hashCode())) * 1000003;
        com.google.android.libraries.geo.mapcore.api.model.q_2 position = this.d;
        int positionHash = (featureIdHash ^ (position == null ? 0 : position.hashCode())) * 1000003;
        String placeId = this.e;
        int placeIdHash = (positionHash ^ (placeId == null ? 0 : placeId.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.aj_2> evChargingStationDetails = this.f;
        int evChargingStationDetailsHash = (placeIdHash ^ (evChargingStationDetails == null ? 0 : evChargingStationDetails.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<db.f_2> userProvidedEvInfo = this.g;
        int userProvidedEvInfoHash = (evChargingStationDetailsHash ^ (userProvidedEvInfo == null ? 0 : userProvidedEvInfo.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.ak_2> evTripPlanningInfo = this.h;
        // Folds four values in one expression: evTripPlanningInfo, then i and j as 1231 or 1237,
        // then k as a raw int. The name reflects the last value folded.
        int headingHash = (((((((userProvidedEvInfoHash ^ (evTripPlanningInfo == null ? 0 : evTripPlanningInfo.hashCode())) * 1000003) ^ (true != this.i ? 1237 : 1231)) * 1000003) ^ (true != this.j ? 1237 : 1231)) * 1000003) ^ this.k) * 1000003;
        com.google.android.libraries.navigation.internal.re.c_2 level = this.l;
        int levelHash = (headingHash ^ (level == null ? 0 : level.hashCode())) * 1000003;
        String text = this.m;
        // Folds text, the n flag as 1231 or 1237, then o's hash with no null guard; the product is
        // the running value after parkingDifficulty.
        int parkingDifficultyHash = (((((levelHash ^ (text == null ? 0 : text.hashCode())) * 1000003) ^ (true != this.n ? 1237 : 1231)) * 1000003) ^ this.o.hashCode()) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bj_2> parkingPlanner = this.p;
        int parkingPlannerHash = (parkingDifficultyHash ^ (parkingPlanner == null ? 0 : parkingPlanner.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bi> parkingOptions = this.q;
        int parkingOptionsHash = (parkingPlannerHash ^ (parkingOptions == null ? 0 : parkingOptions.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<db.d_2> locationFilters = this.r;
        // Folds locationFilters, s, then t and u by content; Arrays.hashCode of a null array is 0.
        // This value ends on the XOR with u, and its multiply comes on the next line, so the chain
        // keeps its usual shape.
        int searchRequestTemplateHash = ((((((parkingOptionsHash ^ (locationFilters == null ? 0 : locationFilters.hashCode())) * 1000003) ^ this.s.hashCode()) * 1000003) ^ Arrays.hashCode(this.t)) * 1000003) ^ Arrays.hashCode(this.u);
        int searchRequestTemplateMixed = searchRequestTemplateHash * 1000003;
        String boardedTransitVehicleToken = this.v;
        int transitTokenHash = (searchRequestTemplateMixed ^ (boardedTransitVehicleToken == null ? 0 : boardedTransitVehicleToken.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<cy.a_2> alert = this.w;
        // Folds alert null-safely, then x with no null guard.
        int otherAlertsHash = (((transitTokenHash ^ (alert == null ? 0 : alert.hashCode())) * 1000003) ^ this.x.hashCode()) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.a_2> address = this.y;
        // Folds address, then the z flag as 1231 or 1237.
        int skipCacheHash = (((otherAlertsHash ^ (address == null ? 0 : address.hashCode())) * 1000003) ^ (true != this.z ? 1237 : 1231)) * 1000003;
        String ei = this.A;
        int eiHash = (skipCacheHash ^ (ei == null ? 0 : ei.hashCode())) * 1000003;
        String ved = this.B;
        int vedHash = (eiHash ^ (ved == null ? 0 : ved.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<df_2.d_2> weather = this.C;
        // Folds weather, then the D and E flags, each as 1231 or 1237.
        int transitStationHash = (((((vedHash ^ (weather == null ? 0 : weather.hashCode())) * 1000003) ^ (true != this.D ? 1237 : 1231)) * 1000003) ^ (true != this.E ? 1237 : 1231)) * 1000003;
        Boolean transitStrictlyMatchWaypoint = this.F;
        // Boolean.hashCode gives 1231 or 1237, and null adds 0, so all three states of F hash
        // differently.
        int strictMatchHash = (transitStationHash ^ (transitStrictlyMatchWaypoint == null ? 0 : transitStrictlyMatchWaypoint.hashCode())) * 1000003;
        com.google.android.libraries.geo.mapcore.api.model.q_2 droppedPinPosition = this.G;
        int droppedPinHash = (strictMatchHash ^ (droppedPinPosition == null ? 0 : droppedPinPosition.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.w_2> evInfo = this.H;
        int evInfoHash = (droppedPinHash ^ (evInfo == null ? 0 : evInfo.hashCode())) * 1000003;
        com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aez.l_2> personalAction = this.I;
        int personalActionHash = (evInfoHash ^ (personalAction == null ? 0 : personalAction.hashCode())) * 1000003;
        db.c_2 imprecisionType = this.J;
        // Ends by XORing K with no trailing multiply. Two instances differing only in radius, say
        // 5 and 10, give hashes whose XOR is 5 ^ 10 = 15.
        return ((personalActionHash ^ (imprecisionType != null ? imprecisionType.hashCode() : 0)) * 1000003) ^ this.K;
    }

    /**
     * Returns locationFilters, field r.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<db.d_2> i() {
        return this.r;
    }

    /**
     * Returns parkingOptions, field q.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bi> j() {
        return this.q;
    }

    /**
     * Returns parkingPlanner, field p.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bj_2> k() {
        return this.p;
    }

    /**
     * Returns personalAction, field I.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aez.l_2> l() {
        return this.I;
    }

    /**
     * Returns userProvidedEvInfo, field g.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<db.f_2> m() {
        return this.g;
    }

    /**
     * Returns weather, field C.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<df_2.d_2> n() {
        return this.C;
    }

    /**
     * Returns featureId, field c.
     */
    @Override
    public final com.google.android.libraries.geo.mapcore.api.model.j_2 o() {
        return this.c;
    }

    /**
     * Returns droppedPinPosition, field G. It has the same type as q(), which returns position.
     */
    @Override
    public final com.google.android.libraries.geo.mapcore.api.model.q_2 p() {
        return this.G;
    }

    /**
     * Returns position, field d.
     */
    @Override
    public final com.google.android.libraries.geo.mapcore.api.model.q_2 q() {
        return this.d;
    }

    /**
     * Returns level, field l.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.re.c_2 r() {
        return this.l;
    }

    /**
     * Returns the stored otherAlerts, field x, as held.
     */
    @Override
    public final dz<com.google.android.libraries.navigation.internal.kt.c_2<cy.a_2>> s() {
        return this.x;
    }

    /**
     * Returns the stored renderables, field s, as held.
     */
    @Override
    public final dz<com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aew.bl_2>> t() {
        return this.s;
    }

    /**
     * Renders every field under its label as Waypoint{label=value, ...}, closed by "}". Object
     * fields go through String.valueOf, so null prints as "null" rather than throwing. Byte arrays
     * use Arrays.toString, which prints a bracketed, comma-separated list of the bytes, or "null".
     */
    @Override
    public final String toString() {
        String entityTypeText = String.valueOf(this.a);
        String query = this.b;
        String featureIdText = String.valueOf(this.c);
        String positionText = String.valueOf(this.d);
        String placeId = this.e;
        String evChargingStationDetailsText = String.valueOf(this.f);
        String userProvidedEvInfoText = String.valueOf(this.g);
        String evTripPlanningInfoText = String.valueOf(this.h);
        boolean reverseGeocodeEnabled = this.i;
        boolean preferSameSideOfRoad = this.j;
        int preferredSegmentHeading = this.k;
        String levelText = String.valueOf(this.l);
        String text = this.m;
        boolean textIsFixed = this.n;
        String parkingDifficultyText = String.valueOf(this.o);
        String parkingPlannerText = String.valueOf(this.p);
        String parkingOptionsText = String.valueOf(this.q);
        String locationFiltersText = String.valueOf(this.r);
        String renderablesText = String.valueOf(this.s);
        String suggestSearchContextText = Arrays.toString(this.t);
        String searchRequestTemplateText = Arrays.toString(this.u);
        String boardedTransitVehicleToken = this.v;
        String alertText = String.valueOf(this.w);
        String otherAlertsText = String.valueOf(this.x);
        String addressText = String.valueOf(this.y);
        boolean shouldSkipOdelayDirectionsCache = this.z;
        String ei = this.A;
        String ved = this.B;
        String weatherText = String.valueOf(this.C);
        boolean isParking = this.D;
        boolean isTransitStation = this.E;
        Boolean transitStrictlyMatchWaypoint = this.F;
        String droppedPinPositionText = String.valueOf(this.G);
        String evInfoText = String.valueOf(this.H);
        String personalActionText = String.valueOf(this.I);
        String imprecisionTypeText = String.valueOf(this.J);
        int imprecisionRadiusMeters = this.K;
        // The arguments here and in each later helper call are ordered as value, label, value,
        // label, with the last piece being the next label. Labels and values therefore alternate
        // across calls, and a new field's label must be slotted in at the matching point in this
        // chain.
        StringBuilder builder = Builders.newStringBuilder("Waypoint{entityType=", entityTypeText, ", query=", query, ", featureId=");
        IntStringBuilders.appendStrings(builder, featureIdText, ", position=", positionText, ", placeId=");
        IntStringBuilders.appendStrings(builder, placeId, ", evChargingStationDetails=", evChargingStationDetailsText, ", userProvidedEvInfo=");
        IntStringBuilders.appendStrings(builder, userProvidedEvInfoText, ", evTripPlanningInfo=", evTripPlanningInfoText, ", reverseGeocodeEnabled=");
        IntStringBuilders.appendBools(builder, reverseGeocodeEnabled, ", preferSameSideOfRoad=", preferSameSideOfRoad, ", preferredSegmentHeading=");
        // The heading int is appended directly after the label that ended the previous call. The
        // chain switches between helpers and plain appends, but the label-then-value alternation
        // holds.
        builder.append(preferredSegmentHeading);
        builder.append(", level=");
        builder.append(levelText);
        builder.append(", text=");
        builder.append(text);
        builder.append(", textIsFixed=");
        builder.append(textIsFixed);
        builder.append(", parkingDifficulty=");
        IntStringBuilders.appendStrings(builder, parkingDifficultyText, ", parkingPlanner=", parkingPlannerText, ", parkingOptions=");
        IntStringBuilders.appendStrings(builder, parkingOptionsText, ", locationFilters=", locationFiltersText, ", renderables=");
        IntStringBuilders.appendStrings(builder, renderablesText, ", suggestSearchContext=", suggestSearchContextText, ", searchRequestTemplate=");
        IntStringBuilders.appendStrings(builder, searchRequestTemplateText, ", boardedTransitVehicleToken=", boardedTransitVehicleToken, ", alert=");
        IntStringBuilders.appendStrings(builder, alertText, ", otherAlerts=", otherAlertsText, ", address=");
        builder.append(addressText);
        builder.append(", shouldSkipOdelayDirectionsCache=");
        builder.append(shouldSkipOdelayDirectionsCache);
        builder.append(", ei=");
        IntStringBuilders.appendStrings(builder, ei, ", ved=", ved, ", weather=");
        builder.append(weatherText);
        builder.append(", isParking=");
        builder.append(isParking);
        builder.append(", isTransitStation=");
        builder.append(isTransitStation);
        builder.append(", transitStrictlyMatchWaypoint=");
        // The boxed Boolean goes through StringBuilder.append(Object), printing true, false or
        // null.
        builder.append(transitStrictlyMatchWaypoint);
        builder.append(", droppedPinPosition=");
        IntStringBuilders.appendStrings(builder, droppedPinPositionText, ", evInfo=", evInfoText, ", personalAction=");
        IntStringBuilders.appendStrings(builder, personalActionText, ", imprecisionType=", imprecisionTypeText, ", imprecisionRadiusMeters=");
        // Appends the radius and the closing brace, yielding the finished String.
        return Helpers.appendIntAndString(builder, imprecisionRadiusMeters, "}");
    }

    /**
     * Returns parkingDifficulty, field o.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.aeu.az u() {
        return this.o;
    }

    /**
     * Returns entityType, field a.
     */
    @Override
    public final db.a_2 v() {
        return this.a;
    }

    /**
     * Returns imprecisionType, field J, which may be null.
     */
    @Override
    public final db.c_2 w() {
        return this.J;
    }

    /**
     * Returns the boxed F, which callers must be ready to receive as null.
     */
    @Override
    public final Boolean x() {
        return this.F;
    }

    /**
     * Returns boardedTransitVehicleToken, field v.
     */
    @Override
    public final String y() {
        return this.v;
    }

    /**
     * Returns ei, field A.
     */
    @Override
    public final String z() {
        return this.A;
    }

}
