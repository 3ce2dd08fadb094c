/*
 * Shared Robolectric helpers that launch MainActivity through the package's launch intent and then
 * act on views by id. Every helper that triggers work idles the main looper afterwards, so tasks
 * posted there and fragment transactions finish before a test asserts. startApp must be called
 * first, because tab and the subclasses read the main controller it sets. Activities that the app
 * starts do not run by themselves: started takes the next recorded start intent and builds that
 * activity.
 */
package com.valletix.jxqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletix.jxqh.activity.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as its launcher does and drives its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ActivityController<MainActivity> main;

    protected MainActivity startApp() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the activity through create, start, post-create, resume and visible in one
        // call.
        main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
        return main.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so this assertion also
        // fails on taps that do nothing.
        assertTrue(view.performClick());
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void tab(int position) {
        // The position is the index of a child of the bottom bar; the tests use 0 to 3 for the
        // home, friend, rank and mine fragments.
        click(((ViewGroup) main.get().findViewById(R.id.bottom_bar_view)).getChildAt(position));
    }

    /** The activity the app started last, checked to be of the given class and then started. */
    protected static <T extends Activity> T started(Class<T> type) {
        // getNextStartedActivity consumes the intent, so successive calls check successive starts;
        // if nothing was started the intent is null and the next line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static View row(View parent, int recyclerId, int position) {
        RecyclerView recyclerView = parent.findViewById(recyclerId);
        // Scrolling first lets RecyclerView lay out the row, because
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        recyclerView.scrollToPosition(position);
        idle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
