// Stand-in for the device SDK's push: one UDP datagram a frame, type byte then data.
package com.jieli.lib.dv.control.projection;

import java.io.IOException;
import java.net.*;
import java.nio.ByteBuffer;

public class StreamingPush {
    public static final int PORT = 2224;
    private DatagramSocket mSocket;
    private OnSendStateListener mListener;

    public void create(String ip) {
        try {
            mSocket = new DatagramSocket();
            mSocket.connect(new InetSocketAddress(ip, PORT));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void send(int type, byte[] data) {
        byte[] buf = ByteBuffer.allocate(data.length + 1).put((byte) type).put(data).array();
        boolean sent = true;
        try {
            mSocket.send(new DatagramPacket(buf, buf.length));
        } catch (IOException e) {
            sent = false;
        }
        if (mListener != null) {
            mListener.onSendState(type, sent);
        }
    }

    public void setOnSendStateListener(OnSendStateListener listener) {
        mListener = listener;
    }

    public void close() {
        mSocket.close();
    }
}
