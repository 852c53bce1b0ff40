/*
 * Checks the junk cleaner end to end under Robolectric: it plants files of known sizes in the app
 * cache and on external storage, then expects scan() to sort them into four kinds and skip an
 * ordinary photo. clean() must report even progress steps, delete every junk item and leave the
 * photo. A later rescan is started by firing the next scheduled alarm, and the registered listener
 * must hear it. The cleaner comes from the shared SdkCore instance, so the same object serves
 * every step of the test.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import app.core.SdkCore;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transfer.progress.ProgressListener;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final JunkCleaner cleaner = SdkCore.getInstance().getFeatures().getJunkCleaner();

    /**
     * Creates dir when needed and sizes the file with setLength, so nothing is written; 3 gives 3
     * * 1024 * 1024 = 3145728 bytes. The long factor keeps the product from overflowing int.
     */
    private static File file(File dir, String name, int megabytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(megabytes * 1024L * 1024L);
        }
        return file;
    }

    @Test
    public void cleaningDeletesEveryKindOfJunkAndTheAlarmRescansLater() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File cache = file(app.getCacheDir(), "images", 3);
        File thumbnail = file(new File(storage, "DCIM/.thumbnails"), "1.jpg", 2);
        File temp = file(new File(storage, Environment.DIRECTORY_DOWNLOADS), "part.tmp", 1);
        // Lives in the same folder as the .tmp file but must not count as junk, so scan cannot
        // judge by folder alone.
        File kept = file(new File(storage, Environment.DIRECTORY_DOWNLOADS), "photo.jpg", 1);
        // The data folder of a package this test never installs, which scan is expected to report
        // as residual.
        File residual = file(new File(storage, "Android/data/com.example.gone/files"), "db", 4);

        JunkCleaner.JunkInfo before = cleaner.scan();
        // Sizes are compared in whole megabytes against the sizes planted above; the count is 4
        // because photo.jpg is left out.
        assertEquals(List.of(3L, 2L, 1L, 4L, 4), List.of(before.getCacheSize(), before.getSystemSize(), before.getTempSize(),
                before.getResidualSize(), before.getJunkCount()));

        List<Integer> progress = new ArrayList<>();
        cleaner.clean(new ProgressListener() {
            @Override
            public void onFinish() {
                progress.add(-1);
            }

            @Override
            public void onProgress(int p, String path) {
                progress.add(p);
            }
        });
        // Four junk items give four steps of 25 each, and the trailing -1 shows that onFinish
        // comes after the last step.
        assertEquals(List.of(25, 50, 75, 100, -1), progress);
        // For the residual, the package folder two levels above the file is checked, so the whole
        // folder has to be removed, not just the file.
        for (File gone : new File[]{cache, thumbnail, temp, residual.getParentFile().getParentFile()}) {
            assertFalse(gone.getPath(), gone.exists());
        }
        assertTrue(kept.exists());
        assertEquals(0, cleaner.scan().getJunkCount());

        // A fresh 1 MB cache file gives the rescans exactly one item to report.
        file(app.getCacheDir(), "later", 1);
        // The latch waits for two listener calls; the result of await is not checked, so a missing
        // call shows up as a failed comparison of counts.
        CountDownLatch rescanned = new CountDownLatch(2);
        List<Integer> counts = new ArrayList<>();
        cleaner.addListener("test", info -> {
            counts.add(info.getJunkCount());
            rescanned.countDown();
        });
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Fires whatever alarm is due next, then drains the main looper so that work posted by the
        // alarm runs before the wait.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rescanned.await(5, TimeUnit.SECONDS);
        assertEquals(List.of(1, 1), counts);
    }
}
