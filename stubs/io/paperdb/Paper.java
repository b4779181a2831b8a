/*
 * Stand-in for Paper (io.paperdb), which no registry here serves: a small key-value store that
 * keeps each key in a file under the app's files directory, serialised with Kryo.
 */
package io.paperdb;

import android.content.Context;

import java.io.File;

public class Paper {
    private static File filesDir;

    public static void init(Context context) {
        filesDir = context.getApplicationContext().getFilesDir();
    }

    public static Book book() {
        if (filesDir == null) {
            throw new IllegalStateException("Paper.init must be called first");
        }
        return new Book(new File(filesDir, "io.paperdb"));
    }
}
