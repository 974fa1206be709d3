package app.fileloader;

import com.bumptech.glide.load.engine.s_2;

import app.load.LoadOptions;

import java.io.File;

/**
 * Maps a File model straight to a resource wrapping that same File, with no decoding or resizing.
 */
public class FileModelLoader implements com.bumptech.glide.load.b_2<File, File> {
    @Override
    public s_2<File> b(File model, int width, int height, LoadOptions options) {
        return new FileResource(model);
    }

    /**
     * Every File is accepted, including one that does not exist.
     */
    @Override
    public boolean a(File model, LoadOptions options) {
        return true;
    }
}
