/*
 * Base for request callbacks: subclasses must handle responses, failures only print their stack
 * trace by default, and the end hook does nothing.
 */
package com.valletix.jxqh.net;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 请求回调，在主线程依次调用 onResponse 或 onException，然后 onEnd
 */
public abstract class DefineCallback<S> {

    public abstract void onResponse(SimpleResponse<S, HttpEntity> response);

    public void onException(Exception e) {
        e.printStackTrace();
    }

    public void onEnd() {
    }
}
