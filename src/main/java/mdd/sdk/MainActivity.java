/*
 * Shows the activity_main layout and calls InitClass's no-argument init at creation, without
 * filling the declared adStrategySettings field.
 */
package mdd.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.privitor.xdcr.dcas.outrun.R;

import mdd.sdk.app.AdStrategySettings;

public class MainActivity extends Activity{
    public AdStrategySettings adStrategySettings;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        InitClass init = new InitClass(this);
        init.init();
    }
}
