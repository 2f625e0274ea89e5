/*
 * Shows a splash ad before it starts the game activity, and it also acts as the ad's listener.
 * onCreate reads the app id and the splash id from the manifest meta-data. It then either opens
 * the game at once or asks SplashAD for an ad after a short delay. The ad callbacks and the
 * lifecycle methods share the canJump flag, so the move to the game happens only while the
 * activity is in the foreground.
 */
package wj.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

import wj.utils.gdt.R;

/**
 * 广点通开屏Activity：
 *
 * 请在build.xml中添加<meta-data android:name="GDT_APP_ID" android:value="PPPP"/>和
 * <meta-data android:name="GDT_SPLASH_ID" android:value="AAAA"/>
 */
public class GDTSplashActivity extends Activity implements SplashADListener {
	private ViewGroup container;
	// 自定义落地页跳过的计时器，可自行修改逻辑和样式。
	private TextView skipView;
	// 加载开屏
	private ImageView splashHolder;
	private static final String SKIP_TEXT = "跳过  %d秒";

	/**
	 * Goes true at each onResume and false at each onPause. next() reads it to tell whether the
	 * screen is visible when the ad is dismissed.
	 */
	public boolean canJump = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the app is relaunched while this activity is already in its task, it closes itself
		// and does not show a second splash.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
		} else {
			setContentView(R.layout.activity_splash);
			container = findViewById(R.id.splash_container);
			skipView = findViewById(R.id.skip_view);
			splashHolder = findViewById(R.id.splash_holder);

			String adAppId = getMetaData("GDT_APP_ID");
            String adSplashId = getMetaData("GDT_SPLASH_ID");
			// TextUtils.isEmpty catches both the null and the empty string that getMetaData can
			// return. In that case, or when the id is the literal ****, the ad is skipped.
			if (TextUtils.isEmpty(adSplashId) || "****".equals(adSplashId)) {
            	toNextAct();
			} else {
				// Requests the ad 200 ms after creation and passes a fetch delay of 3000 to
				// SplashAD.
				skipView.postDelayed(new Runnable() {
					@Override
					public void run() {
						fetchSplashAD(GDTSplashActivity.this, container, skipView,
								adAppId, adSplashId, GDTSplashActivity.this, 3000);
					}
				}, 200);
            }
		}
	}

    /**
     * 启动主Activity
     */
    private void toNextAct() {
        try {
            // Finds the game activity by its name at runtime. If the class is missing, the error
            // is logged and the splash screen stays open.
            Class<?> gameActCls = Class.forName("com.fenvabex.AppActivity");
            startActivity(new Intent(this, gameActCls));
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            WJLog.LOGE("ERROR: do not find AppActivity.class.");
        }
    }

	private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
							   String appId, String posId, SplashADListener adListener, int fetchDelay) {
		new SplashAD(activity, adContainer, skipContainer, appId, posId, adListener, fetchDelay);
	}

	@Override
	public void onADPresent() {
		WJLog.LOGD("GDT Splash Present");
		splashHolder.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onADClicked() {
		WJLog.LOGD("GDT Splash Clicked");
	}

	/**
	 * 倒计时回调，返回广告还将被展示的剩余时间。 通过这个接口，开发者可以自行决定是否显示倒计时提示，或者还剩几秒的时候显示倒计时
	 *
	 * @param millisUntilFinished
	 *            剩余毫秒数
	 */
	@Override
	public void onADTick(long millisUntilFinished) {
		WJLog.LOGD("GDT Splash ADTick " + millisUntilFinished + "ms");
		// Rounds the time left to whole seconds. For example, 2600 ms gives 2.6, which rounds to
		// 3, and the view shows "跳过  3秒".
		skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
	}

	/**
	 * 开屏广告消失回调 当广告消失时， 回调该方法，请在此方法中展示您的app主界面 只会在App切到后台后收到广告消失回调的情况下，执行冷启动流程
	 */
	@Override
	public void onADDismissed() {
		WJLog.LOGD("GDT Splash Dismissed");
		log("GDT Splash Dismissed");
		next();
	}

	/**
	 * 广告加载失败回调
	 *
	 * @param errcode
	 *            广告错误码
	 */
	@Override
	public void onNoAD(int errcode) {
		WJLog.LOGD("GDT Splash No Ads, eCode=" + errcode);
		log("GDT Splash No Ads, eCode=" + errcode);
        toNextAct();
	}

	public void log(String msg) {
	}

	/**
	 * Suppose the ad is dismissed while the activity is visible: onResume has already set canJump
	 * to true, so the game opens. If the activity was paused, canJump is false, so this only sets
	 * it to true, and the next onResume calls next() again to open the game.
	 */
	private void next() {
		if (canJump) {
			toNextAct();
		} else {
			canJump = true;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		canJump = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On the first resume canJump is still false, so this only arms the flag.
		if (canJump) {
			next();
		}
		canJump = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes both keys, so the activity's default handling never sees them.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			// 开屏页面禁止使用返回键
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returns the empty string if the package lookup fails, and null if the key is absent.
	 * String.valueOf turns values that are not strings, such as numbers, into text.
	 */
	public String getMetaData(String metaKey) {
		ApplicationInfo appInfo = null;
		String v = "";
		try {
			appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			return v;
		}
		// A missing key yields null.
		v = (null != appInfo && null != appInfo.metaData && null != appInfo.metaData.get(metaKey)) ? String.valueOf(appInfo.metaData.get(metaKey)) : null;

		return v;
	}
}
