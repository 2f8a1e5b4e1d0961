/*
 * Shows a menu of inspection categories for one building and opens the matching screen when one is
 * tapped, keeping no state of its own. onCreate installs the toolbar with an up arrow and binds
 * one click listener per category view. Each listener starts a new activity on top of this one, so
 * Back returns here. The shared options menu offers settings, top and data screens, each of which
 * replaces this activity, and the up arrow simply closes it.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class BuildingRebarSelActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_building_rebar_sel);

		//ツールバーをサポートライブラリ版で貼り付け
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_building_rebar_sel);
		// setSupportActionBar has to run before the getSupportActionBar calls below, otherwise
		// those calls would find no action bar to configure.
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("鉄骨＞調査項目選択");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		TextView rebar_sel_14 = (TextView) findViewById(R.id.rebar_sel_14);
		rebar_sel_14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This listener does not call finish(), so the selection screen stays on the back
				// stack beneath the screen it opens.
				Intent intent = new Intent(getApplication(), Rebar14Activity.class);
				startActivity(intent);
			}
		});

		TextView rebar_sel_gaibu = (TextView) findViewById(R.id.rebar_sel_gaibu);
		rebar_sel_gaibu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplication(), BuildingRebarSelGaibuActivity.class);
				startActivity(intent);
			}
		});

		TextView rebar_sel_naibu = (TextView) findViewById(R.id.rebar_sel_naibu);
		rebar_sel_naibu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplication(), BuildingRebarSelNaibuActivity.class);
				startActivity(intent);
			}
		});

		TextView rebar_sel_setsubi = (TextView) findViewById(R.id.rebar_sel_setsubi);
		rebar_sel_setsubi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplication(), BuildingRebarSelSetsubiActivity.class);
				startActivity(intent);
			}
		});
	}

	/*****************************************************************
	 * アクティビティを抜ける際に必ず呼ばれるメソッド
	 *****************************************************************/
	@Override
	protected void onStop() {
		super.onStop();

	}


	/*****************************************************************
	 * アクティビティがpauseになる際に呼ばれるメソッド
	 *****************************************************************/
	@Override
	protected void onPause() {
		super.onPause();

	}


	/*****************************************************************
	 * オプションメニュー関連
	 *****************************************************************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

        /* actionbarを表示していれば、以下の１行で「設定」メニューを作ることができます。*/
		getMenuInflater().inflate(R.menu.menu_main, menu);

		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

        /* menu.xmlで android:id="@+id/action_settings" としてあれば、以下のXxxActivityが起動されます */
		Intent intent;
		// Each handled item returns true to mark the event as consumed. The three navigation
		// targets also call finish(), so this screen is removed rather than left behind the new
		// one.
		switch (id) {
			case R.id.action_settings:
				//設定
				intent = new Intent(getApplication(), SettingActiviry.class);
				startActivity(intent);
				finish();
				return true;
			case R.id.action_top:
				//TOP
				intent = new Intent(getApplication(), TopActivity.class);
				// With FLAG_ACTIVITY_CLEAR_TOP, if a TopActivity already exists in the task, the
				// activities above it are closed and it is brought forward instead of a second
				// copy being stacked.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				return true;
			case R.id.action_data:
				//データ管理
				intent = new Intent(getApplication(), DataActivity.class);
				startActivity(intent);
				finish();
				return true;
			// The up arrow enabled in onCreate arrives as android.R.id.home, and finishing returns
			// to whatever activity launched this one.
			case android.R.id.home:
				//戻る
				finish();
				return true;
		}

		// Ids not listed above fall through to the superclass.
		return super.onOptionsItemSelected(item);
	}

}
