/*
 * Shows a title, a tip and an advice text passed as Intent extras by LifeDetialActivity, with
 * fixed labels before the tip and advice lines. The window closes on the close button or on any
 * touch that reaches the activity.
 */
package cn.fenlatro.weather.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.fenlatro.weather.R;

public class CareActivity extends Activity {
	private TextView tvTitle;
	private TextView tvTip;
	private TextView tvWord;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_care);
		// The lookups must follow setContentView, because before it findViewById finds nothing to
		// bind.
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTip = (TextView) findViewById(R.id.tv_tip);
		tvWord = (TextView) findViewById(R.id.tv_word);
		setupView();
	}

	private void setupView() {
		Intent intent = getIntent();
		// A missing type gives 0, which matches no TYPE constant (they run 1 to 7), so the default
		// branch leaves title, tip and word null.
		int type = intent.getIntExtra("type", 0);
		String title = null;
		String tip = null;
		String word = null;
			switch (type) {
			//穿衣
			case LifeDetialActivity.TYPE_CHUANYI:
				title = intent.getStringExtra("title");
				tip = intent.getStringExtra("tip");
				word = intent.getStringExtra("word");
			
				break;

			case LifeDetialActivity.TYPE_GANMAO: 
				title = intent.getStringExtra("title");
				tip = intent.getStringExtra("tip");
				word = intent.getStringExtra("word");
			
				break;

			case LifeDetialActivity.TYPE_KONGTIAO: 
				title = intent.getStringExtra("title");
				tip = intent.getStringExtra("tip");
				word = intent.getStringExtra("word");
			
				break;
			case LifeDetialActivity.TYPE_XICHE:
				title = intent.getStringExtra("title");
				tip = intent.getStringExtra("tip");
				word = intent.getStringExtra("word");
			
				break;
			case LifeDetialActivity.TYPE_YUNDONG: 
				title = intent.getStringExtra("title");
				tip = intent.getStringExtra("tip");
				word = intent.getStringExtra("word");		
				break;
			case LifeDetialActivity.TYPE_ZIWAIXIAN: 
				title = intent.getStringExtra("title");
				tip = intent.getStringExtra("tip");
				word = intent.getStringExtra("word");
			
				break;
			case LifeDetialActivity.TYPE_YOUL: 
				title = intent.getStringExtra("title");
				tip = intent.getStringExtra("tip");
				word = intent.getStringExtra("word");
			
				break;

			default:
				break;
			}
			// A null title shows as empty text, but string concatenation turns a null tip or word
			// into the word "null" after its label.
			tvTitle.setText(title);
			tvTip.setText("Tips ： " + tip);
			tvWord.setText("温馨提示 ： " + word);
			
						

	}

	// 关闭按钮
	public void Close(View v) {
		finish();
	}

	// 触摸屏幕也关闭窗口
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true marks the event handled, so the first touch not taken by a child view
		// closes the window.
		finish();
		return true;
	}
}
