/*
 * Holds the shared string constants: a ROM directory on external storage with two zip file names,
 * the matching zip paths inside the app's assets, and package names with store links for the
 * emulator and the companion app.
 */
package com.dalrolio.gamemaster.roms.contants;

public class Constants {
    public static final String SDCARD_ROM_DIR = "/elex/ROMs/MAME4all/roms";
    public static final String SDCARD_ROM_ZIP_NAME = "outrun.zip";
    public static final String SDCARD_ROM_ZIP_NEOGEO = "neogeo.zip";


    /**
     * Asset paths are relative to the assets root and pair by file name with the two storage zip
     * names above.
     */
    public static final String ASSETS_ROM_ZIP = "data/outrun.zip";
    public static final String ASSETS_ROM_NEOGEO_ZIP = "data/neogeo.zip";

    public static final String MAME4ALL_PKG_NAME = "com.dalrolio.seleuco.mame4all";
    /**
     * Store link for the emulator package MAME4ALL_PKG_NAME.
     */
    public static final String MAME4ALL_DL_URI = "market://details?id=com.dalrolio.seleuco.mame4all&referrer=utm_source%3Darcade_game";

    public static final String GAMEMASTER_PKG_NAME = "com.dalrolio.gamemaster";
    /**
     * The package id embedded in this link's query must match GAMEMASTER_PKG_NAME, so a rename has
     * to update both.
     */
    public static final String GAMEMASTER_DL_URI = "market://details?id=com.dalrolio.gamemaster&referrer=utm_source%3Darcade_game";
}
