// Stand-in for AndEngine's FontFactory: opens the font file among the assets, as the engine does, and
// gives a small (a) or a large (b) font.
package org.andengine.opengl.a;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class b {

	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(final String path) {
		basePath = path;
	}

	public static a_2 a(final c fontManager, final org.andengine.opengl.c.a.a.a_2 texture, final AssetManager assets, final String file) {
		return c(assets, file, 32f);
	}

	public static a_2 b(final c fontManager, final org.andengine.opengl.c.a.a.a_2 texture, final AssetManager assets, final String file) {
		return c(assets, file, 64f);
	}

	private static a_2 c(final AssetManager assets, final String file, final float size) {
		// Only opened here; AndEngine also builds a Typeface from it.
		try (InputStream in = assets.open(basePath + file)) {
			return new a_2(size);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading Font. AssetPath: " + basePath + file, e);
		}
	}
}
