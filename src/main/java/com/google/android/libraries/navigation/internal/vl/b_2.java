/*
 * Holds one record of traffic incident metadata in twenty-eight final fields, each set once by a
 * constructor and read back through single-letter @Override accessors of c_2. The public
 * constructor at the end only forwards to the private one, which stores every argument by
 * reference without checks or copies. equals accepts any c_2 and compares field by field through
 * the other object's accessors, so it can match instances of other c_2 subclasses. hashCode mixes
 * the same fields, so objects that are equal hash alike. k() hands this instance to a new vl.a_2,
 * and toString prints every field under the label TrafficIncidentMetadata.
 */
package com.google.android.libraries.navigation.internal.vl;

import com.google.android.libraries.navigation.internal.aad.dz;
import com.google.android.libraries.navigation.internal.aew.ab_2;
import com.google.android.libraries.navigation.internal.aew.ar;
import com.google.android.libraries.navigation.internal.aew.aw;
import com.google.android.libraries.navigation.internal.aew.bb_2;
import com.google.android.libraries.navigation.internal.aew.e;

/** Immutable value implementation of the traffic incident metadata. */
final class b_2 extends c_2 {
    /**
     * Primitive, so it is always present; equals tests it first with ==, and hashCode folds its
     * upper and lower 32 bits into one int.
     */
    private final long incidentId;
    /**
     * The only reference field that equals and hashCode dereference without a null check, so it
     * must be non-null for either method to work; if it is null, both throw NullPointerException.
     */
    private final String captionText;
    /**
     * This and the other text fields below, apart from captionText, may be null: equals treats two
     * nulls as a match and hashCode counts a null as 0.
     */
    private final String shortCaptionText;
    private final String freetext;
    private final String scheduleText;
    private final String eventMid;
    private final String infoSheetIconUrl;
    /**
     * Compared with its own equals and printed through String.valueOf, so a null type prints as
     * "null" instead of throwing.
     */
    private final ar type;
    /**
     * Hashed as 1231 when true and 1237 when false, the same values Boolean.hashCode uses; equals
     * reads the other object's value through A().
     */
    private final boolean isAlongTheRoute;
    /**
     * Kept under the names ei and ved as given; like the other text fields, each may be null.
     */
    private final String ei;
    private final String ved;
    private final boolean isUserModerationEnabled;
    private final String moderationQuestionText;
    /**
     * Boxed, so a null count stays distinct from 0; equals uses Long.equals, which compares values
     * rather than object identity.
     */
    private final Long confirmCount;
    private final Long denyCount;
    private final String userModerationText;
    /**
     * Nested aw.i_2.a_2 value; may be null, and it is compared and hashed like the other reference
     * fields.
     */
    private final aw.i_2.a_2 audioAlertMethod;
    /**
     * These four wrappers share the element type abr.a_2, so only the accessor letter tells them
     * apart: f() returns delay, c() age, i() last update time and h() last report time.
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> wrappedDelayProto;
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> wrappedAgeProto;
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> wrappedLastUpdateTimeProto;
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> wrappedLastReportTimeProto;
    /**
     * No range check is made, so negative or NaN values are stored as given; equals compares the
     * raw float bits rather than using ==.
     */
    private final float speedMetersPerSecond;
    private final boolean shouldHaveIcon;
    /**
     * Each of these wrappers is compared through kt.c_2's own equals and hashCode, so whether two
     * incidents match depends on that class.
     */
    private final com.google.android.libraries.navigation.internal.kt.c_2<ab_2> wrappedDistanceProto;
    private final com.google.android.libraries.navigation.internal.kt.c_2<bb_2> wrappedAttributionProto;
    private final com.google.android.libraries.navigation.internal.kt.c_2<e> wrappedAudioComponentProto;
    private final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.ar> wrappedMoreInfoLinkProto;
    /**
     * Stored exactly as passed; l() returns this same reference, so every caller shares one dz
     * object.
     */
    private final dz<com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aff.d_2.a_2>> wrappedDynamicClosureProtos;

    /**
     * Stores every argument as given, with no null checks, validation or copying; outside code
     * reaches it through the public constructor at the end of the class.
     */
    private b_2(long incidentId, String captionText, String shortCaptionText, String freetext, String scheduleText, String eventMid, String infoSheetIconUrl, ar type, boolean isAlongTheRoute, String ei, String ved, boolean isUserModerationEnabled, String moderationQuestionText, Long confirmCount, Long denyCount, String userModerationText, aw.i_2.a_2 audioAlertMethod, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> wrappedDelayProto, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> wrappedAgeProto, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> wrappedLastUpdateTimeProto, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> wrappedLastReportTimeProto, float speedMetersPerSecond, boolean shouldHaveIcon, com.google.android.libraries.navigation.internal.kt.c_2<ab_2> wrappedDistanceProto, com.google.android.libraries.navigation.internal.kt.c_2<bb_2> wrappedAttributionProto, com.google.android.libraries.navigation.internal.kt.c_2<e> wrappedAudioComponentProto, com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.ar> wrappedMoreInfoLinkProto, dz<com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aff.d_2.a_2>> wrappedDynamicClosureProtos) {
        // Assignments only copy parameters into final fields, and nothing reads a field until all
        // twenty-eight are set.
        this.incidentId = incidentId;
        this.captionText = captionText;
        this.shortCaptionText = shortCaptionText;
        this.freetext = freetext;
        this.scheduleText = scheduleText;
        this.eventMid = eventMid;
        this.infoSheetIconUrl = infoSheetIconUrl;
        this.type = type;
        this.isAlongTheRoute = isAlongTheRoute;
        this.ei = ei;
        this.ved = ved;
        this.isUserModerationEnabled = isUserModerationEnabled;
        this.moderationQuestionText = moderationQuestionText;
        this.confirmCount = confirmCount;
        this.denyCount = denyCount;
        this.userModerationText = userModerationText;
        this.audioAlertMethod = audioAlertMethod;
        this.wrappedDelayProto = wrappedDelayProto;
        this.wrappedAgeProto = wrappedAgeProto;
        this.wrappedLastUpdateTimeProto = wrappedLastUpdateTimeProto;
        this.wrappedLastReportTimeProto = wrappedLastReportTimeProto;
        this.speedMetersPerSecond = speedMetersPerSecond;
        this.shouldHaveIcon = shouldHaveIcon;
        this.wrappedDistanceProto = wrappedDistanceProto;
        this.wrappedAttributionProto = wrappedAttributionProto;
        this.wrappedAudioComponentProto = wrappedAudioComponentProto;
        this.wrappedMoreInfoLinkProto = wrappedMoreInfoLinkProto;
        this.wrappedDynamicClosureProtos = wrappedDynamicClosureProtos;
    }

    /**
     * A, B and C return the three boolean flags, and equals reads these same accessors on the
     * object it is compared with.
     */
    @Override
    public final boolean A() {
        return this.isAlongTheRoute;
    }

    @Override
    public final boolean B() {
        return this.isUserModerationEnabled;
    }

    @Override
    public final boolean C() {
        return this.shouldHaveIcon;
    }

    /**
     * Returns the stored speed unchanged, including any negative or NaN value, because the
     * constructor never checks it.
     */
    @Override
    public final float a() {
        return this.speedMetersPerSecond;
    }

    @Override
    public final long b() {
        return this.incidentId;
    }

    /**
     * c, f, h and i all return the same wrapper type; see the note on the wrapped fields for which
     * time value each one carries.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> c() {
        return this.wrappedAgeProto;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<bb_2> d() {
        return this.wrappedAttributionProto;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<e> e() {
        return this.wrappedAudioComponentProto;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> f() {
        return this.wrappedDelayProto;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<ab_2> g() {
        return this.wrappedDistanceProto;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> h() {
        return this.wrappedLastReportTimeProto;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.abr.a_2> i() {
        return this.wrappedLastUpdateTimeProto;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aeu.ar> j() {
        return this.wrappedMoreInfoLinkProto;
    }

    /**
     * Every call builds a new vl.a_2 from this instance rather than reusing one, so two calls give
     * two distinct objects.
     */
    @Override
    public final c_2.a_2 k() {
        return new com.google.android.libraries.navigation.internal.vl.a_2(this);
    }

    /**
     * Returns the stored dz reference itself, not a copy, so repeated calls give the same list
     * object.
     */
    @Override
    public final dz<com.google.android.libraries.navigation.internal.kt.c_2<com.google.android.libraries.navigation.internal.aff.d_2.a_2>> l() {
        return this.wrappedDynamicClosureProtos;
    }

    @Override
    public final ar m() {
        return this.type;
    }

    @Override
    public final aw.i_2.a_2 n() {
        return this.audioAlertMethod;
    }

    /**
     * o and p return boxed counts that may be null; unboxing either one into a long without a null
     * check throws NullPointerException.
     */
    @Override
    public final Long o() {
        return this.confirmCount;
    }

    @Override
    public final Long p() {
        return this.denyCount;
    }

    /**
     * q through z return the string fields; equals and hashCode assume that only q, the caption
     * text, is never null.
     */
    @Override
    public final String q() {
        return this.captionText;
    }

    @Override
    public final String r() {
        return this.ei;
    }

    @Override
    public final String s() {
        return this.eventMid;
    }

    @Override
    public final String t() {
        return this.freetext;
    }

    @Override
    public final String u() {
        return this.infoSheetIconUrl;
    }

    @Override
    public final String v() {
        return this.moderationQuestionText;
    }

    @Override
    public final String w() {
        return this.scheduleText;
    }

    @Override
    public final String x() {
        return this.shortCaptionText;
    }

    @Override
    public final String y() {
        return this.userModerationText;
    }

    @Override
    public final String z() {
        return this.ved;
    }

    /**
     * Returns true only when all twenty-eight fields match; checks run in declaration order and
     * stop at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: an object always equals itself, so none of the field comparisons run.
        if (o == this) {
            return true;
        }
        // Tests for c_2 rather than b_2, so another c_2 implementation with equal accessor values
        // compares equal; a null argument fails instanceof and returns false.
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 that = (c_2) o;
        // Four checks are nested gates (id, caption text, isAlongTheRoute and
        // isUserModerationEnabled); failing one falls through to the final return false instead of
        // returning at once.
        if (this.incidentId == that.b()) {
            // Dereferences this side's captionText directly; if that.q() returns null,
            // String.equals yields false.
            if (this.captionText.equals(that.q())) {
                // Null-safe pattern repeated for each nullable field: two nulls match, exactly one
                // null is a mismatch, and otherwise the field's own equals decides.
                if (this.shortCaptionText == null) {
                    if (that.x() != null) {
                        return false;
                    }
                } else if (!this.shortCaptionText.equals(that.x())) {
                    return false;
                }
                if (this.freetext == null) {
                    if (that.t() != null) {
                        return false;
                    }
                } else if (!this.freetext.equals(that.t())) {
                    return false;
                }
                if (this.scheduleText == null) {
                    if (that.w() != null) {
                        return false;
                    }
                } else if (!this.scheduleText.equals(that.w())) {
                    return false;
                }
                if (this.eventMid == null) {
                    if (that.s() != null) {
                        return false;
                    }
                } else if (!this.eventMid.equals(that.s())) {
                    return false;
                }
                if (this.infoSheetIconUrl == null) {
                    if (that.u() != null) {
                        return false;
                    }
                } else if (!this.infoSheetIconUrl.equals(that.u())) {
                    return false;
                }
                // type is compared against that.m().
                if (this.type == null) {
                    if (that.m() != null) {
                        return false;
                    }
                } else if (!this.type.equals(that.m())) {
                    return false;
                }
                // Second gate: the flag is compared against that.A(), and a mismatch skips to the
                // final return false.
                if (this.isAlongTheRoute == that.A()) {
                    if (this.ei == null) {
                        if (that.r() != null) {
                            return false;
                        }
                    } else if (!this.ei.equals(that.r())) {
                        return false;
                    }
                    if (this.ved == null) {
                        if (that.z() != null) {
                            return false;
                        }
                    } else if (!this.ved.equals(that.z())) {
                        return false;
                    }
                    // Third gate: the flag is compared against that.B(); every remaining field
                    // check is nested inside it.
                    if (this.isUserModerationEnabled == that.B()) {
                        if (this.moderationQuestionText == null) {
                            if (that.v() != null) {
                                return false;
                            }
                        } else if (!this.moderationQuestionText.equals(that.v())) {
                            return false;
                        }
                        // The two counts are compared against that.o() and that.p() with
                        // Long.equals, so a count of 5 matches another 5 even in separate Long
                        // objects.
                        if (this.confirmCount == null) {
                            if (that.o() != null) {
                                return false;
                            }
                        } else if (!this.confirmCount.equals(that.o())) {
                            return false;
                        }
                        if (this.denyCount == null) {
                            if (that.p() != null) {
                                return false;
                            }
                        } else if (!this.denyCount.equals(that.p())) {
                            return false;
                        }
                        if (this.userModerationText == null) {
                            if (that.y() != null) {
                                return false;
                            }
                        } else if (!this.userModerationText.equals(that.y())) {
                            return false;
                        }
                        if (this.audioAlertMethod == null) {
                            if (that.n() != null) {
                                return false;
                            }
                        } else if (!this.audioAlertMethod.equals(that.n())) {
                            return false;
                        }
                        // The wrapper comparisons delegate to kt.c_2.equals, so their result
                        // depends on how that class defines equality.
                        if (this.wrappedDelayProto == null) {
                            if (that.f() != null) {
                                return false;
                            }
                        } else if (!this.wrappedDelayProto.equals(that.f())) {
                            return false;
                        }
                        if (this.wrappedAgeProto == null) {
                            if (that.c() != null) {
                                return false;
                            }
                        } else if (!this.wrappedAgeProto.equals(that.c())) {
                            return false;
                        }
                        if (this.wrappedLastUpdateTimeProto == null) {
                            if (that.i() != null) {
                                return false;
                            }
                        } else if (!this.wrappedLastUpdateTimeProto.equals(that.i())) {
                            return false;
                        }
                        if (this.wrappedLastReportTimeProto == null) {
                            if (that.h() != null) {
                                return false;
                            }
                        } else if (!this.wrappedLastReportTimeProto.equals(that.h())) {
                            return false;
                        }
                        // floatToIntBits makes NaN match NaN, which == would not, and it tells
                        // 0.0f from -0.0f; it also agrees with hashCode, which uses the same bits.
                        if (Float.floatToIntBits(this.speedMetersPerSecond) != Float.floatToIntBits(that.a()) || this.shouldHaveIcon != that.C()) {
                            return false;
                        }
                        if (this.wrappedDistanceProto == null) {
                            if (that.g() != null) {
                                return false;
                            }
                        } else if (!this.wrappedDistanceProto.equals(that.g())) {
                            return false;
                        }
                        if (this.wrappedAttributionProto == null) {
                            if (that.d() != null) {
                                return false;
                            }
                        } else if (!this.wrappedAttributionProto.equals(that.d())) {
                            return false;
                        }
                        if (this.wrappedAudioComponentProto == null) {
                            if (that.e() != null) {
                                return false;
                            }
                        } else if (!this.wrappedAudioComponentProto.equals(that.e())) {
                            return false;
                        }
                        if (this.wrappedMoreInfoLinkProto == null) {
                            if (that.j() != null) {
                                return false;
                            }
                        } else if (!this.wrappedMoreInfoLinkProto.equals(that.j())) {
                            return false;
                        }
                        // The last field, the dz of closure wrappers, uses the same null-safe
                        // pattern and compares against that.l().
                        if (this.wrappedDynamicClosureProtos == null) {
                            if (that.l() != null) {
                                return false;
                            }
                        } else if (!this.wrappedDynamicClosureProtos.equals(that.l())) {
                            return false;
                        }
                        // Reached only when every field has matched, including the four gates
                        // above.
                        return true;
                    }
                }
            }
        }
        // Reached only when one of the four nested gates fails; every other mismatch returns false
        // earlier.
        return false;
    }

    /**
     * Starts from 1, and for each field in declaration order multiplies by 1000003 and XORs in
     * that field's hash, with null counted as 0; int overflow just wraps around.
     */
    @Override
    public final int hashCode() {
        // Folds the long into an int as Long.hashCode does: for id 0x100000002, id >>> 32 is 1,
        // the XOR gives 0x100000003, and the int cast keeps 3.
        long id = this.incidentId;
        // First step with that id: 1 * 1000003 is 1000003, and 1000003 ^ 3 is 1000000, which is
        // then multiplied by 1000003 before the caption's hash is mixed in.
        int h = (((((1 * 1000003) ^ ((int) (id ^ (id >>> 32)))) * 1000003) ^ this.captionText.hashCode()) * 1000003) ^ (this.shortCaptionText == null ? 0 : this.shortCaptionText.hashCode());
        int h2 = (((((h * 1000003) ^ (this.freetext == null ? 0 : this.freetext.hashCode())) * 1000003) ^ (this.scheduleText == null ? 0 : this.scheduleText.hashCode())) * 1000003) ^ (this.eventMid == null ? 0 : this.eventMid.hashCode());
        // Booleans contribute 1231 for true and 1237 for false, matching Boolean.hashCode.
        int h3 = (((((h2 * 1000003) ^ (this.infoSheetIconUrl == null ? 0 : this.infoSheetIconUrl.hashCode())) * 1000003) ^ (this.type == null ? 0 : this.type.hashCode())) * 1000003) ^ (this.isAlongTheRoute ? 1231 : 1237);
        // h4 already ends with its multiply by 1000003, so the next expression begins by XORing
        // the following field straight into it.
        int h4 = ((((((h3 * 1000003) ^ (this.ei == null ? 0 : this.ei.hashCode())) * 1000003) ^ (this.ved == null ? 0 : this.ved.hashCode())) * 1000003) ^ (this.isUserModerationEnabled ? 1231 : 1237)) * 1000003;
        // It must cover the same fields that equals compares; leaving one out or adding one
        // without updating equals would let equal objects hash differently.
        int h5 = (((((((((((((((h4
                ^ (this.moderationQuestionText == null ? 0 : this.moderationQuestionText.hashCode())) * 1000003
                ^ (this.confirmCount == null ? 0 : this.confirmCount.hashCode())) * 1000003
                ^ (this.denyCount == null ? 0 : this.denyCount.hashCode())) * 1000003
                ^ (this.userModerationText == null ? 0 : this.userModerationText.hashCode())) * 1000003
                ^ (this.audioAlertMethod == null ? 0 : this.audioAlertMethod.hashCode())) * 1000003
                ^ (this.wrappedDelayProto == null ? 0 : this.wrappedDelayProto.hashCode())) * 1000003
                ^ (this.wrappedAgeProto == null ? 0 : this.wrappedAgeProto.hashCode())) * 1000003
                ^ (this.wrappedLastUpdateTimeProto == null ? 0 : this.wrappedLastUpdateTimeProto.hashCode())) * 1000003
                ^ (this.wrappedLastReportTimeProto == null ? 0 : this.wrappedLastReportTimeProto.hashCode())) * 1000003
                ^ Float.floatToIntBits(this.speedMetersPerSecond)) * 1000003
                ^ (this.shouldHaveIcon ? 1231 : 1237)) * 1000003
                ^ (this.wrappedDistanceProto == null ? 0 : this.wrappedDistanceProto.hashCode())) * 1000003
                ^ (this.wrappedAttributionProto == null ? 0 : this.wrappedAttributionProto.hashCode())) * 1000003
                ^ (this.wrappedAudioComponentProto == null ? 0 : this.wrappedAudioComponentProto.hashCode())) * 1000003
                ^ (this.wrappedMoreInfoLinkProto == null ? 0 : this.wrappedMoreInfoLinkProto.hashCode())) * 1000003;
        // The last field uses the same null-counts-as-0 rule and is XORed into h5, which already
        // ends with its multiply, so no multiply follows it.
        int closuresHash = 0;
        if (this.wrappedDynamicClosureProtos != null) {
            closuresHash = this.wrappedDynamicClosureProtos.hashCode();
        }
        return h5 ^ closuresHash;
    }

    /**
     * Reads every field into a local first, then appends label=value pairs in declaration order
     * inside TrafficIncidentMetadata{...}.
     */
    @Override
    public final String toString() {
        long incidentId = this.incidentId;
        String captionText = this.captionText;
        String shortCaptionText = this.shortCaptionText;
        String freetext = this.freetext;
        String scheduleText = this.scheduleText;
        String eventMid = this.eventMid;
        String infoSheetIconUrl = this.infoSheetIconUrl;
        // String.valueOf turns a null object field into the text "null" rather than throwing, and
        // the nullable String fields append the same way.
        String typeText = String.valueOf(this.type);
        boolean isAlongTheRoute = this.isAlongTheRoute;
        String ei = this.ei;
        String ved = this.ved;
        boolean isUserModerationEnabled = this.isUserModerationEnabled;
        String moderationQuestionText = this.moderationQuestionText;
        Long confirmCount = this.confirmCount;
        Long denyCount = this.denyCount;
        String userModerationText = this.userModerationText;
        String audioAlertMethodText = String.valueOf(this.audioAlertMethod);
        String delayText = String.valueOf(this.wrappedDelayProto);
        String ageText = String.valueOf(this.wrappedAgeProto);
        String lastUpdateTimeText = String.valueOf(this.wrappedLastUpdateTimeProto);
        String lastReportTimeText = String.valueOf(this.wrappedLastReportTimeProto);
        // The float is appended in Float's string form, so 12.5f prints as 12.5 and NaN as NaN.
        float speedMetersPerSecond = this.speedMetersPerSecond;
        boolean shouldHaveIcon = this.shouldHaveIcon;
        String distanceText = String.valueOf(this.wrappedDistanceProto);
        String attributionText = String.valueOf(this.wrappedAttributionProto);
        String audioComponentText = String.valueOf(this.wrappedAudioComponentProto);
        String moreInfoLinkText = String.valueOf(this.wrappedMoreInfoLinkProto);
        String dynamicClosuresText = String.valueOf(this.wrappedDynamicClosureProtos);
        // The label is a fixed string rather than the runtime class name, so renaming this class
        // does not change the output.
        StringBuilder sb = new StringBuilder("TrafficIncidentMetadata{incidentId=");
        sb.append(incidentId);
        sb.append(", captionText=");
        sb.append(captionText);
        sb.append(", shortCaptionText=");
        sb.append(shortCaptionText);
        sb.append(", freetext=");
        sb.append(freetext);
        sb.append(", scheduleText=");
        sb.append(scheduleText);
        sb.append(", eventMid=");
        sb.append(eventMid);
        sb.append(", infoSheetIconUrl=");
        sb.append(infoSheetIconUrl);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", isAlongTheRoute=");
        sb.append(isAlongTheRoute);
        sb.append(", ei=");
        sb.append(ei);
        sb.append(", ved=");
        sb.append(ved);
        sb.append(", isUserModerationEnabled=");
        sb.append(isUserModerationEnabled);
        sb.append(", moderationQuestionText=");
        sb.append(moderationQuestionText);
        sb.append(", confirmCount=");
        sb.append(confirmCount);
        sb.append(", denyCount=");
        sb.append(denyCount);
        sb.append(", userModerationText=");
        sb.append(userModerationText);
        sb.append(", audioAlertMethod=");
        sb.append(audioAlertMethodText);
        sb.append(", wrappedDelayProto=");
        sb.append(delayText);
        sb.append(", wrappedAgeProto=");
        sb.append(ageText);
        sb.append(", wrappedLastUpdateTimeProto=");
        sb.append(lastUpdateTimeText);
        sb.append(", wrappedLastReportTimeProto=");
        sb.append(lastReportTimeText);
        sb.append(", speedMetersPerSecond=");
        sb.append(speedMetersPerSecond);
        sb.append(", shouldHaveIcon=");
        sb.append(shouldHaveIcon);
        sb.append(", wrappedDistanceProto=");
        sb.append(distanceText);
        sb.append(", wrappedAttributionProto=");
        sb.append(attributionText);
        sb.append(", wrappedAudioComponentProto=");
        sb.append(audioComponentText);
        sb.append(", wrappedMoreInfoLinkProto=");
        sb.append(moreInfoLinkText);
        sb.append(", wrappedDynamicClosureProtos=");
        sb.append(dynamicClosuresText);
        // Closes the braces; the last pair has no trailing separator.
        sb.append("}");
        return sb.toString();
    }

    // Accessor constructor; the trailing byte only gives it a distinct signature.
    public b_2(long incidentId, String captionText, String shortCaptionText, String freetext, String scheduleText, String eventMid, String infoSheetIconUrl, ar type, boolean isAlongTheRoute, String ei, String ved, boolean isUserModerationEnabled, String moderationQuestionText, Long confirmCount, Long denyCount, String userModerationText, aw.i_2.a_2 audioAlertMethod, com.google.android.libraries.navigation.internal.kt.c_2 wrappedDelayProto, com.google.android.libraries.navigation.internal.kt.c_2 wrappedAgeProto, com.google.android.libraries.navigation.internal.kt.c_2 wrappedLastUpdateTimeProto, com.google.android.libraries.navigation.internal.kt.c_2 wrappedLastReportTimeProto, float speedMetersPerSecond, boolean shouldHaveIcon, com.google.android.libraries.navigation.internal.kt.c_2 wrappedDistanceProto, com.google.android.libraries.navigation.internal.kt.c_2 wrappedAttributionProto, com.google.android.libraries.navigation.internal.kt.c_2 wrappedAudioComponentProto, com.google.android.libraries.navigation.internal.kt.c_2 wrappedMoreInfoLinkProto, dz wrappedDynamicClosureProtos, byte unused) {
        // Drops the byte and forwards the other arguments in the same order; because the
        // parameters here are raw kt.c_2 and dz types, their generic element types are not checked
        // when this constructor is called.
        this(incidentId, captionText, shortCaptionText, freetext, scheduleText, eventMid, infoSheetIconUrl, type, isAlongTheRoute, ei, ved, isUserModerationEnabled, moderationQuestionText, confirmCount, denyCount, userModerationText, audioAlertMethod, wrappedDelayProto, wrappedAgeProto, wrappedLastUpdateTimeProto, wrappedLastReportTimeProto, speedMetersPerSecond, shouldHaveIcon, wrappedDistanceProto, wrappedAttributionProto, wrappedAudioComponentProto, wrappedMoreInfoLinkProto, wrappedDynamicClosureProtos);
    }
}
