/*
 * Single-method contract that hands a File to its caller.
 */
package app.files;

import java.io.File;

public interface FileSupplier {
    File getFile();
}
