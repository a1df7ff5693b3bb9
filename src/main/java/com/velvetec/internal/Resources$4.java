package com.velvetec.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancels the work enqueued under a unique name, and the work that depends on it.
 */
final class Resources$4 implements Runnable {
    private final CollectRootDataWorker root;
    private final String name;

    Resources$4(CollectRootDataWorker root, String name) {
        this.root = root;
        this.name = name;
    }

    @Override
    public void run() {
        CollectAppinfoDataWorker store = root.valueOf();
        List<String> ids = new ArrayList<>(store.fromCode(name));
        // Breadth first: the named work, then each id the store gives for it, until no ids are
        // left.
        while (!ids.isEmpty()) {
            String id = ids.remove(0);
            root.cancel(id);
            ids.addAll(store.BuildConfig(id));
        }
    }
}
