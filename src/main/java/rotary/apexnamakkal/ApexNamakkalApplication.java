/*
 * Runs once per process before any activity starts, so Picasso and the photo folder are ready when
 * the roster list binds its rows.
 */
package rotary.apexnamakkal;

import android.app.Application;
import android.os.Environment;

import com.squareup.picasso.Picasso;

import java.io.File;

import rotary.apexnamakkal.constants.Constants;

/**
 * Hands Picasso the application context once for the process, and creates the folder that
 * RosterAdapter saves member photos in before any row binds.
 */
public class ApexNamakkalApplication extends Application implements Constants {

    @Override
    public void onCreate() {
        super.onCreate();
        // Picasso refuses a second singleton instance, so this is the only place that sets it.
        Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        new File(Environment.getExternalStorageDirectory() + ROSTER_PATH).mkdirs();
    }
}
