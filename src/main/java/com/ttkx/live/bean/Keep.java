package com.ttkx.live.bean;

import java.util.List;

public class Keep {

    /** Makes the kept list hold exactly the synced items. */
    public static void sync(List<Keep> kept, List<Keep> synced) {
        kept.clear();
        kept.addAll(synced);
    }
}
