// Stand-in for the Navigation SDK's entity callbacks du (not in the tree): told when EntityRenderer starts (a()) and
// ends (f()) applying its pending entities, of each added entity with its callback and each removed one, and (b())
// when entities leave outside that queue.
package com.google.android.libraries.geo.mapcore.renderer;

public interface du {
    void a();

    void a(RenderableNode entity, com.google.android.libraries.navigation.internal.qe.bk_2<?> callback);

    void a(RenderableNode entity);

    void b();

    void f();
}
