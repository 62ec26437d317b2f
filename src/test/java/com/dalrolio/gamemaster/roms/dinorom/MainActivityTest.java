/*
 * Robolectric tests of the app's launcher activity. They cover the four-page guide and its dot
 * indicator, the ROM copy on launch, the store button, a copy-only launch that finishes at once,
 * and the emulator dialog, which should appear only when the package is absent. Each test starts
 * the activity through launch(), which finds the launcher class from the manifest instead of
 * naming it, then inspects views, shadow intents and shadow dialogs.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.dalrolio.gamemaster.roms.contants.Constants;
import com.privitor.xdcr.dcas.outrun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the activity the manifest names as launcher, as the device's launcher would. */
    private Activity launch(Intent intent) throws Exception {
        // The launcher's component is set on the caller's intent so the caller's extras are kept.
        // setup() drives the activity through create, start and resume before it is returned.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setComponent(launcher.getComponent());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the index of the one dot whose drawable came from dot_chose, or -1 if none does, and
     * fails if two are chosen; after setCurrentItem(2) only dots_three matches, giving 2.
     */
    private int chosenDot(Activity activity) {
        int chosen = -1;
        int[] dots = {R.id.dots_one, R.id.dots_two, R.id.dots_three, R.id.dots_four};
        for (int i = 0; i < dots.length; i++) {
            ImageView dot = activity.findViewById(dots[i]);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.dot_chose) {
                assertEquals("only one dot is chosen", -1, chosen);
                chosen = i;
            }
        }
        return chosen;
    }

    private void assertRomsCopied() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Constants.SDCARD_ROM_DIR);
        assertCopied(Constants.ASSETS_ROM_ZIP, new File(dir, Constants.SDCARD_ROM_ZIP_NAME));
        assertCopied(Constants.ASSETS_ROM_NEOGEO_ZIP, new File(dir, Constants.SDCARD_ROM_ZIP_NEOGEO));
    }

    private void assertCopied(String asset, File file) throws Exception {
        try (InputStream in = context.getAssets().open(asset)) {
            // The asset name is the failure message, so a mismatch says which zip differs.
            assertArrayEquals(asset, in.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }

    private Intent assertViewStarted(Activity activity, String uri) {
        // Takes the next started intent in order; if nothing was started it is null, and the next
        // line throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getDataString());
        return started;
    }

    @Test
    public void guidePagesMoveTheChosenDot() throws Exception {
        Activity activity = launch(new Intent());
        ViewPager pager = activity.findViewById(R.id.viewguide);
        // Four pages, with the first dot chosen right after launch.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, chosenDot(activity));

        pager.setCurrentItem(2);
        assertEquals(2, chosenDot(activity));
        // The pager may report the page it already shows; the chosen dot stays.
        ((ViewPager.OnPageChangeListener) activity).onPageSelected(2);
        assertEquals(2, chosenDot(activity));
        pager.setCurrentItem(3);
        assertEquals(3, chosenDot(activity));
    }

    @Test
    public void launchCopiesRomsAndGetButtonOpensStore() throws Exception {
        Activity activity = launch(new Intent());
        assertRomsCopied();

        activity.findViewById(R.id.dl_gt_btn).performClick();
        assertViewStarted(activity, Constants.GAMEMASTER_DL_URI);
    }

    @Test
    public void copyOnlyLaunchCopiesAndFinishesWithoutDialog() throws Exception {
        // The extra "from" = "game_master" selects the copy-only launch, which still copies both
        // zips.
        Activity activity = launch(new Intent().putExtra("from", "game_master"));
        assertRomsCopied();
        assertTrue(activity.isFinishing());
        // Robolectric resets the shadow dialog state between tests, so null means this launch
        // showed no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void missingEmulatorOffersItsDownload() throws Exception {
        Activity activity = launch(new Intent());
        // Robolectric's package manager starts without the emulator package, so the download
        // dialog is expected.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog delivers the button click through a main-thread message, so the looper is
        // idled before reading the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = assertViewStarted(activity, Constants.MAME4ALL_DL_URI);
        // The store URI carries the emulator's package name as its id query parameter.
        assertEquals(Constants.MAME4ALL_PKG_NAME, store.getData().getQueryParameter("id"));
    }

    @Test
    public void installedEmulatorShowsNoDialog() throws Exception {
        PackageInfo emulator = new PackageInfo();
        emulator.packageName = Constants.MAME4ALL_PKG_NAME;
        // Registering the package makes the activity's getPackageInfo lookup succeed, so no dialog
        // is built.
        shadowOf(context.getPackageManager()).installPackage(emulator);

        launch(new Intent());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
