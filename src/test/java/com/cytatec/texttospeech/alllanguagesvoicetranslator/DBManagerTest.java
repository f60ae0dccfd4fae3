/*
 * Tests DBManager writes to the history and chat tables, including starring a history row. It also
 * checks that closing one of two separately opened managers leaves the other able to read.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void historyAndChatWritesLandAndClosingOneManagerLeavesAnotherOpen() throws Exception {
        DBManager shared = ScreenTestHelper.start();
        shared.insertRecent("English(UK)", "Spanish(ES)", "en", "es", "Hello", "Hola", "en-GB", "es-ES", 0, "fl_gb", "fl_es", "no");
        // Starring uses the id read back from the stored row, and getRecentChat must then report
        // it with fvrtid 1.
        shared.update_recent(shared.showRecentData().get(0).getId(), 1);
        shared.insertChatFragment("English(UK)", "Spanish(ES)", "Hello", "Hola", "en", "es", "en-GB", "es-ES", "fl_gb", "fl_es", "trip");
        assertEquals("Hola", shared.getConversation("trip").get(0).getMeaning());
        assertEquals(1, shared.getRecentChat().get(0).getFvrtid());

        DBManager first = new DBManager(RuntimeEnvironment.getApplication()).open();
        DBManager second = new DBManager(RuntimeEnvironment.getApplication()).open();
        // If the two managers shared one connection, this close would break the read through the
        // second.
        first.close();
        assertEquals("Hello", second.showRecentData().get(0).getWord());
    }
}
