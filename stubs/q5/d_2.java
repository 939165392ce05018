// The obfuscated name d_2 of Glide's bitmap ImageView target (served).
package q5;

import android.widget.ImageView;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class d_2 extends BitmapImageViewTarget {
    public d_2(ImageView view) {
        super(view);
    }
}
