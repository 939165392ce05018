// Stand-in for the Navigation SDK's bucketed layer dm_2 (not in the tree): renderables in buckets by the key that
// its key extractor gives (as many buckets as it is made with, more when a key needs them), drawn bucket by bucket,
// each bucket sorted by the comparator (in the order of adding without one).
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class dm_2 extends ec_2 {
    private final ArrayList<ArrayList<RenderableNode>> buckets = new ArrayList<>();
    private final KeyExtractor key;
    private final Comparator<RenderableNode> order;

    public dm_2(int bucketCount, KeyExtractor key, Comparator<RenderableNode> order) {
        for (int i = 0; i < bucketCount; i++) {
            buckets.add(new ArrayList<>());
        }
        this.key = key;
        this.order = order;
    }

    @Override
    protected List<RenderableNode> nodes() {
        List<RenderableNode> all = new ArrayList<>();
        for (ArrayList<RenderableNode> bucket : buckets) {
            all.addAll(bucket);
        }
        return all;
    }

    @Override
    public void a(RenderableNode node) {
        int index = key.extractKey(node);
        while (buckets.size() <= index) {
            buckets.add(new ArrayList<>());
        }
        ArrayList<RenderableNode> bucket = buckets.get(index);
        bucket.add(node);
        if (order != null) {
            bucket.sort(order);
        }
    }

    @Override
    public void c(RenderableNode node) {
        for (ArrayList<RenderableNode> bucket : buckets) {
            bucket.remove(node);
        }
    }

    @Override
    public void a() {
        for (ArrayList<RenderableNode> bucket : buckets) {
            bucket.clear();
        }
    }
}
