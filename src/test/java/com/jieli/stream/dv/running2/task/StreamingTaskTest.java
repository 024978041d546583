/*
 * Uses a local UDP socket as the device to check that StreamingTask sends queued and late frames
 * as a type byte then data, reports each result, and stops.
 */
package com.jieli.stream.dv.running2.task;

import static org.junit.Assert.*;

import com.jieli.lib.dv.control.projection.StreamingPush;

import java.net.*;

import org.junit.Test;

public class StreamingTaskTest {
    @Test
    public void queuesSendsTellsListenerAndStops() throws Exception {
        DatagramSocket device = new DatagramSocket(StreamingPush.PORT);
        // A missing datagram fails the test with a timeout instead of hanging it.
        device.setSoTimeout(3000);
        StringBuffer heard = new StringBuffer();
        StreamingTask task = new StreamingTask("127.0.0.1");
        task.setOnSendStateListener((type, sent) -> heard.append(sent ? (char) type : '!'));
        // 'a' and 'b' are dropped; 'h' is too big to send.
        for (char type = 'a'; type <= 'l'; type++) {
            // 70000 bytes plus the type byte exceed the largest UDP payload, so that send fails.
            task.addData(type, type == 'h' ? new byte[70000] : "X".getBytes());
        }
        task.start();
        String received = "";
        for (int i = 0; i < 10; i++) {
            if (i == 9) {
                task.addData('m', "X".getBytes());
            }
            DatagramPacket packet = new DatagramPacket(new byte[9], 9);
            device.receive(packet);
            received += new String(packet.getData(), 0, packet.getLength());
        }
        // Ten two-byte datagrams; 'h' is absent because its send failed.
        assertEquals("cXdXeXfXgXiXjXkXlXmX", received);
        task.stopRunning();
        task.join(3000);
        assertFalse(task.isAlive());
        assertEquals("cdefg!ijklm", heard.toString());
    }
}
