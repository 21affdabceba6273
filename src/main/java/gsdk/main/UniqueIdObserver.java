/*
 * Keeps a static list of callbacks, which onUniqueIdSet runs in the order they were added.
 */
package gsdk.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UniqueIdObserver {

    /**
     * The copy-on-write list lets listeners be added while onUniqueIdSet is looping, and the
     * running loop keeps the old list. A listener added twice runs twice.
     */
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(Runnable listener) {
        listeners.add(listener);
    }

    /**
     * Tells every listener that a non-empty unique id has been set.
     */
    public static void onUniqueIdSet() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
