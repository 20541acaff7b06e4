/*
 * Drives the app headlessly. start() builds MainActivity from the manifest's launch intent. show()
 * then polls the main looper until the tip line fills and prints the city, date, temperature,
 * weather, tip and each forecast row. The optional second round clears the tip, hands the
 * chooser's result back and calls show() again.
 */
package cn.fenlatro.weather;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import cn.fenlatro.weather.activity.MainActivity;
import cn.fenlatro.weather.activity.MyCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not one of the tests: Robolectric, the app's host here, opens MainActivity as the launcher
 * does, waits for the answer of the API at -Dweather.host and prints what the main screen shows. With
 * -Dcity=NAME, NAME is then typed into MyCityActivity and the main screen printed again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() takes the activity through create, start and resume.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		show(main);
		String city = System.getProperty("city");
		if (city != null) {
			main.findViewById(R.id.ib_city).performClick();
			// Robolectric records the chooser request instead of opening it, so the activity is
			// built from that intent here.
			Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
			MyCityActivity chooser = Robolectric.buildActivity(MyCityActivity.class, pick).setup().get();
			((TextView) chooser.findViewById(R.id.et_mycity)).setText(city);
			chooser.findViewById(R.id.bt_mycity).performClick();
			System.out.println("\n== " + city + " typed into MyCityActivity");
			((TextView) main.findViewById(R.id.tv_net)).setText("");
			// Hands the chooser's result code back as the system would when it finishes, and
			// MainActivity then loads the city again.
			shadowOf(main).receiveResult(pick, shadowOf(chooser).getResultCode(), null);
			show(main);
		}
	}

	private static void show(MainActivity main) throws InterruptedException {
		TextView tip = main.findViewById(R.id.tv_net);
		// Waits up to 200 times 50 ms, about 10 s. Idling the main looper runs the UI updates the
		// app has posted. On timeout it prints whatever is shown.
		for (int i = 0; i < 200 && tip.getText().length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// This is the latest toast since launch, so the second call may print the first round's
		// toast again.
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		for (int id : new int[] { R.id.tv_city, R.id.tv_date, R.id.tv_temperature, R.id.tv_weather, R.id.tv_net }) {
			System.out.println(((TextView) main.findViewById(id)).getText());
		}
		GridView grid = main.findViewById(R.id.gv_forweather);
		for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
			View row = grid.getAdapter().getView(i, null, grid);
			for (int id : new int[] { R.id.for_item_date, R.id.for_item_temperature, R.id.tv_weather }) {
				System.out.print(((TextView) row.findViewById(id)).getText() + "\t");
			}
			System.out.println();
		}
	}
}
