/*
 * Lazily created singleton over one private SharedPreferences file that stores booleans directly
 * and any object as Java-serialized bytes encoded into a Base64 string entry. init must run before
 * the first get, because get builds the instance from the context that init saved. Calling init
 * again drops the cached instance, so the next get reopens the file. Object reads and writes fail
 * quietly: errors are printed and become null or a skipped write.
 */
package com.valletix.jxqh.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences存取，对象以序列化后的Base64保存
 */
public class PreferenceUtils {

    private static Context sContext;
    private static PreferenceUtils instance;
    private final SharedPreferences mPreferences;

    private PreferenceUtils(Context context) {
        mPreferences = context.getSharedPreferences("jxqh_preferences", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        // Clearing the instance makes the next get() build a new wrapper, which MainActivityTest
        // uses to read stored lists back through a fresh instance.
        instance = null;
    }

    public static PreferenceUtils get() {
        // If init was never called, sContext is null and the constructor fails with a
        // NullPointerException.
        if (instance == null) {
            instance = new PreferenceUtils(sContext);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public Object getObject(String key) {
        String value = mPreferences.getString(key, null);
        if (value == null) {
            return null;
        }
        // Reverses putObject by turning the Base64 text into bytes and reading one object; bad
        // Base64, corrupt bytes or an unknown class return null, the same as an absent key.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void putObject(String key, Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning before the edit leaves any earlier value under the key untouched when the
            // object cannot be serialized.
            return;
        }
        // The bytes are taken only after try-with-resources has closed the stream, so buffered
        // object data is flushed before encoding.
        mPreferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }
}
