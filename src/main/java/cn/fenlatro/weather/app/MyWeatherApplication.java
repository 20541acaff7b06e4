/*
 * Keeps one Weather in the app process for activities that reach it via getApplication(); it is
 * null until setWeather is called.
 */
package cn.fenlatro.weather.app;

import android.app.Application;

import cn.fenlatro.weather.entity.Weather;

/**
 * Holds the last weather that MainActivity loaded, for LifeDetialActivity.
 */
public class MyWeatherApplication extends Application {
	private Weather weather;

	public Weather getWeather() {
		return weather;
	}

	public void setWeather(Weather weather) {
		this.weather = weather;
	}
}
