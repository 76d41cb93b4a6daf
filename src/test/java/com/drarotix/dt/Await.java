/*
 * Gives Robolectric tests two helpers. until keeps running the main looper while background work
 * (network, Room, Glide) posts results to it, and returns once a condition holds. text finds the
 * view that shows a given string.
 */
package com.drarotix.dt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper while the app's background threads (network, Room, Glide) finish, and
 * finds shown texts.
 */
public final class Await {
    private Await() {
    }

    /**
     * Each pass runs every due main-looper task, then checks the condition, then sleeps 20 ms. A
     * condition that is already true after the first idle returns with no sleep. If it is still
     * false after 15 s, the method throws AssertionError, so it never returns without the
     * condition holding.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 15 s");
            }
            try {
                // The short sleep lets background threads make progress between passes; an
                // interrupt fails the test instead of being swallowed.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The TextView under root that shows exactly text, or null.
     */
    public static TextView text(View root, String text) {
        // Searches depth-first in child order and returns the first match; the match is on the
        // full text, so "7" does not match "17". Subclasses of TextView such as buttons match too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means no view under root shows exactly that text.
        return null;
    }
}
