// Stand-in for cling's TransportState (not served here): the UPnP AVTransport states the program names.
package org.fourthline.cling.support.model;

public enum TransportState {
    STOPPED, PLAYING, PAUSED_PLAYBACK, NO_MEDIA_PRESENT
}
