/*
 * Keyless overloads of load and execute that pass a null key to BackgroundLoader. The constructor
 * accepts only a DataSource, whose fetch expects that null.
 */
package app.loader;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.loading.LoadCallback;

/**
 * A loader whose source needs no key.
 */
public class DataLoader extends BackgroundLoader {
    public DataLoader(DataSource source, Executor executor, Handler handler) {
        super(source, executor, handler);
    }

    public void load(LoadCallback callback) {
        load(null, callback);
    }

    public void execute(LoadCallback callback) {
        execute(null, callback);
    }
}
