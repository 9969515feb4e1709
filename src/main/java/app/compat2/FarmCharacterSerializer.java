package app.compat2;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import app.api.AppSettingsApi;
import ads.video.VideoAdView;
import com.callenia.audio.util.ALog;
import com.callenia.run2gather.service.StepCountService;
import kotlin.jvm.internal.Intrinsics;
/* Imports of the roles below whose classes no file holds:
import com.google.android.gms.internal.ads.vl1;
import com.google.android.gms.internal.ads.wl1;
*/

import java.util.ArrayDeque;
import java.util.ArrayList;

/* Imports of the roles below whose classes no file holds:
import adapters.BindingAdapters;
import adlisteners.BeltListener;
*/
import kr.co.digitalcamp.adlib.listeners.VastParserListener;
import kr.co.digitalcamp.adlib.constants.AdError;
/* Imports of the roles below whose classes no file holds:
import adstatus.AdEvent;
*/
import kr.co.digitalcamp.adlib.utils.AdUtils;
/* Imports of the roles below whose classes no file holds:
import belt.BeltCountdown;
import broadcast.LocalBroadcasts;
import broadcast.ReceiverRecord;
import context.DispatcherContext;
*/
import coroutines.CoroutineLauncher;
import kr.co.digitalcamp.adlib.view.TDCAdBelt;
/* Imports of the roles below whose classes no file holds:
import platform.ServiceReplyClient;
import records.BroadcastRecord;
*/
import app.crash.CrashGuard;
import scopes.CoroutineScopes;
/* Imports of the roles below whose classes no file holds:
import session.SessionUpdateAction;
import util.StringUtils;
*/

/**
 * A single Handler whose type decides both what target is and how messages are handled. A target
 * of the wrong class for its type fails with ClassCastException.
 */
public final class FarmCharacterSerializer extends Handler {

	public final int type;

	public final Object target;


	public FarmCharacterSerializer(final Object target, final int type) {
		super();
		this.type = type;
		this.target = target;
	}

	public FarmCharacterSerializer(final Object target, final Looper looper, final int type) {
		super(looper);
		this.type = type;
		this.target = target;
	}

	/**
	 * Type 5 always runs on the main looper.
	 */
/* Constructor of type 5 (the Firebase session client, whose classes no file holds); nothing calls it.
	public FarmCharacterSerializer(final DispatcherContext backgroundDispatcher) {
		super(Looper.getMainLooper());
		this.type = 5;
		Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
		this.target = backgroundDispatcher;
	}
*/

	@Override
	public final void handleMessage(final Message message) {
		switch (this.type) {
/* Roles of classes that no file holds (library handlers merged in: LocalBroadcastManager's, the Facebook SDK's service reply, a media codec's, the Firebase session client's, the DigitalCamp belt countdown; type 0 names no class); nothing constructs these types.
			case 1:
				if (message.what == 1) {
					final LocalBroadcasts localBroadcastManager = (LocalBroadcasts) this.target;
					// The lock is held only while copying and clearing the pending list, so
					// receivers run outside it. Broadcasts posted during delivery are picked up by
					// the next pass, and the loop returns once the list is empty.
					do {
						final BroadcastRecord[] array;
						synchronized (localBroadcastManager.lock) {
							final int count = localBroadcastManager.pendingBroadcasts.size();
							if (count <= 0) {
								return;
							}
							array = new BroadcastRecord[count];
							localBroadcastManager.pendingBroadcasts.toArray(array);
							localBroadcastManager.pendingBroadcasts.clear();
						}
						for (int i = 0; i < array.length; ++i) {
							final BroadcastRecord record = array[i];
							for (int j = 0, size = ((ArrayList) record.receivers).size(); j < size; ++j) {
								final ReceiverRecord receiverRecord = (ReceiverRecord) ((ArrayList) record.receivers).get(j);
								// Receivers marked dead after the copy are skipped.
								if (!receiverRecord.dead) {
									receiverRecord.receiver.onReceive(localBroadcastManager.appContext, (Intent) record.intent);
								}
							}
						}
					} while (true);
				} else {
					super.handleMessage(message);
					break;
				}
*/
			case 2:
				Intrinsics.checkNotNullParameter(message, "msg");

				if (message.what == 417) {
					final StepCountService stepCountService = (StepCountService) this.target;
					final AppSettingsApi api = stepCountService.adInfo;
					final String bleInfo = api == null ? null : api.getBleInfo();
					// A missing api or bleInfo becomes "", which sends the code down the
					// startBleWork path.
					String s = bleInfo;
					if (bleInfo == null) {
						s = "";
					}

					ALog.d(FarmCharacterSerializer.class.getSimpleName(),
							"[KT] startBleHandler()  " + s, true);

					// The BLE handler is started before either branch.
					stepCountService.startBleHandler2();

					final boolean empty = s.length() == 0;
					if (!empty) {
						stepCountService.sendKtBleInfo3(s, "startBleHandler");
					} else {
						final Context applicationContext = stepCountService.getApplicationContext();
						Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
						stepCountService.startBleWork(applicationContext, "startBleHandler",
								true);
					}
				}
				break;

/* Roles of classes that no file holds (library handlers merged in: LocalBroadcastManager's, the Facebook SDK's service reply, a media codec's, the Firebase session client's, the DigitalCamp belt countdown; type 0 names no class); nothing constructs these types.
			case 0:

				final int code = message.what;
				if (code != 1) {
					if (code != 2) {
						if (code != 3) {
							throw new RuntimeException("Unknown message " + message);
						} else {
							StringUtils.requireTarget(this.target);
							throw null;
						}
					} else {
						StringUtils.requireTarget(this.target);
						throw null;
					}
				} else {
					StringUtils.requireTarget(this.target);
					throw null;
				}

			case 3:
				// The guard is checked both outside and inside the try. Any Throwable goes to
				// CrashGuard.handle instead of escaping the handler.
				if (CrashGuard.isDisabled(this)) {
					return;
				}
				try {
					if (CrashGuard.isDisabled(this)) {
						return;
					}
					try {
						Intrinsics.checkNotNullParameter(message, "message");
						final ServiceReplyClient client = (ServiceReplyClient) this.target;
						client.getClass();
						final int what = message.what;
						// Replies with any other id are ignored, and the service stays bound.
						if (what != client.replyMessageId) {
							return;
						}
						final Bundle data = message.getData();
						// A reply carrying the error-type key is passed on as null, so onReply
						// sees no data when there is an error.
						if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
							client.onReply(null);
						} else {
							client.onReply(data);
						}
						try {
							// Unbinding happens after the reply is delivered.
							// IllegalArgumentException is ignored when the service is already
							// unbound.
							client.context.unbindService(client);
						} catch (IllegalArgumentException e) {
							// the service may already be unbound
						}
					} catch (Throwable t) {
						CrashGuard.handle(this, t);
					}
				} catch (Throwable t) {
					CrashGuard.handle(this, t);
				}
				break;
			case 4:
				final wl1 codecHandler = (wl1) this.target;
				final ArrayDeque pool = wl1.i;
				vl1 bufferInfo = null;
				final int what2 = message.what;
				Label_0654:
				{
					// Codes: 0 queues a plain input buffer, 1 a secure one with crypto info, 2
					// calls g.e(), and 3 sets parameters. Any other code stores an
					// IllegalStateException holding the code. Codec errors are stored, never
					// thrown.
					if (what2 == 0) {
						bufferInfo = (vl1) message.obj;
						final int index = bufferInfo.a;
						final int size = bufferInfo.b;
						final long timeUs = bufferInfo.d;
						final int flags = bufferInfo.e;
						try {
							codecHandler.b.queueInputBuffer(index, 0, size, timeUs, flags);
							break Label_0654;
						} catch (RuntimeException e) {
							BindingAdapters.storeError(codecHandler.f, e);
							break Label_0654;
						}
					}
					if (what2 != 1) {
						if (what2 != 2) {
							if (what2 == 3) {
								final Bundle bundle = (Bundle) message.obj;
								try {
									codecHandler.b.setParameters(bundle);
								} catch (RuntimeException e) {
									BindingAdapters.storeError(codecHandler.f, e);
								}
								break Label_0654;
							}
							BindingAdapters.storeError(codecHandler.f, new IllegalStateException(
									String.valueOf(message.what)));
							break Label_0654;
						} else {
							codecHandler.g.e();
							break Label_0654;
						}
					}
					bufferInfo = (vl1) message.obj;
					final int index = bufferInfo.a;
					final MediaCodec.CryptoInfo cryptoInfo = bufferInfo.c;
					final long timeUs = bufferInfo.d;
					final int flags = bufferInfo.e;
					try {
						// Secure queueing holds the class-level lock wl1.j.
						synchronized (wl1.j) {
							codecHandler.b.queueSecureInputBuffer(index, 0, cryptoInfo, timeUs, flags);
						}
					} catch (RuntimeException e) {
						BindingAdapters.storeError(codecHandler.f, e);
					}
				}
				// queued buffer infos go back to the shared pool
				if (bufferInfo != null) {
					// bufferInfo is set only for codes 0 and 1. It returns to the static pool
					// whether queueing succeeded or failed, and the pool is shared, hence the
					// lock.
					synchronized (pool) {
						pool.add(bufferInfo);
					}
					return;
				}
				break;
			case 5:
				Intrinsics.checkNotNullParameter(message, "msg");

				if (message.what == 3) {
					final BaseBundle data = message.getData();
					String update;
					// A missing bundle or missing extra is logged and passed on as "".
					if (data == null || (update = data.getString("SessionUpdateExtra")) == null) {
						update = "";
					}
					Log.d("SessionLifecycleClient", "Session update received: " + update);
					CoroutineLauncher.launch(CoroutineScopes.scopeOf((DispatcherContext) this.target), null,
							0, new SessionUpdateAction(update, null), 3);
				} else {
					Log.w("SessionLifecycleClient",
							"Received unexpected event from the SessionLifecycleService: " + message);
					super.handleMessage(message);
				}
				break;
			case 6:

				// Code 0 reports an ad request and 2 the remaining time. Every other code reports
				// a run failure.
				final int what = message.what;
				if (what == 0) {
					final BeltCountdown countdown = (BeltCountdown) this.target;

					((TDCAdBelt) ((BeltListener) countdown.listener)).d(AdEvent.AD_REQUEST, "");

				} else if (what == 2) {
					final BeltCountdown countdown = (BeltCountdown) this.target;
					// The remaining time is sent as its raw value, for example 3500 becomes
					// "3500".
					final int remain_time = countdown.remainTime;
					final int remain_count = remain_time / 1000;
					final BeltListener listener = (BeltListener) countdown.listener;
					((TDCAdBelt) listener).d(AdEvent.AD_REMAIN_COUNT, String.valueOf(remain_time));
				} else {
					final BeltCountdown countdown = (BeltCountdown) this.target;

					((TDCAdBelt) ((BeltListener) countdown.listener)).d(AdEvent.AD_RUN_FAIL, "");
				}
				break;
*/
			default:
				if (message.what == 0) {
					final androidx.lifecycle.VideoProgressTicker owner = (androidx.lifecycle.VideoProgressTicker) this.target;
					// Ticks are dropped while owner.stopped is set.
					if (!owner.stopped) {
						final VastParserListener vastParserListener = (VastParserListener) owner.player;
						final VideoAdView eventListener = (VideoAdView) vastParserListener;
						try {

							if (eventListener.mediaPlayer != null && eventListener.mediaPlayer.isPlaying()) {
								if (eventListener.keepAlive) {
									eventListener.keepAlive = false;
								}

								// seekOffset counts consecutive ticks without a network and resets
								// on a connected tick. At 5 a network error is reported and the
								// tick ends.
								if (!AdUtils.isNetworkAvailable(eventListener.context)) {
									++eventListener.seekOffset;
								} else {
									eventListener.seekOffset = 0;
								}

								if (eventListener.seekOffset >= 5) {
									eventListener.eventHandler.onAdError(AdError.AD_ERR_NETWORK);
									return;
								}

								int beaconTime = eventListener.mediaPlayer.getCurrentPosition();

								// Progress is scaled to targetWidth: 15000 of 30000 with a width
								// of 600 gives 300. A zero duration throws ArithmeticException,
								// which the catch below reports as a media listener error.
								final int durationTime = eventListener.mediaPlayer.getDuration();
								if (eventListener.progressBar != null) {
									eventListener.progressBar.setProgress(
											beaconTime * eventListener.targetWidth / durationTime);
								}
								if (eventListener.enableSkip) {
									final com.bumptech.glide.load.data.BeaconList sentBeaconInfo = eventListener.beaconSender;
									// If the skip offset lookup fails, -1 stays, and the countdown
									// branch below cannot run.
									int offsetTime = -1;
									sentBeaconInfo.getClass();
									try {
										offsetTime = sentBeaconInfo.b(0, "SkipOffset").a;
									} catch (Exception e) {
										// no skip offset: keep -1
									}
									// The countdown is shown only before the skip offset and after
									// 100 ms of playback.
									if ((offsetTime >= beaconTime) && (beaconTime > 100)) {
										if (!eventListener.defaultFlag) {
											eventListener.skipButton.setVisibility(View.VISIBLE);
										}

										offsetTime = -1;
										try {
											offsetTime = sentBeaconInfo.b(0, "SkipOffset").a;
										} catch (Exception e) {
											// no skip offset: keep -1
										}
										// Seconds left are rounded down, then 1 is added: offset
										// 5000 at position 2300 gives 2700 / 1000 + 1 = 3.
										offsetTime = (offsetTime - beaconTime) / 1000 + 1;
										String timeString = offsetTime + "초 후 SKIP";
										eventListener.skipButton.setText(timeString);
									}

									// When f returns true for the skip offset, the button is
									// enabled and relabelled.
									if (sentBeaconInfo.f(beaconTime, "SkipOffset")) {
										eventListener.skipButton.setEnabled(true);
										eventListener.skipButton.setText("SKIP");
									}
								}
								if (eventListener.adLabel.getVisibility() == View.INVISIBLE && beaconTime > 100) {
									eventListener.adLabel.setVisibility(View.VISIBLE);
								}

								final com.bumptech.glide.load.data.BeaconList sentBeaconInfo2 = eventListener.beaconSender;
								// Every tracking event is checked on each tick against the current
								// position.
								sentBeaconInfo2.f(beaconTime, "start");
								sentBeaconInfo2.f(beaconTime, "firstQuartile");
								sentBeaconInfo2.f(beaconTime, "midpoint");
								sentBeaconInfo2.f(beaconTime, "thirdQuartile");
								sentBeaconInfo2.f(beaconTime, "offsetOneSec");
								sentBeaconInfo2.f(beaconTime, "offsetFiveSec");
								sentBeaconInfo2.f(beaconTime, "offsetFifteenSec");
							}
						} catch (Exception ex) {
							// Any exception during a tick is reported as a media listener error.
							eventListener.eventHandler.onAdError(AdError.AD_ERR_MEDIA_LISTENER);
						}


					}
					return;
				}
				break;
		}
	}

}
