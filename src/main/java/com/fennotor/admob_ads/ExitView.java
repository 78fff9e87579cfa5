/*
 * Builds an exit-confirmation overlay on top of the activity's content and ties its visibility to
 * a native ad. init inflates the layout once, stacks it over the existing content, blocks touches
 * to what lies beneath, puts a cover image in a horizontal container and wires the quit, cancel
 * and more actions. setVisible later hides or reshows that same overlay and hides or shows the
 * native ad with it. init must run before setVisible, because view is assigned only in init.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fennotor.purchase.PurchaseApi;

import org.cocos2dx.cpp.MyApplication;

import puzzle.classic.entertainment.R;

public class ExitView {

    private static Activity _activity;
    private static View view;
    private static String TAG = "ExitView";
    private static LinearLayout hscrollLayout;
    private static boolean isLoading = true;
    public static void init(Activity activity) {
		_activity = activity;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view = LayoutInflater.from(_activity).inflate(R.layout.exitview, null);
        // addContentView adds the overlay on top of whatever content the activity already shows,
        // filling the screen because of the MATCH_PARENT params.
        _activity.addContentView(view, params);

        // swallow touches so the views beneath the exit screen stay untouched
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch that reaches the overlay, so it never passes
                // through to the views underneath.
                return true;
            }
        });
        hscrollLayout = view.findViewById(R.id.hscrollContainer);
        Button button_quit, button_cancel, button_more;

        button_quit = view.findViewById(R.id.exit_yes_button);
        button_cancel = view.findViewById(R.id.exit_cancel_button);
        button_more = view.findViewById(R.id.more_game_button);

        ImageView image = new ImageView(_activity);
		image.setImageResource(R.mipmap.fengmian);
		image.setScaleType(ImageView.ScaleType.FIT_XY);

        hscrollLayout.addView(image);
        image.setPadding(30, 0, 30, 50);


        button_quit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.i(TAG, "quit");
                 MyApplication.getInstance().exit();
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.i(TAG, "cancel");
                // Cancel hides the ad and the overlay directly, in the same way as
                // setVisible(View.GONE), but without its log lines.
                Admanager.disshow_Nativead();
                view.setVisibility(View.GONE);
            }
        });


        button_more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.i(TAG, "more");
                PurchaseApi.toMore(_activity);
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
                Log.i(TAG, "image click");
                PurchaseApi.toMore(_activity);
			}
		});

        // The overlay is already visible after init, so the native ad is shown at once rather than
        // waiting for setVisible.
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_WIN);
    }

    /**
     * Only GONE and VISIBLE change the ad; any other value, such as INVISIBLE, changes the overlay
     * but leaves the ad as it was.
     */
    public static void setVisible(int visibility) {
        MyLog.i("exitview setvisible ="+visibility);
    	view.setVisibility(visibility);
    	if(visibility == LinearLayout.GONE){
            MyLog.i("exitview isVisble = gone");
            Admanager.disshow_Nativead();
        }else if(visibility == LinearLayout.VISIBLE) {
            MyLog.i("exitview isVisble ="+visibility);
    		Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_WIN);
    	}
    }

	
	
}
