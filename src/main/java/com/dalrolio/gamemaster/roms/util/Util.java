/*
 * Copies two ROM zips out of the APK's assets into a folder on external storage, opens URIs in
 * whatever app handles ACTION_VIEW, and checks whether the emulator package is installed, offering
 * its download link in a dialog when it is not. Every call goes through the Activity passed to the
 * constructor, for its assets, package manager, startActivity and dialog context.
 */
package com.dalrolio.gamemaster.roms.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.dalrolio.gamemaster.roms.contants.Constants;
import com.privitor.xdcr.dcas.outrun.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The guide screen's work: copying the ROM zips, opening store links and checking for the
 * emulator.
 */
public class Util {
    private static final String TAG = "Util";
    private Activity activity;

    public Util(Activity activity) {
        this.activity = activity;
    }

    /**
     * Copies both ROM zips from the APK's assets into SDCARD_ROM_DIR under external storage.
     */
    public void copyAssetsfileToSDcard() {
        File romDir = new File(Environment.getExternalStorageDirectory(), Constants.SDCARD_ROM_DIR);
        // mkdirs does nothing when the folder already exists; if it cannot be made, the
        // FileOutputStream in copyAsset fails and that copy is only logged.
        romDir.mkdirs();
        copyAsset(Constants.ASSETS_ROM_ZIP, new File(romDir, Constants.SDCARD_ROM_ZIP_NAME));
        copyAsset(Constants.ASSETS_ROM_NEOGEO_ZIP, new File(romDir, Constants.SDCARD_ROM_ZIP_NEOGEO));
    }

    /**
     * Overwrites target with the asset's bytes. Errors are logged, not rethrown, so a failed first
     * zip does not stop the second, and the caller never learns of it.
     */
    private void copyAsset(String assetPath, File target) {
        try (InputStream in = activity.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end and may fill less than the buffer, so only count bytes
            // are written; a 10000-byte asset goes out as 8192 then 1808.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            Log.e(TAG, "Could not copy " + assetPath + " to " + target, e);
        }
    }

    public void openUrl(String url) {
        // startActivity throws ActivityNotFoundException when no installed app can view the URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Offers to download the emulator when its package is not installed.
     */
    public void checkMame4all() {
        try {
            // The returned info is unused; only the NameNotFoundException thrown for a missing
            // package matters here.
            activity.getPackageManager().getPackageInfo(Constants.MAME4ALL_PKG_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Shown only when the package is missing; the negative button has no listener, so it
            // just dismisses the dialog.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.dialog_dl_mame_title)
                    .setMessage(R.string.dialog_dl_mame_content)
                    .setPositiveButton(R.string.dialog_dl_mame_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openUrl(Constants.MAME4ALL_DL_URI);
                        }
                    })
                    .setNegativeButton(R.string.dialog_dl_mame_no, null)
                    .show();
        }
    }
}
