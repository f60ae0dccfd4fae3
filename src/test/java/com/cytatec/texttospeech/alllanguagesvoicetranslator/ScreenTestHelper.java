/*
 * Holds the helpers the screen tests share. start resets two singletons kept in static fields. It
 * clears DBManager's static manager, closing an existing one first. It then copies every instance
 * field of a newly constructed TextToSpeechHelper onto the existing instance, makes AsyncTask run
 * inline, and returns a new database manager for the test application. The other helpers idle the
 * main looper and read text from views and from the RecyclerView rows that are currently attached.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.TextToSpeechHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the screens' tests share: a new process, the speech engine, and reading screens. */
final class ScreenTestHelper {

    /**
     * Only static helpers, so no instances.
     */
    private ScreenTestHelper() {
    }

    /** A new process: no shared database manager and a speech helper that has never started. */
    static DBManager start() throws Exception {
        // The field is reached by reflection by name. Renaming it makes getDeclaredField throw,
        // and every test's setup fails.
        Field manager = DBManager.class.getDeclaredField("manager");
        manager.setAccessible(true);
        if (manager.get(null) != null) {
            ((DBManager) manager.get(null)).close();
        }
        // With the field null, the getInstance call at the end builds a new manager.
        manager.set(null, null);
        // The existing TextToSpeechHelper instance is kept, not replaced. Its non-static fields
        // are overwritten with those of an object made through the private no-arg constructor, so
        // code already holding getInstance() sees the never-started state.
        Constructor<TextToSpeechHelper> create = TextToSpeechHelper.class.getDeclaredConstructor();
        create.setAccessible(true);
        TextToSpeechHelper fresh = create.newInstance();
        for (Field f : TextToSpeechHelper.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                f.set(TextToSpeechHelper.getInstance(), f.get(fresh));
            }
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return DBManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The engine last made starts; what it is then given to say. */
    static String engineSpeaks() {
        // Throws NullPointerException if no engine has been created yet. Returns null if the
        // engine was started but given nothing to say.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Speaking waits for the init callback, so it is fired here with SUCCESS. Work it posts
        // then runs when the looper is idled.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(engine).getLastSpokenText();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void layout() {
        // Unlike idle(), this advances the clock 100 ms, so tasks posted with short delays also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Reads only the children attached now, not every adapter item, in child order.
     */
    static List<String> shown(RecyclerView list, int field) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(field)).getText().toString());
        }
        return texts;
    }

    /**
     * Fails with the missing text in the message. If two rows show the same text, the first one is
     * returned.
     */
    static View row(RecyclerView list, int field, String text) {
        int index = shown(list, field).indexOf(text);
        assertTrue(text + " not shown", index >= 0);
        return list.getChildAt(index);
    }
}
