/*
 * Shows the start screen, whose buttons open the wood and rebar building lists, the data screen or
 * the settings screen, or close the app. Before opening either building list, it records the
 * chosen building kind in the MyApp application object, so the choice is passed through that
 * shared object rather than in the Intent.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class TopActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final MyApp myApp = (MyApp) this.getApplication();

        setContentView(R.layout.activity_top);

        Button btnws = (Button)findViewById(R.id.btn_top_w_inspect);
        Button btnrs = (Button)findViewById(R.id.btn_top_r_inspect);
        Button btnds = (Button)findViewById(R.id.btn_top_data);
        Button btnset = (Button) findViewById(R.id.btn_top_setting);
        Button btnex = (Button) findViewById(R.id.btn_top_exit);
        btnws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared kind before starting the activity, so the value is already in
                // place when the next screen starts.
                myApp.b_syubetsu=Constants.b_syu_wood;
                Intent intent = new Intent(getApplication(), BuildingWoodListActivity.class);
                startActivity(intent);
            }
        });
        btnrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myApp.b_syubetsu=Constants.b_syu_rebar;
                Intent intent = new Intent(getApplication(), BuildingRebarListActivity.class);
                startActivity(intent);
            }
        });
        btnds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
            }
        });
        btnset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
            }
        });
        btnex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the task from the recents list as well as finishing this activity.
                finishAndRemoveTask();
                finish();
            }
        });

        // Builds the version button's label from the version string resource, prefixed with
        // "Version ".
        String version = getResources().getString(R.string.version);
        Button btnver = ((Button) findViewById(R.id.btn_version));
        btnver.setText("Version " + version );
    }
}
