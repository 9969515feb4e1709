package app.asset;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.k_2;

public interface AssetOpener {
   k_2 open(AssetManager assetManager, String path);
}
