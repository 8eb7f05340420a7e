// Stand-in for android-gif-drawable's GifImageView (its decoder is a native library): a plain
// ImageView, so a GIF source shows its first frame and other drawables show as they are.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
