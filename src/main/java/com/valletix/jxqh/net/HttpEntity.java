/*
 * Immutable holder of an int code and a message, both set once by the constructor and only read
 * afterwards.
 */
package com.valletix.jxqh.net;

/**
 * 请求失败时的返回：状态码与内容
 */
public class HttpEntity {

    private int code;
    private String message;

    public HttpEntity(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
