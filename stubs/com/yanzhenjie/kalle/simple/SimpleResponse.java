// Stand-in for the unserved com.yanzhenjie.kalle library: a response holding either the succeeded
// body or the failed one.
package com.yanzhenjie.kalle.simple;

public class SimpleResponse<S, F> {

    private final S succeed;
    private final F failed;

    public SimpleResponse(S succeed, F failed) {
        this.succeed = succeed;
        this.failed = failed;
    }

    public boolean isSucceed() {
        return failed == null;
    }

    public S succeed() {
        return succeed;
    }
}
