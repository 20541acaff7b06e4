/*
 * Lets the user type a city, with the saved one (or 北京) as hint. On button press a non-empty name
 * is committed to the "yrcity" preferences under "city", where MainActivity rereads it on return.
 * Empty input closes the screen without saving or setting a result.
 */
package cn.fenlatro.weather.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.fenlatro.weather.R;

public class MyCityActivity extends Activity implements View.OnClickListener {
	private Button bt_mycity;
	private SharedPreferences.Editor editor;
	private EditText et_mycity;
	private SharedPreferences preferences;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_city);
		preferences =MyCityActivity.this.getSharedPreferences("yrcity",
				MyCityActivity.MODE_PRIVATE);
		editor = preferences.edit();
		// 上次保存
		String forcity = preferences.getString("city", "北京");
		et_mycity = (EditText) findViewById(R.id.et_mycity);
		et_mycity.setHint(forcity);
		bt_mycity = (Button) findViewById(R.id.bt_mycity);
		bt_mycity.setOnClickListener(this);
	}



	@Override
	public void onClick(View v) {
	String city = et_mycity.getText().toString();
    // commit writes synchronously, so the new city is stored before finish hands control back for
    // MainActivity's reread.
    if(!TextUtils.isEmpty(city)){
		editor.putString("city", city);
		editor.commit();
		setResult(RESULT_OK);//判断是否处理完毕
    }
		finish();
	}




}
