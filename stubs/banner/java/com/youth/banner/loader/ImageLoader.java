// Stand-in (stubs/banner, see README) for com.youth.banner.loader.ImageLoader, from a library that no registry serves.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * The app's subclass draws each banner image into the ImageView the banner gives it.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
