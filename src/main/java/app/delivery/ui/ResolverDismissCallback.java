package app.delivery.ui;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.elvivan.promisekt.Resolver;
import com.elvivan.promisekt.ResolverKt;

/**
 * Fulfils the resolver when the dismiss animation ends, so whatever waits on it is settled.
 */
public final class ResolverDismissCallback implements DynamicAnimation.OnAnimationEndListener {
    public final Resolver resolver;

    public ResolverDismissCallback(Resolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        Resolver resolver = this.resolver;
        // Every dismissal fulfils it with the same fixed value.
        ResolverKt.fulfill(resolver, kotlin.Unit.INSTANCE);
    }
}
