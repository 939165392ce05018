/*
 * Applies header property values to header views: apply maps each HeaderProperty, by ordinal, to
 * one setter on StepCueView, ManeuverImageView, NextTurnTextView or MultiIconView, after checking
 * both the view class and the value type. It returns true only when a setter ran, and false for
 * keys of other enums, views or values of the wrong type, and unknown ordinals. Colors may arrive
 * as a ColorValue resolved against the view or as a raw Number, and text colors also as a
 * ColorStateList. reset handles no property.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;

import com.google.android.libraries.navigation.internal.binding.BoundView;
import com.google.android.libraries.navigation.internal.binding.PropertyApplier;
import com.google.android.libraries.navigation.internal.binding.PropertyKey;
import com.google.android.libraries.navigation.internal.colors.ColorResolver;
import com.google.android.libraries.navigation.internal.maneuvers.Maneuvers;
import com.google.android.libraries.navigation.internal.values.ColorValue;
import com.google.android.libraries.navigation.internal.values.TextSize;

public final class HeaderPropertyBinder implements PropertyApplier {
    @Override
    public final boolean reset(PropertyKey property, BoundView<?> boundView) {
        View view = boundView.view;
        return false;
    }

    @Override
    public final boolean apply(PropertyKey property, Object value, BoundView<?> boundView) {
        View view = boundView.view;
        // Keys from other PropertyKey enums are declined before the switch, so their ordinals
        // never reach the header cases.
        if (!(property instanceof HeaderProperty)) {
            return false;
        }
        // Case numbers are HeaderProperty ordinals in declaration order, 0 ALLOW_TWO_LINES through
        // 14 TYPEFACE; adding or moving a constant shifts every later case.
        switch (((HeaderProperty) property).ordinal()) {
            case 0:
                // A null or non-Boolean value is refused, since instanceof is false for null;
                // INCLUDE_FONT_PADDING and SHOW_SINGLE_CUE work the same way.
                if ((view instanceof StepCueView) && (value instanceof Boolean)) {
                    ((StepCueView) view).setAllowTwoLines(((Boolean) value).booleanValue());
                    return true;
                }
                return false;
            case 1:
                if ((view instanceof StepCueView) && (value instanceof Boolean)) {
                    ((StepCueView) view).setIncludeFontPadding(((Boolean) value).booleanValue());
                    return true;
                }
                return false;
            case 2:
                // MANEUVER accepts null and passes it on as a null maneuver; ManeuverImageView is
                // tested first, then NextTurnTextView.
                if ((view instanceof ManeuverImageView) && (value == null || (value instanceof Maneuvers.Maneuver))) {
                    ((ManeuverImageView) view).setManeuver((Maneuvers.Maneuver) value);
                    return true;
                } else if ((view instanceof NextTurnTextView) && (value == null || (value instanceof Maneuvers.Maneuver))) {
                    ((NextTurnTextView) view).setManeuver((Maneuvers.Maneuver) value);
                    return true;
                } else {
                    return false;
                }
            // MANEUVER_COLOR: a ColorValue is resolved against the view, a Number is converted
            // directly, and any other non-null type ends in false.
            case 3:
                if (view instanceof ManeuverImageView) {
                    if (value instanceof ColorValue) {
                        ((ManeuverImageView) view).setColor(ColorResolver.resolveColor(view, (ColorValue) value));
                        return true;
                    }
                    if (value instanceof Number) {
                        ((ManeuverImageView) view).setColor(ColorResolver.toColor((Number) value));
                        return true;
                    }
                    if (value == null) {
                        // a missing color goes through the color check
                        ColorResolver.checkColor((Number) null);
                        ColorResolver.checkColor((Number) null);
                        ColorResolver.checkColor((Number) null);
                    }
                }
                if (view instanceof NextTurnTextView) {
                    if (value instanceof ColorValue) {
                        ((NextTurnTextView) view).setColor(ColorResolver.resolveColor(view, (ColorValue) value));
                        return true;
                    }
                    if (value instanceof Number) {
                        ((NextTurnTextView) view).setColor(ColorResolver.toColor((Number) value));
                        return true;
                    }
                    if (value == null) {
                        ColorResolver.checkColor((Number) null);
                        ColorResolver.checkColor((Number) null);
                        ColorResolver.checkColor((Number) null);
                    }
                }
                // Reached when no setter ran, including a null color once the checks return, so a
                // null MANEUVER_COLOR makes no setColor call.
                return false;
            case 4:
                // MULTI_ICON_VIEW_ICONS takes any IconsProvider, such as MultiIconProperties, or
                // null, and hands it to setIconsFromProvider.
                if ((view instanceof MultiIconView) && (value == null || (value instanceof MultiIconView.IconsProvider))) {
                    ((MultiIconView) view).setIconsFromProvider((MultiIconView.IconsProvider) value);
                    return true;
                }
                return false;
            case 5:
                // NEXT_TURN_TEXT_VIEW_STYLE needs a non-null AppState, and only NextTurnTextView
                // takes it.
                if ((view instanceof NextTurnTextView) && (value instanceof AppState)) {
                    ((NextTurnTextView) view).setStyle((AppState) value);
                    return true;
                }
                return false;
            case 6:
                if ((view instanceof StepCueView) && (value instanceof Boolean)) {
                    ((StepCueView) view).setShowSingleCue(((Boolean) value).booleanValue());
                    return true;
                }
                return false;
            case 7:
                // STEP_CUE and the two text sizes below accept null and pass it through to the
                // StepCueView setter.
                if ((view instanceof StepCueView) && (value == null || (value instanceof StepCueProperties))) {
                    ((StepCueView) view).setProperties((StepCueProperties) value);
                    return true;
                }
                return false;
            case 8:
                if ((view instanceof StepCueView) && (value == null || (value instanceof TextSize))) {
                    ((StepCueView) view).setFirstRowTextSize((TextSize) value);
                    return true;
                }
                return false;
            case 9:
                if ((view instanceof StepCueView) && (value == null || (value instanceof TextSize))) {
                    ((StepCueView) view).setSecondRowTextSize((TextSize) value);
                    return true;
                }
                return false;
            case 10:
                if (view instanceof StepCueView) {
                    // Unlike MANEUVER_COLOR, a null text color is handed to resolveColorStateList
                    // and counts as applied, returning true.
                    if (value == null) {
                        ((StepCueView) view).setSecondaryTextColor(ColorResolver.resolveColorStateList(view, (ColorValue) value));
                        return true;
                    } else if (value instanceof ColorValue) {
                        ((StepCueView) view).setSecondaryTextColor(ColorResolver.resolveColorStateList(view, (ColorValue) value));
                        return true;
                    } else if (value instanceof Number) {
                        ((StepCueView) view).setSecondaryTextColor(ColorResolver.toColorStateList((Number) value));
                        return true;
                    } else if (value instanceof ColorStateList) {
                        ((StepCueView) view).setSecondaryTextColor((ColorStateList) value);
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            case 11:
                // STEP_CUE_SHOWING_POLICY and STEP_CUE_VIEW_STYLE refuse null, because the value
                // must pass an instanceof test.
                if ((view instanceof StepCueView) && (value instanceof StepCueView.ShowingPolicy)) {
                    ((StepCueView) view).setStepCueShowingPolicy((StepCueView.ShowingPolicy) value);
                    return true;
                }
                return false;
            case 12:
                if ((view instanceof StepCueView) && (value instanceof StepCueStyle)) {
                    ((StepCueView) view).setStyle((StepCueStyle) value);
                    return true;
                }
                return false;
            case 13:
                // TEXT_COLOR uses the same order as the secondary color: null, ColorValue, Number,
                // then a ready ColorStateList passed unchanged.
                if (view instanceof StepCueView) {
                    if (value == null) {
                        ((StepCueView) view).setTextColor(ColorResolver.resolveColorStateList(view, (ColorValue) value));
                        return true;
                    } else if (value instanceof ColorValue) {
                        ((StepCueView) view).setTextColor(ColorResolver.resolveColorStateList(view, (ColorValue) value));
                        return true;
                    } else if (value instanceof Number) {
                        ((StepCueView) view).setTextColor(ColorResolver.toColorStateList((Number) value));
                        return true;
                    } else if (value instanceof ColorStateList) {
                        ((StepCueView) view).setTextColor((ColorStateList) value);
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            case 14:
                // TYPEFACE needs a non-null Typeface.
                if ((view instanceof StepCueView) && (value instanceof Typeface)) {
                    ((StepCueView) view).setTypeface((Typeface) value);
                    return true;
                }
                return false;
            // Unreachable for the current constants, which stop at ordinal 14; a constant added
            // without a case lands here and returns false.
            default:
                return false;
        }
    }
}
