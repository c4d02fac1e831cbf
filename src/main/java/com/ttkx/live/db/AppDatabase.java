/*
 * Holds one lazily opened database for the app, with one DAO per table, each built over this
 * instance. get creates it on first call from App.instance, so App.onCreate must have run;
 * synchronized keeps two threads from opening it twice. The schema is created through
 * SQLiteOpenHelper at version 1.
 */
package com.ttkx.live.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomDatabase;

import app.device.db.DeviceDao;
import app.device.db.DownloadDao;
import app.device.db.LiveDao;
import app.device.db.SiteDaoImpl;

import com.ttkx.live.App;

/**
 * The app's database "tv" with the tables Device, Site, Live and Download. The settings reset
 * clears {@link #instance}, so the next {@link #get()} opens the file again.
 */
public class AppDatabase extends RoomDatabase {
    public static final String NAME = "tv";
    public static final int VERSION = 1;
    public static AppDatabase instance;

    /**
     * Field initializers run after the super constructor call, so each DAO receives a database
     * whose helper is already set.
     */
    private final DeviceDao deviceDao = new DeviceDao(this);
    private final SiteDaoImpl siteDao = new SiteDaoImpl(this);
    private final LiveDao liveDao = new LiveDao(this);
    private final DownloadDao downloadDao = new DownloadDao(this);

    public static synchronized AppDatabase get() {
        // Opened with the application context rather than an activity.
        if (instance == null) instance = new AppDatabase(App.instance);
        return instance;
    }

    private AppDatabase(Context context) {
        super(new SQLiteOpenHelper(context, NAME, null, VERSION) {
            {
                // Kept as tv, tv-wal and tv-shm, the three files a backup restores.
                setWriteAheadLoggingEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                // An INTEGER PRIMARY KEY column is SQLite's rowid alias, so a row inserted with a
                // null id gets a new number.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER, `uuid` TEXT, `name` TEXT, `ip` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Site` (`key` TEXT NOT NULL, `searchable` INTEGER, `changeable` INTEGER, `api` TEXT, PRIMARY KEY(`key`))");
                // Live rows hold only name, boot and pass, which is what Live.sync reads back.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Live` (`name` TEXT NOT NULL, `boot` INTEGER NOT NULL, `pass` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Download` (`id` TEXT NOT NULL, `vodPic` TEXT, `vodName` TEXT, `url` TEXT, `header` TEXT, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            // Called only when VERSION exceeds the version stored in the file. Left empty, it
            // leaves the existing tables as they are.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }

    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

    public SiteDaoImpl getSiteDao() {
        return siteDao;
    }

    public LiveDao getLiveDao() {
        return liveDao;
    }

    public DownloadDao getDownloadDao() {
        return downloadDao;
    }
}
