/*
 * Glide ModelLoader for Uris that point into the app's assets. It cuts the asset prefix off the
 * Uri and passes the rest to the AssetOpener, which supplies the actual fetcher.
 */
package app.asset;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class AssetUriLoader implements ModelLoader {
  public final AssetManager assetManager;
  public final AssetOpener opener;

  public AssetUriLoader(AssetManager assetManager, AssetOpener opener) {
    this.assetManager = assetManager;
    this.opener = opener;
  }

  @Override
  public boolean handles(Object model) {
    Uri uri = (Uri)model;
    boolean handled;
    // Accepts only the file scheme with a first path segment of android_asset; checking isEmpty
    // first keeps get(0) from failing on a Uri with no path.
    if ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0))) {
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri)model;
    // The whole Uri serves as the cache key, so different asset paths never share cached data.
    ObjectKey key = new ObjectKey(uri);
    String path = uri.toString();
    // Strip the "file:///android_asset/" prefix.
    path = path.substring(22);
    return new LoadData(key, this.opener.open(this.assetManager, path));
  }
}
