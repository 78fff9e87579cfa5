/*
 * Wraps the Google Mobile Ads SDK for one activity: a bottom-centred banner, one interstitial, one
 * rewarded video, and native install or content ads, plus the exit view and the rating link. All
 * state is static. Initadmob must run first because it stores the context and activity that the
 * other methods use, and each Init method must run before the show and has methods for its ad
 * kind. The interstitial, the rewarded video and the native ad request a new load after closing or
 * hiding. Rewarded-video results go to the single ICallBack given to setCallBack, and each later
 * call replaces it.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.fennotor.purchase.PurchaseApi;

import java.util.List;

import puzzle.classic.entertainment.R;

public class Admanager {
	private static AdView banner;
	private static AdLoader.Builder mNativead_builder;
	private static AdLoader.Builder mNative_GAMEad_builder;
	private static AdLoader mNative_Adloader;
	private static AdLoader mNative_GAME_Adloader;
	private static InterstitialAd mInterstitialAd;

	private static RewardedVideoAd mVideoAd;

	/**
	 * Filled by the loader listener and never cleared here, so a later load replaces it. While it
	 * or the content ad is non-null, HasNativead reports true and show_Nativead shows an ad.
	 */
	public static NativeAppInstallAd mNativeappinstallAd;
	public static NativeAppInstallAd mNative_gameinstallAd;
	public static NativeContentAd mNativeContentAd;
	public static NativeAppInstallAdView mNativeInstalladView;
	public static NativeContentAdView mNativeContentadView;
	
	public static Context mcontext;
	public static Activity mactivity;
	/**
	 * Receives rewarded-video results. It must be set before HasRewardVideo or any video event,
	 * because those call it directly.
	 */
	private static ICallBack _callBack;
	private static ICallBack _buyCallBack;
	
	/**
	 * Created once by Showbanner and kept attached to the activity. After that, showing and hiding
	 * only toggle its visibility.
	 */
	private static FrameLayout mbannerlayout;
	private static  FrameLayout.LayoutParams banner_layoutparams;

	private static FrameLayout.LayoutParams nativead_layoutparams;
	/**
	 * The container from the latest show at location 3. Each such show attaches a new container to
	 * the activity.
	 */
	private static FrameLayout mNativelayout;
	/**
	 * True from onRewarded until the close that follows, so that the close does not also report an
	 * unrewarded result.
	 */
	private static boolean IsVideoReward = false;
	public static boolean IsNativead_show = false;
	/**
	 * Set by the first show_ExitView, which initialises the exit view instead of showing it.
	 */
	private static boolean isLoadExit = false;
	public static void setCallBack(ICallBack callBack) {
		_callBack = callBack;
	}
	public static void setBuyCallBack(ICallBack callBack) {
		_buyCallBack = callBack;
	}

	/**
	 * The context must be an Activity, or the cast throws.
	 */
	public static void Initadmob(Context context) {
		mcontext = context;
		mactivity = (Activity) context;

		//初始化 mobile ad
		MobileAds.initialize(mcontext, FINAL_STRING.Admob_APP_ID);
	}
	
	public static void Initbanner() {
		//banner init
		banner = new AdView(mcontext);
		banner.setAdSize(AdSize.BANNER);
		banner.setAdUnitId(FINAL_STRING.Admob_BANNER);
		//request and load ad
		AdRequest adRequest = new AdRequest.Builder().build();
		banner.loadAd(adRequest);
		banner.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				MyLog.i("banner onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				MyLog.i("banner onAdFailedToLoad");
			}

			@Override
			public void onAdOpened() {
				MyLog.i("banner onAdOpened");
			}

			@Override
			public void onAdLeftApplication() {
				MyLog.i("banner onAdLeftApplication");
			}

			@Override
			public void onAdClosed() {
				MyLog.i("banner onAdClosed");
			}
		});
		
	}


	public static void Showbanner() {
		// The container is built and attached only once. If banner is null at that moment, the
		// container stays empty.
		if(mbannerlayout == null) {
			mbannerlayout = new FrameLayout(mcontext);
			banner_layoutparams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
				banner_layoutparams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				mactivity.addContentView(mbannerlayout,banner_layoutparams);
				if(banner != null)
					mbannerlayout.addView(banner);
		}
		
		mbannerlayout.setVisibility(View.VISIBLE);
	}
	
	public static void DisShowBanner() {
		// Does nothing before the first Showbanner has created the container.
		if(mbannerlayout != null && banner != null) {
			mbannerlayout.setVisibility(View.GONE);	
		}
	}
	
	public static void Initinters() {
		//inters init
		mInterstitialAd = new InterstitialAd(mcontext);
		mInterstitialAd.setAdUnitId(FINAL_STRING.Admob_INTERS_WIN);
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				MyLog.i("Admob_INTERS_WIN onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				MyLog.i("Admob_INTERS_WIN onAdFailedToLoad");
			}

			@Override
			public void onAdOpened() {
				MyLog.i("Admob_INTERS_WIN onAdOpened");
			}
			@Override
			public void onAdLeftApplication() {
				MyLog.i("Admob_INTERS_WIN onAdLeftApplication");
			}
			@Override
			public void onAdClosed() {
				MyLog.i("Admob_INTERS_WIN onAdClosed");
				// Requests the next interstitial as soon as this one closes, so a later showInters
				// can find one loaded.
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
			}
		});

	}

	/**
	 * Requires Initinters first. Only the first load is requested here; later loads come from
	 * onAdClosed.
	 */
	public static void Loadinters()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	public static void showInters()
	{
		// Does nothing when no ad has loaded yet, and requests no load in that case.
		if(mInterstitialAd.isLoaded())
			mInterstitialAd.show();
	}




	public static void InitRewardVideo() {
		// Requests the first video at once, and a new one after each close.
		mVideoAd = MobileAds.getRewardedVideoAdInstance(mcontext);
		AdRequest adRequest = new AdRequest.Builder().build();
		mVideoAd.loadAd(FINAL_STRING.Admob_REWARDVIDEO, adRequest);
		//回调接口
		mVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			@Override
			public void onRewardedVideoAdLoaded()
			{
				MyLog.i("onRewardedVideoAdLoaded");
			}
			@Override
			public void onRewardedVideoAdOpened()
			{
				MyLog.i("onRewardedVideoAdOpened");

			}
			@Override
			public void onRewardedVideoStarted()
			{
				MyLog.i("onRewardedVideoStarted");
			}
			@Override
			public void onRewardedVideoAdClosed()
			{
				MyLog.i("onRewardedVideoAdClosed");
				AdRequest adRequest = new AdRequest.Builder().build();
				mVideoAd.loadAd(FINAL_STRING.Admob_REWARDVIDEO, adRequest);
				// Example: a video watched to the end gives onRewarded (complete is reported and
				// the flag is set), then the close only resets the flag. A video closed early
				// gives only the close, with the flag false, so onCloseCallBack fires.
				if(!IsVideoReward)
				{
					_callBack.onCloseCallBack("video");
				}
				IsVideoReward = false;
			}
			@Override
			public void onRewarded(RewardItem rewardItem)
			{
				MyLog.i("onRewarded");
				IsVideoReward = true;
				_callBack.onCompleteCallBack("video");
			}
			@Override
			public void onRewardedVideoAdLeftApplication()
			{
				MyLog.i("onRewardedVideoAdLeftApplication");
			}
			@Override
			public void onRewardedVideoAdFailedToLoad(int errorCode)
			{
				MyLog.i("onRewardedVideoAdFailedToLoad : " + errorCode);
			}
		});
	}


	/**
	 * Answers through the callback synchronously as well as through the return value. A loaded
	 * video gives complete; otherwise it gives close and also requests a new load.
	 */
	public static Boolean HasRewardVideo() {
		Boolean Hasloaded = false;
		if ( mVideoAd.isLoaded() )
		{
			_callBack.onCompleteCallBack("video");
			Hasloaded = true;
		}
		else
		{
			_callBack.onCloseCallBack("video");
			AdRequest adRequest = new AdRequest.Builder().build();
			mVideoAd.loadAd(FINAL_STRING.Admob_REWARDVIDEO, adRequest);
		}
		return Hasloaded;
	}

	public static void showRewardVideo() {
		// Does nothing when no video has loaded; the callback is then never called.
		if ( mVideoAd.isLoaded() ) {
			mVideoAd.show();
		}
	}

	private static void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, int item)
	{
		switch (item)
		{
			// Only item NATIVESTYLE_WIN (3) fills the view. Other values just attach the ad.
			case FINAL_STRING.NATIVESTYLE_WIN:
				VideoController vc = nativeAppInstallAd.getVideoController();
				vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
					@Override
					public void onVideoEnd() {
						super.onVideoEnd();
					}
				});

				adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
				adView.setBodyView(adView.findViewById(R.id.appinstall_body));
				adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
				adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

				((TextView)adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
				((TextView)adView.getBodyView()).setText(nativeAppInstallAd.getBody());
				((Button)adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
				((ImageView)adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

				// If the ad has video, the media view shows it and the still image is hidden.
				// Otherwise the first image, if there is one, fills the image view and the media
				// view is hidden.
				MediaView mediaView = adView.findViewById(R.id.appinstall_media);
				ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

				// Apps can check the VideoController's hasVideoContent property to determine if
				// the NativeAppInstallAd has a video asset.
				if (vc.hasVideoContent())
				{
					adView.setMediaView(mediaView);
					mainImageView.setVisibility(View.GONE);
				}
				else
				{
					adView.setImageView(mainImageView);
					mediaView.setVisibility(View.GONE);

					List<NativeAd.Image> images = nativeAppInstallAd.getImages();
					if (images.size() > 0)
					{
						mainImageView.setImageDrawable(images.get(0).getDrawable());
					}
				}
				break;
			default:
				break;
		}
		//set the nativead to native_ad_view
		adView.setNativeAd(nativeAppInstallAd);
	}

	private static void populateContentAdView(NativeContentAd nativeContentAd,NativeContentAdView adView,int item)
	{
		switch (item)
		{
			// Only item NATIVESTYLE_WIN (3) fills the view. Other values just attach the ad.
			case FINAL_STRING.NATIVESTYLE_WIN:
				//set headline,content
				adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
				//ad picture
				adView.setImageView(adView.findViewById(R.id.contentad_image));
				//ad body
				adView.setBodyView(adView.findViewById(R.id.contentad_body));
				//ad button
				adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

				((TextView)adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
				((TextView)adView.getBodyView()).setText(nativeContentAd.getBody());
				((Button)adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());


				// An empty image list leaves the image view as it was inflated.
				List<NativeAd.Image> images = nativeContentAd.getImages();
				if(images.size()>0)
				{
					//image view
					((ImageView)adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
				}

				break;
			default:
				break;
		}
		adView.setNativeAd(nativeContentAd);
	}


	/**
	 * A single loader serves both formats, and whichever format arrives is stored in its own
	 * field. The builder is created once and reused, so listeners added on an earlier call stay on
	 * it.
	 */
	public static void InitNativeAd() {

		if(mNativead_builder == null)
		{
			mNativead_builder = new AdLoader.Builder(mcontext,FINAL_STRING.Admob_NATIVE);
		}

		if(mNativeappinstallAd == null)
		{
			mNativead_builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd)
				{
					mNativeappinstallAd = nativeAppInstallAd;
					MyLog.i("on native_InstallAdLoaded");
				}
			});
		}

		if(mNativeContentAd == null)
		{
			mNativead_builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
				@Override
				public void onContentAdLoaded(NativeContentAd contentAd) {

					mNativeContentAd = contentAd;
					MyLog.i("on native_ContentAdLoaded");
				}
			});
		}


		// Native video starts muted, and landscape images are requested.
		VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
		NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE).build();
		mNativead_builder.withNativeAdOptions(adOptions);

		mNative_Adloader = mNativead_builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				MyLog.i("Failed to load native ad: "+errorCode);
			}
		}).build();

		mNative_Adloader.loadAd(new AdRequest.Builder().build());

	}

	public static void show_Nativead(int location)
	{
		// With no ad loaded, nothing is shown. A load is requested so that a later call can
		// succeed.
		if(mNativeappinstallAd == null && mNativeContentAd == null)
		{
			IsNativead_show = false;
			mNative_Adloader.loadAd(new AdRequest.Builder().build());
		}
		else
		{
			// Views are added only for location NATIVESTYLE_WIN (3), in a new container; an ad
			// already shown is emptied first. An install ad is preferred over a content ad.
			MyLog.d("show native ad");
			switch(location)
			{
				case FINAL_STRING.NATIVESTYLE_WIN:
					if (IsNativead_show) mNativelayout.removeAllViews();
					mNativelayout =  new FrameLayout(mactivity);

					if (mNativeappinstallAd != null)
					{
						mNativeInstalladView = (NativeAppInstallAdView) mactivity.getLayoutInflater().inflate(R.layout.ad_app_install_win, null);
						populateAppInstallAdView(mNativeappinstallAd, mNativeInstalladView, location);
						mNativelayout.addView(mNativeInstalladView);
						// Size and position are given in the 720x1280 design units that
						// getNativeAd_layoutParams scales: 520 by 440, 350 from the top, 110 from
						// the left.
						mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(520, 440, 350, 110));
						IsNativead_show = true;
						break;
					}
					if (mNativeContentAd != null)
					{
						mNativeContentadView = (NativeContentAdView) mactivity.getLayoutInflater().inflate(R.layout.ad_content_win, null);
						populateContentAdView(mNativeContentAd, mNativeContentadView, location);
						mNativelayout.addView(mNativeContentadView);
						mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(520, 440, 350, 110));
						IsNativead_show = true;
						break;
					}
					break;
			}
		}
	}

	/**
	 * Only hides the ad when it is marked as shown. This clears the flag, so calling it twice is
	 * harmless.
	 */
	public static void disshow_Nativead()
	{
		// The container holding the shown ad is emptied, and it stays attached. A new ad is
		// requested for the next show.
		if(IsNativead_show == true)
		{
			MyLog.i("disshow native ad");
			mNativelayout.removeAllViews();
			mNative_Adloader.loadAd(new AdRequest.Builder().build());
			IsNativead_show = false;
		}
	}

	/**
	 * location is only logged. The answer depends only on whether either native field has been
	 * filled.
	 */
	public static Boolean HasNativead(int location)
	{
		boolean IsHasNative = false;

		if(mNativeappinstallAd == null && mNativeContentAd == null)
		{
			MyLog.i("native location = " + location + "  nativead not loaded" );
		}
		else
		{
			MyLog.i("native location = " + location + "  nativead loaded" );
			IsHasNative = true;
		}

		return IsHasNative;
	}

	private static FrameLayout.LayoutParams getNativeAd_layoutParams(int width_size, int height_size, int top_margin, int left_margin)
	{

		Resources resources = mactivity.getResources();

		DisplayMetrics dm = resources.getDisplayMetrics();

		int width = dm.widthPixels;

		int height = dm.heightPixels  + ScreenUtil.getNavigationBarHeight(mcontext);

		MyLog.i("width = " + width + " and height = "+height);

			// sizes and margins are given for a 720x1280 layout and scaled by screen height
			float height_scale = (float) height / 1280;


			nativead_layoutparams = new FrameLayout.LayoutParams((int)(width_size*height_scale), (int) (height_size*height_scale));
			nativead_layoutparams.topMargin = (int) (top_margin*height_scale);
			// left_margin is measured on the 720-wide design and turned into an offset from the
			// real screen centre, 360 in design units. Example: a 1080x1920 screen where
			// getNavigationBarHeight returns 0 gives scale 1.5, a size of 780x660 and a top margin
			// of 525. A left_margin of 110 then gives 540 - 250*1.5 = 165.
			if(left_margin <=320) {
				nativead_layoutparams.leftMargin = (int) (width / 2 - (360 - left_margin) * height_scale);
			}else if(left_margin >320) {
				nativead_layoutparams.leftMargin = (int) (width / 2 + (left_margin-360) * height_scale);
			}
		return  nativead_layoutparams;
	}

	/**
	 * The first call only runs ExitView.init and sets the flag. Each later call makes the existing
	 * exit view visible.
	 */
	public static void show_ExitView() {
		if (isLoadExit) {
			ExitView.setVisible(View.VISIBLE);
		} else {
			isLoadExit = true;
			ExitView.init(mactivity);
		}
	}

	/**
	 * Passes the stored activity to PurchaseApi to open rating.
	 */
	public static void toRate() {
		PurchaseApi.toRating(mactivity);
	}
	public static void toFarm3() {
	}
}
