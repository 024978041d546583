/*
 * Sends each file given after the device address as one frame, typed by its argument position, and
 * prints each send report before stopping the task.
 */
import com.jieli.stream.dv.running2.task.StreamingTask;

import java.nio.file.*;
import java.util.concurrent.CountDownLatch;

public class StreamFrames {
    public static void main(String[] args) throws Exception {
        // Counts one report per file, so await returns once as many reports as files have arrived.
        CountDownLatch reported = new CountDownLatch(args.length - 1);
        StreamingTask task = new StreamingTask(args[0]);
        task.setOnSendStateListener((type, sent) -> {
            System.out.println("frame " + type + " sent: " + sent);
            reported.countDown();
        });
        task.start();
        for (int i = 1; i < args.length; i++) {
            task.addData(i, Files.readAllBytes(Path.of(args[i])));
        }
        reported.await();
        task.stopRunning();
    }
}
