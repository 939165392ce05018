// Stand-in for the Navigation SDK's style-proto join type (not in the tree): the join used for an unknown number.
package com.google.android.libraries.navigation.internal.styleproto;

public enum JoinType {
    BEVEL(0);

    public final int number;

    JoinType(int number) {
        this.number = number;
    }

    public static JoinType forNumber(int number) {
        for (JoinType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
