// Stand-in for the Navigation SDK's visual-element key types (not served): a key is the id it was made from.
package com.google.android.libraries.navigation.internal.featurekeys;

public class ak_2 {
    public static class a_2 {
        public final int id;

        public a_2(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2) other).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public String toString() {
            return "VE" + id;
        }
    }
}
