// Stand-in for Luban's listener (top.zibin:Luban, served by no registry here): told on the main
// thread when compressing starts, and then of the result file or the failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
