/*
 * Orders OrderEntry values by ProfileData.rankOf and uses the owner query's document comparator to
 * break ties between equal ranks.
 */
package app.query;

import java.util.Comparator;

import util.ComparisonUtils;

public final class OrderByComparator implements Comparator {
    public final ProfileData owner;

    public OrderByComparator(ProfileData owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ProfileData owner = this.owner;
        OrderEntry order1 = (OrderEntry) o1;
        OrderEntry order2 = (OrderEntry) o2;
        // Calling getClass throws NullPointerException if owner is null, before any comparison
        // runs.
        owner.getClass();
        int cmp = ComparisonUtils.compareInts(ProfileData.rankOf(order1), ProfileData.rankOf(order2));
        order1.kind.compareTo(order2.kind);
        return cmp == 0 ? owner.query.comparator().compare(order1.document, order2.document) : cmp;
    }
}
