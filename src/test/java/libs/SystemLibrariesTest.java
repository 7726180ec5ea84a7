/*
 * Robolectric tests for system libraries: PublicFile saving into the public Downloads folder,
 * ShakeDetector counting shakes from accelerometer events fed through the SensorManager shadow,
 * and two superuser APIs. Before each test a fresh process BA is built. The superuser tests adapt
 * their expectations to the host: root is detected with `id -u`, and without root only failure to
 * acquire is checked.
 */
package libs;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import com.fenrorel.b4a.system.file.PublicFile;
import com.fenrorel.b4a.system.sensors.ShakeDetector;
import com.fenrorel.b4a.system.superuser.Su;
import com.fenrorel.b4a.system.superuser.SuShell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SystemLibrariesTest {
    private BA ba;

    @Before
    public void processBA() {
        // Cleared so the BA constructor captures this test's application rather than keeping a
        // previous one.
        BA.applicationContext = null;
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "de.telnolia.kv365", "test");
    }

    @Test
    public void publicFileReplacesTheFileInThePublicFolder() throws Exception {
        PublicFile pf = new PublicFile();
        // The longer text is saved first under the same name. Reading back exactly "second" shows
        // the file is replaced: overwriting in place without truncating would leave
        // "secondversion, longer".
        for (String text : new String[] {"first version, longer", "second"}) {
            File.InputStreamWrapper in = new File.InputStreamWrapper();
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            in.InitializeFromBytesArray(bytes, 0, bytes.length);
            pf.Save(PublicFile.DirDownloads, "bescheinigung.txt", in);
        }
        // Read back from the folder Environment reports for Downloads, which is where
        // PublicFile.DirDownloads must lead.
        java.io.File saved = new java.io.File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "bescheinigung.txt");
        assertEquals("second", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aShakeIsCountedOnceAboveTheThresholdAndNotTwiceWithinTheSlop() {
        SensorManager sm = (SensorManager) ba.context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer must be registered on the shadow before start, so the detector finds a
        // sensor to listen to.
        shadowOf(sm).addSensor(accelerometer);
        List<Integer> counts = new ArrayList<>();
        // Each value the callback receives is appended, so counts shows both how often the
        // callback fired and with which count.
        ShakeDetector detector = new ShakeDetector(counts::add);
        detector.start();
        // 9.81 is gravity at rest; then 30 on z, then at once 30 on y. Together these must give
        // exactly one callback carrying 1.
        send(sm, accelerometer, 0, 0, 9.81f);
        send(sm, accelerometer, 0, 0, 30f);
        send(sm, accelerometer, 0, 30f, 0);
        assertEquals(List.of(1), counts);
        detector.stop();
        // stop must unregister the listener, leaving none on the manager.
        assertEquals(0, shadowOf(sm).getListeners().size());
    }

    /**
     * The shadow hands the event directly to the registered listeners; the assertions right after
     * the sends rely on that.
     */
    private static void send(SensorManager sm, Sensor sensor, float x, float y, float z) {
        shadowOf(sm).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, z}).build());
    }

    @Test
    public void suIsAcquiredOnlyAsRootAndRunsCommands() throws Exception {
        Process id = new ProcessBuilder("id", "-u").start();
        // `id -u` prints 0 only for root; the first output line decides what open must return.
        boolean root = "0".equals(new BufferedReader(new InputStreamReader(id.getInputStream())).readLine());
        Su su = new Su();
        assertEquals(root, su.open(true));
        if (root) {
            su.execute("echo hallo", "echo welt");
            // Two commands run, but only "welt" is expected, so getResponse must hold just the
            // last command's output.
            assertArrayEquals(new String[] {"welt"}, su.getResponse());
            su.close();
        }
    }

    @Test
    public void suShellRunsACommandOnAWorker() {
        // A single string holding two commands joined by ";" must yield two output lines.
        SuShell.SuProcess p = new SuShell().ExecuteMultiple(ba, new String[] {"echo eins; echo zwei"});
        // Blocks until the worker is done; the boolean it returns is checked against whether su
        // was acquired.
        boolean ok = p.WaitForCompletion();
        if (p.getAcquired()) {
            assertEquals(true, ok);
            assertArrayEquals(new String[] {"eins", "zwei"}, p.Response());
        } else {
            assertEquals(false, ok);
        }
    }
}
