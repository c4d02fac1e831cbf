/*
 * Stores transcoder entries and reports which resource classes a data class can reach, either
 * directly by subtyping or through a registered entry.
 */
package app.bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranscoderRegistry {
    public final ArrayList entries = new ArrayList<>();

    /**
     * Pairs a transcoder with the data class it accepts and the resource class it yields.
     */
    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(Class<Z> dataClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }

    /**
     * If dataClass already is a resourceClass, returns only resourceClass. Otherwise collects, in
     * entry order without duplicates, each entry's resource class fitting resourceClass whose data
     * class accepts dataClass; Bitmap to byte[] with entries (Bitmap, byte[]) and (Object, byte[])
     * gives [byte[]].
     */
    public final synchronized <Z, R> List<Class<R>> findResourceClasses(Class<Z> dataClass, Class<R> resourceClass) {
        ArrayList<Class<R>> arrayList;
        arrayList = new ArrayList<>();
        if (resourceClass.isAssignableFrom(dataClass)) {
            arrayList.add(resourceClass);
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                    if (!arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
