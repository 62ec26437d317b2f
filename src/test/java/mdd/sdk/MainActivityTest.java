/*
 * Checks that mdd.sdk.MainActivity is declared in the manifest and that starting it through
 * Robolectric's full lifecycle inflates a layout holding the guide pager.
 */
package mdd.sdk;

import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.privitor.xdcr.dcas.outrun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsFromTheManifestWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(context, MainActivity.class);
        // getActivityInfo throws NameNotFoundException for an undeclared activity, which fails the
        // test before the assertion runs.
        assertNotNull(context.getPackageManager().getActivityInfo(component, 0));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().setComponent(component)).setup().get();
        // The guide pager id proves the activity's layout, not some other one, was inflated.
        assertNotNull(activity.findViewById(R.id.viewguide));
    }
}
