package com.calnozo.pizza.views;

import com.calnozo.pizza.main.MainActivity;

/**
 * Second splash screen, the custom R logo. It runs the second loading task and then hands on to
 * the language screen.
 */
public class SplashRocktasticView extends SplashC2MView {

	public SplashRocktasticView(MainActivity activity) {
		super(activity, "splash_rocktastic");
	}

	protected void runTask() {
		activity.splashTaskTwo();
	}

	protected void onComplete() {
		activity.onSplashTwoComplete();
	}
}
