// Stand-in (stubs/luban, see README) for top.zibin.luban.OnCompressListener, from a library that no registry serves.
package top.zibin.luban;

import java.io.File;

/**
 * Told when compressing starts, and of each compressed file or failure.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
