/*
 * Connects a Cocos2d-x game to ads, in-app purchases and Umeng game analytics. The constructor
 * stores the activity in a static instance, and every static entry point reads that instance, so
 * the constructor must run before any of them. init() then sets up Admanager, analytics and the
 * purchase classes. Entry points post their UI work to the activity's UI thread. Results come back
 * through the run*Callback methods, which queue the native VideoCallBack, HasCallBack or
 * BuyCallBack onto the GL thread.
 */
package com.fennotor;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fennotor.admob_ads.Admanager;
import com.fennotor.admob_ads.ExitView;
import com.fennotor.admob_ads.ICallBack;
import com.fennotor.purchase.PurchaseApi;
import com.fennotor.purchase.PurchasePay;
import com.fennotor.purchase.PurchasePayment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FennoTorSdk {
	/**
	 * Set by the most recent constructor call and null until then, so the static entry points that
	 * dereference it throw if nothing has been constructed yet.
	 */
	private static FennoTorSdk _instance ;
	public static String TAG = "_log";
	private Activity mActivity;

	public FennoTorSdk(Activity activity) {
		mActivity = activity;
		_instance = this;
	}

	/**
	 * Admanager.Initadmob must come first because it stores the context and activity that every
	 * later Admanager call uses. The interstitial is created before its first load is requested.
	 */
	public void init() {
		Admanager.Initadmob(mActivity);
		Admanager.Initbanner();
		Admanager.Initinters();
		Admanager.Loadinters();
		Admanager.InitRewardVideo();
		Admanager.InitNativeAd();
		UMGameAgent.init(mActivity);
		PurchasePay.init(mActivity);
		PurchaseApi.init(mActivity);
	}

	/**
	 * The argument is only logged. The work goes to the UI thread because Showbanner may create
	 * the container and attach it to the activity.
	 */
	public static void showBanner(int arg) {
		Log.i(TAG, "showBanner : " + arg);
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//banner显示
				Admanager.Showbanner();
			}
		});
	}

	public static void hideBanner(int arg) {
		Log.i(TAG, "hideBanner : " + arg);

		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//关闭banner显示
				Admanager.DisShowBanner();
			}
		});

	}

	/**
	 * The last argument given to the entry points below. Each posted runnable uses its own call's
	 * argument, so a later call made before it runs does not change what it does.
	 */
	private static int sIndex ;
	public static void showInters(int arg) {
		Log.i(TAG, "showInters : " + arg);
		sIndex = arg;
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//显示插屏广告
				Admanager.showInters();
			}
		});
	}

	public static void showNative(int arg) {
		Log.i(TAG, "showNative : " + arg);
		sIndex = arg;
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Argument 10 selects the exit view. Any other value is passed on as the native
				// location, and Admanager adds views only for location 3.
				if (arg == 10) {
					//展示退出原生界面
					Admanager.show_ExitView();
				} else {
					Admanager.show_Nativead(arg);
				}
			}
		});
	}

	public static void hideNative(int arg) {
		Log.i(TAG, "hideNative : " + arg);
		sIndex = arg;
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Argument 5 hides the exit view, which is a different value from the 10 that
				// shows it. Any other value hides the native ad and requests a new one.
				if (arg == 5) {
					//关闭退出窗口
					ExitView.setVisible(View.GONE);
				} else {
					Admanager.disshow_Nativead();
				}
			}
		});
	}

	/**
	 * Runs on the caller's thread and only reports whether an install or content native ad has
	 * loaded. The argument is only logged.
	 */
	public static boolean hasNative(int arg) {
		return Admanager.HasNativead(arg);
	}

	/**
	 * Always returns true at once. The real answer arrives later through HasCallBack: resultCode 1
	 * when a rewarded video is loaded, or 0 when it is not, in which case Admanager also starts a
	 * new load. The callback set here stays registered until showVideo replaces it.
	 */
	public static boolean hasVideo(int arg) {
		Log.i(TAG, "hasVideo : " + arg);
		sIndex = arg;
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//设置回调任务
				Admanager.setCallBack(new ICallBack() {
					@Override
					public void onCloseCallBack(String id) {
						//视频关闭的回调
						Log.i(TAG, "hasVideo : onCloseCallBack" );
						runHasCallback(0, 1);
					}

					@Override
					public void onCompleteCallBack(String id) {
						//视频播放完整的回调
						Log.i(TAG, "hasVideo : onCompleteCallBack");
						runHasCallback(1, 1);
					}
				});
				Admanager.HasRewardVideo();
			}
		});
		return true;
	}

	/**
	 * Registers a new callback before showing, so this video's events reach VideoCallBack.
	 * Admanager reports 1 once when the reward is earned, or 0 at close if it was not earned. With
	 * no video loaded, nothing is shown and no callback fires.
	 */
	public static void showVideo(int arg) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//设置回调任务
				Admanager.setCallBack(new ICallBack() {
					@Override
					public void onCloseCallBack(String id) {
						//视频关闭的回调
						runVideoCallback(0, 1);
					}

					@Override
					public void onCompleteCallBack(String id) {
						//视频播放完整的回调
						runVideoCallback(1, 1);
					}
				});
				Admanager.showRewardVideo();
			}
		});
	}

	public static void buyGoods(int tag) {
		sIndex = tag;
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//设置购买回调
				PurchasePayment.OnPurchaseListener mPurchaseListener = new
						PurchasePayment.OnPurchaseListener(){
							@Override
							public void onPurchaseSuccess(Integer tag) {
								Log.i(TAG, "buyGoods : success" + tag);
								// Only success reaches native code, carrying the tag that the
								// purchase layer reports. A failure is only written to the log.
								runBuyCallback(1, tag);
							}
							@Override
							public void onPurchaseFail(Integer tag) {
								Log.i(TAG, "buyGoods : fail" + tag);
							}
						};

				//设置购买任务
				PurchasePay.setPurchaseListener(mPurchaseListener);
				PurchasePay.Purchase(tag);
			}
		});
	}

	public static void UMStartLevel(String data) {
		Log.i(TAG, "UMStartLevel : " + data);
		UMGameAgent.startLevel(data);
	}

	public static void UMFinishLevel(String data) {
		Log.i(TAG, "UMFinishLevel : " + data);
		UMGameAgent.finishLevel(data);
	}

	public static void UMFailLevel(String data) {
		Log.i(TAG, "UMFailLevel : " + data);
		UMGameAgent.failLevel(data);
	}

	public static void UMUserAgent(String id, String info) {
		Log.i(TAG, "UMUserAgent : " + id + "  info: " + info);
		// info must not be null. For "bonus", the first success suffix found in id picks a fixed
		// pay record, and the bonus event is logged whether or not any suffix matched. "use"
		// records one use of id, and "rate" opens rating.
		if (info.equals("bonus")) {
			if (id.contains("success25")) {
				UMGameAgent.pay(0.99, 25, 1);
			} else if (id.contains("success145")) {
				UMGameAgent.pay(4.99, 145, 1);
			} else if (id.contains("success617")) {
				UMGameAgent.pay(19.99, 617, 1);
			} else if (id.contains("success575")) {
				UMGameAgent.pay(19.99, 575, 1);
			} else if (id.contains("success1475")) {
				UMGameAgent.pay(49.99, 1475, 1);
			} else if (id.contains("success3125")) {
				UMGameAgent.pay(99.99, 3125, 1);
			}
			//统计部分
			MobclickAgent.onEvent(Admanager.mcontext, info);
		} else if (info.equals("use")) {
			UMGameAgent.use(id, 1, 1);
		} else if (info.equals("rate")) {
			Admanager.toRate();
		}
	}

	/**
	 * Must be called from the hosting activity's onActivityResult so that PurchaseApi receives
	 * purchase results.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		PurchaseApi.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Each run*Callback method queues its native call on the Cocos2d-x GL thread, so native game
	 * code is entered from that thread rather than from the UI or SDK thread that delivered the
	 * event.
	 */
	public static void runHasCallback(int resultCode, int videoType) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "has call back");
				HasCallBack(resultCode, videoType);
			}
		});
	}

	public static void runVideoCallback(int resultCode, int videoType) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "video call back");
				VideoCallBack(resultCode, videoType);
			}
		});
	}

	public static void runBuyCallback(int resultCode, int tag) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "buy call back");
				BuyCallBack(resultCode, tag);
			}
		});
	}
	//视频回调
	public static native void VideoCallBack(int resultCode, int videoType);

	//查询视频Native回调
	public static native void HasCallBack(int resultCode, int videoType);

	//购买物品Native回调
	public static native void BuyCallBack(int resultCode, int tag);
}
