// The obfuscated name g_2 of Glide's RequestListener (served): Glide's two callbacks hand on to the short forms its implementers write.
package p5;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface g_2<A> extends RequestListener<A> {
    boolean onLoadFailed(GlideException exception);

    boolean onResourceReady(Object resource, x4.a_2 dataSource);

    @Override
    default boolean onLoadFailed(GlideException exception, Object model, Target<A> target,
            boolean isFirstResource) {
        return onLoadFailed(exception);
    }

    @Override
    default boolean onResourceReady(A resource, Object model, Target<A> target,
            DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource, x4.a_2.of(dataSource));
    }
}
