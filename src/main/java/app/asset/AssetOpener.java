/*
 * Strategy that turns a relative asset path into a Glide DataFetcher; AssetUriLoader calls it.
 */
package app.asset;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetOpener {
   DataFetcher open(AssetManager assetManager, String path);
}
