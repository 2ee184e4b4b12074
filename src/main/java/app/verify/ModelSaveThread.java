/*
 * Background thread that recursively copies the "models" asset folder into the destination path
 * given at construction, using KeyTableBuilder.
 */
package app.verify;

import android.content.Context;

import app.keys.KeyTableBuilder;

public final class ModelSaveThread extends Thread {
    public final String modelPath;
    public final Context context;

    public ModelSaveThread(Context ctx, String assetPath, String destinationPath) {
        this.context = ctx;
        this.modelPath = destinationPath;
    }

    @Override
    public void run() {
        KeyTableBuilder.copyAssetsRecursively(context, "models", modelPath);
    }
}
