// Stand-in for the Navigation SDK's style-proto stroke (not in the tree), an extendable protobuf-lite message: the
// geometry of its polyline, the point indices where the line breaks, its cap and join numbers, which optional fields
// are present (bit 32: attributes) and its attribute bits. CAP_ROUNDED_OUT is number 4, the cap whose shape
// RoadMeshBuilder.computeCaps reads from the style's cap entries.
package com.google.android.libraries.navigation.internal.styleproto;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.o_2;

import java.util.ArrayList;
import java.util.List;

public class StrokeStyle extends aq.e {
    public o_2 geometry;
    public List<Integer> breakIndices = new ArrayList<>();
    public int startCap;
    public int endCap;
    public int joinType;
    public int presentFields;
    public int attributes;

    public enum CapType {
        CAP_ROUNDED_OUT(4);

        public final int number;

        CapType(int number) {
            this.number = number;
        }

        public static CapType forNumber(int number) {
            for (CapType type : values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum Attribute {
        ATTRIBUTES_STITCH_SEGMENTS(1);

        public final int value;

        Attribute(int value) {
            this.value = value;
        }
    }
}
