/*
 * Starts the local service that the app's translation and speech-audio settings point at, then
 * runs the nested Home class through JUnit in this process so Robolectric can host MainActivity.
 * The process exits with 0 if Home passed and 1 otherwise. Home builds the home screen, prints the
 * toolbar title as a heading, then walks the entries view tree and prints each visible text in
 * layout order.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;

import localservice.LocalService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, and prints what the home screen shows.
 * Run by the README's start command; not a test.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        // The app's translation and speech-audio settings point at the local service (stubs/).
        LocalService.start(LocalService.DEFAULT_PORT);
        // runClasses runs Home under its RobolectricTestRunner and collects failures instead of
        // throwing them, so each trace is printed to stderr here before exiting.
        Result result = JUnitCore.runClasses(Home.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // A failed assertion or a crash in Home turns into exit code 1, so a caller can tell a
        // broken start from a good one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Home {
        @Test
        public void show() {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            Toolbar toolbar = home.findViewById(R.id.toolbar);
            System.out.println("== " + toolbar.getTitle() + " ==");
            print(home.findViewById(R.id.entries));
        }

        /**
         * This is a depth-first walk. A view that is invisible or gone is skipped together with
         * its whole subtree. A TextView, including subclasses such as Button, is printed as a
         * leaf. Other views that are not groups print nothing.
         */
        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                System.out.println("  [" + ((TextView) view).getText() + "]");
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
