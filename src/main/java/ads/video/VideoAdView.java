/*
 * Shows a video ad inside a layout and reports its life cycle to an AdEventHandler. loadAd fills
 * targeting data and sends a VAST request. startAd reads the parsed result, registers its
 * impression, tracking, click-through and media values with beaconSender, then builds the surface,
 * skip button, label and progress bar. When the surface exists, surfaceCreated builds a
 * MediaPlayer from the stored media URL. onPrepared starts playback and a progress thread, and
 * completion, error, pause and stop release the player and thread, which share the mediaPlayer,
 * progressThread, playbackPosition, bounds and targetWidth fields. setOnHandler must run before
 * the targeting setters and loadAd, and startAd only after requestVast has a result.
 */
package ads.video;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.BidRequestDevice;
import androidx.appcompat.widget.VideoTouchListener;
import androidx.lifecycle.VideoProgressTicker;

import com.bumptech.glide.load.data.BeaconList;

import java.util.ArrayList;
import java.util.HashMap;

import ads.request.BidRequestBody;
import kr.co.digitalcamp.adlib.constants.AdError;
import kr.co.digitalcamp.adlib.constants.AdEvent;
import kr.co.digitalcamp.adlib.constants.ResponseType;
import kr.co.digitalcamp.adlib.targeting.AdTargeting;
import kr.co.digitalcamp.adlib.vastmodel.TrackingEntry;
import kr.co.digitalcamp.adlib.listeners.AdEventHandler;
import kr.co.digitalcamp.adlib.listeners.VastCallback;
import kr.co.digitalcamp.adlib.listeners.VastParserListener;
import kr.co.digitalcamp.adlib.network.VastApi;
import kr.co.digitalcamp.adlib.network.VastRequest;
import callbacks.RequestCallback;
import kr.co.digitalcamp.adlib.utils.AdUtils;
import kr.co.digitalcamp.adlib.tracker.Tracker;

import tasks.DelayedTask;

/**
 * The view is its own VAST, surface and media player listener, so every callback below works on
 * the same fields instead of on separate listener objects.
 */
public final class VideoAdView extends RelativeLayout implements VastCallback, VastParserListener, SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener{

    public final Context context;
    public ProgressBar progressBar;
    public int targetWidth;
    public SurfaceHolder surfaceHolder;
    /**
     * Captured in surfaceCreated; right and bottom hold the view's width and height, not edge
     * coordinates, and applyLayoutBounds reads them that way.
     */
    public final Rect bounds = new Rect();
    public TextView adLabel;

    public RelativeLayout adContainer;
    /**
     * Starts at 1 and returns to 1 in stopPlayback; onPrepared sets 2, and pausePlayback sets 3
     * only when it stops a player that was playing.
     */
    public int playerState = 1;
    public MediaPlayer mediaPlayer;
    /**
     * Position in the clip saved by pausePlayback; onPrepared seeks to it only when it is above
     * 90, and populateDeviceInfo and stopPlayback reset it to 0.
     */
    public int playbackPosition;
    public SurfaceView videoSurface;
    public AdEventHandler eventHandler;
    public VastRequest vastRequest;
    public TextView skipButton;

    public final BidRequestBody adRequest;
    /**
     * startAd passes every tracking URL and ad value to this object under a name key;
     * openClickThrough and surfaceCreated read the ClickThrough and MediaFile values back with
     * e(0, key).
     */
    public final BeaconList beaconSender = new BeaconList(1);
    public AdTargeting targeting;
    public boolean enableSkip = true;
    public boolean onlyVastXml = false;
    /**
     * Empty means the ad's own skip offset is used; a caller's value wins only when it matches
     * HH:MM:SS with optional milliseconds.
     */
    public String skipOffset = "";
    public final Boolean defaultFlag = false;
    public boolean keepAlive = true;

    /**
     * Daemon thread running progressRunnable, started in onPrepared; every teardown path
     * interrupts it and clears both fields together.
     */
    public Thread progressThread;
    /**
     * When above 0, surfaceCreated posts a DelayedTask after this many milliseconds, right after
     * preparing the player.
     */
    public int delayTime = 0;
    public int seekOffset = 0;
    public VideoProgressTicker progressRunnable;
    public Tracker errorTracker;
    public Tracker closeTracker;

    /** The slot settings the video screen fills before loadAd (adPlayer.slotConfig). */
    public final AdPlayer adPlayer = new AdPlayer();

    public static final class AdPlayer {
        public final Object slotConfig = new dcamp.config.SlotConfig();
    }

    /**
     * adRequest is built here, but targeting stays null until setOnHandler runs, so the targeting
     * setters throw NullPointerException if called before it.
     */
    public VideoAdView(Context context) {
        super( context );
        this.context = context;
        adRequest = new BidRequestBody(context, 1);
    }

    private Point getDevice() {
        return AdUtils.getDisplaySize( context );
    }

    /**
     * Each of these writes into targeting and needs setOnHandler to have run first.
     */
    public void setChannel(String channel) { targeting.channel = channel; }
    public void setMC(String mc) { targeting.mc = mc; }
    public void setUC(String uc) { targeting.uc = uc; }
    public void setGender(String gender) { targeting.gender = gender; }
    public void setKWD(String kwd) {targeting.keyword = kwd;}

    /**
     * targeting.ifa is set even when the id is empty; the advertising id reaches the request
     * device only when it has at least one character, and a null id throws at length() after
     * targeting is set.
     */
    public void setIfaID(String ifaID) {
        targeting.ifa = ifaID;
        BidRequestDevice device = (BidRequestDevice) adRequest.device;
        if (ifaID.length() >= 1) {
            device.advertisingId = ifaID;
        }
    }
    /**
     * Copies the view's current width and height into the request body, so if this is called
     * before layout both values are 0.
     */
    public void setApikey(String appkey) {
        BidRequestBody body = this.adRequest;
        body.tag = appkey;
        int width = this.getWidth();
        int height = this.getHeight();
        body.cursor = width;
        body.height = height;
    }

    /**
     * Also replaces targeting with a fresh object, so any targeting values set earlier are lost;
     * call this first.
     */
    public void setOnHandler(AdEventHandler eventHandler) {
        this.eventHandler = eventHandler;
        this.targeting = new AdTargeting();
    }

    public void setEnableSkip(boolean enableSkip) {this.enableSkip = enableSkip;}
    public void setOnlyVastXml(boolean onlyVastXml) {this.onlyVastXml = onlyVastXml;}
    public void setSkipOffset(String skipOffset) {this.skipOffset = skipOffset;}
    public void setDelayTime(int delayTime) {this.delayTime = delayTime;}

    /**
     * Resets the saved playback position, so a new load always starts from the beginning.
     */
    public final void populateDeviceInfo() {
        playbackPosition = 0;
        targeting.deviceId = AdUtils.generateId();

        TelephonyManager manager = (TelephonyManager)context.getSystemService( Context.TELEPHONY_SERVICE );
        targeting.carrier = manager.getNetworkOperatorName();
        targeting.manufacturer = Build.MANUFACTURER;
    }

    /**
     * The network check runs before anything else; an exception from populateDeviceInfo or
     * requestVast becomes AD_ERR_UNKNOWN, while later failures come back through the callback
     * methods below.
     */
    public final void loadAd() {
        if(!AdUtils.isNetworkAvailable( context )) {
            this.eventHandler.onAdError( AdError.AD_ERR_NETWORK );
            return;
        }

        try {
            this.populateDeviceInfo();
            this.requestVast();
        } catch (Exception e) {
            eventHandler.onAdError(AdError.AD_ERR_UNKNOWN);
        }
    }

    /**
     * Keeps the request in vastRequest because startAd and the resize code later read
     * vastRequest.result; the body's tag, set by setApikey, and its fields as a map form the call,
     * which is enqueued and returns at once.
     */
    public final void requestVast() {
        VastRequest request = new VastRequest(this);
        this.vastRequest = request;
        BidRequestBody body = this.adRequest;
        String tag = (String) body.tag;
        HashMap map = body.toMap();
        request.onlyVastXml = onlyVastXml;
        ((VastApi) request.api).requestVast(tag, map).enqueue(new RequestCallback(request, 2));
    }

    @Override
    public final void onResponseError(ResponseType type, String message) {
        // Only a NONE response is reported; any other type produces no event here.
        if(type == ResponseType.NONE) {
            this.eventHandler.onAdError(AdError.AD_ERR_RESPONSE_NO_DATA);
        }
    }

    @Override
    public final void onParsingError() {
        this.eventHandler.onAdError(AdError.AD_ERR_PARSING);
    }

    @Override
    public final void onFailure() {
        this.eventHandler.onAdError(AdError.AD_ERR_UNKNOWN);
    }

    /**
     * Content "ERROR" is reported as AD_ERR_ARGUMENTS, and a VAST response gives the raw XML to
     * the handler without building a player; only other types go on to set up playback.
     */
    public final void startAd(ResponseType type, String content) {
        if (content.equals("ERROR")) {
            this.eventHandler.onAdError(AdError.AD_ERR_ARGUMENTS);
            return;
        }
        if (type == ResponseType.VAST) {
            this.eventHandler.onVastXml(content);
            return;
        }
        // Each impression URL is registered under the same "Impression" key.
        for(int i=0;i<((ArrayList) vastRequest.result.ad.impressions).size();i++) {
            this.beaconSender.i("Impression", "", (String) ((ArrayList) vastRequest.result.ad.impressions).get(i));
        }

        // For example "00:00:05.000" or "00:00:05" is used as given, while "0:05" or "00:75:00"
        // fails the pattern and falls back to the ad's skip offset.
        if(!skipOffset.equals("") &&
                java.util.regex.Pattern.matches("^[0-9]{2}:[0-5]{1}[0-9]{1}:[0-5]{1}[0-9]{1}(\\.[0-9]{3})?$", skipOffset)
        ) {
            this.beaconSender.i("SkipOffset", skipOffset, "");
        } else {
            this.beaconSender.i("SkipOffset", (String) vastRequest.result.ad.skipOffset, "");
        }

        this.beaconSender.i("Duration", (String) vastRequest.result.ad.duration, "");
        for(int i=0; i<((ArrayList) vastRequest.result.ad.trackingEvents).size(); i++) {
            TrackingEntry item = (TrackingEntry) ((ArrayList) vastRequest.result.ad.trackingEvents).get(i);
            // A progress offset is parsed with AdUtils.parseTime and sorted into one of three
            // buckets; for example "00:00:10" gives 10000, which lands in the third bucket and is
            // registered as 9750, while offsets above 15000 are not registered at all.
            if (item.event.equals("progress") && item.offset.length()>0) {
                int duration = AdUtils.parseTime(item.offset);
                // 1초 혹은 5초, 15초 경과 시 전송
                if(duration < 1001) {
                    this.beaconSender.i("offsetOneSec", AdUtils.formatTime(duration), item.url );
                } else if(duration < 5001 ) {
                    this.beaconSender.i("offsetFiveSec", AdUtils.formatTime(duration), item.url );
                } else if(duration < 15001) {
                    duration = duration - 250;
                    this.beaconSender.i("offsetFifteenSec", AdUtils.formatTime(duration), item.url );
                }
            } else if (item.event.equals("start")) {
                // 0sec, 재생
                this.beaconSender.i("start", "", item.url );
            } else if (item.event.equals("firstQuartile")) {
                // Quartile events are registered with the ad's duration string and the fraction of
                // it at which they apply.
                this.beaconSender.h("firstQuartile", (String) vastRequest.result.ad.duration, 0.25, item.url);
            } else if (item.event.equals("midpoint")) {
                this.beaconSender.h("midpoint", (String) vastRequest.result.ad.duration, 0.5, item.url);
            } else if (item.event.equals("thirdQuartile")) {
                this.beaconSender.h("thirdQuartile", (String) vastRequest.result.ad.duration, 0.75, item.url);
            } else if (item.event.equals("complete")) {
                this.beaconSender.i("complete", "", item.url );
            } else if (item.event.equals("skip")) {
                // skip
                this.beaconSender.i("skip", "", item.url );
            }
        }

        this.beaconSender.i("ClickThrough", "", (String) vastRequest.result.ad.clickThrough);
        this.beaconSender.i("MediaFile", "", (String) vastRequest.result.ad.mediaFile);

        // Adding the surface leads to surfaceCreated once the surface exists, and that callback,
        // not this method, creates the media player.
        videoSurface = new SurfaceView(context);
        LayoutParams surfaceParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoSurface.setLayoutParams(surfaceParams);
        videoSurface.setOnTouchListener(touchListener);

        surfaceHolder = videoSurface.getHolder();
        surfaceHolder.addCallback(this);
        addView(videoSurface);

        // The skip button is built only when skipping is enabled, and starts invisible.
        if (this.enableSkip) {
            this.skipButton = new TextView(context);
            LayoutParams actionBtnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            actionBtnParams.addRule(ALIGN_PARENT_BOTTOM);
            actionBtnParams.addRule(ALIGN_PARENT_RIGHT);
            actionBtnParams.bottomMargin = 30;
            this.skipButton.setLayoutParams(actionBtnParams);
            addView(this.skipButton);

            this.skipButton.setBackgroundColor(Color.parseColor("#80000000"));
            this.skipButton.setText("SKIP");
            this.skipButton.setTextColor(Color.WHITE);
            this.skipButton.setTypeface(skipButton.getTypeface(), Typeface.BOLD);
            int skiptextsize = 14;
            this.skipButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, skiptextsize);
            this.skipButton.setPadding(15,15,20,15);
            this.skipButton.setOnClickListener(new ActionClickListener(this, 0));
            this.skipButton.setVisibility(View.INVISIBLE);
            this.skipButton.setEnabled(true);
        }

        //광고표기
        this.adLabel = new TextView(context);
        LayoutParams adLabelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        adLabelParams.addRule(ALIGN_PARENT_BOTTOM);
        adLabelParams.addRule(ALIGN_PARENT_LEFT);
        adLabelParams.bottomMargin = 30;
        // The label is added before its layout params are set; the later setLayoutParams call
        // replaces the default params so the bottom-left rules apply.
        addView(this.adLabel);
        this.adLabel.setLayoutParams(adLabelParams);

        this.adLabel.setBackgroundColor(Color.parseColor("#80000000"));
        this.adLabel.setText("광고 ⓘ");
        this.adLabel.setTextColor(Color.YELLOW);
        this.adLabel.setTypeface(adLabel.getTypeface(), Typeface.BOLD);
        int textsize = 14;
        this.adLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);
        this.adLabel.setPadding(20,15,15,15);
        this.adLabel.setOnClickListener(new ActionClickListener(this, 1));
        this.adLabel.setVisibility(View.INVISIBLE);

        // progressBar
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar spans the full width at a fixed height of 10 pixels, pinned to the bottom edge.
        LayoutParams progressBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, 10);
        progressBarParams.addRule(ALIGN_PARENT_BOTTOM);
        progressBarParams.addRule(ALIGN_PARENT_LEFT);

        progressBar.setLayoutParams(progressBarParams);
        addView(progressBar);
        // The bar's maximum is a width in pixels; targetWidth may still be 0 here and is set again
        // in surfaceCreated and resizeForOrientation.
        this.progressBar.setMax(targetWidth);
        //컬러바꾸기
        this.progressBar.setScaleX(1f);
        this.progressBar.setProgressTintList(ColorStateList.valueOf(Color.RED));
        this.progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.BLACK));

        // Called once all the views are added.
        beaconSender.f(0, "Impression");
    } // end fun

    /**
     * Field initializers run before the constructor body, so this listener exists by the time
     * startAd attaches it to the surface.
     */
    public final VideoTouchListener touchListener = new VideoTouchListener(VideoAdView.this, 3);

    /** Opens the ad's click-through page in a browser; nothing happens when the ad has none. */
    public final void openClickThrough() {
        // A null or empty click-through value ends the method with no intent sent.
        String url = this.beaconSender.e(0, "ClickThrough");
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
            // NEW_TASK lets the intent start from a context that may not be an Activity.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d("ADSDK_TAG_DEBUG", "no browser for the click-through - " + e.getMessage());
        }
    }

    /**
     * Releases the player rather than pausing it; the position is saved only if it was playing, so
     * a later surfaceCreated builds a new player and onPrepared seeks back to that position.
     */
    public final void pausePlayback() {
        try {
            // player.stop, player.release
            if(progressThread != null) {
                progressThread.interrupt();
                progressThread = null;
                progressRunnable = null;
            }
            if(mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    playerState = 3;
                    playbackPosition = mediaPlayer.getCurrentPosition();
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer=null;

                // Runs only when a player existed, restoring the captured bounds and the
                // display-width progress scale.
                resizeForOrientation(1);
            }
        } catch (Exception e) {
            eventHandler.onAdError(AdError.AD_ERR_PAUSE);
        }
    } //end fun

    /**
     * The finally block reports the event even when teardown throws; evtype 0 to 4 map to
     * complete, skip, stop, data complete and quit, and any other value reports nothing.
     */
    public final void stopPlayback(int evtype) {
        try {
            // player.stop, player.release
            this.applyLayoutBounds();
            if(progressThread != null) {
                progressThread.interrupt();
                progressThread = null;
                progressRunnable = null;
            }
            if(mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer=null;
            }
            surfaceHolder = null;
            videoSurface = null;
            playbackPosition = 0;
            removeAdContainer();
            playerState = 1;
            // Removes the surface, button, label and bar as well, so showing the ad again needs
            // startAd to rebuild them.
            removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            switch (evtype) {
                case 0:
                    this.eventHandler.onAdEvent(AdEvent.AD_COMPLETE);
                    break;
                case 1:
                    this.eventHandler.onAdEvent(AdEvent.AD_SKIP);
                    break;
                case 2:
                    this.eventHandler.onAdEvent(AdEvent.AD_STOP);
                    break;
                case 3:
                    this.eventHandler.onAdEvent(AdEvent.AD_DATA_COMPLETE);
                    break;
                case 4:
                    this.eventHandler.onAdEvent(AdEvent.AD_QUIT);
                    break;
            }
        }
    } //end fun

    /** The name the video screen uses for stopPlayback: 3 reports data complete, 4 quit. */
    public final void sendEvent(int eventType) {
        stopPlayback(eventType);
    }

    /**
     * When adContainer is already null this only clears the field, so repeated calls do no harm.
     */
    public final void removeAdContainer() {
        if(adContainer != null) {
            adContainer.removeAllViews();
            this.removeView(adContainer);
        }
        adContainer = null;
    } // end fun

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.removeAdContainer();
        beaconSender.f(0, "complete");
        stopPlayback(0);;
    } //end fun

    //*******************
    // 미디어 on error
    //*******************
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AdError err = AdError.AD_ERR_MEDIA_LISTENER;
        try {
            if(mediaPlayer != null) {
                // Stops and releases the player passed in by the callback; the field is cleared
                // afterwards.
                if(mediaPlayer.isPlaying()) {mediaPlayer.stop();}
                mediaPlayer.release();
            }
            if(progressThread != null) {
                progressThread.interrupt();
                progressThread = null;
                progressRunnable = null;
            }
            this.mediaPlayer = null;

            Log.e("ADSDK_TAG_DEBUG", "media error what=" + what + ", extra=" + extra);
            eventHandler.onAdError( err );
            return true;
        } catch (Exception e) {
            Log.e("ADSDK_TAG_DEBUG", "media error what=" + what + ", extra=" + extra);
            eventHandler.onAdError( err );
            return true;
        }
    } //end fun

    //*****************
    // 미디어 on prepared
    //*****************
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Works on the mediaPlayer field, not the parameter; a display wider than it is tall
        // selects orientation 2, otherwise 1.
        try {
            this.playerState = 2;
            // Positions of 90 or less start from the beginning without a seek.
            if(this.playbackPosition > 90) {
                this.mediaPlayer.seekTo(this.playbackPosition);
            }
            Point currentSize = AdUtils.getDisplaySize(context);
            if(currentSize.x > currentSize.y) {
                resizeForOrientation(2);
            } else {
                resizeForOrientation(1);
            }

            this.mediaPlayer.start();
            this.progressRunnable = new VideoProgressTicker(this);
            this.progressThread = new Thread(this.progressRunnable);
            // Daemon so the ticker thread never keeps the process alive on its own.
            this.progressThread.setDaemon( true );
            this.progressThread.start();

            eventHandler.onAdEvent( AdEvent.AD_START );
        } catch (Exception e) {
            Log.d("ADSDK_TAG_DEBUG", "ERROR start - "+e.getMessage());
            eventHandler.onAdError( AdError.AD_ERR_START );
        }
    }  //end fun


    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try
            {
                if(!AdUtils.isNetworkAvailable( context )) {
                    this.eventHandler.onAdError( AdError.AD_ERR_NETWORK );
                } else {
                    this.getLayoutParams();
                    if(this.bounds.left == 0) {
                        this.bounds.left = getLeft();
                        this.bounds.top = getTop();
                        this.bounds.right = getWidth();
                        this.bounds.bottom = getHeight();

                        int targetOffset = this.getDevice().x;
                        this.targetWidth = targetOffset;
                    } else {
                        this.bounds.left = this.bounds.left;
                        this.bounds.top = this.bounds.top;
                        this.bounds.right = this.bounds.right;
                        this.bounds.bottom = this.bounds.bottom;

                        this.targetWidth = this.targetWidth;
                    }

                    // Divides by the ad's parsed duration; a zero duration throws
                    // ArithmeticException, which the catch reports as AD_ERR_PREPARE_MEDIA.
                    int size = this.targetWidth * this.playbackPosition / AdUtils.parseTime((String) vastRequest.result.ad.duration);
                    progressBar.setMax(this.targetWidth);

                    // A new player is built only when none exists; after pausePlayback or
                    // surfaceDestroyed the field is null, so a fresh player is always made.
                    if (this.mediaPlayer == null) {
                        String mediaUrl = this.beaconSender.e(0, "MediaFile");
                        this.mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(mediaUrl);
                        mediaPlayer.setDisplay(surfaceHolder);

                        //리스너 등록 및 준비 끝.
                        mediaPlayer.setOnCompletionListener( this );
                        mediaPlayer.setOnPreparedListener( this );
                        mediaPlayer.setOnErrorListener( this );
                        // Returns at once; playback begins in onPrepared once preparation
                        // finishes.
                        mediaPlayer.prepareAsync();

                        if(this.delayTime > 0) {
                            // A Handler built with no looper argument binds to the looper of the
                            // calling thread.
                            Handler handler = new Handler();
                            handler.postDelayed(new DelayedTask(this, 10), this.delayTime);
                        }
                    } else {
                        mediaPlayer.reset();
                    }
                }
        } catch (Exception e) {
            eventHandler.onAdError( AdError.AD_ERR_PREPARE_MEDIA );
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if(progressThread != null) {
            progressThread.interrupt();
            progressThread = null;
            progressRunnable = null;
        }
        if(mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    //***********************
    // Set VideoOrientation
    //***********************
    public final void resizeForOrientation(int Orientation) {
        removeAdContainer();
        if(Orientation == 1) {
            if(surfaceHolder != null) {
                this.applyLayoutBounds();
                int targetOffset = this.getDevice().x;
                this.targetWidth = targetOffset;

                int size = this.targetWidth * this.playbackPosition / AdUtils.parseTime((String) vastRequest.result.ad.duration);
                this.progressBar.setMax(this.targetWidth);
            }
        } else if (Orientation == 2) {
            if (mediaPlayer != null) {
                try {
                    int videoWidth;
                    int videoHeight;
                    Point screenSize = this.getDevice();
                    int wid = mediaPlayer.getVideoWidth();
                    int high = mediaPlayer.getVideoHeight();
                    int width = screenSize.x;
                    int height = screenSize.y;

                    // The ratio is reduced by the greatest common divisor and always stored
                    // smaller side first; 1920x1080 gives gcd 120, so videoWidth 9 and videoHeight
                    // 16.
                    int result = 0;
                    if (wid < high) {
                        result = gcm(high, wid);
                        videoWidth = wid / result;
                        videoHeight = high / result;
                    } else {
                        result = gcm(wid, high);
                        videoWidth = high / result;
                        videoHeight = wid / result;
                    }

                    // Worked cases: 640x480 reduces to 3 and 4, mode 0, height = width*3/4;
                    // 1920x1080 reduces to 9 and 16, mode 1, height = width*9/16; a square video
                    // reduces to 1 and 1, mode 2, keeping the display height.
                    int mode = 1;
                    if ((videoWidth == 4 && videoHeight == 3) || (videoWidth == 3 && videoHeight == 4)) {
                        mode = 0;
                    } else if (Math.abs(videoWidth - videoHeight) == 1) {
                        mode = 0;
                    } else if ((videoWidth == 16 && videoHeight == 9) || (videoWidth == 9 && videoHeight == 16)
                            || Math.abs(videoWidth - videoHeight) != 0) {
                        mode = 1;
                    } else {
                        mode = 2;
                    }

                    switch (mode) {
                        case 0: {//WidthRatio 기준-3종류로 나눔
                            width = width;
                            height = width * 3 / 4;
                            break;
                        }
                        case 1: {//WidthRatio 기준-3종류로 나눔
                            width = width;
                            height = width * 9 / 16;
                            break;
                        }
                        case 2: {//WidthRatio 기준-3종류로 나눔
                            width = width;
                            height = height;
                            break;
                        }
                        case 3: {//WH Ratio 최대한 반영
                            if(wid > width && high > height){
                                width = width;
                                height = width * 3 / 4;
                            } else {
                                width = wid;
                                height = high;
                            }
                            break;
                        }
                        default: {
                            width = 0;
                            height = 0;
                            break;
                        }
                    }
                    // targetWidth follows the new width so the progress scale matches the resized
                    // surface; a zero video size makes gcm return 0, and the division throws into
                    // the empty catch, leaving the size unchanged.
                    if(surfaceHolder != null) {
                        ViewGroup.LayoutParams layoutParams = videoSurface.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;

                        surfaceHolder.setFixedSize(width, height);
                        this.setLayoutParams(layoutParams);

                        this.targetWidth = width;
                        int size = this.targetWidth * this.playbackPosition / AdUtils.parseTime((String) vastRequest.result.ad.duration);
                    }
                } catch (Exception e) {
                }
            }

            // The bar's maximum is updated even when the resize above failed.
            if(progressBar != null) {
                progressBar.setMax(this.targetWidth);
            }
        }
    }

    /**
     * Centers the view horizontally by hand: with a 1080-pixel display and a captured width of 720
     * the left margin is 540 - 360 = 180.
     */
    public final void applyLayoutBounds() {
        LayoutParams adParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        adParams.width = this.bounds.right;
        adParams.height = this.bounds.bottom;
        adParams.topMargin = this.bounds.top;

        Point deviceSize = this.getDevice();
        adParams.leftMargin = deviceSize.x/2 - adParams.width/2;
        adParams.addRule(CENTER_HORIZONTAL);
        this.setLayoutParams(adParams);
    }

    /**
     * Euclid's algorithm: gcm(1920, 1080) goes through (1080, 840), (840, 240), (240, 120) and
     * (120, 0), returning 120.
     */
    private static int gcm(int a, int b) {
        if(b==0)
            return a;
        else
            return gcm(b, a % b);
    }
}
