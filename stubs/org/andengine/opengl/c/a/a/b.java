// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens the image among the assets, as
// the engine does, and gives a region of its width and height.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class b {

	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(final String path) {
		basePath = path;
	}

	/** createFromAsset */
	public static org.andengine.opengl.c.c.b a(final a_2 atlas, final Context context, final String file) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(basePath + file)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap. AssetPath: " + basePath + file, e);
		}
		// The atlas gets nothing here; AndEngine adds the image to it.
		return new org.andengine.opengl.c.c.b(options.outWidth, options.outHeight);
	}
}
