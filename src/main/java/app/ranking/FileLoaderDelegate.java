/*
 * Gathers several unrelated callback roles in one class, with the int field kind choosing between
 * variants inside d, k, l and q. getSharedInstance and setCurrentToken lazily build process-wide
 * objects under a lock and keep them in static fields of other classes. setCurrentToken then swaps
 * the current token, updates its stored copy and broadcasts the change. The remaining overrides
 * open and close file descriptors, hand descriptors or byte buffers to media readers, write
 * buffers to files and log executor failures.
 */
package app.ranking;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.facebook.AuthenticationTokenManager$CurrentAuthenticationTokenChangedBroadcastReceiver;
import kotlin.jvm.internal.Intrinsics;

import e6.e0_2;

import app.asset.f0_2;
import app.asset.j0_2;
import app.asset.y_2;
import app.asset.z_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import l6.c0_2;
import l6.d0_2;

import n7.n0_2;

import org.json.JSONException;
import org.json.JSONObject;

import y6.x_2;

public final class FileLoaderDelegate  implements v6.a_2, g6.a_2, h6.b_2, z_2, c6.c_2, i6.o_2, l6.n_2, d0_2, c6.o_2, com.bumptech.glide.manager.g_2, com.bumptech.glide.manager.f_2, v6.c_2 {

    // Selects which of the merged behaviours the overridden methods use.
    public int kind;

    public FileLoaderDelegate() {}

    /**
     * Stores kind exactly as given, so any value reaches the switches below, unlike the
     * two-argument constructor.
     */
    public FileLoaderDelegate(int kind) {
        this.applyKind(kind);
    }

    /**
     * Goes through applyKnownKind, so for example new FileLoaderDelegate(10, 0) ends with kind 0
     * and d then takes its default branch.
     */
    public FileLoaderDelegate(int kind, int dummy) {
        this.applyKnownKind(kind, dummy);
    }

    /**
     * Double-checked locking: the unsynchronized read skips the class lock once y6.f_2.g is set,
     * and the second read inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public y6.f_2 getSharedInstance() {
        y6.f_2 instance = y6.f_2.g;
        if (instance == null) {
            y6.f_2 created;
            synchronized (FileLoaderDelegate.class) {
                created = y6.f_2.g;
                if (created == null) {
                    // The broadcast manager comes from the application context returned by
                    // x_2.a(), not from any caller's context.
                    g1.b_2 broadcastManager = g1.b_2.a(x_2.a());
                    Intrinsics.checkNotNullExpressionValue(broadcastManager, "getInstance(applicationContext)");
                    s3.e0_2 store = new s3.e0_2();
                    created = y6.f_2.g = new y6.f_2(broadcastManager, store);
                }
            }
            return created;
        }
        return instance;
    }
    public static String getStringOrNull(String str, JSONObject o) throws JSONException {
        return o.has(str) ? o.getString(str) : null;
    }
    /**
     * Creates the y6.n_2 manager on first use with the same double-checked pattern, locking on
     * y6.n_2.d, before the token is swapped in.
     */
    public static void setCurrentToken(y6.h_2 token) {
        y6.m_2 lock = y6.n_2.d;
        y6.n_2 manager = y6.n_2.e;
        if (manager == null) {
            synchronized (lock) {
                manager = y6.n_2.e;
                if (manager == null) {
                    g1.b_2 broadcastManager = g1.b_2.a(x_2.a());
                    Intrinsics.checkNotNullExpressionValue(broadcastManager, "getInstance(applicationContext)");
                    y6.i_2 newCache = new y6.i_2();
                    manager = y6.n_2.e = new y6.n_2(broadcastManager, newCache);
                }
            }
        }
        // previous is read before the swap so that the change check and the broadcast can carry
        // the old value.
        final y6.h_2 previous = manager.c;
        manager.c = token;
        final y6.i_2 cache = manager.b;
        // A non-null token is serialized to JSON and written under a fixed key; if serialization
        // throws, the stored entry stays as it was even though manager.c already holds the new
        // token.
        if (token != null) {
            cache.getClass();
            try {
                final JSONObject json = token.c();
                cache.a.edit().putString("com.facebook.AuthenticationManager.CachedAuthenticationToken", json.toString()).apply();
            }
            catch (JSONException ex) {}
        }
        else {
            // Clearing the token removes the stored entry, then calls n0_2.d with the application
            // context.
            cache.a.edit().remove("com.facebook.AuthenticationManager.CachedAuthenticationToken").apply();
            n0_2.d(x_2.a());
        }
        // The intent is sent only when n0_2.a does not match previous with token, so a call it
        // treats as no change broadcasts nothing.
        if (!n0_2.a(previous, token)) {
            // The intent names the receiver class explicitly and carries both the old and new
            // token as extras.
            final Intent intent = new Intent(x_2.a(), AuthenticationTokenManager$CurrentAuthenticationTokenChangedBroadcastReceiver.class);
            intent.setAction("com.facebook.sdk.ACTION_CURRENT_AUTHENTICATION_TOKEN_CHANGED");
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN", previous);
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_AUTHENTICATION_TOKEN", token);
            manager.a.c(intent);
        }
    }
    private void applyKind(int kind) {this.kind = kind;}
    // Kinds not listed here fall back to 0.
    private void applyKnownKind(int kind, int dummy) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.applyKind(0);
                break;
            }
            case 26: {
                this.applyKind(26);
                break;
            }
            case 27: { this.applyKind(27); break; }
            case 4: { this.applyKind(4); break; }
            case 1: { this.applyKind(1); break; }
            case 2: { this.applyKind(2); break; }
            case 3: { this.applyKind(3); break; }
            case 28: { this.applyKind(28); break; }
            case 29: { this.applyKind(29); break; }
        }
    }

    @Override
    public Class a() { return ParcelFileDescriptor.class; }

    @Override
    public File b(c6.i_2 options){return null; }

    /**
     * data must be a ParcelFileDescriptor, such as one returned by i, and closing it releases the
     * descriptor.
     */
    @Override
    public void c(Object data) throws IOException {
        ((ParcelFileDescriptor)data).close();
    }

    @Override
    public y_2 d(i6.d0_2 registry) {
        // kind 10 wraps this object itself, kind 14 builds on the registry's
        // Uri-to-ParcelFileDescriptor loader, and every other kind builds on the
        // i6.p_2-to-InputStream loader.
        switch(kind) {
            case 10: return new i6.f_2(new i6.c_2(this, 0), 0);
            case 14: return new f0_2(registry.a(Uri.class, ParcelFileDescriptor.class), 0);
            default: return new j0_2(registry.a(i6.p_2.class, InputStream.class));
        }
    }
    @Override
    public void e() {}
    @Override
    public void f(c6.i_2 options, e6.k_2 encoder){}
    @Override
    public Object g(){
        return new e6.d0_2();
    }
    @Override
    public void h(com.bumptech.glide.manager.h_2 lifecycle){
        lifecycle.onStart();
    }
    @Override
    public Object i(File file)throws FileNotFoundException{
        // Opens the file with a fixed mode flag and throws FileNotFoundException when it cannot be
        // opened.
        return ParcelFileDescriptor.open(file, 268435456);}
    @Override
    public void j(com.bumptech.glide.manager.h_2 lifecycle){}
    @Override
    public boolean k(Object data, File file, c6.l_2 options){
        switch(kind) {
            default: {
                boolean written = false;
                // data must be an e0_2 holding an n6.d_2, otherwise the cast throws before the try
                // block.
                n6.d_2 drawable = (n6.d_2)((e0_2)data).get();
                try {
                    // asReadOnlyBuffer gives the write its own position and limit, so writing does
                    // not move the position of the drawable's shared buffer.
                    u6.b_2.d(((b6.e_2)drawable.b.a.a).d.asReadOnlyBuffer(), file);
                    written = true;
                }
                catch (IOException ex) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", ex);
                    }
                }
                // Returns true only when the write completed; an IOException is logged if loggable
                // and yields false.
                return written;
            }
            case 11: {
                boolean written = false;
                ByteBuffer buffer = (ByteBuffer)data;
                try {
                    // Unlike the default branch, kind 11 writes the caller's buffer directly, so
                    // that buffer's own state is what the write uses.
                    u6.b_2.d(buffer, file);
                    written = true;
                }
                catch (IOException ex) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", ex);
                    }
                }
                return written;
            }
        }
    }
    @Override
    public void l(MediaExtractor mediaExtractor, Object data)throws IOException{
        switch (this.kind)
        {
            // Only kind 17 treats data as a ByteBuffer, wrapped in c0_2 as a media data source;
            // every other kind requires a ParcelFileDescriptor.
            case 17:
                mediaExtractor.setDataSource(new c0_2((ByteBuffer) data));
                break;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
                break;
        }
    }
    @Override
    public int m(c6.l_2 options)
    {
        // Returns 1 whatever options are passed.
        return 1;
    }
    @Override
    public void n(){}
    @Override
    public void o(Bitmap bitmap, f6.d_2 pool){}
    @Override
    public void p(Throwable t){
        // The uncaught throwable is logged only when the tag is loggable at that level; otherwise
        // it is dropped.
        if (Log.isLoggable("GlideExecutor", 6))
        {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }
    @Override
    public void q(MediaMetadataRetriever mediaMetadataRetriever, Object data){
        switch (this.kind)
        {
            // Mirrors l: kind 17 reads from a wrapped ByteBuffer, every other kind from the
            // descriptor's file descriptor.
            case 17:
                mediaMetadataRetriever.setDataSource(new c0_2((ByteBuffer) data));
                break;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
                break;
        }
    }

}
