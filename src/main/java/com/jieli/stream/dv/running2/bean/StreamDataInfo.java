/*
 * Mutable holder that pairs a frame's type code with its data, storing the array reference as
 * given.
 */
package com.jieli.stream.dv.running2.bean;

public class StreamDataInfo {
    private int mType;
    private byte[] mData;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public byte[] getData() {
        return mData;
    }

    public void setData(byte[] data) {
        mData = data;
    }
}
