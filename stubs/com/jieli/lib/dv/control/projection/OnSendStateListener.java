// Stand-in for the device SDK's listener: told whether each frame was sent.
package com.jieli.lib.dv.control.projection;

public interface OnSendStateListener {
    void onSendState(int type, boolean sent);
}
