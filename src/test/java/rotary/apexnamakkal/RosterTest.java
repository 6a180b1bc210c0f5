/*
 * Drives MainActivity under Robolectric against a local HTTP server that serves the member photos.
 * The tests check the rows shown, that a photo already on disk is used with no request, and that a
 * downloaded photo is saved and announced while a failed link is not. Each test launches once
 * before inserting, because the activity creates the table.
 */
package rotary.apexnamakkal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rotary.apexnamakkal.activities.MainActivity;
import rotary.apexnamakkal.constants.Constants;

@RunWith(RobolectricTestRunner.class)
public class RosterTest implements Constants {

    /**
     * Incremented on the server's thread for every request, 404s included, and read on the test
     * thread.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private byte[] png;

    /** Serves a small picture at /pics/ok.png and 404 for every other path, counting requests. */
    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new 8x8 image has every pixel zero, so this encodes a plain black PNG.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
        // Port 0 lets the system choose a free port, and insert reads the actual port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/pics/ok.png");
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) body.write(png);
            }
        });
        server.start();
    }

    /**
     * Robolectric starts each test's Application in one class loader: Picasso's singleton is
     * cleared, as a new process would start without it.
     */
    @After
    public void stopServerAndPicasso() throws Exception {
        server.stop(0);
        // Without clearing, the next test's ApexNamakkalApplication.onCreate would call
        // setSingletonInstance while a singleton is still set, which Picasso rejects.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        Picasso picasso = (Picasso) singleton.get(null);
        singleton.set(null, null);
        picasso.shutdown();
    }

    @Test
    public void launchShowsEachRosterRow() {
        // The first launch creates the empty table, which insert needs, and shows no rows.
        assertEquals(0, launch().getChildCount());

        insert("Ravi", "President", "9840000001", "/pics/1.png");
        insert("Mala", "Secretary", "9840000002", "/pics/2.png");
        // A fresh activity runs the query again, so it sees the rows inserted after the first
        // launch.
        ListView list = launch();

        assertEquals(2, list.getChildCount());
        assertRow(list.getChildAt(0), "Ravi", "President", "9840000001");
        assertRow(list.getChildAt(1), "Mala", "Secretary", "9840000002");
    }

    @Test
    public void savedPhotoShowsWithoutNetwork() throws Exception {
        launch();
        // The file is named after the link's last segment, 12.png, the same name a download is
        // saved under, while the server would answer this link with 404.
        Files.write(new File(photoPath("12.png")).toPath(), png);
        insert("Ravi", "President", "9840000001", "/pics/12.png");
        ImageView photo = launch().getChildAt(0).findViewById(R.id.ivMember);

        waitFor(() -> photo.getDrawable() != null);
        assertNotNull(photo.getDrawable());
        // No request at all shows that the picture came from the saved file.
        assertEquals(0, requests.get());
    }

    @Test
    public void downloadedPhotoIsSavedAndAnnouncedAndFailedLinkIsNot() throws Exception {
        launch();
        insert("Ravi", "President", "9840000001", "/pics/ok.png");
        insert("Mala", "Secretary", "9840000002", "/pics/missing.png");
        ListView list = launch();
        ImageView photo = list.getChildAt(0).findViewById(R.id.ivMember);

        // Two requests mean one per row, and the broadcast marks that ok.png has been saved.
        waitFor(() -> requests.get() == 2 && !broadcastPaths().isEmpty());
        // This always runs all 40 rounds, which is about 4 seconds of main clock and 2 of real
        // time.
        waitFor(() -> false); // lets the failed load finish too

        File saved = new File(photoPath("ok.png"));
        assertNotNull(photo.getDrawable());
        byte[] bytes = Files.readAllBytes(saved.toPath());
        // The first two bytes FF D8 are the JPEG start marker, so the photo is stored as JPEG even
        // though the server sent a PNG.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, new byte[] {bytes[0], bytes[1]});
        // There is exactly one broadcast, carrying the saved file's full path, and the 404 row
        // sends none.
        assertEquals(List.of(saved.getPath()), broadcastPaths());
        assertFalse(new File(photoPath("missing.png")).exists());
    }

    private ListView launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Also checks that the manifest makes MainActivity the launcher activity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(android.R.id.list);
    }

    private void insert(String name, String position, String mobile, String link) {
        ContentValues row = new ContentValues();
        row.put(Name, name);
        row.put(Position, position);
        row.put(Mobile, mobile);
        // Links point at the local server's actual port.
        row.put(Imgg, "http://127.0.0.1:" + server.getAddress().getPort() + link);
        SQLiteDatabase db = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        // Id is left out, so the table assigns it, and insertOrThrow fails if the table does not
        // exist yet.
        db.insertOrThrow(TABLE_ROSTER_DATA, null, row);
    }

    private static String photoPath(String fileName) {
        // This is the folder ApexNamakkalApplication creates, so fileName goes straight after
        // ROSTER_PATH.
        return Environment.getExternalStorageDirectory() + ROSTER_PATH + fileName;
    }

    private static List<String> broadcastPaths() {
        // Robolectric records every broadcast sent through the application, and only the
        // image-loaded ones are kept, in the order they were sent.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> ACTION_IMAGE_LOADED.equals(intent.getAction()))
                .map(intent -> intent.getStringExtra(EXTRA_IMAGE_PATH))
                .collect(Collectors.toList());
    }

    private static void assertRow(View row, String name, String position, String mobile) {
        assertEquals(name, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(position, ((TextView) row.findViewById(R.id.tvPosition)).getText().toString());
        assertEquals(mobile, ((TextView) row.findViewById(R.id.tvContact)).getText().toString());
    }

    /** Picasso delivers a finished load after a short delay, so the paused main clock is advanced. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Stops early once done holds, or otherwise after 40 rounds without failing, which leaves
        // the caller's asserts to report a timeout. The sleep gives Picasso's background threads
        // real time to fetch and decode.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
